/*
 * Backs the video and live detail screen. Each public method builds a one-action Task whose call()
 * does the data-source work and whose DefaultCallBack passes the outcome to the matching handler
 * on mVm, then fires it on the inherited mConcurrenceQueue. Detail fetches also store the returned
 * item through cacheNewsList. Praise and dislike send a remote call, then update local state.
 * Collecting updates local state first and always reports success. Login-user data is fetched or
 * synthesised according to the global cache's IsEntryComment value.
 */
package mobile.xinhuamm.presenter.news.detail;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.news.INewsDataSource;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.news.LiveDetailResult;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.BasePresenter;
import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;
import mobile.xinhuamm.presenter.action.concqueue.RequestAction;

public class VideoDetailPresenter extends BasePresenter implements VideoDetailWrapper.Presenter {

    private Context mContext;
    private VideoDetailWrapper.ViewModel mVm;

    /**
     * Only stores the context and view model; unlike the home presenter it does not call
     * setPresenter on vm.
     */
    public VideoDetailPresenter(Context context, VideoDetailWrapper.ViewModel vm) {
        mContext = context;
        mVm = vm;
    }

    /**
     * Nothing loads on start; data arrives only when the view calls getLiveDetail or
     * getVideoDetail.
     */
    @Override
    public void start() {
    }

    @Override
    public void getLiveDetail(final long contentId, final String date) {

        ConcurrenceActionQueue.Task<LiveDetailResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<LiveDetailResult>(new DefaultCallBack<LiveDetailResult>() {
            @Override
            public void onNextCallback(LiveDetailResult ret) {
                mVm.handleLiveDetail(ret);
            }
        }) {
            @Override
            public LiveDetailResult call() {
                // A null result skips caching and is passed to handleLiveDetail as it is.
                LiveDetailResult ret = DataManager.getInstance(mContext).getNewsDataSource().getLiveDetail(contentId, date);
                INewsDataSource dataSource = DataManager.getInstance(mContext).getNewsDataSource();
                if (ret != null) {
                    List<SimpleNews> simpleNewses = new ArrayList<>();
                    // cacheNewsList takes a list, so the single detail item is wrapped in a
                    // one-element list.
                    simpleNewses.add(ret.getData().getDetail());
                    dataSource.cacheNewsList(simpleNewses);
                }
                return ret;
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void getVideoDetail(final long id) {

        ConcurrenceActionQueue.Task<VideoDetailResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<VideoDetailResult>(new DefaultCallBack<VideoDetailResult>() {
            @Override
            public void onNextCallback(VideoDetailResult ret) {
                mVm.handleVideoDetail(ret);
            }
        }) {
            @Override
            public VideoDetailResult call() {
                // Same flow as getLiveDetail: fetch, cache the one detail item when the result is
                // non-null, then return it to the view.
                VideoDetailResult ret = DataManager.getInstance(mContext).getNewsDataSource().getVideoDetail(id);
                INewsDataSource dataSource = DataManager.getInstance(mContext).getNewsDataSource();
                if (ret != null) {
                    List<SimpleNews> simpleNewses = new ArrayList<>();
                    simpleNewses.add(ret.getData().getDetail());
                    dataSource.cacheNewsList(simpleNewses);
                }
                return ret;
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void upNews(final long newsId, final boolean yesOrNo) {
        ConcurrenceActionQueue.Task<Integer> task = new ConcurrenceActionQueue.Task<>();
        final INewsDataSource dataSource = DataManager.getInstance(mContext).getNewsDataSource();
        task.addAction(new RequestAction<Integer>(new DefaultCallBack<Integer>() {
            @Override
            public void onNextCallback(Integer ret) {
                // Reports the requested id and state, not ret, so the view is told the action
                // happened even when the local update returned 0.
                mVm.handlePraiseNews(newsId, yesOrNo);
            }
        }) {
            @Override
            public Integer call() {
                // upNews passes 1 as the second argument where hateNews passes 2. The remote
                // call's result is discarded.
                if (yesOrNo)
                    dataSource.praiseNews(1, 1, newsId);
                else
                    dataSource.praiseNewsCancel(1, 1, newsId);
                // Local state changes after the remote call regardless of its outcome; the 1 or 0
                // returned is not used by the callback.
                boolean rtnVal = dataSource.praiseNewsLocal(newsId, yesOrNo);
                return rtnVal ? 1 : 0;
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void hateNews(final long newsId, final boolean yesOrNo) {

        ConcurrenceActionQueue.Task<Integer> task = new ConcurrenceActionQueue.Task<>();
        final INewsDataSource dataSource = DataManager.getInstance(mContext).getNewsDataSource();
        task.addAction(new RequestAction<Integer>(new DefaultCallBack<Integer>() {
            @Override
            public void onNextCallback(Integer ret) {
                // As with praise, the view gets the requested values rather than the local or
                // remote result.
                mVm.handleHateNews(newsId, yesOrNo);
            }
        }) {
            @Override
            public Integer call() {
                if (yesOrNo)
                    dataSource.praiseNews(1, 2, newsId);
                else
                    dataSource.praiseNewsCancel(1, 2, newsId);
                // Same order as upNews: remote call with second argument 2, then the local change.
                boolean rtnVal = dataSource.hateNewsLocal(newsId, yesOrNo);
                return rtnVal ? 1 : 0;
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void commentNews(final long contentId, final String contentText, final long replyId, final long replyUserId,
                            final String replyUserName) {

        ConcurrenceActionQueue.Task<BaseResponse> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<BaseResponse>(new DefaultCallBack<BaseResponse>() {
            @Override
            public void onNextCallback(BaseResponse ret) {
                mVm.handleCommentResult(ret);
            }
        }) {
            @Override
            public BaseResponse call() {
                DataManager dm = DataManager.getInstance(mContext);
                // The server response goes to the view unchanged, including a null.
                return dm.getNewsDataSource().commentNews(contentId, contentText, replyId, replyUserId, replyUserName);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void collectNews(final long newsId, final boolean collected) {

        ConcurrenceActionQueue.Task<BaseResponse> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<BaseResponse>(new DefaultCallBack<BaseResponse>() {
            @Override
            public void onNextCallback(BaseResponse ret) {
                mVm.handleCollectResult(ret);
            }
        }) {
            @Override
            public BaseResponse call() {
                DataManager dm = DataManager.getInstance(mContext);
                BaseResponse ret = new BaseResponse();
                // Local state changes before the remote call, so the view's state does not wait on
                // the network.
                dm.getNewsDataSource().collectNewsLocal(newsId, collected);
                // The response is built locally with Status "1" and a fixed success message, so
                // the view always sees success.
                ret.Status = "1";
                ret.Message = "操作成功";
                // The remote result is discarded; a failed remote collect is not reported.
                dm.getNewsDataSource().collectNews(newsId, collected);
                return ret;
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void forwardNews(final long newsId, final int target) {

        ConcurrenceActionQueue.Task<BaseResponse> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<BaseResponse>(new DefaultCallBack<BaseResponse>() {
            @Override
            public void onNextCallback(BaseResponse ret) {
                mVm.handleForwardNews(ret);
            }
        }) {
            @Override
            public BaseResponse call() {
                DataManager dm = DataManager.getInstance(mContext);
                // Passes newsId and target through and returns the server response unchanged.
                return dm.getNewsDataSource().forwardNews(newsId, target);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void getLoginUserData() {
        // IsEntryComment selects the path: 2 synthesises a result with Status "1" and makes no
        // request, 1 fetches from the user data source, and any other value does nothing, so the
        // handler is never called.
        int isComment = DataManager.getInstance(mContext).getGlobalCache().IsEntryComment;
        if (isComment == 2) {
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
                    // Runs inside the queued action; the result is passed to
                    // handleLoginUserDataResult as it is.
                    return DataManager.getInstance(mContext).getUserDataSource().getLoginUserData(false);
                }
            });
            mConcurrenceQueue.fireEvents(task);
        }
    }

}
