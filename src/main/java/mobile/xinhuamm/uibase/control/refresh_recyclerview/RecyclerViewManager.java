/*
 * The entry point: with wraps an adapter and a layout manager in a new
 * RefreshRecyclerAdapterManager on every call.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewManager {

    public static RefreshRecyclerAdapterManager with(RecyclerView.Adapter adapter,
            RecyclerView.LayoutManager layoutManager) {
        return new RefreshRecyclerAdapterManager(adapter, layoutManager);
    }
}
