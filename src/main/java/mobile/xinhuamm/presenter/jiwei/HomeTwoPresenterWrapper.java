/*
 * Pairs the view and presenter contracts for the home screen: the presenter starts menu loading,
 * update checks and APK download, and the view receives results through handleLeftMenu and
 * handleUpdateData.
 */
package mobile.xinhuamm.presenter.jiwei;

import java.io.File;

import mobile.xinhuamm.model.news.HomeTwoNavResult;
import mobile.xinhuamm.presenter.IBasePresenter;
import mobile.xinhuamm.presenter.IBaseView;

public class HomeTwoPresenterWrapper {

    public interface ViewModel extends IBaseView<Presenter> {

        void handleLeftMenu(HomeTwoNavResult result);

        /**
         * @param apk null: 有新版本；否则为下载好的安装包
         */
        void handleUpdateData(int updateType, String updateContent, File apk);
    }

    public interface Presenter extends IBasePresenter {

        void getLeftMenu();

        void downloadAPK();

        void checkUpdate();
    }
}
