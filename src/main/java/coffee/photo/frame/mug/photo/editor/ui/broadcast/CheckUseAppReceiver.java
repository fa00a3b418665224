/*
 * Reacts to a broadcast by checking how long ago the app was last opened, using the time stored
 * under "LAST_OPEN_APP". If three or more whole days have passed, it posts a notification with a
 * randomly chosen title and message that opens MenuActivity. onReceive stores the context, and
 * compareDifference fills the title and message fields. pushNotification then creates the tap
 * intent, the builder and the custom views, and each of these reads those shared fields, so the
 * steps must run in that order.
 */
package coffee.photo.frame.mug.photo.editor.ui.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.MenuActivity;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;

import java.util.Date;
import java.util.Random;

public class CheckUseAppReceiver extends BroadcastReceiver {
    private static final boolean DEV_MODE = false;
    private static final String TAG = "CheckUseAppReceiver";
    private String title;
    private String message;
    private Context mContext;
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        showLog();
        long currentTime = System.currentTimeMillis();
        //tính toán chênh lệch ngày mở sau cùng trước khi thoát
        Date lastDate = new Date(SharePrefUtils.getLong("LAST_OPEN_APP", currentTime));
        Date currentDate = new Date(currentTime);

        compareDifference(lastDate, currentDate);
    }

    private void compareDifference(Date lastDate, Date currentDate) {
        // Integer division floors the gap: 3.9 days (336,960,000 ms) gives 3 and notifies, while
        // 2.9 days gives 2 and does not.
        int days = (int) ((currentDate.getTime() - lastDate.getTime()) / getDayMillis());
        DebugLog.debugTagged(TAG, "NOTIFICATION DAYS: " + days);
        if (days >= 3) {
            title = "\u2665\u2665 " + getRandomTitle() + " \u2665\u2665";
            message = getRandomMessage();
            pushNotification();
        }
    }

    private void pushNotification() {
        Intent notificationIntent = new Intent(mContext, MenuActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code falls in 1000..9998, since nextInt(8999) yields 0..8998.
        int requestID = generateRandom();
        // This must be assigned before buildNotification runs, because the builder reads this
        // field for the content intent.
        pendingIntent = PendingIntent.getActivities(mContext, requestID, new Intent[]{notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = buildNotification()
                .build();
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;

        // Set after build, this replaces the collapsed content view with the lock-screen layout;
        // on Jelly Bean and later the expanded view from the builder uses the NOTIFY layout.
        notification.contentView = getComplexNotificationView(NotifyType.LOCK_SCREEN);

        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is always 0, so each post replaces the previous notification from this receiver
        // instead of adding another.
        nm.notify(0, notification);
    }

    protected NotificationCompat.Builder buildNotification() {
        // Reads title, message and pendingIntent, so pushNotification's earlier steps must already
        // have filled them.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message)
                .setColor(Color.parseColor("#EB6B56"))
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(pendingIntent);

        // Public visibility lets the full content show on the lock screen.
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.LOLLIPOP)
            notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            DebugLog.debugTagged(TAG, "JELLY_BEAN");
            notificationBuilder.setCustomBigContentView(getComplexNotificationView(NotifyType.NOTIFY));
        } else {
            DebugLog.debugTagged(TAG, "VERSION: " + Build.VERSION.SDK_INT);
            // für alte Geräte
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle(title);
            style.bigText(message);
            notificationBuilder.setStyle(style);
        }

        return notificationBuilder;
    }

    private RemoteViews getComplexNotificationView(NotifyType type) {
        RemoteViews notificationView;
        // NOTIFY selects the expanded layout and LOCK_SCREEN the lock-screen layout; both set the
        // same icon, title and message, each with its own colour resources.
        if (type == NotifyType.NOTIFY) {
            notificationView = new RemoteViews(
                    mContext.getPackageName(),
                    R.layout.pf_layout_push_notify
            );

            notificationView.setImageViewResource(R.id.image_icon_notification, R.mipmap.ic_launcher);
            notificationView.setTextViewText(R.id.text_title, title);
            notificationView.setTextColor(R.id.text_title, mContext.getResources().getColor(R.color.color_text_title));
            notificationView.setTextViewText(R.id.text_message, message);
            notificationView.setTextColor(R.id.text_message, mContext.getResources().getColor(R.color.color_text_message));
        } else {
            notificationView = new RemoteViews(
                    mContext.getPackageName(),
                    R.layout.pf_layout_lock_screen_notification
            );

            notificationView.setImageViewResource(R.id.image_icon, R.mipmap.ic_launcher);
            notificationView.setTextViewText(R.id.text_L_title, title);
            notificationView.setTextColor(R.id.text_L_title, mContext.getResources().getColor(R.color.color_text_L_title));
            notificationView.setTextViewText(R.id.text_L_message, message);
            notificationView.setTextColor(R.id.text_L_message, mContext.getResources().getColor(R.color.color_text_L_message));
        }

        return notificationView;
    }

    private String getRandomTitle() {
        String[] titles = mContext.getResources().getStringArray(R.array.array_title);
        Random rand = new Random();
        // nextInt needs a positive bound, so this string array must not be empty; the same holds
        // for the messages array.
        return titles[rand.nextInt(titles.length)];
    }

    private String getRandomMessage() {
        String[] messages = mContext.getResources().getStringArray(R.array.array_message);
        Random rand = new Random();
        return messages[rand.nextInt(messages.length)];
    }

    private int generateRandom() {
        Random rand = new Random();
        return rand.nextInt(8999) + 1000;
    }

    private void showLog() {
    }

    private long getDayMillis() {
        // 86,400,000 ms, which fits in an int without overflow.
        return 1000 * 60 * 60 * 24;
        //1 ngày = 24 giờ
        //1 giờ = 60 phút
        //1 phút = 60s
        //1s = 1000ms
    }

    /**
     * Chooses which RemoteViews layout getComplexNotificationView builds.
     */
    private enum NotifyType {
        NOTIFY, LOCK_SCREEN
    }

}
