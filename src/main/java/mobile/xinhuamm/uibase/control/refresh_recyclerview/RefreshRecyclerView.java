package mobile.xinhuamm.uibase.control.refresh_recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView inside a SwipeRefreshLayout. RecyclerViewManager sets it up.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView mRecyclerView;
    // a load-more is running: no other until onRefreshCompleted()
    boolean mLoading;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public RecyclerView real() {
        return mRecyclerView;
    }

    /**
     * Ends the pull-down spinner and allows the next load-more.
     */
    public void onRefreshCompleted() {
        setRefreshing(false);
        mLoading = false;
    }
}
