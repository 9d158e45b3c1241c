/*
 * Keeps a repeating alarm alive and posts a notification: each broadcast with the matching action
 * first books the next exact alarm two days ahead, then shows a random status from category 12.
 * Tapping the notification opens MainActivity on its parent back stack, and the fixed id 1234
 * makes each notification replace the previous one.
 */
package com.brivotro.hindi_shayari.Receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.TaskStackBuilder

import app.status.db.StatusStore

import com.brivotro.hindi_shayari.Activity.MainActivity
import com.brivotro.hindi_shayari.R

import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

class AlarmReceiver : BroadcastReceiver() {

    lateinit var builder:Notification.Builder
    lateinit var notificationManager: NotificationManager
    lateinit var databaseAccess:StatusStore
    private val channelId = "Channel_id_1"
    lateinit var notificationChannel: NotificationChannel
    override fun onReceive(context: Context, intent: Intent) {
        val CurrentSdkInt = Build.VERSION.SDK_INT
        // Creates the shared store only when none exists yet, so every caller reuses one instance.
        if (StatusStore.instance == null) {
            StatusStore.instance = StatusStore(context)
        }
        databaseAccess = StatusStore.instance!!
        notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Other actions only set up the store and manager, then return without scheduling or
        // notifying.
        if (intent.action != null && intent.action == "ACTION_SET_REPETITIVE_EXACT") {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

            // Reschedule the alarm two days from now
            val calendar: Calendar = Calendar.getInstance()
            // Adds 2 × 86,400,000 = 172,800,000 ms to now, so a broadcast at time T books the next
            // one at T + 172,800,000 ms.
            calendar.timeInMillis = calendar.timeInMillis + TimeUnit.DAYS.toMillis(2)

            val exactInMillis = calendar.timeInMillis

            // The exact alarm fires once, so the receiver keeps the cycle going by booking the
            // same action again each time.
            val exactIntent = Intent(context, AlarmReceiver::class.java)
            exactIntent.action = "ACTION_SET_REPETITIVE_EXACT"
            exactIntent.putExtra("EXTRA_EXACT_ALARM_TIME", exactInMillis)
            // Request code 1 with the same action matches any earlier PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes its extras, so the alarm is replaced rather than
            // doubled.
            val exactPendingIntent =
                PendingIntent.getBroadcast(context, 1, exactIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            if (alarmManager != null) {
                // From API 23, setExactAndAllowWhileIdle fires even in Doze; older releases fall
                // back to set.
                if (CurrentSdkInt >= Build.VERSION_CODES.M){
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, exactInMillis, exactPendingIntent);

                }else{
                    alarmManager.set(AlarmManager.RTC_WAKEUP, exactInMillis, exactPendingIntent);

                }
            }

            databaseAccess.database = databaseAccess.helper.writableDatabase
            val statuses = databaseAccess.getStatusesByCategory(12)
            databaseAccess.database?.close()
            // nextInt(size) gives an index from 0 to size-1; on an empty list it throws
            // IllegalArgumentException, so category 12 needs at least one status.
            val randomIndex = Random().nextInt(statuses.size)
            val word = statuses.get(randomIndex).status
            val resultIntent:TaskStackBuilder
            val intent1:Intent
            // API 26+ needs a channel; creating one with an existing id does not duplicate it.
            if (CurrentSdkInt >= Build.VERSION_CODES.O) {
                notificationChannel = NotificationChannel(channelId, "Romantic Shayari", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableVibration(false)
                notificationManager.createNotificationChannel(notificationChannel)
                // Create the style here
                 builder = Notification.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_favourite_red)
                    .setContentTitle("\uD835\uDC02\uD835\uDC25\uD835\uDC22\uD835\uDC1C\uD835\uDC24 \uD835\uDC2D\uD835\uDC28 \uD835\uDC2F\uD835\uDC22\uD835\uDC1E\uD835\uDC30 ✍")
                    .setStyle(Notification.BigTextStyle().bigText(word))
                    .setAutoCancel(true)

                // Create the PendingIntent with the back stack here
                 resultIntent = TaskStackBuilder.create(context)
                 intent1 = Intent(context, MainActivity::class.java)
                intent1.putExtra("Test", word)
                resultIntent.addNextIntentWithParentStack(intent1)

                // Request code 0 with FLAG_UPDATE_CURRENT refreshes the "Test" extra each time, so
                // a tap carries the latest status.
                builder.setContentIntent(
                    resultIntent.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                )
            }
            else{

                // Same notification built without a channel id for releases before API 26.
                builder = Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_favourite_red)
                    .setContentTitle("\uD835\uDC02\uD835\uDC25\uD835\uDC22\uD835\uDC1C\uD835\uDC24 \uD835\uDC2D\uD835\uDC28 \uD835\uDC2F\uD835\uDC22\uD835\uDC1E\uD835\uDC30 ✍")
                    .setStyle(Notification.BigTextStyle().bigText(word))
                    .setAutoCancel(true)

                // Create the PendingIntent with the back stack here
                 resultIntent = TaskStackBuilder.create(context)
                 intent1 = Intent(context, MainActivity::class.java)
                intent1.putExtra("Test", word)
                resultIntent.addNextIntentWithParentStack(intent1)

                builder.setContentIntent(
                    resultIntent.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                )

            }

            // If an earlier step threw, nothing is posted, but the next alarm is already booked by
            // then.
            notificationManager.notify(1234, builder.build())

        }
    }
}
