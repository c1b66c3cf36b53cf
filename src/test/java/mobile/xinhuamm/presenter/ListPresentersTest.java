package mobile.xinhuamm.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixsafen.dznews.FakeView;
import com.ixsafen.dznews.TestServer;

import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.presenter.news.comment.CommentListPresenter;
import mobile.xinhuamm.presenter.news.comment.CommentListWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListPresentersTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final FakeView view = new FakeView();

    @Before
    public void setUp() throws Exception {
        TestServer.start("news-data.json");
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void commentsComeNewestFirstTenAPage() throws Exception {
        CommentListPresenter presenter = new CommentListPresenter(app, view.as(CommentListWrapper.ViewModel.class));
        presenter.getCommentList(201, 1, true);
        CommentListResult page = view.arg("handleCommentList", 0);
        assertEquals(10, page.Data.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(11 - i, page.Data.get(i).Id);
        }
        presenter.getCommentList(201, 2, false);
        page = view.arg("handleCommentList", 0);
        assertEquals(1, page.Data.size());
        assertEquals(1, page.Data.get(0).Id);
    }
}
