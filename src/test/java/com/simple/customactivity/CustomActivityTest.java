/*
 * Drives CustomActivity under Robolectric and checks the hooks the game calls: the permission
 * request and alarm cleanup at launch, scheduling alarms and the notification one posts when
 * fired, the clipboard copy, the progress dialog, messages to the engine, and the facilitator's
 * listener registry and thread queueing. Results are read back from Robolectric shadows (alarm
 * manager, notification manager, clipboard, dialogs and the log), not from the activity's own
 * state. Calls that cross threads are settled by idling the main looper before asserting.
 */
package com.simple.customactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.velsavio.framework.ActivityListener;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.VelsavioFacilitator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Shadow of the application's AlarmManager, so alarms set by the test or by the activity all
	 * appear in getScheduledAlarms.
	 */
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

	private CustomActivity launch() {
		// setup() runs create, start, postCreate, resume and visible, so all launch-time work has
		// happened by the time this returns.
		return Robolectric.buildActivity(CustomActivity.class).setup().get();
	}

	@Test
	public void startAsksForPermissionsAndDropsAlarmZero() {
		// Same receiver and request code 0 as the alarm that launch is expected to cancel, which
		// is why the schedule must end up empty.
		PendingIntent zero = PendingIntent.getBroadcast(app, 0, new Intent(app, AlarmReceiver.class), 0);
		((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, 1000, zero);

		CustomActivity activity = launch();

		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// Both permissions are expected in one request with code 1.
		assertEquals(1, request.requestCode);
		assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
				Arrays.asList(request.requestedPermissions));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertEquals(activity, Velsavio.getFacilitator().getActivity());
		// The first Utils log line shows that push was started with the application's package
		// name.
		assertEquals("initTui com.velsavio.archery", ShadowLog.getLogsForTag("Utils").get(0).msg);

		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// With both permissions already granted, a second launch must request nothing.
		assertNull(shadowOf(launch()).getLastRequestedPermission());
	}

	@Test
	public void alarmFiresItsNotificationAndCancelDropsResidZero() {
		CustomActivity activity = launch();
		// before and after bracket the call, so the trigger time is checked within a window rather
		// than exactly.
		long before = Calendar.getInstance().getTimeInMillis();
		activity.Alarm(60, "Title", "Text", 5);
		long after = Calendar.getInstance().getTimeInMillis();
		// The fourth argument becomes the PendingIntent's request code: 5 for the first alarm, 0
		// for this one.
		activity.Alarm(3000000, "Later", "Much later", 0);

		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(2, scheduled.size());
		ShadowAlarmManager.ScheduledAlarm first = scheduled.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, first.type);
		assertEquals(5, shadowOf(first.operation).getRequestCode());
		// 60 seconds becomes 60000 ms added to the current time. For example, with before at 1000
		// and after at 1003, the trigger must lie between 61000 and 61003.
		assertTrue(first.triggerAtTime >= before + 60000 && first.triggerAtTime <= after + 60000);
		// 3000000 s is 3000000000 ms, above the int maximum of 2147483647, so this shows the
		// conversion does not wrap. The bound sits one second lower to allow for timing slack.
		assertTrue(scheduled.get(1).triggerAtTime > after + 2999999000L);

		activity.cancelNotification();
		// cancelNotification is expected to drop only the alarm with request code 0, leaving the
		// request-code-5 alarm.
		assertEquals(Arrays.asList(first), alarms.getScheduledAlarms());

		alarms.fireAlarm(first);
		// Idling runs any work the broadcast left queued on the main thread before the
		// notifications are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("Title", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Text", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
		// The tap target must be CustomActivity, as AlarmReceiver builds it.
		assertEquals(CustomActivity.class.getName(),
				shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void copyUidReachesTheClipboard() throws InterruptedException {
		launch().CopyUID("uid-42");
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// Polls up to 200 rounds of 10 ms, about two seconds, idling the main looper each round,
		// until a clip appears.
		for (int i = 0; i < 200 && !clipboard.hasPrimaryClip(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("uid-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void progressDialogShowsAndDismisses() throws InterruptedException {
		CustomActivity activity = launch();
		activity.ShowProgressDialog(true);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading", shadowOf(dialog).getTitle().toString());
		assertEquals("Please, Wait a minute.", shadowOf(dialog).getMessage().toString());
		activity.ShowProgressDialog(false);
		assertFalse(dialog.isShowing());

		// The second round shows from the test thread and then shows and hides from a worker
		// thread. After the looper runs whatever the worker posted, no dialog shown so far may
		// still be up, so a repeated show must not leave an earlier dialog showing.
		activity.ShowProgressDialog(true);
		Thread game = new Thread(() -> { activity.ShowProgressDialog(true); activity.ShowProgressDialog(false); });
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			assertFalse(shown.isShowing());
		}
	}

	@Test
	public void sendMessageReachesTheEngine() {
		launch().sendMessage("GameObject", "OnPush", "payload");
		// UnityPlayer logs each UnitySendMessage under its tag, with object, method and parameter
		// as passed.
		assertEquals("UnitySendMessage GameObject.OnPush(payload)", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
	}

	@Test
	public void listenersHearCallbacksUntilRemoved() throws InterruptedException {
		// Keeps the controller so later lifecycle steps drive this same activity.
		ActivityController<CustomActivity> controller = Robolectric.buildActivity(CustomActivity.class).setup();
		CustomActivity activity = controller.get();
		VelsavioFacilitator facilitator = Velsavio.getFacilitator();
		List<String> heard = new ArrayList<>();
		// Each listener writes every callback as a string into heard, so order and arguments are
		// checked against one list.
		Supplier<ActivityListener> make = () -> new ActivityListener() {
			public void onDestroy() { heard.add("destroy"); }
			public void onResume() { heard.add("resume"); }
			public void onPause() { heard.add("pause"); }
			public void onStart() { heard.add("start"); }
			public void onStop() { heard.add("stop"); }
			public void onRestart() { heard.add("restart"); }
			public void onActivityResult(int requestCode, int resultCode, Intent data) { heard.add("result " + requestCode + " " + resultCode + " " + data.getAction()); }
			public void onNewIntent(Intent intent) { heard.add("intent " + intent.getAction()); }
			public void onWindowFocusChanged(boolean hasFocus) { heard.add("focus " + hasFocus); }
			public void onLowMemory() { heard.add("low"); }
			public void onSaveInstanceState(Bundle outState) { heard.add("save"); }
			public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
				// Removes itself during dispatch. Both permission entries in the expected list
				// show that the second listener is still reached after the first one leaves, and
				// that each removal returned true.
				heard.add("permissions " + requestCode + " " + permissions[0] + " " + grantResults[0] + " " + facilitator.removeListener(this));
			}
		};
		ActivityListener listener = make.get();
		assertTrue(facilitator.addListener(listener));
		// A second add of the same listener returns false, and each callback appears once in
		// heard.
		assertFalse(facilitator.addListener(listener));

		// restart brings onRestart followed by onStart, hence restart then start in the expected
		// list.
		controller.pause().stop().restart().resume();
		activity.onActivityResult(7, 8, new Intent("done"));
		activity.onNewIntent(new Intent("again"));
		activity.onWindowFocusChanged(true);
		activity.onLowMemory();
		activity.onSaveInstanceState(new Bundle());
		// Added just before the permission callback, which is the only one it hears.
		assertTrue(facilitator.addListener(make.get()));
		activity.onRequestPermissionsResult(1, new String[] {"p"}, new int[] {0});
		assertEquals(Arrays.asList("pause", "stop", "restart", "start", "resume", "result 7 8 done", "intent again",
				"focus true", "low", "save", "permissions 1 p 0 true", "permissions 1 p 0 true"), heard);

		Thread[] ranOn = new Thread[1];
		// queueEvent is called from a worker thread; AndroidUi must land the runnable on the main
		// thread, where it runs once the looper is idled.
		Thread background = new Thread(() -> facilitator.queueEvent(ThreadingContext.AndroidUi, () -> ranOn[0] = Thread.currentThread()));
		background.start();
		background.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Looper.getMainLooper().getThread(), ranOn[0]);

		heard.clear();
		// Both listeners removed themselves earlier, so pause, stop and destroy reach no one.
		controller.pause().stop().destroy();
		assertTrue(heard.isEmpty());
	}
}
