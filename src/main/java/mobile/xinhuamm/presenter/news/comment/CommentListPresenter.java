/*
 * Runs the comment screen's server requests. Each call wraps one data-source request in a
 * one-action task, fires it on the concurrent queue inherited from BasePresenter, and hands the
 * result to the matching handle method of the view model. The constructor registers this presenter
 * with the view, so the view can make these calls once the presenter is built. getLoginUserData is
 * the only call that may answer without a request: a cached global flag chooses between a local
 * answer, a server request and no answer.
 */
package mobile.xinhuamm.presenter.news.comment;

import android.content.Context;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.BasePresenter;
import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;
import mobile.xinhuamm.presenter.action.concqueue.RequestAction;

public class CommentListPresenter extends BasePresenter implements CommentListWrapper.Presenter {

    private Context mContext;
    private CommentListWrapper.ViewModel mVm;

    public CommentListPresenter(Context context, CommentListWrapper.ViewModel vm) {
        mContext = context;
        mVm = vm;
        // vm must not be null: it is used here at once and again in every callback.
        vm.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getCommentList(final long newsId, final int page, final boolean refresh) {
        // The parameters are final so the anonymous action and callback can read them later, when
        // the queue runs the task; refresh is handed back to the view unchanged.
        ConcurrenceActionQueue.Task<CommentListResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<CommentListResult>(new DefaultCallBack<CommentListResult>() {
            @Override
            public void onNextCallback(CommentListResult ret) {
                mVm.handleCommentList(ret, refresh);
            }
        }) {
            @Override
            public CommentListResult call() {
                return DataManager.getInstance(mContext).getNewsDataSource().getCommentList(newsId, page);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    /**
     * IsEntryComment 2：评论不需登录；1：由服务器的登录用户决定
     */
    @Override
    public void getLoginUserData() {
        // The flag is read from the global cache on every call, so a change there takes effect the
        // next time the view asks.
        int isComment = DataManager.getInstance(mContext).getGlobalCache().IsEntryComment;
        if (isComment == 2) {
            // No request is made: the view gets a result built here with Status "1".
            LoginUserDataResult result = new LoginUserDataResult();
            result.Status = "1";
            mVm.handleLoginUserDataResult(result);
        } else if (isComment == 1) {
            ConcurrenceActionQueue.Task<LoginUserDataResult> task = new ConcurrenceActionQueue.Task<>();
            task.addAction(new RequestAction<LoginUserDataResult>(new DefaultCallBack<LoginUserDataResult>() {
                @Override
                public void onNextCallback(LoginUserDataResult ret) {
                    mVm.handleLoginUserDataResult(ret);
                }
            }) {
                @Override
                public LoginUserDataResult call() {
                    return DataManager.getInstance(mContext).getUserDataSource().getLoginUserData(false);
                }
            });
            mConcurrenceQueue.fireEvents(task);
        }
    }

    @Override
    public void commentNews(final long contentId, final String contentText, final long replyId,
                            final long replyUserId, final String replyUserName) {
        ConcurrenceActionQueue.Task<BaseResponse> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<BaseResponse>(new DefaultCallBack<BaseResponse>() {
            @Override
            public void onNextCallback(BaseResponse ret) {
                mVm.handleCommentResult(ret);
            }
        }) {
            @Override
            public BaseResponse call() {
                // All five values go to the data source exactly as the view passed them.
                return DataManager.getInstance(mContext).getNewsDataSource()
                        .commentNews(contentId, contentText, replyId, replyUserId, replyUserName);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void likeComment(final long commentId, final boolean like) {
        ConcurrenceActionQueue.Task<BaseResponse> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<BaseResponse>(new DefaultCallBack<BaseResponse>() {
            @Override
            public void onNextCallback(BaseResponse ret) {
                // A null response and an unsuccessful one both give false, so the view learns only
                // which comment was affected and whether the like went through.
                mVm.handleLikeCommentResult(commentId, ret != null && ret.isSuccessful());
            }
        }) {
            @Override
            public BaseResponse call() {
                return DataManager.getInstance(mContext).getNewsDataSource().likeComment(commentId, like);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }
}
