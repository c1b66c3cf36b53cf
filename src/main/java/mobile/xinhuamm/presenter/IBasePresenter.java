/*
 * A presenter contract with one start call that begins its work.
 */
package mobile.xinhuamm.presenter;

public interface IBasePresenter {

    void start();
}
