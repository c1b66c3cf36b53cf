/*
 * Shows a paged, pull-to-refresh comment list for the news item whose id arrives in the "newsId"
 * argument, and lets the user post a new comment or reply to one already listed. onCreateView
 * builds the views and a CommentListPresenter, and the presenter reports back through the handle*
 * callbacks. mData backs the adapter, mCurrentPage records the last page loaded, and isReply with
 * mItem and commentClickView decides whether the next submit is a reply. Every comment action
 * first asks the presenter for login data; handleLoginUserDataResult then opens the reply popup or
 * the input box, or starts LoginActivity, and a successful post reloads page 1.
 */
package com.ixsafen.dznews.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.xinhuamm.xinhuasdk.base.fragment.HBaseFragment;
import com.xinhuamm.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.activity.LoginActivity;
import com.ixsafen.dznews.adapter.CommentListAdapter;
import com.ixsafen.dznews.view.CommentOpratePopWindwo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.GlobalCache;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.news.comment.CommentListPresenter;
import mobile.xinhuamm.presenter.news.comment.CommentListWrapper;
import mobile.xinhuamm.uibase.control.comment.UICommentInputView;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerMode;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerViewManager;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.listener.OnBothRefreshListener;

public class DianBoCommentFragment extends HBaseFragment implements CommentListWrapper.ViewModel {

    CommentListResult.CommentItem mItem;
    private RefreshRecyclerView commentList;
    private List<CommentListResult.CommentItem> mData = new ArrayList<>();
    private CommentListAdapter mAdapter;
    private CommentListWrapper.Presenter mPresenter;
    private long mNewsId;
    private int mCurrentPage = 0;
    private boolean isReply = false;
    private UICommentInputView uiCommentView;
    private TextView mCommentBtn;
    private View ivNoData;//评论暂无数据
    private boolean commentEnable= true;
    private View vComment;

    private CommentOpratePopWindwo pop;
    private View commentClickView;

    /**
     * Precondition: call only after onCreateView, because vComment is assigned there. The flag
     * also gates both places that open the input box.
     */
    public void setCommentEnable(boolean flag){
        commentEnable = flag;
        if(commentEnable){
            vComment.setVisibility(View.VISIBLE);
        }else{
            vComment.setVisibility(View.GONE);
        }
    }

    /**
     * The layout is inflated directly in the onCreateView override instead of through this value.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dianbo_comment, container, false);
        // Bundle.getLong gives 0 when the key is absent, so a missing argument requests comments
        // for id 0.
        mNewsId = getArguments().getLong("newsId");

        vComment = view.findViewById(R.id.rlBottomIcon);

        pop = new CommentOpratePopWindwo(getActivity());
        // Opening the input from the popup leaves isReply true, so the following submit is sent as
        // a reply to mItem.
        pop.setClickListener(new CommentOpratePopWindwo.CommentOpratePopClick() {
            @Override
            public void comment(Object entity) {
                if(commentEnable){
                    uiCommentView.show();
                }
            }
        });

        ivNoData = view.findViewById(R.id.ivNoData);

        mPresenter = new CommentListPresenter(getActivity(), this);
        commentList = (RefreshRecyclerView) view.findViewById(R.id.commentList);
        mAdapter = new CommentListAdapter(getActivity(), mData, mPresenter);
        // Pull-down requests page 1 with refresh=true, which replaces the list. Load-more requests
        // mCurrentPage + 1, and handleCommentList advances mCurrentPage only on a successful
        // response, so a failed page is asked for again next time.
        RecyclerViewManager.with(mAdapter, new LinearLayoutManager(getContext()))
                .setMode(RecyclerMode.BOTH)
                .addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                        getActivity().getResources().getColor(R.color.listitem_line)))
                .setOnBothRefreshListener(new OnBothRefreshListener() {
                    @Override
                    public void onPullDown() {
                        mPresenter.getCommentList(mNewsId, 1, true);
                    }

                    @Override
                    public void onLoadMore() {
                        mPresenter.getCommentList(mNewsId, mCurrentPage + 1, false);
                    }
                }).setOnItemClickListener(new RefreshRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The reply target and its anchor view are stored first. The popup appears only
                // after handleLoginUserDataResult confirms a logged-in user.
                isReply = true;
                commentClickView = holder.itemView.findViewById(R.id.tvComent);
                mItem = mData.get(position);
                mPresenter.getLoginUserData();
            }
        }).into(commentList, getActivity());

        uiCommentView = (UICommentInputView) view.findViewById(R.id.uiCommentView);
        uiCommentView.setLoginActivity(LoginActivity.class);
        uiCommentView.setTitle("写评论");
        uiCommentView.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {
            @Override
            public void showState(boolean isShow) {
            }

            @Override
            public void submit(String value) {
                // A reply sends the clicked item's ContentId, UserId and UserName. A plain comment
                // sends 0L for both ids and the cached user's name. Resetting isReply before the
                // call makes the next submit a top-level comment unless another item click sets it
                // again.
                String userName ="";
                GlobalCache globalCache = DataManager.getInstance(getActivity()).getGlobalCache();
                LoginUserDataResult userDataResult = globalCache.getUserData();
                if (userDataResult != null) {
                    userName = userDataResult.Data.Username;
                }

                if (isReply) {
                    isReply = false;
                    mPresenter.commentNews(mNewsId,
                            uiCommentView.getComments() + "",
                            mItem.ContentId,
                            mItem.UserId,
                            mItem.UserName);
                } else {
                    mPresenter.commentNews(mNewsId, uiCommentView.getComments() + "", 0L, 0L,
                            userName);
                }
            }
        });

        mCommentBtn = (TextView) view.findViewById(R.id.comment_editor);
        mCommentBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            void onNoDoubleClick(View v) {
                onCommentBtnClick(v);
            }
        });

        // The first load uses refresh=true, which sets mCurrentPage to 1 on success.
        mPresenter.start();
        mPresenter.getCommentList(mNewsId, 1, true);

        return view;
    }

    public void onCommentBtnClick(View v) {
        // Clearing isReply keeps a previously clicked item from turning this new comment into a
        // reply.
        isReply = false;
        mPresenter.getLoginUserData();
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    // Ignores clicks that arrive within MIN_CLICK_DELAY_TIME ms of the last accepted one.
    public abstract class NoDoubleClickListener implements View.OnClickListener {

        public static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // lastClickTime starts at 0, so the first click always passes. For example, clicks at
            // 5000, 5800 and 6100 ms: 5000 is accepted, 5800 is ignored because 800 ≤ 1000, and
            // 6100 is accepted because 1100 > 1000 from the last accepted click.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        abstract void onNoDoubleClick(View v);
    }

    @Override
    public void showErrorTips(String msg) {

    }

    @Override
    public void handleCommentList(CommentListResult data, boolean refresh) {
        // Example: after a refresh mCurrentPage is 1, load-more asks for page 2, and success
        // raises it to 2. A failed or null response leaves mData and the page untouched.
        if (data != null && data.isSuccessful()) {
            if (refresh) {
                mData.clear();
                mCurrentPage = 1;
            } else {
                mCurrentPage++;
            }
            for (CommentListResult.CommentItem item : data.Data) {
                mData.add(item);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The empty-state view appears only on a refresh that leaves no items. onRefreshCompleted
        // runs in every case, so the refresh indicator stops even on failure.
        if(refresh && mData.size() == 0){
            ivNoData.setVisibility(View.VISIBLE);
        }else{
            ivNoData.setVisibility(View.GONE);
            commentList.setVisibility(View.VISIBLE);
        }
        commentList.onRefreshCompleted();
    }

    @Override
    public void handleLoginUserDataResult(LoginUserDataResult response) {
        // A null or unsuccessful response sends the user to LoginActivity. Otherwise a reply with
        // a stored anchor opens the popup, and any other case opens the input if commenting is
        // enabled.
        if(response != null && response.isSuccessful()){
            if(isReply && commentClickView != null){
                pop.show(commentClickView);
            }else{
                if(commentEnable){
                    uiCommentView.show();
                }
            }
        }else{
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void handleCommentResult(BaseResponse response) {
        // A null response shows nothing. On success the input is cleared and page 1 is reloaded,
        // so the new comment appears.
        if(response != null) {
            if (response.isSuccessful()) {
                uiCommentView.clearComments();
                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                mPresenter.getCommentList(mNewsId, 1, true);
            }else{
                Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void handleLikeCommentResult(long commentId, boolean likeResult) {
        // Only the first item with a matching Id is toggled. Likes is kept as a numeric string, so
        // "4" with liked going from false to true becomes "5". Long.parseLong throws
        // NumberFormatException if Likes is not a number.
        if (likeResult) {
            for (CommentListResult.CommentItem item : mData) {
                if(item.Id == commentId){
                    item.liked = !item.liked;
                    long likeCount = Long.parseLong(item.Likes);
                    if(item.liked){
                        likeCount+=1;
                    }else{
                        likeCount-=1;
                    }
                    item.Likes = Long.toString(likeCount);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
