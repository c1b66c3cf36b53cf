/*
 * Delivers push payloads to PushMsgService as a started service and checks the notifications it
 * posts, against TestServer loaded from push-data.json. deliver waits until the total count
 * reaches the expected number. Counts add up within a test, so a second delivery in the same test
 * waits for two. opened follows a notification's content intent through PushSkipActivity to the
 * screen it finally starts.
 */
package com.ixsafen.dznews.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.TestServer;
import com.ixsafen.dznews.activity.HomeActivity;

import java.util.List;

import mobile.xinhuamm.model.push.PushItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotification;

@RunWith(RobolectricTestRunner.class)
public class PushMsgServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServer.start("push-data.json");
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /** Delivers a message as the Getui stand-in does and waits for the given number of notifications. */
    private List<Notification> deliver(String payload, final int notifications) throws Exception {
        // The payload goes in as raw bytes under the SDK's payload extra.
        Intent intent = new Intent(app, PushMsgService.class).putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes());
        Robolectric.buildService(PushMsgService.class, intent).create().startCommand(0, 1);
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // When the expected count is already reached this returns at once, so an expectation of
        // zero does not prove that nothing gets posted later.
        TestServer.waitFor(() -> shadowOf(manager).getAllNotifications().size() == notifications);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void plainMessageAndPushItemEachGetTheirOwnNotification() throws Exception {
        Notification plain = deliver("{\"Id\":1}", 1).get(0);
        ShadowNotification message = shadowOf(plain);
        assertEquals(app.getString(R.string.app_name), message.getContentTitle());
        assertEquals("hello", message.getContentText());
        assertEquals(R.layout.custom_notification, plain.bigContentView.getLayoutId());
        assertEquals(HomeActivity.class.getName(), opened(plain).getComponent().getClassName());

        // Notifications pile up within a test, so the push item is the second of two.
        Notification item = deliver("{\"Id\":2}", 2).get(1);
        assertEquals("see this", shadowOf(item).getContentText());
        Intent opens = shadowOf(item.contentIntent).getSavedIntent();
        assertEquals("com.ixsafen.dznews.push.PushSkipActivity", opens.getComponent().getClassName());
        assertEquals(2, ((PushItem) opens.getSerializableExtra("info")).ObjType);
    }

    /** Taps the notification: PushSkipActivity opens what it leads to and finishes. */
    private Intent opened(Notification notification) {
        PushSkipActivity skip = Robolectric.buildActivity(PushSkipActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).create().get();
        // PushSkipActivity only forwards: it must be finishing after create and leave its target
        // as the next started activity.
        assertTrue(skip.isFinishing());
        return shadowOf(skip).getNextStartedActivity();
    }

    @Test
    public void newsPushFetchesTheNewsAndOpensItsScreen() throws Exception {
        Notification news = deliver("{\"Id\":3}", 1).get(0);
        assertEquals("new video", shadowOf(news).getContentText());
        Intent opened = opened(news);
        assertEquals("com.ixsafen.dznews.activity.VideoDetailActivity", opened.getComponent().getClassName());
        // A news push leads to VideoDetailActivity for the fetched news id 201.
        assertEquals(201, opened.getLongExtra("newsId", 0));
    }

    @Test
    public void badPayloadOrUnknownIdPostsNothing() throws Exception {
        deliver("not json", 0);
        deliver("{\"Id\":99}", 0);
        deliver("{\"Id\":1}", 1);
        // Sleeping and then running the main looper gives late posts from the earlier deliveries
        // time to show up before the count is read.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
