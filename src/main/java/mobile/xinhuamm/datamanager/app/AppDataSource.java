/*
 * App-level server calls built on BaseDataSource's get. initApp copies settings from the reply
 * into the shared GlobalCache, getVersion fetches update data, and downAPK streams a URL into a
 * file. The boolean results report success.
 */
package mobile.xinhuamm.datamanager.app;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import mobile.xinhuamm.datamanager.BaseDataSource;
import mobile.xinhuamm.datamanager.GlobalCache;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.app.GetVersionResult;

public class AppDataSource extends BaseDataSource implements IAppDataSource {

    private GlobalCache mCache;

    public AppDataSource(Context context, GlobalCache cache) {
        super(context);
        mCache = cache;
    }

    @Override
    public boolean initApp(String version) {
        InitResult ret = get("app/init", InitResult.class, "version", version);
        // On a failed request, missing Data or an unsuccessful reply, the cache is left untouched.
        if (ret == null || ret.Data == null || !ret.isSuccessful()) {
            return false;
        }
        mCache.AppId = ret.Data.AppId;
        mCache.AppColor = ret.Data.AppColor;
        mCache.IsEntryComment = ret.Data.IsEntryComment;
        mCache.UrlIndex = ret.Data.UrlIndex;
        mCache.HasNewVer = ret.Data.HasNewVer;
        return true;
    }

    @Override
    public GetVersionResult getVersion() {
        return get("app/version", GetVersionResult.class);
    }

    @Override
    public boolean downAPK(String path, String url) {
        try {
            File file = new File(path);
            // A path with no parent folder makes getParentFile null, and the exception that
            // follows gives false.
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end, so the loop copies 8 KB chunks until then.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reuses GlobalCache as the shape of Data, so its field names must match the reply's keys.
     */
    private static class InitResult extends BaseResponse {
        GlobalCache Data;
    }
}
