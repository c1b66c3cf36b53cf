/*
 * Drives the home screen by queuing one-action tasks on the inherited mConcurrenceQueue: each
 * action's call() fetches data and its DefaultCallBack hands the outcome to the view model. start
 * loads the left menu and checks for an update when the global cache's HasNewVer is positive.
 * checkUpdate stores the package URL, remote version, update text and a local APK path in the
 * shared GlobalCache. doDownloadApk later reads that cache, so a download relies on checkUpdate
 * having filled UrlPackage and downloadApkPath first.
 */
package mobile.xinhuamm.presenter.jiwei;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Observable;

import mobile.xinhuamm.common.util.FileUtils;
import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.GlobalCache;
import mobile.xinhuamm.datamanager.app.IAppDataSource;
import mobile.xinhuamm.model.app.GetVersionResult;
import mobile.xinhuamm.model.news.HomeTwoNavResult;
import mobile.xinhuamm.presenter.BasePresenter;
import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;
import mobile.xinhuamm.presenter.action.concqueue.RequestAction;

/**
 * APP 首页
 *
 */
public class HomeTwoPresenter extends BasePresenter implements HomeTwoPresenterWrapper.Presenter {

    private Context mContext;
    private HomeTwoPresenterWrapper.ViewModel mVM;
    private Observable mObservable;

    /**
     * Registers itself with the view model so the view can call back into this presenter.
     */
    public HomeTwoPresenter(Context context, HomeTwoPresenterWrapper.ViewModel viewModel) {
        mContext = context;
        mVM = viewModel;
        viewModel.setPresenter(this);
    }

    @Override
    public void start() {
        getLeftMenu();
        // The update check runs only when the cached HasNewVer is above zero; otherwise only the
        // menu loads.
        if(DataManager.getInstance(mContext).getGlobalCache().HasNewVer > 0){
            checkUpdate();
        }
    }

    @Override
    public void getLeftMenu() {
        ConcurrenceActionQueue.Task<HomeTwoNavResult> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<HomeTwoNavResult>(new DefaultCallBack<HomeTwoNavResult>() {
            @Override
            public void onNextCallback(HomeTwoNavResult ret) {
                mVM.handleLeftMenu(ret);
            }
        }) {
            @Override
            public HomeTwoNavResult call() {
                return DataManager.getInstance(mContext).getUIDataSource().getLeftMenu(0);
            }
        });
        mConcurrenceQueue.fireEvents(task);
    }

    @Override
    public void downloadAPK() {
        doDownloadApk();
    }

    @Override
    public void checkUpdate() {
        final GlobalCache globalCache = DataManager.getInstance(mContext).getGlobalCache();
        ConcurrenceActionQueue.Task<Integer> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<Integer>(new DefaultCallBack<Integer>() {
            @Override
            public void onNextCallback(Integer ret) {
                // Prompts only when the cached AppId equals 110103 and HasNewVer is positive. No
                // file exists yet, so the third argument is null. The Integer from call() is
                // ignored.
                long defaultAppId = Long.parseLong("110103");
                if (globalCache.AppId == defaultAppId && globalCache.HasNewVer > 0) {
                    mVM.handleUpdateData(globalCache.UpdateType, globalCache.UpdateContent, null);
                }
            }
        }) {
            @Override
            public Integer call() {
                GetVersionResult ret = DataManager.getInstance(mContext).getAppDataSource().getVersion();
                // The path is built as the app's SD root plus "/apk/", before the haveCheck test,
                // so it is computed on every call.
                String appDir = FileUtils.getAppSDRoot(mContext, true) + "/apk/";
                // After one successful response has been stored, later calls keep the cached
                // values; the version request above still runs each time.
                if (globalCache.haveCheck) {
                    return 0;
                } else {
                    // A null, empty or unsuccessful response leaves the cache and haveCheck
                    // unchanged, so the next call tries again.
                    if (ret != null && ret.Data != null && ret.isSuccessful()) {
                        globalCache.UpdateContent = ret.Data.UpdateContent;
                        globalCache.UpdateType = ret.Data.UpdateType;
                        globalCache.UrlPackage = ret.Data.UrlPackage;
						globalCache.RemoteVersion = ret.Data.Version;
						// The file is named after the remote version; with version 2.1 the path is
						// the SD root followed by /apk/2.1.apk.
						globalCache.downloadApkPath = appDir + globalCache.RemoteVersion + ".apk";
						globalCache.haveCheck = true;
					}
					return 0;
				}
			}
		});
		mConcurrenceQueue.fireEvents(task);
	}

	/**
	 * Downloads the package named by the cached UrlPackage to the cached downloadApkPath, then
	 * gives the file to the view.
	 */
	private void doDownloadApk() {
		final GlobalCache globalCache = DataManager.getInstance(mContext).getGlobalCache();
		ConcurrenceActionQueue.Task<Integer> task = new ConcurrenceActionQueue.Task<>();
		final IAppDataSource appDataSource = DataManager.getInstance(mContext).getAppDataSource();
		task.addAction(new RequestAction<Integer>(new DefaultCallBack<Integer>() {
			@Override
			public void onNextCallback(Integer ret) {
				// On a failed download the view is not notified at all.
				if (ret == 1) {
					mVM.handleUpdateData(globalCache.UpdateType, globalCache.UpdateContent, new File(globalCache.downloadApkPath));
				}
			}
		}) {
			@Override
			public Integer call() {
				String url = DataManager.getInstance(mContext).getGlobalCache().UrlPackage;

				// Deletes any existing file at the target path first, so an old package cannot be
				// mistaken for the new download.
				if (FileUtils.isFileExists(globalCache.downloadApkPath) && !TextUtils.isEmpty(globalCache.downloadApkPath)) {
					FileUtils.deleteFile(globalCache.downloadApkPath);
				}
				boolean downloadRet = appDataSource.downAPK(globalCache.downloadApkPath, url);
				// Maps the boolean to 1 or 0; only 1 makes the callback pass the file to the view.
				return downloadRet ? 1 : 0;
			}
		});
		mConcurrenceQueue.fireEvents(task);
	}
}
