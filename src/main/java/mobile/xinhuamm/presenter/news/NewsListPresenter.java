/*
 * Each request wraps one data-source call in a single-action task, fires it on the shared pool and
 * hands the result to the view model on the main thread. List results get their local flags on the
 * worker before delivery, so the view sees liked, hated, collected and read state already set. The
 * constructor registers this presenter with the view model, so construction completes the pairing.
 */
package mobile.xinhuamm.presenter.news;

import android.content.Context;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.news.INewsDataSource;
import mobile.xinhuamm.model.news.NewsListResult;
import mobile.xinhuamm.presenter.BasePresenter;
import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;
import mobile.xinhuamm.presenter.action.concqueue.RequestAction;

/**
 * 栏目的新闻列表
 */
public class NewsListPresenter extends BasePresenter implements NewsListWrapper.Presenter {

    private Context mContext;
    private NewsListWrapper.ViewModel mVm;

    public NewsListPresenter(Context context, NewsListWrapper.ViewModel vm) {
        mContext = context;
        mVm = vm;
        // Registers with the view model before any request, so the view can call this presenter.
        vm.setPresenter(this);
    }

    @Override
    public void getListData(final long id, final int page, final boolean showFocus, final boolean isRefresh) {
        ConcurrenceActionQueue.Task<NewsListResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<NewsListResult>(new DefaultCallBack<NewsListResult>() {
            @Override
            public void onNextCallback(NewsListResult ret) {
                // The second argument is always false here; ret is null when the fetch failed or
                // threw.
                mVm.handleListData(ret, false, showFocus, isRefresh);
            }
        }) {
            @Override
            public NewsListResult call() {
                // Looked up on the worker thread; getInstance is synchronized, so concurrent
                // lookups get one instance.
                INewsDataSource dataSource = DataManager.getInstance(mContext).getNewsDataSource();
                NewsListResult ret = dataSource.getNewsList(id, page);
                // Flags are merged only into a full response; a null result, Data or Contents
                // skips this step.
                if (ret != null && ret.Data != null && ret.Data.Contents != null) {
                    dataSource.cacheNewsList(ret.Data.Contents);
                }
                return ret;
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void haveReadNews(final long newsId, final boolean read) {
        ConcurrenceActionQueue.Task<Boolean> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<Boolean>(new DefaultCallBack<Boolean>() {
            @Override
            public void onNextCallback(Boolean ret) {
                // A null result from a failed call is reported as not read.
                mVm.handleReadNews(newsId, ret != null && ret);
            }
        }) {
            @Override
            public Boolean call() {
                return DataManager.getInstance(mContext).getNewsDataSource().haveReadNews(newsId, read);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }
}
