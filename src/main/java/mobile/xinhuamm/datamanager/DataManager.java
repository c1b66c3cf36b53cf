/*
 * Holds one of each data source, built eagerly on the application context. The app and user
 * sources get the same GlobalCache, so what one writes the other sees, and so do getGlobalCache
 * callers. getInstance is the only way to get an instance.
 */
package mobile.xinhuamm.datamanager;

import android.content.Context;

import mobile.xinhuamm.datamanager.app.AppDataSource;
import mobile.xinhuamm.datamanager.app.IAppDataSource;
import mobile.xinhuamm.datamanager.news.INewsDataSource;
import mobile.xinhuamm.datamanager.news.NewsDataSource;

public class DataManager {

    private static DataManager sInstance;

    private Context mContext;
    /**
     * One cache shared by AppDataSource and UserDataSource; it is replaced only when the whole
     * manager is rebuilt.
     */
    private GlobalCache mGlobalCache = new GlobalCache();
    private IAppDataSource mAppDataSource;
    private INewsDataSource mNewsDataSource;
    private UserDataSource mUserDataSource;
    private UIDataSource mUIDataSource;

    private DataManager(Context context) {
        mContext = context;
        mAppDataSource = new AppDataSource(context, mGlobalCache);
        mNewsDataSource = new NewsDataSource(context);
        mUserDataSource = new UserDataSource(context, mGlobalCache);
        mUIDataSource = new UIDataSource(context);
    }

    /**
     * 每个 Application 一个实例（新的 Application 从头开始）
     */
    public static synchronized DataManager getInstance(Context context) {
        // Any activity or service context becomes the application context, so the instance never
        // holds an activity.
        Context app = context.getApplicationContext();
        // Rebuilds everything, including a fresh empty GlobalCache, when the application context
        // differs from the stored one.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DataManager(app);
        }
        return sInstance;
    }

    public GlobalCache getGlobalCache() {
        return mGlobalCache;
    }

    public IAppDataSource getAppDataSource() {
        return mAppDataSource;
    }

    public INewsDataSource getNewsDataSource() {
        return mNewsDataSource;
    }

    public UserDataSource getUserDataSource() {
        return mUserDataSource;
    }

    public UIDataSource getUIDataSource() {
        return mUIDataSource;
    }
}
