/*
 * Base for adapters over a list of T. This class inflates each row, sets a click listener that
 * reports the row's position and item, and keeps the backing list. addList and clear change the
 * list and then call notifyDataSetChanged. A wrapping RefreshRecyclerViewAdapter hears that call
 * through the observer it registers.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T: one layout per view type, rows filled by bindData.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    // the data; a subclass may put its own list here
    protected List<T> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params but leaves
        // the attaching to RecyclerView.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final T item = getItem(position);
        // A new listener is set on every bind and replaces the old one. Position and item are
        // taken at bind time, so a click reports them as they were at the last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.itemClick(position, item);
                }
            }
        });
        bindData(holder, position, item);
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * @param refresh true replaces the data, false appends to it
     */
    public void addList(boolean refresh, List<T> list) {
        // Example: with 20 items, refresh true and 10 new ones leave 10 items; refresh false
        // leaves 30.
        if (refresh) {
            mList.clear();
        }
        // A null list throws. An empty list with refresh true simply empties the data.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position, Object item);
    }
}
