/*
 * Reads pixel width and height from the context's display metrics on each call, so values follow
 * the current orientation.
 */
package mobile.xinhuamm.common.util;

import android.content.Context;

public class UiUtils {

    /** 屏幕宽度 px */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度 px */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
