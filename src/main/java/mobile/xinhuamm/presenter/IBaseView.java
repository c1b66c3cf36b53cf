/*
 * A view contract: the view receives its presenter and shows error messages.
 */
package mobile.xinhuamm.presenter;

public interface IBaseView<T> {

    void setPresenter(T presenter);

    void showErrorTips(String errorMessage);
}
