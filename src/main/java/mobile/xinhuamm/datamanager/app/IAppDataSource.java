/*
 * Contract for app startup work: loading configuration, checking the version and downloading an
 * update package.
 */
package mobile.xinhuamm.datamanager.app;

import mobile.xinhuamm.model.app.GetVersionResult;

public interface IAppDataSource {

    /**
     * 取应用配置（app/init）填入 GlobalCache；在后台线程调用
     */
    boolean initApp(String version);

    GetVersionResult getVersion();

    /** 下载安装包存到 path，成功为 true */
    boolean downAPK(String path, String url);
}
