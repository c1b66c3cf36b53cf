/*
 * Passes context, orientation and color to DividerItemDecoration and adds nothing of its own.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview;

import android.content.Context;

import com.xinhuamm.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;

public class DividerLineDecoration extends DividerItemDecoration {

    public DividerLineDecoration(Context context, int orientation, int color) {
        super(context, orientation, color);
    }
}
