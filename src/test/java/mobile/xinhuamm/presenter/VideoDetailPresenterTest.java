/*
 * Drives VideoDetailPresenter against a TestServer loaded with news-data.json and reads what it
 * hands the FakeView. A like on item 201 must show up when that video is fetched again and not on
 * item 202, a sign-in must succeed and store the user name, and a blank comment must be refused
 * with a message. Each helper calls one presenter method, then takes argument 0 of the matching
 * view callback.
 */
package mobile.xinhuamm.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;

import com.ixsafen.dznews.FakeView;
import com.ixsafen.dznews.TestServer;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.news.detail.VideoDetailPresenter;
import mobile.xinhuamm.presenter.news.detail.VideoDetailWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailPresenterTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final FakeView view = new FakeView();
    private VideoDetailPresenter presenter;

    @Before
    public void setUp() throws Exception {
        TestServer.start("news-data.json");
        presenter = new VideoDetailPresenter(app, view.as(VideoDetailWrapper.ViewModel.class));
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    private VideoDetailResult video(long id) throws Exception {
        presenter.getVideoDetail(id);
        return view.arg("handleVideoDetail", 0);
    }

    private LoginUserDataResult login(int isEntryComment) throws Exception {
        // IsEntryComment goes into the shared GlobalCache before the call, so getLoginUserData
        // runs with the value the test chose.
        DataManager.getInstance(app).getGlobalCache().IsEntryComment = isEntryComment;
        presenter.getLoginUserData();
        return view.arg("handleLoginUserDataResult", 0);
    }

    @Test
    public void aLikeIsThereOnTheNextOpen() throws Exception {
        // The count is read before liking so the refetch can expect exactly one more; for example
        // 5 likes before must give 6 after.
        int likes = video(201).getData().getDetail().Likes;
        presenter.upNews(201, true);
        view.arg("handlePraiseNews", 0);
        SimpleNews again = video(201).getData().getDetail();
        assertTrue(again.liked);
        assertEquals(likes + 1, again.Likes);
        // Item 202 is checked as well, so the like must stay on the item it was given to.
        assertFalse(video(202).getData().getDetail().liked);
    }

    @Test
    public void signedInUserOfTheServerMayComment() throws Exception {
        assertTrue(login(1).isSuccessful());
        // Besides success, the returned user name must have been stored in the global cache's user
        // data.
        assertEquals("tester", DataManager.getInstance(app).getGlobalCache().getUserData().Data.Username);
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        // The content is one space, so this covers text that is blank after trimming rather than
        // empty; the refusal must also carry a non-empty Message.
        presenter.commentNews(201, " ", 0, 0, "");
        BaseResponse ret = view.arg("handleCommentResult", 0);
        assertFalse(ret.isSuccessful());
        assertFalse(TextUtils.isEmpty(ret.Message));
    }
}
