/*
 * Callbacks for a list that has both pull-down refresh and load-more.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview.listener;

public interface OnBothRefreshListener {
    void onPullDown();

    void onLoadMore();
}
