/*
 * Builds a broadcast PendingIntent aimed at AlarmReceiver that carries the target time, and
 * registers it with the system AlarmManager as an RTC_WAKEUP alarm. The constructor looks up the
 * AlarmManager once from the context, and scheduleExactAlarm reuses it on each call.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brivotro.hindi_shayari.Receiver.AlarmReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Schedules an exact alarm that is delivered to {@link AlarmReceiver}.
 */
public final class AlarmScheduler {

  public final Context context;

  public final AlarmManager alarmManager;

  /**
   * time is wall-clock milliseconds, since the alarm is RTC_WAKEUP.
   */
  public final void scheduleExactAlarm(final long time) {
    Intent intent = new Intent(context, AlarmReceiver.class);
    intent.setAction("ACTION_SET_REPETITIVE_EXACT");
    intent.putExtra("EXTRA_EXACT_ALARM_TIME", time);
    // Request code 1, the fixed action and FLAG_UPDATE_CURRENT give every call the same
    // PendingIntent. A new call therefore overwrites the time extra and replaces the alarm already
    // set, rather than adding a second one.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getPendingIntent(\n      …          }\n            )");
    AlarmManager manager = this.alarmManager;
    // If getSystemService returned null, the call quietly schedules nothing.
    if (manager != null) {
      // From API 23, setExactAndAllowWhileIdle can fire during Doze. Older versions fall back to
      // set, which from API 19 the system may batch.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
      } else {
        manager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
      }
    }
  }

  public AlarmScheduler(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }
}
