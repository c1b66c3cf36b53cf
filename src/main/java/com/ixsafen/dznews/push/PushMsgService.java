/*
 * Turns push-SDK messages into system notifications. onReceiveMessageData parses the JSON payload
 * and passes its id to a presenter, which calls back handlePushMessage with the full message. For
 * object type 1 or 2 a notification is posted at once. For type 4 the push text is stored by
 * object id, the news detail is requested, and handleNewsDetailResult posts the notification using
 * the stored text. Every notification opens PushSkipActivity and takes the next number from a
 * shared static counter. mContext and mPresenter are set only in onReceiveMessageData, so that
 * callback must run before the presenter callbacks.
 */
package com.ixsafen.dznews.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.UITemplateMatcher;
import com.ixsafen.dznews.model.news.BaseNewsNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mobile.xinhuamm.common.util.JSonUtils;
import mobile.xinhuamm.model.news.SimpleNewsDetailResult;
import mobile.xinhuamm.model.push.PushEntity;
import mobile.xinhuamm.model.push.PushItem;
import mobile.xinhuamm.model.push.PushMessageResult;
import mobile.xinhuamm.presenter.push.PushPresenter;
import mobile.xinhuamm.presenter.push.PushWrapper;

public class PushMsgService extends GTIntentService implements PushWrapper.ViewModel {

    public static Notification myNotification;

    /**
     * Static, so it is shared by every instance of the service; onReceiveMessageData fills it
     * lazily, and notification replaces it on each call.
     */
    public static NotificationManager myNotificationManager = null;

    private Context mContext;

    private PushWrapper.Presenter mPresenter;

    /**
     * Carries push text from handlePushMessage case 4 to handleNewsDetailResult, keyed by the
     * object id as a string; entries are never removed.
     */
    private Map<String, String> contentMap = new HashMap<String, String>();

    /**
     * Used as both the notification id and the PendingIntent request code, then incremented after
     * each post (1000, 1001, ...). Distinct request codes keep FLAG_UPDATE_CURRENT from
     * overwriting the extras of notifications still showing, and distinct ids keep each one from
     * replacing the last.
     */
    static int messagenotificationid = 1000;

    public PushMsgService() {
        Log.e("GTIntentService", "onReceiveClientId -> ");
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "pid = " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        mContext = context;
        PushManager.getInstance().getClientid(context);
        if (myNotificationManager == null) {
            myNotificationManager = NotificationManagerUnits.getInstance(context);
        }

        byte[] payload = msg.getPayload();

        if (payload != null) {
            // A new presenter is made per message, with this service as its view, so its results
            // come back through handlePushMessage and handleNewsDetailResult.
            mPresenter = new PushPresenter(context, this);
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);

            if (!TextUtils.isEmpty(data)) {
                PushEntity info = JSonUtils.getObjectFromJson(data, PushEntity.class);
                // A payload that does not parse to an entity is dropped without a notification.
                if (info != null)
                    mPresenter.pushMessage(info.getId());
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {     // 检测通道是否连接，online = true表示连接正常
        Log.e("GTIntentService", "");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e("GTIntentService", "");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void notification(Intent intentsub, String title) {
        myNotificationManager = NotificationManagerUnits.getInstance(mContext);
        intentsub.setComponent(new ComponentName(mContext.getPackageName(), "com.ixsafen.dznews.push.PushSkipActivity"));
        intentsub.setAction(Intent.ACTION_VIEW);
        intentsub.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is the current counter value, the same number used for notify below.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, messagenotificationid, intentsub,
                PendingIntent.FLAG_UPDATE_CURRENT);
        myNotification = new Notification();
        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.custom_notification);
        contentView.setTextViewText(R.id.tvcurrenttime, getSystemTime());
        contentView.setTextViewText(R.id.tvcontentnoti, title);
        // On API 16 and later the compat builder is used, with the custom layout as the expanded
        // view and the title as the collapsed text. Older versions set the custom layout directly
        // on the raw Notification fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(mContext).setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true)
                            .setCustomBigContentView(contentView)
                            .setDefaults(Notification.DEFAULT_SOUND).setContentTitle(mContext.getResources().getString(R.string.app_name))
                            .setContentText(title).setContentIntent(pendingIntent);
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
            myNotificationManager.notify(messagenotificationid, mBuilder.build());
        } else {
            myNotification.contentView = contentView;
            myNotification.defaults = Notification.DEFAULT_SOUND;
            myNotification.contentIntent = pendingIntent;
            myNotification.icon = R.mipmap.ic_launcher;
            myNotification.flags = Notification.FLAG_AUTO_CANCEL;
            myNotificationManager.notify(messagenotificationid, myNotification);
        }
        messagenotificationid++;

    }

    /**
     * Notification for object type 2: adds a push flag and the serialized PushItem as extras, and
     * uses its PushContent as the title.
     */
    private void notificationSkip(PushItem info, Context context) {
        Intent intentsub = new Intent();
        intentsub.setComponent(new ComponentName(mContext.getPackageName(), "com.ixsafen.dznews.push.PushSkipActivity"));
        intentsub.setAction(Intent.ACTION_VIEW);
        intentsub.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intentsub.putExtra("push", true);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", info);
        intentsub.putExtras(mBundle);

        notification(intentsub, info.PushContent);
    }

    /**
     * Notification for object type 4: carries the serialized news node, and takes its title from
     * contentMap by the node's id in string form. If that id was never stored, the title is null.
     */
    private void notificationSkip(Context context, BaseNewsNode news) {
        Intent intentsub = new Intent();
        intentsub.setComponent(new ComponentName(mContext.getPackageName(), "com.ixsafen.dznews.push.PushSkipActivity"));
        intentsub.setAction(Intent.ACTION_VIEW);
        intentsub.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("node", news);
        intentsub.putExtras(mBundle);

        String value = contentMap.get("" + news.getId());
        notification(intentsub, value);
    }

    /**
     * Notification for object type 1: no extras, with the server message text as the title.
     */
    private void notificationSkip(Context context, String msg) {
        Intent intentsub = new Intent();
        intentsub.setComponent(new ComponentName(mContext.getPackageName(), "com.ixsafen.dznews.push.PushSkipActivity"));
        intentsub.setAction(Intent.ACTION_VIEW);
        intentsub.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notification(intentsub, msg);
    }

    public String getSystemTime() {

        // 24-hour hours and minutes in the default time zone, for example "09:05", shown in the
        // custom layout.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String dateStr = formatter.format(curDate);
        return dateStr;

    }


    @Override
    public void setPresenter(PushWrapper.Presenter presenter) {

    }

    @Override
    public void showErrorTips(String errorMessage) {

    }

    @Override
    public void handlePushMessage(PushMessageResult data) {
        // Only a Status of "1" is handled; any other status or a null result posts nothing.
        if (null != data && "1".equals(data.Status)) {
            // Types 1, 2 and 4 are handled; any other type is ignored.
            int type = data.Data.ObjType;
            switch (type) {

                case 1:
                    notificationSkip(mContext, data.Message);
                    break;
                case 2:
                    notificationSkip(data.Data, mContext);
                    break;

                case 4:
                    // The key is the object id in string form (ObjId 42 gives "42"). The later
                    // lookup uses the same form of the node id, so this text becomes that
                    // notification's title.
                    contentMap.put("" + (data.Data.ObjId), data.Data.PushContent);
                    mPresenter.getNewsDetail(data.Data.ObjId);
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public void handleNewsDetailResult(SimpleNewsDetailResult ret) {

        if (ret != null) {
            // Builds the list node from the detail data, passing an empty string and 0L as the
            // remaining arguments.
            BaseNewsNode node = UITemplateMatcher.getInstance().buildNewsNode(ret.Data, "", 0L);
            notificationSkip(mContext, node);

        }
    }
}
