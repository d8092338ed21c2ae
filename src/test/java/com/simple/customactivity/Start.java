/*
 * Runs the app inside Robolectric and prints what happens instead of asserting: the resolved
 * launcher class, any permissions the activity asked for, and each notification after a simulated
 * push. The activity class is loaded by name from the launch intent, so the run follows the
 * manifest rather than a class fixed in code.
 */
package com.simple.customactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.velsavio.archery.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The start, left out of the test run: does Android's part, launching the activity that the
 * manifest names as launcher, then hands Firebase's push from -Dbody and -Dtitle, when given, to
 * MyFirebaseMessagingService. Run with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws ClassNotFoundException {
		// Sends Robolectric's captured Log output to standard output, so the app's own log lines
		// appear between the printed results.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no launcher activity is declared, so the run
		// relies on the manifest declaring one.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("launching " + launch.getComponent().getClassName());
		// Passing the launch intent gives the activity the same intent a real launch would.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// Null means the activity requested no permissions during setup.
		if (request != null) {
			System.out.println("asked for " + Arrays.toString(request.requestedPermissions) + " with request code " + request.requestCode);
		}

		String body = System.getProperty("body");
		String title = System.getProperty("title");
		// Either property alone sends a push; a missing one is left out of the data map.
		if (body != null || title != null) {
			RemoteMessage.Builder push = new RemoteMessage.Builder("start");
			if (body != null) {
				push.addData("body", body);
			}
			if (title != null) {
				push.addData("title", title);
			}
			Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push.build());
			// Lists every notification the shadow manager holds, including any posted during
			// launch.
			for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
				System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
						+ " / " + notification.extras.getString(Notification.EXTRA_TEXT));
			}
		}
	}
}
