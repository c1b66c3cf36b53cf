/*
 * Wraps another adapter so fixed views sit before and after its rows. It maps positions and view
 * types in both directions, and only the inner rows are bound. The observer it puts on the inner
 * adapter forwards only whole-set changes. Binding the inner adapter's last row runs the callback
 * given at construction, which RefreshRecyclerAdapterManager uses for load-more.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views, then the rows of the wrapped adapter, then footer views.
 * Header i has view type -1 - 2i, footer j -2 - 2j; the wrapped adapter's types must be >= 0.
 */
public class RefreshRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mAdapter;
    private final Runnable mOnLastRowBound;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private OnItemClickListener mListener;

    /**
     * @param onLastRowBound runs each time the last row of adapter is bound
     */
    public RefreshRecyclerViewAdapter(RecyclerView.Adapter adapter, Runnable onLastRowBound) {
        mAdapter = adapter;
        mOnLastRowBound = onLastRowBound;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void addHeaderView(View view) {
        // Adding a view that is already a header does nothing, as only one copy is kept.
        if (!mHeaders.contains(view)) {
            mHeaders.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (!mFooters.contains(view)) {
            mFooters.add(view);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        int rows = mAdapter.getItemCount();
        if (position < mHeaders.size()) {
            // Example: with 2 headers and 5 rows, positions 0 and 1 give -1 and -3. Position 7 is
            // footer 0, giving -2, and position 8 is footer 1, giving -4.
            return -1 - 2 * position;
        }
        position -= mHeaders.size();
        if (position >= rows) {
            return -2 - 2 * (position - rows);
        }
        return mAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= 0) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
        // Reverses the encoding: an even k is header k/2, an odd k is footer k/2. Example: -3
        // gives k 2, header 1; -4 gives k 3, footer 1.
        int k = -1 - viewType;
        View view = (k % 2 == 0 ? mHeaders : mFooters).get(k / 2);
        // A view without params gets full width and its own height; a view that already has params
        // keeps them.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        position -= mHeaders.size();
        // Headers and footers are fixed views, so there is nothing to bind for them.
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return;
        }
        mAdapter.onBindViewHolder(holder, position);
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind time, so it stays
                    // correct after rows move. Subtracting the headers gives the inner adapter's
                    // position.
                    mListener.onItemClick(holder, holder.getLayoutPosition() - mHeaders.size());
                }
            });
        }
        // This runs on every bind of the last row, including rebinds after scrolling back to it,
        // so the callback must guard against repeats, as the manager does with its saved count.
        if (position == mAdapter.getItemCount() - 1) {
            mOnLastRowBound.run();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
