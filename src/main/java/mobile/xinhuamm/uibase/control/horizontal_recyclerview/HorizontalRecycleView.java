/*
 * A horizontal RecyclerView with its own adapter. Each item is inflated from the set layout, sized
 * to widthPer of the screen width, and made and bound by IRecommendBindingData. Set the layout and
 * the binder before setData brings items, because the adapter reads them when it creates and binds
 * holders.
 */
package mobile.xinhuamm.uibase.control.horizontal_recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list whose items each take widthPer of the screen width.
 */
public class HorizontalRecycleView extends RecyclerView {
    private int mItemLayout;
    private IRecommendBindingData mBindingData;
    private float mWidthPer;
    /**
     * Starts empty, so the adapter counts zero items before setData.
     */
    private List<?> mData = new ArrayList<>();

    public HorizontalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(mItemLayout, parent, false);
                // The width is fixed when a holder is created; for example, 1080 px * 0.3 = 324
                // after truncation.
                view.getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels * mWidthPer);
                return mBindingData.initHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The list is List<?>, so the binder receives an Object and must cast it.
                mBindingData.bindingData(mData.get(position), holder);
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }

    public void setAdapterItemLayout(int layoutId) {
        mItemLayout = layoutId;
    }

    public void setIBindingData(IRecommendBindingData bindingData) {
        mBindingData = bindingData;
    }

    public void setWidthPer(float widthPer) {
        mWidthPer = widthPer;
    }

    public void setData(List<?> data, float widthPer) {
        mData = data;
        mWidthPer = widthPer;
        // Redraws every row; the list passed in is kept, not copied.
        getAdapter().notifyDataSetChanged();
    }
}
