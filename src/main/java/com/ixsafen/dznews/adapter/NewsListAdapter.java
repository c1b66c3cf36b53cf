/*
 * Adapter for a column's news list that picks one of two row layouts per item from its
 * DisplayMode. DNWS502 gets the live row and anything else gets the single-video row. The layout
 * id also serves as the view type, so onCreateViewHolder inflates the view type directly. bindData
 * tells the two rows apart by binding class and fills title, memo and image from the same
 * SimpleNews fields.
 */
package com.ixsafen.dznews.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.databinding.TListitemNewsliveRatBinding;
import com.ixsafen.dznews.databinding.TListitemVideoSingleBinding;
import com.ixsafen.dznews.model.news.BaseNewsNode;

import java.util.List;

import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.presenter.news.NewsListWrapper;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RecyclerViewHolder;

/**
 * 栏目新闻列表: DNWS006 视频, DNWS502 直播频道
 */
public class NewsListAdapter extends BaseRecyclerAdapter<BaseNewsNode> {

    private NewsListWrapper.Presenter mPresenter;

    public NewsListAdapter(Context context, List<BaseNewsNode> list) {
        super(context);
        // The caller's list becomes the adapter's data and is held by reference.
        mList = list;
    }

    public void setPresenter(NewsListWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, DisplayMode DNWS502 gives the live layout, while DNWS006 or null gives the
        // video layout, since equals is called on the constant.
        return "DNWS502".equals(getItem(position).data.DisplayMode) ? R.layout.t_listitem_newslive_rat : R.layout.t_listitem_video_single;
    }

    // the view type is the row's layout
    @Override
    public int getItemLayoutId(int viewType) {
        return viewType;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), viewType, parent, false).getRoot());
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, BaseNewsNode item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        TextView title;
        TextView memo;
        SimpleDraweeView image;
        // The binding class follows from the layout inflated in onCreateViewHolder, so each branch
        // matches what getItemViewType chose.
        if (binding instanceof TListitemNewsliveRatBinding) {
            TListitemNewsliveRatBinding live = (TListitemNewsliveRatBinding) binding;
            title = live.tListitemBasenewsRatTitle;
            memo = live.tListitemBasenewsRatMemo;
            image = live.tListitemBasenewsRatImage;
        } else {
            TListitemVideoSingleBinding video = (TListitemVideoSingleBinding) binding;
            title = video.tListitemVideonewsRatTitle;
            memo = video.tListitemVideonewsRatMeno;
            image = video.tListitemVideonewsImg;
        }
        SimpleNews news = item.data;
        title.setText(news.Title);
        // A title the reader has already opened is grey; an unread one is black.
        title.setTextColor(news.haveRead ? Color.GRAY : Color.BLACK);
        memo.setText(news.Meno);
        // Fresco loads the image from the URL string.
        image.setImageURI(news.ImgUrl);
    }
}
