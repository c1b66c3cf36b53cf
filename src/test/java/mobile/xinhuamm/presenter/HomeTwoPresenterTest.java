/*
 * Checks, under Robolectric against a TestServer loaded with news-data.json, that
 * HomeTwoPresenter.checkUpdate hands update data to the view in only the last of three cases:
 * after initApp("1.1"), after initApp("1.0") with AppId 1, and after changing AppId alone to
 * 110103.
 */
package mobile.xinhuamm.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixsafen.dznews.FakeView;
import com.ixsafen.dznews.TestServer;

import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.GlobalCache;
import mobile.xinhuamm.presenter.jiwei.HomeTwoPresenter;
import mobile.xinhuamm.presenter.jiwei.HomeTwoPresenterWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTwoPresenterTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final FakeView view = new FakeView();
    private DataManager dm;
    private HomeTwoPresenter presenter;

    @Before
    public void setUp() throws Exception {
        TestServer.start("news-data.json");
        dm = DataManager.getInstance(app);
        presenter = new HomeTwoPresenter(app, view.as(HomeTwoPresenterWrapper.ViewModel.class));
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /** Lets a check that is not expected to reach the view run out. */
    private void settle() throws Exception {
        // The sleep gives a background check time to end, and idle then runs what it posted to the
        // main looper, so called() is asserted only after any such callback.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateReachesTheViewOnlyForANewerVersionOfTheDefaultApp() throws Exception {
        GlobalCache cache = dm.getGlobalCache();
        assertTrue(dm.getAppDataSource().initApp("1.1"));
        presenter.checkUpdate();
        settle();
        assertFalse(view.called("handleUpdateData"));

        // This initApp result is not asserted; AppId is set after it, so any id initApp stored in
        // the shared cache is overridden for this check.
        dm.getAppDataSource().initApp("1.0");
        cache.AppId = 1;
        presenter.checkUpdate();
        settle();
        assertFalse(view.called("handleUpdateData"));

        // Only AppId differs from the previous check, so the update that arrives here follows from
        // the app id alone.
        cache.AppId = 110103;
        presenter.checkUpdate();
        assertEquals("new", view.arg("handleUpdateData", 1));
    }
}
