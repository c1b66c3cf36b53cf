/*
 * In-memory set of app configuration, version-check values and the logged-in user, with public
 * fields and no synchronization.
 */
package mobile.xinhuamm.datamanager;

import mobile.xinhuamm.model.user.LoginUserDataResult;

public class GlobalCache {

    // app/init 的应用配置
    public long AppId;
    public String AppColor;
    public int IsEntryComment;
    public String UrlIndex;
    public int HasNewVer;

    // 版本检查
    public int UpdateType;
    public String UpdateContent;
    public String UrlPackage;
    public String RemoteVersion;
    public String downloadApkPath;
    public boolean haveCheck;

    /**
     * Package-private so only datamanager classes such as UserDataSource assign it; other code
     * reads it through getUserData.
     */
    LoginUserDataResult userData;

    public LoginUserDataResult getUserData() {
        return userData;
    }
}
