/*
 * Bridges the worker thread and the main thread: the callback fires exactly once per run, whether
 * call succeeds, returns null or throws a RuntimeException.
 */
package mobile.xinhuamm.presenter.action.concqueue;

import android.os.Handler;
import android.os.Looper;

import mobile.xinhuamm.presenter.BasePresenter;

/**
 * call() 在后台线程执行，结果（null 也算，出错时为 null）交给主线程的回调
 */
public abstract class RequestAction<T> implements Runnable {

    private BasePresenter.DefaultCallBack<T> mCallBack;

    public RequestAction(BasePresenter.DefaultCallBack<T> callBack) {
        mCallBack = callBack;
    }

    public abstract T call();

    @Override
    public void run() {
        T ret;
        try {
            ret = call();
        } catch (RuntimeException e) {
            ret = null;
        }
        // Copied to a final local so the anonymous Runnable can capture it.
        final T result = ret;
        // A new main-looper Handler per run; the callback fires even if the requesting screen has
        // gone.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallBack.onNextCallback(result);
            }
        });
    }
}
