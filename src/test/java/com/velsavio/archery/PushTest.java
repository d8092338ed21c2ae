/*
 * Feeds messages to MyFirebaseMessagingService and reads back the notifications it posts. The
 * tests cover filling a template, falling back to the raw body, and dropping pushes that have no
 * title. A separate test follows a token refresh through the job scheduler to the registration
 * service, including a start that fails.
 */
package com.velsavio.archery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.cpp.RegistrationIntentService;
import com.simple.customactivity.CustomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private List<Notification> push(RemoteMessage.Builder message) {
		// setupService runs onCreate first, so the service is in the state in which the system
		// would deliver messages to it.
		Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void pushFillsItsTemplateAndOpensTheGame() {
		// The body is a key, a bar, then arguments separated by semicolons; FriendOnlinePush01
		// with Ann;Bob is expected to render as "Ann and Bob are online now."
		List<Notification> posted = push(new RemoteMessage.Builder("sender").addData("body", "FriendOnlinePush01|Ann;Bob").addData("title", "Friends"));
		assertEquals(1, posted.size());
		assertEquals("Friends", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Ann and Bob are online now.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
		// A zero id would mean the icon lookup by name found nothing.
		assertTrue(posted.get(0).getSmallIcon().getResId() != 0);
		assertEquals(CustomActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void unknownKeyShowsTheRawBody() {
		List<Notification> posted = push(new RemoteMessage.Builder("sender").addData("body", "Plain words|x").addData("title", "News"));
		// "Plain words" is not a known key, so the whole body is shown, the bar and argument
		// included.
		assertEquals("Plain words|x", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void pushWithoutTitleIsDropped() {
		// Has a body but no title, so nothing is posted.
		assertTrue(push(new RemoteMessage.Builder("sender").addData("body", "FriendOnlinePush02|Ann")).isEmpty());
	}

	@Test
	public void tokenRefreshQueuesTheRegistration() {
		Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
		List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
		// onTokenRefresh is expected to schedule exactly one job for
		// MyFirebaseInstanceIDJobService instead of doing the registration itself.
		assertEquals(1, jobs.size());
		assertEquals(MyFirebaseInstanceIDJobService.class.getName(), jobs.get(0).getService().getClassName());

		Robolectric.setupService(MyFirebaseInstanceIDJobService.class).onHandleWork(new Intent(app, RegistrationIntentService.class));
		// Handling the job is expected to start RegistrationIntentService.
		assertEquals(RegistrationIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		new MyFirebaseInstanceIDJobService() {
			// Throws the IllegalStateException that Android uses for service starts from the
			// background; the job must catch and log it under the Firebase tag instead of letting
			// it propagate.
			public ComponentName startService(Intent service) { throw new IllegalStateException("app is in background"); }
		}.onHandleWork(new Intent(app, RegistrationIntentService.class));
		List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Firebase");
		assertEquals("app is in background", logged.get(logged.size() - 1).throwable.getMessage());
	}
}
