/*
 * Date menu adapter for a program schedule that binds one string title per row through data
 * binding. The row at currentIndex draws its left, top and bottom lines and hides its right line,
 * so it looks like an open tab joined to the content on its right. Every other row draws only its
 * right line.
 */
package com.ixsafen.dznews.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.databinding.JiemuMenuItemBinding;

import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RecyclerViewHolder;

/**
 * 节目单的日期菜单: the current day is framed and open towards the schedule, the others show only the right line
 */
public class JieMuMenuAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Starts at row 3, the fourth item; an index outside the list frames no row.
     */
    private int currentIndex = 3;

    public JieMuMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.jiemu_menu_item;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JiemuMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(binding.getRoot());
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        // This works because onCreateViewHolder inflated the row through DataBindingUtil, which
        // attached the binding to the row root.
        JiemuMenuItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.tvMenuTitle.setText(item);
        int frame = position == currentIndex ? View.VISIBLE : View.INVISIBLE;
        binding.vLeftLine.setVisibility(frame);
        binding.vTopLine.setVisibility(frame);
        binding.vBottomLine.setVisibility(frame);
        binding.vRightLine.setVisibility(position == currentIndex ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Any index is accepted, and the whole list is rebound so both the old and the new current
     * rows redraw.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        notifyDataSetChanged();
    }
}
