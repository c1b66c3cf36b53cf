/*
 * Looks up the system NotificationManager from the given context on every call; nothing is cached.
 */
package com.ixsafen.dznews.push;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerUnits {

    public static NotificationManager getInstance(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
