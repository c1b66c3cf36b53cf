/*
 * Opens video news screens the way the app does, by sending a built SimpleNews through
 * UITemplateMatcher's click handling and starting the intent it returns, against TestServer loaded
 * from video-data.json. show waits until the highlights title has text, which marks the detail as
 * loaded. The helpers read views, icons and the shadowed VideoView from whatever activity a holds.
 * Each open or show builds a new activity into a, so later reads and clicks go to the newest
 * screen.
 */
package com.ixsafen.dznews.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.ShareDialog;
import com.ixsafen.dznews.TestServer;
import com.ixsafen.dznews.UITemplateMatcher;
import com.ixsafen.dznews.view.VideoPlayerView;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Native graphics mode is set for the drawing, and the h1000dp height lets the lists lay out every
 * row the tests read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class VideoDetailActivityTest {
    /**
     * host is a plain activity used to start routes and to reach colors and system services;
     * marked is the color a selected episode takes.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    private final int marked = host.getColor(R.color.app_color);
    private Activity a;

    @Before
    public void setUp() throws Exception {
        TestServer.start("video-data.json");
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Title and share url are built from the id, so news 9 routes with url "u9", and the content
     * type picks the screen.
     */
    private Intent route(long id, int contentType) {
        SimpleNews news = new SimpleNews();
        news.Id = id;
        news.Title = "t" + id;
        news.ShareUrl = "u" + id;
        news.ContentType = contentType;
        UITemplateMatcher.getInstance().handleItemOnclick(host, UITemplateMatcher.getInstance().buildNewsNode(news, "", 0L), false);
        return shadowOf(host).getNextStartedActivity();
    }

    private void open(long id) throws Exception {
        show(route(id, 2));
    }

    private void show(Intent intent) throws Exception {
        a = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // The highlights title is filled only after the detail loads, so waiting on it makes the
        // following reads see loaded data.
        TestServer.waitFor(() -> text(R.id.tvLookTitle).length() > 0);
    }

    private String text(int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    private int shown(int id) {
        return a.findViewById(id).getVisibility();
    }

    private int icon(int id) {
        return shadowOf(a.<ImageView>findViewById(id).getDrawable()).getCreatedFromResId();
    }

    private ShadowVideoView video() {
        return shadowOf((VideoView) a.<ViewGroup>findViewById(R.id.videoTop).getChildAt(0));
    }

    private String play() {
        // Pressing the player's start button gives the VideoView its path, which is then read
        // back.
        a.<VideoPlayerView>findViewById(R.id.videoTop).mStartButton.performClick();
        return video().getVideoPath();
    }

    private TextView episode(int i) throws Exception {
        TestServer.waitFor(() -> true);
        // Each row of lookList is itself a TextView.
        return (TextView) a.<RecyclerView>findViewById(R.id.lookList).getChildAt(i);
    }

    @Test
    public void withVodUrlMainVideoAndHighlightsPlay() throws Exception {
        open(301);
        assertEquals("t301", text(R.id.t_header_video_title));
        assertEquals("m301", text(R.id.t_header_video_memo));
        assertEquals("看点", text(R.id.tvLookTitle));
        assertEquals("3", text(R.id.tvLookNum));
        assertEquals(View.VISIBLE, shown(R.id.tvLookAllWord));
        // With a vod url, pressing start plays that url ("v301") and not an episode.
        assertEquals("v301", play());
        // Tapping highlight 1 plays its path "f2" and colors it with marked, while the others keep
        // 0xff363636. ivLookAll then goes back to the main video.
        episode(1).performClick();
        assertEquals("f2", video().getVideoPath());
        assertEquals(marked, episode(1).getCurrentTextColor());
        assertEquals(0xff363636, episode(0).getCurrentTextColor());
        click(R.id.ivLookAll);
        assertEquals("v301", video().getVideoPath());
    }

    @Test
    public void withoutVodUrlTheFirstEpisodeIsSetUpAndMarked() throws Exception {
        // Without a vod url the section is titled "选集" and the look-all word is hidden. Episode 0
        // is marked and set up, so start plays "h1".
        open(302);
        assertEquals("选集", text(R.id.tvLookTitle));
        assertEquals("2", text(R.id.tvLookNum));
        assertEquals("", text(R.id.t_header_video_memo));
        assertEquals(View.GONE, shown(R.id.tvLookAllWord));
        assertEquals(marked, episode(0).getCurrentTextColor());
        assertEquals("h1", play());
    }

    @Test
    public void onWifiTheVideoStartsByItself() throws Exception {
        // Registers a connected wifi network as active before opening, so the video reaches START
        // without any press.
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        open(301);
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
    }

    @Test
    public void anEndedVideoIsSetUpAgainUnderItsCover() throws Exception {
        open(302);
        episode(1).performClick();
        assertEquals(marked, episode(1).getCurrentTextColor());
        // Firing completion with no player clears the mark and shows the start button again, and
        // episode 1 stays set up, so the next press plays "h2".
        video().getOnCompletionListener().onCompletion(null);
        assertEquals(0xff363636, episode(1).getCurrentTextColor());
        assertEquals(View.VISIBLE, a.<VideoPlayerView>findViewById(R.id.videoTop).mStartButton.getVisibility());
        assertEquals("h2", play());
    }

    @Test
    public void relatedVideosOpenTheirOwnScreen() throws Exception {
        open(301);
        RecyclerView list = a.<RefreshRecyclerView>findViewById(R.id.activity_video_detail_list).real();
        // The related list holds three rows. The third row's title and the intent it starts show
        // that it opens another VideoDetailActivity, for t304.
        assertEquals(3, list.getChildCount());
        assertEquals("t304", list.getChildAt(2).<TextView>findViewById(R.id.t_listitem_videonews_ox_title).getText());
        list.getChildAt(2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // show(next) replaces a, so the title read below comes from the new screen.
        show(next);
        assertEquals("t304", text(R.id.t_header_video_title));
    }

    @Test
    public void likeAndHateExcludeEachOther() throws Exception {
        open(301);
        click(R.id.ibtnUp);
        TestServer.waitFor(() -> icon(R.id.ibtnUp) == R.mipmap.detail_up_focus);
        click(R.id.ibtnDown);
        TestServer.waitFor(() -> icon(R.id.ibtnDown) == R.mipmap.detail_down_focus
                && icon(R.id.ibtnUp) == R.mipmap.detail_up_normal);
        // After a like and then a hate, the server holds 0 likes and 1 hate.
        SimpleNews news = DataManager.getInstance(host).getNewsDataSource().getVideoDetail(301).getData().getDetail();
        assertEquals(0, news.Likes);
        assertEquals(1, news.Hates);
    }

    @Test
    public void withoutADetailLikeHateAndCollectDoNothing() throws Exception {
        // Built without show, so nothing waits for a title; with id 399 the up icon never gets a
        // drawable.
        a = Robolectric.buildActivity(VideoDetailActivity.class, route(399, 2)).setup().get();
        click(R.id.ibtnUp);
        click(R.id.ibtnDown);
        click(R.id.ibtnCollection);
        assertNull(a.<ImageView>findViewById(R.id.ibtnUp).getDrawable());
    }

    @Test
    public void collectTogglesAndIsKeptOnNextOpen() throws Exception {
        open(301);
        click(R.id.ibtnCollection);
        TestServer.waitFor(() -> icon(R.id.ibtnCollection) == R.mipmap.collection_selected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second open builds a new screen that must already show the collected icon, so the
        // collected state is read back on load.
        open(301);
        assertEquals(R.mipmap.collection_selected, icon(R.id.ibtnCollection));
        click(R.id.ibtnCollection);
        TestServer.waitFor(() -> icon(R.id.ibtnCollection) == R.mipmap.collection_normal);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensDialogUnlessIsShare2() throws Exception {
        open(301);
        click(R.id.ibtnShare);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // News 302 hides the share button.
        open(302);
        assertEquals(View.GONE, shown(R.id.ibtnShare));
    }

    @Test
    public void commentCountAndCanComment0() throws Exception {
        open(301);
        // News 302's count shows "…" where 301 shows "5", and 304 hides the comment editor and
        // both collection views.
        assertEquals("5", text(R.id.tvCommentNum));
        open(302);
        assertEquals("…", text(R.id.tvCommentNum));
        open(304);
        assertEquals(View.GONE, shown(R.id.comment_editor));
        assertEquals(View.GONE, shown(R.id.ibtnCollection));
        assertEquals(View.GONE, shown(R.id.tvCollectionWord));
    }

    @Test
    public void commentingFollowsTheSignInPolicy() throws Exception {
        // With IsEntryComment at 1, a tap on the editor leads to LoginActivity; at 2 the input
        // opens in place, with the text field as child 0 and the send button as child 1.
        DataManager.getInstance(host).getGlobalCache().IsEntryComment = 1;
        open(301);
        click(R.id.comment_editor);
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        DataManager.getInstance(host).getGlobalCache().IsEntryComment = 2;
        click(R.id.comment_editor);
        ViewGroup input = a.findViewById(R.id.uiCommentView);
        assertEquals(View.VISIBLE, input.getVisibility());
        ((TextView) input.getChildAt(0)).setText("好看");
        input.getChildAt(1).performClick();
        TestServer.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentsButtonOpensCommentsOfThisNews() throws Exception {
        open(301);
        ((View) a.findViewById(R.id.tvCommentNum).getParent()).performClick();
        // The click above on the comment count's parent starts CommentListActivity with this news
        // id.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(301, intent.getLongExtra("newsId", 0));
        // a now holds the comment list screen, so text() reads that screen's single comment.
        a = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView list = a.<RefreshRecyclerView>findViewById(R.id.commentList).real();
        TestServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("c1", text(R.id.tvComent));
    }

    @Test
    public void memoOfMoreThanTwoLinesOpensAndCloses() throws Exception {
        // News 304 has a memo longer than two lines, so the more icon and word are shown. Each tap
        // switches between unlimited lines and two lines, and the icon follows.
        open(304);
        TextView memo = a.findViewById(R.id.t_header_video_memo);
        assertEquals(View.VISIBLE, shown(R.id.ivMemoMore));
        assertEquals(View.VISIBLE, shown(R.id.tvMemoMoreWord));
        click(R.id.ivMemoMore);
        assertEquals(Integer.MAX_VALUE, memo.getMaxLines());
        assertEquals(R.mipmap.video_detail_memo_close, icon(R.id.ivMemoMore));
        click(R.id.ivMemoMore);
        assertEquals(2, memo.getMaxLines());
    }

    @Test
    public void contentTypeChoosesTheScreen() {
        // Content type 3 routes to the live screen, and type 1 routes to WapActivity with the
        // share url.
        Intent live = route(8, 3);
        assertEquals("com.ixsafen.dznews.activity.LiveDetialActivity", live.getComponent().getClassName());
        assertEquals(8, live.getLongExtra("newsId", 0));
        Intent wap = route(9, 1);
        assertEquals(WapActivity.class.getName(), wap.getComponent().getClassName());
        assertEquals("u9", wap.getStringExtra("url"));
    }
}
