package mobile.xinhuamm.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ixsafen.dznews.FakeView;
import com.ixsafen.dznews.TestServer;

import mobile.xinhuamm.model.news.NewsListResult;
import mobile.xinhuamm.presenter.news.NewsListPresenter;
import mobile.xinhuamm.presenter.news.NewsListWrapper;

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
    public void newsListComesTenAPageWithItsHeadOnPageOne() throws Exception {
        NewsListPresenter presenter = new NewsListPresenter(app, view.as(NewsListWrapper.ViewModel.class));
        presenter.getListData(2, 1, true, true);
        NewsListResult page = view.arg("handleListData", 0);
        assertEquals(10, page.Data.Contents.size());
        assertEquals(201, page.Data.Contents.get(0).Id);
        assertNotNull(page.Data.Focus);
        assertNotNull(page.Data.AdvertBoxData.PopupBox);
        presenter.getListData(2, 2, true, false);
        page = view.arg("handleListData", 0);
        assertEquals(1, page.Data.Contents.size());
        assertNull(page.Data.Focus);
        assertNull(page.Data.AdvertBoxData);
    }
}
