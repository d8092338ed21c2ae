/*
 * Turns an alarm broadcast into a single notification. It reads the title and text extras off the
 * incoming intent, builds a PendingIntent that reopens CustomActivity, and posts through the
 * NotificationManager under a fixed id. On O and later the notification needs a channel, which is
 * made on first use; older versions get sound and vibration through builder defaults instead.
 */
package com.simple.customactivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * Fires when an alarm that CustomActivity.Alarm set comes due, and posts the local notification
 * with the title and text that Alarm was given; tapping it opens the game.
 */
public class AlarmReceiver extends BroadcastReceiver {

	/**
	 * Serves as both the channel id and the channel's visible name on O and later.
	 */
	private static final String CHANNEL_ID = "ArcheryKing";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("Unity", "AlarmReceive");
		// A missing extra yields null, which is passed to the builder as is.
		String title = intent.getStringExtra("title");
		String text = intent.getStringExtra("text");

		Intent open = new Intent(context, CustomActivity.class);
		// NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TOP with
		// SINGLE_TOP brings a running instance forward instead of stacking another copy.
		open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT);
		// Looks up the icon by name at run time; getIdentifier returns 0 when no such drawable
		// exists.
		int icon = context.getResources().getIdentifier("ic_stat_ic_notification", "drawable", context.getPackageName());

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel is created once and reused afterwards.
			if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
				notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
			}
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
			builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
		}
		builder.setSmallIcon(icon).setTicker(title).setWhen(System.currentTimeMillis())
				.setContentTitle(title)
				.setContentText(text)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true);
		// Id 0 is fixed, so each new alarm replaces a notification still showing from an earlier
		// one instead of adding another.
		notificationManager.notify(0, builder.build());
	}
}
