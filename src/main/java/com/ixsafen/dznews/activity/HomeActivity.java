/*
 * Home screen that first sends an app initialization request through a ConcurrenceActionQueue and
 * then starts HomeTwoPresenter, which calls back here with the column list and with update info.
 * handleLeftMenu builds one list view and one tab per column and adds them to two containers in
 * step, so child i of mTabs selects child i of mColumns. showColumn shows one column and greys the
 * other tabs. handleUpdateData either opens a downloaded APK for install or asks the user to
 * download it, and update type 2 makes that dialog mandatory.
 */
package com.ixsafen.dznews.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.template.Navigator_Template_List_Video;

import java.io.File;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.CarouselNews;
import mobile.xinhuamm.model.news.HomeTwoNavResult;
import mobile.xinhuamm.presenter.BasePresenter;
import mobile.xinhuamm.presenter.action.concqueue.ConcurrenceActionQueue;
import mobile.xinhuamm.presenter.action.concqueue.RequestAction;
import mobile.xinhuamm.presenter.jiwei.HomeTwoPresenter;
import mobile.xinhuamm.presenter.jiwei.HomeTwoPresenterWrapper;
import mobile.xinhuamm.presenter.news.NewsListPresenter;

/**
 * 首页: 先取应用配置, 再显示栏目, 检查更新
 */
public class HomeActivity extends BaseActivity implements HomeTwoPresenterWrapper.ViewModel {

    /**
     * Set through setPresenter; the update dialog's download button calls it.
     */
    private HomeTwoPresenterWrapper.Presenter mPresenter;
    private LinearLayout mTabs;
    private FrameLayout mColumns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mTabs = (LinearLayout) findViewById(R.id.home_tabs);
        mColumns = (FrameLayout) findViewById(R.id.home_columns);

        // The home presenter is started only from this action's callback, so columns and update
        // checks wait for initApp to answer.
        ConcurrenceActionQueue.Task<Boolean> task = new ConcurrenceActionQueue.Task<>();
        task.addAction(new RequestAction<Boolean>(new BasePresenter.DefaultCallBack<Boolean>() {
            @Override
            public void onNextCallback(Boolean ret) {
                // The Boolean is ignored, so the presenter starts on any result delivered here.
                new HomeTwoPresenter(HomeActivity.this, HomeActivity.this).start();
            }
        }) {
            @Override
            public Boolean call() {
                try {
                    // The installed version name is sent with the initialization request.
                    String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    return DataManager.getInstance(HomeActivity.this).getAppDataSource().initApp(version);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, initApp is never called and false is returned.
                    return false;
                }
            }
        });
        new ConcurrenceActionQueue().fireEvents(task);
    }

    @Override
    public void handleLeftMenu(HomeTwoNavResult result) {
        // A null result or a null column list leaves the screen empty.
        if (result == null || result.Data == null) {
            return;
        }
        for (CarouselNews column : result.Data) {
            Navigator_Template_List_Video view = (Navigator_Template_List_Video) getLayoutInflater()
                    .inflate(R.layout.home_column, mColumns, false);
            // Each column gets its own list view and NewsListPresenter, and the presenter is
            // created before view.start loads that column.
            new NewsListPresenter(this, view);
            mColumns.addView(view);
            view.start(column, false);

            // Read before the tab is added, so it equals both the new tab's position and the
            // position of the column view just added, because both containers grow together.
            final int index = mTabs.getChildCount();
            TextView tab = new TextView(this);
            tab.setText(column.Title);
            tab.setPadding(20, 20, 20, 20);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showColumn(index);
                }
            });
            mTabs.addView(tab);
        }
        // The first column is shown at start; with no columns showColumn(0) is skipped, because
        // getChildAt(0) would return null.
        if (mColumns.getChildCount() > 0) {
            showColumn(0);
        }
    }

    /**
     * Relies on mTabs and mColumns having equal child counts. For example, with three columns and
     * index 1, column 1 is VISIBLE with an app_color tab, and columns 0 and 2 are GONE with grey
     * tabs.
     */
    private void showColumn(int index) {
        for (int i = 0; i < mColumns.getChildCount(); i++) {
            // GONE rather than INVISIBLE, so hidden columns take no room in the frame.
            mColumns.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == index ? getResources().getColor(R.color.app_color) : Color.GRAY);
        }
        ((Navigator_Template_List_Video) mColumns.getChildAt(index)).showAdvView();
    }

    @Override
    public void handleUpdateData(int updateType, String updateContent, File apk) {
        // A downloaded file means the update is ready, so the system package installer opens on it
        // and no dialog is shown.
        if (apk != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            startActivity(intent);
            return;
        }
        // Otherwise the user is asked. Update type 2 makes the dialog non-cancelable and drops the
        // cancel button, so updating is the only choice offered.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.update_title)
                .setMessage(updateContent)
                .setCancelable(updateType != 2)
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.downloadAPK();
                    }
                });
        if (updateType != 2) {
            builder.setNegativeButton(R.string.cancel, null);
        }
        builder.show();
    }

    @Override
    public void setPresenter(HomeTwoPresenterWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showErrorTips(String tips) {
        // Shows the presenter's error text briefly as a toast.
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
    }
}
