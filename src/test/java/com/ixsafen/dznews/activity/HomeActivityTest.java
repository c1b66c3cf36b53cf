/*
 * Robolectric tests of HomeActivity against NewsServer fed with home-data.json. setUp starts the
 * server before launching, because the activity requests its data during setup. launch waits until
 * column 1 exists and column 0 shows its first page of ten rows. The helpers find columns, their
 * inner lists and row titles, consume started intents, and fire a pull-down refresh. The tests
 * cover video playback and read marking, paging and its end, the live column's header and links,
 * the suspend box, the daily popup advert, the advert screen, and the update dialog with its
 * download.
 */
package com.ixsafen.dznews.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.TestServer;
import com.ixsafen.dznews.template.T_ListHeader_A;
import com.ixsafen.dznews.view.VideoPlayerView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The activity under test; launch replaces it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestServer.start("home-data.json");
        launch();
    }

    @After
    public void tearDown() {
        // Stopping frees the port for the next test's server.
        TestServer.stop();
    }

    private void launch() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tests that count rows rely on this first page of ten.
        TestServer.waitFor(() -> column(1) != null && rows(0) == 10);
    }

    private View column(int i) {
        return ((ViewGroup) home.findViewById(R.id.home_columns)).getChildAt(i);
    }

    private RecyclerView list(int i) {
        return ((RefreshRecyclerView) column(i).findViewById(R.id.template_news_home_rat_list)).real();
    }

    private int rows(int i) {
        return list(i).getAdapter().getItemCount();
    }

    private TextView title(int row) {
        // Only rows that are laid out have a holder, so tests scroll a row into view before
        // reading its title.
        return (TextView) list(0).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.t_listitem_videonews_rat_title);
    }

    private Intent started() {
        // Each call consumes one intent, in start order, and gives null when none is left.
        return shadowOf(home).getNextStartedActivity();
    }

    private void tab(int i) {
        ((ViewGroup) home.findViewById(R.id.home_tabs)).getChildAt(i).performClick();
        // Runs what the click posted to the main looper.
        idle();
    }

    private void pullDown() throws Exception {
        // SwipeRefreshLayout keeps its listener in this private field; calling onRefresh directly
        // starts the refresh without a touch gesture.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(list(0).getParent())).onRefresh();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheColumnsAndTheVideoColumnPlaysATappedRowAndMarksItRead() throws Exception {
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.home_tabs);
        assertEquals("V", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("L", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, column(1).getVisibility());
        assertEquals("t1", title(0).getText().toString());

        VideoPlayerView player = (VideoPlayerView) column(0).findViewById(R.id.videoTop);
        VideoView video = (VideoView) player.getChildAt(0);
        player.mStartButton.performClick();
        assertEquals("u1", shadowOf(video).getVideoPath());
        list(0).scrollToPosition(1);
        idle();
        // Before the tap the row is unread and drawn in black.
        assertEquals(Color.BLACK, title(1).getCurrentTextColor());
        list(0).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("u2", shadowOf(video).getVideoPath());
        // The gray read color does not appear at once, so the test waits for it.
        TestServer.waitFor(() -> title(1).getCurrentTextColor() == Color.GRAY);
    }

    @Test
    public void videoColumnPagesShowsItsTipsAndToastsPastTheLastPage() throws Exception {
        assertEquals(View.VISIBLE, column(0).findViewById(R.id.ivFromTips).getVisibility());
        list(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Scrolling to the last row loads the next page, which adds one row.
        list(0).scrollToPosition(9);
        TestServer.waitFor(() -> rows(0) == 11);
        VideoView video = (VideoView) ((ViewGroup) column(0).findViewById(R.id.videoTop)).getChildAt(0);
        // Paging leaves the tapped video playing.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals("Co", ((TextView) column(0).findViewById(R.id.tvFromTips)).getText().toString());
        list(0).scrollToPosition(10);
        // Reaching the end again shows the no_more_data toast.
        TestServer.waitFor(() -> home.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        list(0).scrollToPosition(0);
        idle();
        // A pull-down reload brings the list back to the first page of ten.
        pullDown();
        TestServer.waitFor(() -> rows(0) == 10);
    }

    @Test
    public void liveColumnHidesThePlayerHasTheTurningHeaderAndOpensTheChannel() throws Exception {
        tab(1);
        assertEquals(View.GONE, column(0).getVisibility());
        assertEquals(View.GONE, column(1).findViewById(R.id.videoTop).getVisibility());
        // The header sits at child 0 of the list, and its pager at child 0 of the header.
        T_ListHeader_A header = (T_ListHeader_A) list(1).getChildAt(0);
        ViewPager carousel = (ViewPager) header.getChildAt(0);
        assertEquals(2, carousel.getAdapter().getCount());
        assertEquals("r3", ((TextView) header.findViewById(R.id.recommend_title)).getText().toString());
        // Five seconds pass the 4000 ms TURN_DELAY once, so the pager moves from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, carousel.getCurrentItem());

        // Child 1 is the first row after the header.
        list(1).getChildAt(1).performClick();
        Intent intent = started();
        assertEquals("com.ixsafen.dznews.activity.LiveDetialActivity", intent.getComponent().getClassName());
        assertEquals(31, intent.getLongExtra("newsId", 0));
    }

    @Test
    public void suspendBoxDragsOpensItsLinkAndOnceClosedStaysHidden() throws Exception {
        View drag = column(0).findViewById(R.id.template_list_dragImgbtn);
        assertEquals(View.VISIBLE, drag.getVisibility());
        float y = drag.getY();
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 60, 0));
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 90, 60, 0));
        // A down at y 100 and a move to y 60 drag the box 40 px up; only y is checked.
        assertEquals(y - 40, drag.getY(), 0.1);

        drag.performClick();
        Intent intent = started();
        assertEquals(WapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s", intent.getStringExtra("url"));

        // Once closed, the box stays hidden across a reload.
        drag.findViewById(R.id.flCloseWrapper).performClick();
        pullDown();
        TestServer.waitFor(() -> rows(0) == 10);
        assertEquals(View.GONE, drag.getVisibility());
    }

    @Test
    public void popupAdvertOpensOnceADayForEachColumn() throws Exception {
        // Launching already started the popup advert of column 0.
        assertEquals("p", started().getStringExtra("linkurl"));
        tab(1);
        TestServer.waitFor(() -> rows(1) > 0);
        // Column 1 opens its own popup advert once its list has rows.
        assertEquals(AdviertActivity.class.getName(), started().getComponent().getClassName());
        tab(0);
        // A new launch on the same day starts no advert for column 0.
        launch();
        assertNull(started());
    }

    @Test
    public void advertCloseClosesAndItsImageOpensItsLinkOnlyWhenItHasOne() throws Exception {
        // Opens the advert screen from the intent the home screen started.
        AdviertActivity advert = Robolectric.buildActivity(AdviertActivity.class, started()).setup().get();
        advert.findViewById(R.id.advert_simView).performClick();
        assertEquals("p", shadowOf(advert).getNextStartedActivity().getStringExtra("url"));
        // A tap on an advert with a link opens the link and finishes the advert screen.
        assertTrue(advert.isFinishing());

        // With only an image and no link, a tap opens nothing and the screen stays open.
        advert = Robolectric.buildActivity(AdviertActivity.class, new Intent().putExtra("imgurl", "q")).setup().get();
        advert.findViewById(R.id.advert_simView).performClick();
        assertNull(shadowOf(advert).getNextStartedActivity());
        assertFalse(advert.isFinishing());
        advert.findViewById(R.id.advert_close).performClick();
        assertTrue(advert.isFinishing());
    }

    @Test
    public void updateAsksWithoutCancelWhenForcedAndHandsTheDownloadToTheInstaller() throws Exception {
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("upd", shadowOf(dialog).getMessage().toString());
        // The reply marks the update as forced, so the dialog hides the cancel button.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        started(); // the popup advert, so that the next one is the installer
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The download runs in the background; peeking waits for the intent without consuming it.
        TestServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        File apk = new File(intent.getData().getPath());
        // The APK is saved under the external files folder and holds the served file's bytes.
        assertTrue(apk.getPath().startsWith(home.getExternalFilesDir(null).getPath()));
        assertArrayEquals(Files.readAllBytes(TestServer.file("test-update.apk").toPath()), Files.readAllBytes(apk.toPath()));

        // With update type 1 the dialog keeps its cancel button.
        home.handleUpdateData(1, "x", null);
        assertEquals(View.VISIBLE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
