/*
 * Loads the data behind a push: a push message by its id, or a news item's details. Each call
 * wraps one data-source request in a one-action task on the inherited concurrent queue and passes
 * the result to the view's matching callback. The constructor registers this presenter with the
 * view, so the view can call it once it is built.
 */
package mobile.xinhuamm.presenter.push;

import android.content.Context;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.news.SimpleNewsDetailResult;
import mobile.xinhuamm.model.push.PushMessageResult;
import mobile.xinhuamm.presenter.BasePresenter;
import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;
import mobile.xinhuamm.presenter.action.concqueue.RequestAction;

public class PushPresenter extends BasePresenter implements PushWrapper.Presenter {

    private Context mContext;
    private PushWrapper.ViewModel mVm;

    public PushPresenter(Context context, PushWrapper.ViewModel vm) {
        mContext = context;
        mVm = vm;
        vm.setPresenter(this);
    }

    @Override
    public void pushMessage(final long id) {
        ConcurrenceActionQueue.Task<PushMessageResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<PushMessageResult>(new DefaultCallBack<PushMessageResult>() {
            @Override
            public void onNextCallback(PushMessageResult ret) {
                // The result is passed on as returned; unlike the comment presenter, nothing is
                // checked here.
                mVm.handlePushMessage(ret);
            }
        }) {
            @Override
            public PushMessageResult call() {
                return DataManager.getInstance(mContext).getNewsDataSource().getPushMessage(id);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void getNewsDetail(final long newsId) {
        ConcurrenceActionQueue.Task<SimpleNewsDetailResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<SimpleNewsDetailResult>(new DefaultCallBack<SimpleNewsDetailResult>() {
            @Override
            public void onNextCallback(SimpleNewsDetailResult ret) {
                mVm.handleNewsDetailResult(ret);
            }
        }) {
            @Override
            public SimpleNewsDetailResult call() {
                return DataManager.getInstance(mContext).getNewsDataSource().getNewsDetail(newsId);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }
}
