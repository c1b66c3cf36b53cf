/*
 * Callback for a list that only refreshes by pulling down.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview.listener;

public interface OnPullDownListener {
    void onPullDown();
}
