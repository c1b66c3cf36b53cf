/*
 * Lets a caller create a row holder from a view, then fill that holder with any item.
 */
package mobile.xinhuamm.uibase.control.horizontal_recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface IRecommendBindingData {
    void bindingData(Object item, RecyclerView.ViewHolder holder);

    RecyclerView.ViewHolder initHolder(View view);
}
