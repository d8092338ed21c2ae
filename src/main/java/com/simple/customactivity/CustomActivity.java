/*
 * Hosts the Unity player activity and links native Android services to it. On creation it cancels
 * a pending alarm, creates the main-thread handler, registers itself as the framework facilitator,
 * and asks for runtime permissions before starting the push utility. Alarm schedules broadcasts to
 * AlarmReceiver that carry a title and text, and cancelNotification removes the one with request
 * code 0. Listeners added through addListener get each forwarded lifecycle, result and permission
 * callback in insertion order. Dialog, clipboard and queued work are all moved onto the UI thread,
 * so onCreate must run before CopyUID.
 */
package com.simple.customactivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velsavio.framework.ActivityListener;
import com.velsavio.framework.VelsavioFacilitator;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;
import com.prime31.UnityPlayerNativeActivity;
import com.pushmsg.sypj.Utils;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;

/**
 * Forwards every lifecycle callback to the registered listeners before calling the superclass, and
 * lets this activity act as the Velsavio facilitator.
 */
public class CustomActivity extends UnityPlayerNativeActivity implements VelsavioFacilitator{

    private float fSendPaymentPrice;
    /**
     * Static, so the last requested show or hide state is shared by every instance, while the
     * dialog it controls belongs to one instance.
     */
    private static boolean m_isShowProgressDialog=false;
	private ProgressDialog m_dialog;

	private String strPostStoryPath;
	/**
	 * A LinkedHashSet keeps insertion order for callbacks and stores a listener only once, so
	 * adding it a second time returns false.
	 */
	private LinkedHashSet<ActivityListener> activityListeners = new LinkedHashSet<ActivityListener>();

	private String encoding = "UTF-8";

	private String strKakaUID = "";

	/**
	 * Created in onCreate on the main thread, so runnables posted from CopyUID run there; a
	 * CopyUID call before onCreate would find it null.
	 */
	private Handler mHandler = null;

	@Override
	public Activity getActivity() {
		return this;
	}
	/**
	 * The permission request is only started, not awaited, so initTui runs at once whether or not
	 * the user later grants anything.
	 */
	public void initPermision(Context con){
		checkPermision();
		Utils.getInstance(con).initTui();
	}
	public void checkPermision() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Marshmallow+ Permission APIs
			String[] permission = {
					Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
			// As soon as one permission is missing, the whole array is requested and the loop
			// stops, so one system dialog covers both. Below API 23 these permissions are granted
			// at install and nothing is asked.
			for (int i = 0; i < permission.length; i++) {
				if (ContextCompat.checkSelfPermission(this, permission[i])
						!= PackageManager.PERMISSION_GRANTED) {
							ActivityCompat.requestPermissions(this, permission,1);
							break;
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs on every launch, so an alarm scheduled with request code 0 no longer fires once the
		// app is opened.
		cancelNotification();
		CheckRegisterID();

		mHandler = new Handler();

		Velsavio.setFacilitator(this);

		// 시작할때 실행되는 코드 초기 권한 받기위한 코드
		initPermision(this);
	}
	/** about Notification **/

	public void cancelNotification() {
		PendingIntent pendingIntent;
		Intent intent = new Intent(this, AlarmReceiver.class);
		// A PendingIntent matches on component and request code, not on extras, so this cancels an
		// alarm from Alarm only if its resid was 0.
		pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
	}
	public void Alarm(int time, String title, String text, int resid) {
		Log.d("Unity", "AlarmStart");
		Intent intent;
		PendingIntent sender;

		intent = new Intent(this, AlarmReceiver.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// AlarmReceiver shows these when the alarm fires.
		intent.putExtra("title", title);
		intent.putExtra("text", text);
		// resid is the request code. Alarms with different resid values coexist, but reusing one
		// replaces the earlier alarm together with its title and text.
		sender = PendingIntent.getBroadcast(this, resid, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		Calendar calendar = Calendar.getInstance();

		AlarmManager am = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
		// time is in seconds from now, so 60 fires 60000 ms later; the product is taken in long,
		// so a large time does not wrap into the past.
		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (time * 1000L), sender);
	}

	/** about Push Message RegisterID **/
	private void CheckRegisterID() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		}
	}

	private void SetRegisterID() {
		String senderId = "YOUR_SENDER_ID";
		Log.d(TAG, "OnCreate RegisterID A = " + senderId);
	}
	private String TAG="Unity";

    private void alert(String message) {
        // Dialogs must be shown from the UI thread. This builds on UnityPlayer.currentActivity
        // rather than on this instance.
        new AlertDialog.Builder(UnityPlayer.currentActivity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create().show();
    }

    public void sendMessage(String ObjectName, String MethodName, String Parm){
        // Catching UnsatisfiedLinkError means a call made while the native Unity library is not
        // loaded logs a line instead of crashing.
        try {
            UnityPlayer.UnitySendMessage(ObjectName, MethodName, Parm);
        } catch ( UnsatisfiedLinkError e){
            Log.d(TAG, "UnsatisfiedLinkError = "+e.getMessage());
        }
    }

	public void CopyUID(String uid) {
		// The posted runnable reads the field when it runs, not when it is posted. If CopyUID("a")
		// and then CopyUID("b") are called quickly, "b" may be copied twice.
		strKakaUID = uid;
		// The worker thread only posts to mHandler, and the clipboard write itself runs on the
		// main thread that created the handler.
		Thread th=new Thread(new Runnable() {
			@Override
			public void run() {
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
						clipboard.setText(strKakaUID);
					}
				});
			}
		});
		th.start();
	}
	public void ShowProgressDialog(boolean isShowProgressDailog){
		m_isShowProgressDialog = isShowProgressDailog;

		if(m_isShowProgressDialog)
		{
			// ProgressDialog.show must run on the UI thread; a dialog still showing is dismissed first.
			runOnUiThread(new Runnable() {
				public void run() {
					// m_dialog is set only on the UI thread, so this check and dismiss never
					// overlap a show from another call.
					if (m_dialog != null) {
						m_dialog.dismiss();
					}
					m_dialog=ProgressDialog.show(CustomActivity.this,"Loading","Please, Wait a minute.", true);
				}
			});
		}
		else {
			// Queued on the UI thread too, so it runs after a show posted before it.
			runOnUiThread(new Runnable() {
				public void run() {
					if (m_dialog != null) {
						m_dialog.dismiss();
					}
				}
			});
		}
	}

	@Override
	public boolean addListener(ActivityListener listener) {
		return activityListeners.add(listener);
	}

	@Override
	public boolean removeListener(ActivityListener listener) {
		return activityListeners.remove(listener);
	}

	@Override
	public void queueEvent(ThreadingContext threadingContext, Runnable runnable) {
		// Both branches hand the runnable to runOnUiThread, so every threading context ends up on
		// the UI thread. There it runs immediately if the caller is already on that thread, and is
		// queued otherwise.
		switch(threadingContext) {
			case AndroidUi:
				runOnUiThread(runnable);
				break;
			default:
				runOnUiThread(runnable);
		}
	}

	@Override
	protected void onDestroy() {
		// A copy is iterated so that a listener can remove itself, or add another, during its
		// callback without a ConcurrentModificationException; listeners added that way are first
		// called on the next event.
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onDestroy();
		}
		// Listeners run before the superclass in every forwarded callback, so they see the
		// activity before its own teardown or state change.
		super.onDestroy();
	}

	@Override
	public void onResume() {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onResume();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onStart() {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onStart();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onStop();
		}
		super.onStop();
	}

	@Override
	protected void onRestart() {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onRestart();
		}
		super.onRestart();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onNewIntent(intent);
		}
		super.onNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onWindowFocusChanged(hasFocus);
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onLowMemory() {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onLowMemory();
		}
		super.onLowMemory();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onSaveInstanceState(outState);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results go only to the listeners, including the request code 1 sent by checkPermision.
		for (ActivityListener listener : new ArrayList<ActivityListener>(activityListeners)) {
			listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

    private void SendInviteLinkMessage() {
    }
    private void RestoresendPaymentInfoStart() {
    }
    void GetFriends()
    {
	}



	void FriendInit ()
	{
	}
    public void SendTest()
    {
    }
    void GetLocalUser()
    {
	}
}
