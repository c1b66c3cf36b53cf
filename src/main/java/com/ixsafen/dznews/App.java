/*
 * Initializes Fresco once per process, before any activity loads images through drawee views.
 */
package com.ixsafen.dznews;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
