package com.igexin.sdk;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the Getui push SDK's manager: this device's client id is its Android id.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
