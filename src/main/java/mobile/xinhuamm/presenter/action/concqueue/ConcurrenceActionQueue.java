/*
 * A Task collects actions; fireEvents submits each to one process-wide cached pool, so actions in
 * a task run in parallel with no set order.
 */
package mobile.xinhuamm.presenter.action.concqueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程执行任务里的请求
 */
public class ConcurrenceActionQueue {

    /**
     * Creates threads as needed for concurrent actions and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public <T> void fireEvents(Task<T> task) {
        for (RequestAction<T> action : task.mActions) {
            EXECUTOR.execute(action);
        }
    }

    public static class Task<T> {
        private List<RequestAction<T>> mActions = new ArrayList<>();

        public Task<T> addAction(RequestAction<T> action) {
            mActions.add(action);
            return this;
        }
    }
}
