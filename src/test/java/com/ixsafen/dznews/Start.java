/*
 * Runs NewsServer with stubs/sample-data.json on the api_url port, opens HomeActivity under
 * Robolectric, and prints what the home screen shows. It waits until every column's list has rows,
 * the tabs exist and an alert dialog is up. It then prints each tab title and each row's title,
 * the title extra of the next started activity, and the dialog's message. The server is stopped in
 * finally, so its port is freed even after a timeout.
 */
package com.ixsafen.dznews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsafen.dznews.activity.HomeActivity;

import java.io.File;
import java.net.URL;

import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;
import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start (not in the test run): the server stand-in with the sample data, then the home screen, printed. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The app sends its requests to api_url, so the server must listen on that URL's port; a
        // URL without a port gives -1.
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
        // The file is read relative to the working directory, not from test resources.
        NewsServer server = NewsServer.start(port, new File("stubs/sample-data.json"));
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ViewGroup tabs = (ViewGroup) home.findViewById(R.id.home_tabs);
            ViewGroup columns = (ViewGroup) home.findViewById(R.id.home_columns);
            TestServer.waitFor(() -> {
                for (int i = 0; i < columns.getChildCount(); i++) {
                    if (list(columns.getChildAt(i)).getAdapter().getItemCount() == 0) {
                        return false;
                    }
                }
                return tabs.getChildCount() > 0 && ShadowAlertDialog.getLatestAlertDialog() != null;
            });
            for (int i = 0; i < tabs.getChildCount(); i++) {
                System.out.println("column " + ((TextView) tabs.getChildAt(i)).getText()
                        + (columns.getChildAt(i).getVisibility() == View.VISIBLE ? " (shown)" : ""));
                RecyclerView list = list(columns.getChildAt(i));
                RecyclerView.Adapter adapter = list.getAdapter();
                for (int p = 0; p < adapter.getItemCount(); p++) {
                    // Creates and binds a holder for each position directly, so rows off screen
                    // are printed too.
                    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(p));
                    adapter.bindViewHolder(row, p);
                    View video = row.itemView.findViewById(R.id.t_listitem_videonews_rat_title);
                    // Rows with neither title view are the list header.
                    View title = video != null ? video : row.itemView.findViewById(R.id.t_listitem_basenews_rat_title);
                    System.out.println("  " + (title == null ? "[focus carousel, recommend row]" : ((TextView) title).getText()));
                }
            }
            // Takes the next activity the home screen started, or prints - when there is none.
            Intent advert = shadowOf(home).getNextStartedActivity();
            System.out.println("advert: " + (advert == null ? "-" : advert.getStringExtra("title")));
            System.out.println("update: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        } finally {
            server.stop();
        }
    }

    private static RecyclerView list(View column) {
        return ((RefreshRecyclerView) column.findViewById(R.id.template_news_home_rat_list)).real();
    }
}
