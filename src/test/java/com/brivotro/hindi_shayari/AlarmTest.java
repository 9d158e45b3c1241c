/*
 * Tests the daily verse alarm from start to end under Robolectric. The first launch of
 * MainActivity must arm an exact wake-up alarm for the next 18:00 and store "False" under
 * isFirstTime, so that a later launch arms nothing. Sending that alarm's action to AlarmReceiver
 * must post notification 1234 carrying a verse from category 12 and re-arm the alarm about two
 * days ahead. Tapping the notification must open the editor on that verse. Each launch goes
 * through AppTestSupport, which clears the per-process singletons first.
 */
package com.brivotro.hindi_shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.status.db.StatusStore;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.Fragments.EditorFragment;
import com.brivotro.hindi_shayari.Fragments.HomeFragment;
import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.Receiver.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /**
     * Scheduling happens in background work, so this polls up to 200 times at 25 ms (about five
     * seconds). If no alarm appears in that time, it returns null.
     */
    private ShadowAlarmManager.ScheduledAlarm awaitAlarm() throws InterruptedException {
        AppTestSupport.await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        return shadowOf(alarms).peekNextScheduledAlarm();
    }

    private static Intent savedIntent(android.app.PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }

    @Test
    public void firstLaunchArmsTheNext1800AndALaterLaunchArmsNothing() throws Exception {
        // Taken before launch, so the lower bound allows one second of clock slack. For example, a
        // launch at 19:30 must yield 18:00:00 the next day, which is within one day of now.
        long now = System.currentTimeMillis();
        ActivityController<MainActivity> first = AppTestSupport.launch(null);
        ShadowAlarmManager.ScheduledAlarm alarm = awaitAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        assertEquals(AlarmReceiver.class.getName(), savedIntent(alarm.operation).getComponent().getClassName());
        assertEquals("ACTION_SET_REPETITIVE_EXACT", savedIntent(alarm.operation).getAction());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
        assertTrue(alarm.getTriggerAtMs() > now - 1000);
        assertTrue(alarm.getTriggerAtMs() <= now + TimeUnit.DAYS.toMillis(1));
        // The isFirstTime write is asynchronous, so the test waits for it before asserting.
        AppTestSupport.await(() -> "False".equals(stored(first.get())));
        assertEquals("False", stored(first.get()));

        // The first alarm is cancelled so that an empty schedule afterwards proves the second
        // launch armed nothing new. The 300 ms sleep gives its background work time to run before
        // the looper is idled.
        alarms.cancel(alarm.operation);
        first.pause().stop().destroy();
        MainActivity second = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        AppTestSupport.idle();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals("False", stored(second));
    }

    /**
     * readData is a suspend function, so it is run inside a blocking coroutine. An interrupt
     * becomes an AssertionError so the helper needs no throws clause.
     */
    private static String stored(MainActivity activity) {
        try {
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> activity.readData("isFirstTime", continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens its own StatusStore on a readable database and collects the text of category 12, the
     * id HomeFragment gives to "Best".
     */
    private List<String> bestVerses() {
        StatusStore store = new StatusStore(app);
        store.database = store.helper.getReadableDatabase();
        List<String> verses = new ArrayList<>();
        for (StatusModel status : store.getStatusesByCategory(12)) {
            verses.add(status.getStatus());
        }
        store.database.close();
        return verses;
    }

    @Test
    public void theAlarmPostsABestVerseReArmsAndItsTapOpensTheEditor() throws Exception {
        // Exact alarms are allowed, and the store singleton is cleared so the receiver opens it
        // against this test's application.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long now = System.currentTimeMillis();
        StatusStore.instance = null;
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).setAction("ACTION_SET_REPETITIVE_EXACT"));
        AppTestSupport.idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1234);
        assertNotNull(notification);
        assertEquals("Channel_id_1", notification.getChannelId());
        String verse = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        assertTrue(verse, bestVerses().contains(verse));
        // The re-armed trigger must be two days after now, give or take one minute.
        long rearmed = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() - now;
        assertTrue(Math.abs(rearmed - TimeUnit.DAYS.toMillis(2)) < TimeUnit.MINUTES.toMillis(1));

        // The tap intent targets MainActivity and carries the verse under the "Test" extra.
        // Launching with it must show an EditorFragment whose caption holds that verse.
        Intent tap = savedIntent(notification.contentIntent);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(verse, tap.getStringExtra("Test"));
        ActivityController<MainActivity> opened = AppTestSupport.launch(tap);
        EditorFragment editor = (EditorFragment) AppTestSupport.current(opened.get());
        assertEquals(verse, editor.caption.getText().toString());

        // turning the device keeps one editor above Home: back leaves it
        opened.recreate();
        // Idling lets the recreated activity restore its navigation state before the current
        // fragment is looked up.
        AppTestSupport.idle();
        AppTestSupport.current(opened.get()).requireView().findViewById(R.id.iv_backBtn).performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.current(opened.get()) instanceof HomeFragment);
    }

    /**
     * An unknown action must neither post a notification nor schedule an alarm.
     */
    @Test
    public void anotherActionPostsNothing() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).setAction("OTHER"));
        AppTestSupport.idle();
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
