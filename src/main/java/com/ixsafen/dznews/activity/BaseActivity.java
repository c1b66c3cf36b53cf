/*
 * Base screen that reads the app colour from the DataManager global cache into appColor on
 * creation. Subclasses can use appColor after they call super.onCreate.
 */
package com.ixsafen.dznews.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import mobile.xinhuamm.datamanager.DataManager;

public class BaseActivity extends FragmentActivity {

    protected String appColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appColor = DataManager.getInstance(this).getGlobalCache().AppColor;
    }
}
