/*
 * RecyclerView adapter over a list of comments that the caller owns, with one
 * list_item_comment_layout row per comment. The like icon reflects item.liked, and a tap asks the
 * presenter to flip that state. The adapter changes neither the item nor the list, so the icon and
 * count change only when the owner updates the data and notifies the adapter.
 */
package com.ixsafen.dznews.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsafen.dznews.R;

import java.util.List;

import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.presenter.news.comment.CommentListWrapper;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RecyclerViewHolder;

/**
 * 评论列表: user, content, time and like count of each comment; the like button goes through the presenter
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so size and contents always follow the caller's list.
     */
    private List<CommentListResult.CommentItem> mData;
    private CommentListWrapper.Presenter mPresenter;

    public CommentListAdapter(Context context, List<CommentListResult.CommentItem> data, CommentListWrapper.Presenter presenter) {
        mContext = context;
        mData = data;
        mPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_comment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final CommentListResult.CommentItem item = mData.get(position);
        holder.getTextView(R.id.tvUserName).setText(item.UserName);
        holder.getTextView(R.id.tvComent).setText(item.Content);
        holder.getTextView(R.id.tvTime).setText(item.AddTime);
        holder.getTextView(R.id.tvLikeNum).setText(item.Likes);
        ImageView like = holder.getView(R.id.ivLike);
        // A liked comment shows the focused thumb, any other comment the normal one.
        like.setImageResource(item.liked ? R.mipmap.detail_up_focus : R.mipmap.detail_up_normal);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state: if liked is true, false is sent to undo
                // the like.
                mPresenter.likeComment(item.Id, !item.liked);
            }
        });
    }
}
