/*
 * Related-video list on the video detail page, with one t_listitem_videodetail_item row per node,
 * bound through data binding.
 */
package com.ixsafen.dznews.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.databinding.TListitemVideodetailItemBinding;
import com.ixsafen.dznews.model.news.BaseNewsNode;

import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RecyclerViewHolder;

/**
 * 视频详情页的相关视频
 */
public class VideoDetailAdapter extends BaseRecyclerAdapter<BaseNewsNode> {

    public VideoDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.t_listitem_videodetail_item;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the row root, and bindData
        // reads it back with getBinding.
        TListitemVideodetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(binding.getRoot());
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, BaseNewsNode item) {
        TListitemVideodetailItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The node is set as a binding variable, and the title and image are also set directly on
        // their views.
        binding.setNode(item);
        binding.tListitemVideonewsOxTitle.setText(item.data.Title);
        // Fresco loads the image from the URL string.
        binding.tListitemVideonewsOxImage.setImageURI(item.data.ImgUrl);
    }
}
