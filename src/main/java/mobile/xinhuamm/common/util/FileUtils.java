/*
 * File helpers: pick the app's private files directory, test whether a path exists, delete a path.
 */
package mobile.xinhuamm.common.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * 应用的文件目录，external 为 true 时优先用外部存储
     */
    public static String getAppSDRoot(Context context, boolean external) {
        // getExternalFilesDir may return null; that case, like external false, falls back to
        // internal getFilesDir.
        File dir = external ? context.getExternalFilesDir(null) : null;
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        // A null path gives false, not an exception.
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
