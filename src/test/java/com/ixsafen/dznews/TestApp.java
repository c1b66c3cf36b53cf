package com.ixsafen.dznews;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: SoLoader finds no native library folder there, so it runs in test mode.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Must come before super.onCreate(), which needs SoLoader already set up.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
