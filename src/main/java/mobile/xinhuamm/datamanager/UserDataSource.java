/*
 * Loads the login user from user/login and copies the outcome into the shared GlobalCache.
 */
package mobile.xinhuamm.datamanager;

import android.content.Context;

import mobile.xinhuamm.model.user.LoginUserDataResult;

public class UserDataSource extends BaseDataSource {

    private GlobalCache mCache;

    public UserDataSource(Context context, GlobalCache cache) {
        super(context);
        mCache = cache;
    }

    /**
     * 当前登录用户；成功时记在 GlobalCache.getUserData()，否则清掉
     */
    public LoginUserDataResult getLoginUserData(boolean refresh) {
        LoginUserDataResult ret = get("user/login", LoginUserDataResult.class);
        // A null or unsuccessful response clears the cached user; the raw response, even a failed
        // one, is still returned.
        mCache.userData = ret != null && ret.isSuccessful() ? ret : null;
        return ret;
    }
}
