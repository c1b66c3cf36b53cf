/*
 * Collects a list's layout manager, decorations, refresh mode, listeners, headers and footers
 * through chained setters, then into() applies them to a RefreshRecyclerView. The given adapter is
 * wrapped in a RefreshRecyclerViewAdapter whose last-row callback drives load-more. Layout
 * manager, decorations and mode take effect only in into(), so they must be set before it.
 * Headers, footers and the click listener go straight to the wrapper and may be set at any time.
 * Load-more and the view's mLoading flag work as a pair: loadMore sets the flag, and
 * onRefreshCompleted() clears it.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.listener.OnBothRefreshListener;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.listener.OnPullDownListener;

/**
 * Collects the settings of a list and applies them in into().
 */
public class RefreshRecyclerAdapterManager {
    private final RefreshRecyclerViewAdapter mAdapter;
    private final RecyclerView.LayoutManager mLayoutManager;
    private final List<RecyclerView.ItemDecoration> mDecorations = new ArrayList<>();
    private RecyclerMode mMode = RecyclerMode.NONE;
    private OnBothRefreshListener mBothListener;
    private OnPullDownListener mPullDownListener;
    private RefreshRecyclerView mView;
    // rows at the last load-more: an answer that added none ends the loading until the rows change
    private int mLoadMoreCount = -1;

    /**
     * Package-private, so only code in this package can create a manager.
     */
    RefreshRecyclerAdapterManager(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mAdapter = new RefreshRecyclerViewAdapter(adapter, new Runnable() {
            @Override
            public void run() {
                loadMore();
            }
        });
    }

    public RefreshRecyclerAdapterManager setMode(RecyclerMode mode) {
        mMode = mode;
        return this;
    }

    public RefreshRecyclerAdapterManager addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mDecorations.add(decoration);
        return this;
    }

    public RefreshRecyclerAdapterManager setOnBothRefreshListener(OnBothRefreshListener listener) {
        mBothListener = listener;
        return this;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mPullDownListener = listener;
    }

    public RefreshRecyclerAdapterManager setOnItemClickListener(RefreshRecyclerViewAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
        return this;
    }

    public RefreshRecyclerAdapterManager addHeaderView(View view) {
        mAdapter.addHeaderView(view);
        return this;
    }

    public void addFooterView(View view) {
        mAdapter.addFooterView(view);
    }

    /**
     * No sticky header here: the container stays hidden.
     */
    public RefreshRecyclerAdapterManager enableStickHeader(View container, TextView header, TextView more,
            boolean show, Object data) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        return this;
    }

    public void into(RefreshRecyclerView view, Context context) {
        mView = view;
        // Layout and decorations go on the inner RecyclerView, not on the swipe layout around it.
        RecyclerView recyclerView = view.real();
        recyclerView.setLayoutManager(mLayoutManager);
        for (RecyclerView.ItemDecoration decoration : mDecorations) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(mAdapter);
        // NONE turns off the pull-down gesture; TOP and BOTH keep it on.
        view.setEnabled(mMode != RecyclerMode.NONE);
        view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the saved count lets load-more fire again after a refresh, even when
                // the row count comes back to where it stopped.
                mLoadMoreCount = -1;
                if (mBothListener != null) {
                    // When both listeners are set, only the both-listener is told of the
                    // pull-down.
                    mBothListener.onPullDown();
                } else if (mPullDownListener != null) {
                    mPullDownListener.onPullDown();
                }
            }
        });
    }

    // the last data row was bound
    private void loadMore() {
        // The count compared is the wrapper's, so headers and footers are included. Example: 1
        // header and 20 rows store 21. If the answer adds no rows, binding the last row again
        // still sees 21 and does nothing. If it adds 10, the count is 31 and the next load-more is
        // allowed.
        if (mMode == RecyclerMode.BOTH && mBothListener != null && mView != null && !mView.mLoading
                && mAdapter.getItemCount() != mLoadMoreCount) {
            mLoadMoreCount = mAdapter.getItemCount();
            // The flag is set before posting, so further binds that come before the listener runs
            // start no second load.
            mView.mLoading = true;
            // Posting runs the listener after the current bind has finished rather than inside
            // onBindViewHolder, where RecyclerView does not allow the data to change.
            mView.post(new Runnable() {
                @Override
                public void run() {
                    mBothListener.onLoadMore();
                }
            });
        }
    }
}
