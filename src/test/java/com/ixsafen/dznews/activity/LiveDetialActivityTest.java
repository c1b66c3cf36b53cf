/*
 * Drives the live channel screen through Robolectric against TestServer loaded from
 * live-data.json, and reads results back from views, the shadowed video player and the data
 * source. Each test opens the screen by news id through open, which for id 301 also waits until
 * the guide lists three programs. The helpers then look up views by tab, with tab 0 the guide and
 * tab 1 the comments. Guide rows are reduced to short strings so a whole guide can be compared at
 * once. setUp starts the server and initializes the app before any screen is built, and tearDown
 * stops the server after every test.
 */
package com.ixsafen.dznews.activity;

import static com.ixsafen.dznews.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.TestServer;
import com.ixsafen.dznews.fragment.DianBoCommentFragment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.presenter.news.comment.CommentListPresenter;
import mobile.xinhuamm.uibase.control.comment.UICommentInputView;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;
import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The h2000dp qualifier gives a tall screen; RecyclerView creates child views only for rows that
 * fit, so this lets getChildAt reach every row the tests read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveDetialActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LiveDetialActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start("live-data.json");
        DataManager.getInstance(app).getAppDataSource().initApp("1.0");
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Only id 301 has a guide to wait for; for other ids the caller waits on what it checks, or,
     * as with 399, on nothing.
     */
    private void open(long id) throws Exception {
        activity = Robolectric.buildActivity(LiveDetialActivity.class,
                new Intent(app, LiveDetialActivity.class).putExtra("newsId", id)).setup().get();
        if (id == 301) {
            waitFor(() -> guide().getChildCount() == 3);
        }
    }

    /** a view of the guide (tab 0) or of the comments (tab 1) */
    private <V extends View> V find(int tab, int id) {
        // The frame's child 0 holds the guide page and child 1 the comment page, so the same view
        // id can be looked up in either tab.
        return ((ViewGroup) activity.findViewById(R.id.dianbo_FrameLayout)).getChildAt(tab).findViewById(id);
    }

    private static <V extends View> V cell(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) cell(list, row, id)).getText().toString();
    }

    private RecyclerView guide() {
        return this.<RefreshRecyclerView>find(0, R.id.template_news_home_rat_list).real();
    }

    /** a row of the guide: its state, "-" when it has no play tag, "*" when it is marked as playing */
    private String row(int i) {
        TextView tag = cell(guide(), i, R.id.list_item_jiemu_state);
        TextView title = cell(guide(), i, R.id.list_item_jiemu_title);
        // A hidden "未开始" tag with a title that is not blue gives "未开始-", while a visible "直播中" tag
        // over a blue title gives "直播中*".
        return tag.getText() + (tag.getVisibility() == View.VISIBLE ? "" : "-")
                + (title.getCurrentTextColor() == Color.BLUE ? "*" : "");
    }

    private String rows() {
        return Arrays.asList(row(0), row(1), row(2)).toString();
    }

    private RecyclerView menu() {
        return find(0, R.id.reMenu);
    }

    private boolean currentDay(int day) {
        // A day counts as selected when its right divider is INVISIBLE; the other days keep it
        // showing.
        return cell(menu(), day, R.id.vRightLine).getVisibility() == View.INVISIBLE;
    }

    private String playing() {
        // The player's first child is the VideoView, and its shadow reports the path last given to
        // it.
        return shadowOf((VideoView) ((ViewGroup) activity.findViewById(R.id.dianbo_videoTop)).getChildAt(0)).getVideoPath();
    }

    @Test
    public void guideShowsTodayPlaysTheChannelAndATappedReplay() throws Exception {
        open(301);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -3);
        // Seven menu cells run from three days back to three days ahead, with i and the calendar
        // moving together. Only cell 3 has the fixed label; the others show the short weekday name
        // in the China locale.
        for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
            String name = i == 3 ? "今天" : new SimpleDateFormat("EEE", Locale.CHINA).format(day.getTime());
            assertEquals(name, text(menu(), i, R.id.tvMenuTitle));
        }
        int now = 0;
        // now becomes the first row with the live tag. Every row before it must be a replay with a
        // visible tag, and no row after it may show its tag.
        while (!row(now).startsWith("直播中")) {
            now++;
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(i < now ? "回看" : i == now ? "直播中*" : "未开始-", row(i));
        }
        // Opening the channel on today plays its live stream, whose path here is "live".
        assertEquals("live", playing());

        // Cell 2 is the day before today, where every row is a replay and none is marked.
        menu().getChildAt(2).performClick();
        waitFor(() -> row(2).startsWith("回看"));
        assertEquals("[回看, 回看, 回看]", rows());
        cell(guide(), 1, R.id.list_item_jiemu_state).performClick();
        // Running the main looper's queued work lets the tapped replay start before its path and
        // blue mark are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v8", playing());
        assertEquals("[回看, 回看*, 回看]", rows());
    }

    @Test
    public void aLaterDayHasNothingToPlayNorTodaysMarkAndPullDownReloadsIt() throws Exception {
        open(301);
        assertTrue(currentDay(3));
        // Cell 5 is two days after today; a first row that has not started shows that the new
        // day's guide has loaded.
        menu().getChildAt(5).performClick();
        waitFor(() -> row(0).startsWith("未开始"));
        assertTrue(currentDay(5));
        assertFalse(currentDay(3));
        RefreshRecyclerView list = find(0, R.id.template_news_home_rat_list);
        list.setRefreshing(true);
        // setRefreshing(true) shows the spinner without calling the listener, so the private
        // listener is read by reflection and fired as a pull-down would fire it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
        // The list stops refreshing once the reload is done, so rows() then reads the reloaded
        // day.
        waitFor(() -> !list.isRefreshing());
        assertEquals("[未开始-, 未开始-, 未开始-]", rows());
        // Tapping a program that has not started leaves the live stream playing.
        cell(guide(), 0, R.id.list_item_jiemu_state).performClick();
        assertEquals("live", playing());
        // Going back to today must bring back the marked live row.
        menu().getChildAt(3).performClick();
        waitFor(() -> rows().contains("直播中*"));
    }

    private void click(int id) {
        find(0, id).performClick();
    }

    private int icon(int id) {
        // The shadow remembers which resource the drawable was built from, so icon states are
        // compared as mipmap ids.
        return shadowOf(((ImageView) find(0, id)).getDrawable()).getCreatedFromResId();
    }

    private Object forwards() throws Exception {
        // sServer is static, so it is read with get(null), and mForwards is then read from that
        // NewsServer; the test compares the map's string form.
        Field server = TestServer.class.getDeclaredField("sServer");
        Field forwards = NewsServer.class.getDeclaredField("mForwards");
        server.setAccessible(true);
        forwards.setAccessible(true);
        return forwards.get(server.get(null));
    }

    private String likesAndHates() {
        // Reads the channel from the data source, so the counts come from the server and not from
        // the screen, for example "1 0" after a like.
        SimpleNews channel = DataManager.getInstance(app).getNewsDataSource().getLiveDetail(301, "").Data.Detail;
        return channel.Likes + " " + channel.Hates;
    }

    @Test
    public void likeAndHateExcludeEachOtherCollectTogglesAndAShareIsCounted() throws Exception {
        open(301);
        click(R.id.ibtnUp);
        waitFor(() -> icon(R.id.ibtnUp) == R.mipmap.detail_up_focus);
        // After a like and then a hate the counts read "0 1", because the hate takes back the
        // earlier like.
        assertEquals("1 0", likesAndHates());
        click(R.id.ibtnDown);
        waitFor(() -> icon(R.id.ibtnDown) == R.mipmap.detail_down_focus
                && icon(R.id.ibtnUp) == R.mipmap.detail_up_normal);
        assertEquals("0 1", likesAndHates());

        click(R.id.ibtnCollection);
        waitFor(() -> icon(R.id.ibtnCollection) == R.mipmap.collection_selected);
        assertEquals("收藏成功", getTextOfLatestToast());
        click(R.id.ibtnCollection);
        waitFor(() -> icon(R.id.ibtnCollection) == R.mipmap.collection_normal);
        assertEquals("取消收藏", getTextOfLatestToast());

        assertEquals(View.VISIBLE, find(0, R.id.ibtnLiveShare).getVisibility());
        click(R.id.ibtnLiveShare);
        // The share dialog's content holds one layout, and its child at index 4 is tapped. After
        // that the server must list a forward for news 301 and the dialog must be closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4).performClick();
        waitFor(() -> String.valueOf(forwards()).equals("{301=[5]}"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutADetailLikeHateAndCollectDoNothing() throws Exception {
        // Id 399 gives a screen without a detail, so the taps have nothing to act on and the up
        // icon stays normal.
        open(399);
        click(R.id.ibtnUp);
        click(R.id.ibtnDown);
        click(R.id.ibtnCollection);
        assertEquals(R.mipmap.detail_up_normal, icon(R.id.ibtnUp));
    }

    @Test
    public void aChannelWithoutSharingOrCommentsHidesThem() throws Exception {
        open(302);
        // Channel 302 has empty guide and comment pages, and both must show their no-data image
        // before the hidden buttons are checked.
        waitFor(() -> find(0, R.id.ivNoData).getVisibility() == View.VISIBLE
                && find(1, R.id.ivNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(0, R.id.ibtnLiveShare).getVisibility());
        assertEquals(View.GONE, find(1, R.id.rlBottomIcon).getVisibility());
    }

    private RecyclerView comments() throws Exception {
        open(301);
        // Tapping dianbo_comment switches to the comment tab, whose list must then show at least a
        // first page of ten rows.
        activity.findViewById(R.id.dianbo_comment).performClick();
        RecyclerView list = this.<RefreshRecyclerView>find(1, R.id.commentList).real();
        waitFor(() -> list.getChildCount() >= 10);
        return list;
    }

    private void send(String text) {
        // The input must already be showing; child 0 is its text field and child 1 its send
        // button.
        UICommentInputView input = find(1, R.id.uiCommentView);
        assertEquals(View.VISIBLE, input.getVisibility());
        ((TextView) input.getChildAt(0)).setText(text);
        input.getChildAt(1).performClick();
    }

    @Test
    public void commentsComeNewestFirstPageByPageAndANewOneComesFirst() throws Exception {
        RecyclerView list = comments();
        // After the first ten rows the list must reach exactly eleven, ordered c11 down to c1 with
        // the newest first.
        waitFor(() -> list.getChildCount() == 11);
        for (int i = 0; i < 11; i++) {
            assertEquals("c" + (11 - i), text(list, i, R.id.tvComent));
        }
        find(1, R.id.comment_editor).performClick();
        send("hello");
        waitFor(() -> text(list, 0, R.id.tvComent).equals("hello"));
        assertEquals("评论成功", getTextOfLatestToast());
    }

    @Test
    public void anEmptyCommentIsRefusedAndWithoutSignInATapOpensLogin() throws Exception {
        RecyclerView list = comments();
        find(1, R.id.comment_editor).performClick();
        send("");
        // An empty text is not posted, and this toast comes up instead.
        waitFor(() -> "网络异常".equals(getTextOfLatestToast()));
        // With IsEntryComment at 1, tapping a comment leads to LoginActivity instead of a reply.
        DataManager.getInstance(app).getGlobalCache().IsEntryComment = 1;
        list.getChildAt(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedCommentIsRepliedToWithItsIds() throws Exception {
        RecyclerView list = comments();
        DianBoCommentFragment fragment = (DianBoCommentFragment) activity.getSupportFragmentManager().getFragments().get(1);
        List<Object> posted = new ArrayList<>();
        // The new presenter records each commentNews call before passing it on, so the final
        // assertion can pass only if the fragment sends through it.
        new CommentListPresenter(activity, fragment) {
            @Override
            public void commentNews(long id, String text, long replyId, long userId, String userName) {
                posted.addAll(Arrays.asList(id, text, replyId, userId, userName));
                super.commentNews(id, text, replyId, userId, userName);
            }
        };
        list.getChildAt(0).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Tapping the popup's content starts a reply to comment 0, so the send below carries that
        // comment's ids.
        pop.getContentView().performClick();
        send("re");
        waitFor(() -> text(list, 0, R.id.tvComent).equals("re"));
        // The order follows commentNews: news id, text, reply id, user id and user name.
        assertEquals(Arrays.asList(301L, "re", 301L, 7L, "ann"), posted);
    }

    @Test
    public void likingACommentCountsItUpThenDown() throws Exception {
        RecyclerView list = comments();
        // Two taps toggle the like on the first comment, giving 1 and then 0. Each value is
        // checked on screen and in the first page from the data source.
        for (String likes : new String[]{"1", "0"}) {
            cell(list, 0, R.id.ivLike).performClick();
            waitFor(() -> text(list, 0, R.id.tvLikeNum).equals(likes));
            assertEquals(likes, DataManager.getInstance(app).getNewsDataSource().getCommentList(301, 1).Data.get(0).Likes);
        }
    }
}
