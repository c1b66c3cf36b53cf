/*
 * A web news-detail presenter contract that adds nothing to IBasePresenter.
 */
package mobile.xinhuamm.presenter.news.detail;

import mobile.xinhuamm.presenter.IBasePresenter;

public class WebNewsDetailWrapper {

    public interface Presenter extends IBasePresenter {
    }
}
