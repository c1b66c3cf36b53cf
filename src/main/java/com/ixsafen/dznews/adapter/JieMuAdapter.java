/*
 * Fills each row of a schedule list from a LiveBillParam, showing its time, its title and a tag
 * with the play state. The constructor reads the app color once from the global cache. The row
 * whose position equals the index last given to setPlayIndex is tinted with that color, and every
 * other row uses a fixed dark gray. Tapping the state tag passes the position and item to the
 * listener set through setOnItemClick, unless the item's play state is the not-started text.
 */
package com.ixsafen.dznews.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.view.TagTextView;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.news.LiveBillParam;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RecyclerViewHolder;

public class JieMuAdapter extends BaseRecyclerAdapter<LiveBillParam> {
    private OnItemClick listener;

    private String appColor;
    /**
     * -1 means no row is highlighted; bindData compares this value with each row's position.
     */
    private int playIndex = -1;
    private Context context;

    public JieMuAdapter(Context context) {
        super(context);
        this.context = context;
        // Read only here, so a later change to the cached color does not reach this adapter.
        appColor = DataManager.getInstance(context).getGlobalCache().AppColor;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_itme_jiemu;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final LiveBillParam item) {

        TextView tv_time = holder.getTextView(R.id.list_item_jiemu_time);
        tv_time.setText(item.getTime());
        final TagTextView rd_state = holder.getView(R.id.list_item_jiemu_state);
        rd_state.setText(item.getPlayState());

        TextView tv_title = holder.getTextView(R.id.list_item_jiemu_title);
        tv_title.setText(item.getTitle());
        // The state tag is hidden for items with no video URL and shown for all others.
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            rd_state.setVisibility(View.GONE);
        } else {
            rd_state.setVisibility(View.VISIBLE);
        }

        // When appColor is empty, the highlighted row's colors are left unchanged.
        if (playIndex != -1 && playIndex == position) {
            if (!TextUtils.isEmpty(appColor)) {
                tv_time.setTextColor(Color.parseColor(appColor));
                tv_title.setTextColor(Color.parseColor(appColor));
                rd_state.textColor(Color.parseColor(appColor)).strokeColor(Color.parseColor(appColor)).update();
            }
        } else {
            // Other rows are reset to gray here because row views are reused: a view that showed
            // the highlight at one position must lose it when it is bound to another.
            rd_state.textColor(Color.parseColor("#363434")).strokeColor(Color.parseColor("#363434")).update();
            tv_time.setTextColor(Color.parseColor("#363434"));
            tv_title.setTextColor(Color.parseColor("#363434"));
        }
        // items that have not started yet are not clickable
        if (item.getPlayState().equals("未开始")) {

            // Clearing the listener keeps a reused view from carrying over the click handler it
            // had for a playable item.
            rd_state.setOnClickListener(null);
        } else {
            rd_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener stays null until setOnItemClick is called, and a tap before
                    // then does nothing.
                    if (listener != null) {
                        listener.ItemClick(position, item);
                    }
                }
            });
        }
    }

    /**
     * Only stores the index, so colors change on the next bind. For example, after setPlayIndex(3)
     * and a refresh, only the row at position 3 is tinted.
     */
    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public interface OnItemClick {
        void ItemClick(int position, LiveBillParam item);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.listener = onItemClick;
    }
}
