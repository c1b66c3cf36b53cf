/*
 * Each presenter gets its own ConcurrenceActionQueue, but the queue's executor is static, so all
 * presenters share its threads.
 */
package mobile.xinhuamm.presenter;

import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;

public abstract class BasePresenter {

    protected ConcurrenceActionQueue mConcurrenceQueue = new ConcurrenceActionQueue();

    /**
     * 在主线程收到 RequestAction.call() 的结果（可能为 null）
     */
    public abstract static class DefaultCallBack<T> {
        public abstract void onNextCallback(T ret);
    }
}
