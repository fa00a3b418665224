/*
 * Tests the idle-reminder broadcast. fireAlarmAfterIdleDays schedules the repeating alarm through
 * AppUtils.startTaskService and moves LAST_OPEN_APP back by whole days. It then takes the
 * broadcast intent out of the scheduled PendingIntent and delivers it straight to a new
 * CheckUseAppReceiver. After three idle days a notification is posted that opens MenuActivity;
 * after two days none is posted.
 */
package coffee.photo.frame.mug.photo.editor.ui.broadcast;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.MenuActivity;
import coffee.util.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckUseAppReceiverTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY_MS = TimeUnit.DAYS.toMillis(1);

    /** Arms the daily alarm as the splash does, sets the last opening days back and fires it. */
    private static NotificationManager fireAlarmAfterIdleDays(int days) {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.startTaskService(app, DAY_MS);
        // An int times a long is computed in long, so no overflow; for 3 days the stored time is
        // 259,200,000 ms before now.
        SharePrefUtils.putLong("LAST_OPEN_APP", System.currentTimeMillis() - days * DAY_MS);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must repeat at the interval that was passed in, one day.
        assertEquals(DAY_MS, alarm.getIntervalMs());
        // The shadow keeps the intent the PendingIntent wraps, so it can be delivered by hand.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(CheckUseAppReceiver.class.getName(), broadcast.getComponent().getClassName());
        // The receiver is called directly instead of waiting for the alarm to fire.
        new CheckUseAppReceiver().onReceive(app, broadcast);
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void afterThreeIdleDaysTheReminderOpensTheFrameCategories() {
        // The reminder is expected under notification id 0.
        Notification notification = shadowOf(fireAlarmAfterIdleDays(3)).getNotification(0);
        assertNotNull(notification);
        // The tap may carry several intents; the last one in the array is the screen that is
        // shown.
        Intent[] taps = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(MenuActivity.class.getName(), taps[taps.length - 1].getComponent().getClassName());

        // The collapsed view's text reads as the big view's does.
        Application app = RuntimeEnvironment.getApplication();
        // RemoteViews.apply inflates each layout with no parent so the text colours can be read
        // from real views.
        View small = notification.contentView.apply(app, null);
        View big = notification.bigContentView.apply(app, null);
        assertEquals(((TextView) big.findViewById(R.id.text_title)).getCurrentTextColor(),
                ((TextView) small.findViewById(R.id.text_L_title)).getCurrentTextColor());
        assertEquals(((TextView) big.findViewById(R.id.text_message)).getCurrentTextColor(),
                ((TextView) small.findViewById(R.id.text_L_message)).getCurrentTextColor());
    }

    @Test
    public void afterTwoIdleDaysNothingIsPosted() {
        // Two idle days stay below the threshold, so nothing is posted under id 0.
        assertNull(shadowOf(fireAlarmAfterIdleDays(2)).getNotification(0));
    }
}
