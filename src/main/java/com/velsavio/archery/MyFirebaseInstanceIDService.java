/*
 * Starts RegistrationIntentService whenever the registration token is refreshed. From Android 8.0
 * (API 26) the start is queued through MyFirebaseInstanceIDJobService, because that release
 * restricts starting services from the background; older releases start it directly.
 */
package com.velsavio.archery;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.cpp.FcmInstanceIDListenerService;
import com.google.firebase.messaging.cpp.RegistrationIntentService;

public class MyFirebaseInstanceIDService extends FcmInstanceIDListenerService
{

    @Override
    public void onCreate()
    {
        Log.e("Firebase", "onCreate");
        super.onCreate();
    }

    @Override
    public void onTokenRefresh()
    {
        Log.e("Firebase", "onTokenRefresh");

        // Any exception here is swallowed without a log entry, so a failed start goes unnoticed.
        try
        {
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                MyFirebaseInstanceIDJobService.enqueueWork(this, new Intent(this, RegistrationIntentService.class));
            }
             else
            {
                startService(new Intent(this, RegistrationIntentService.class));
            }

        } catch (Exception ex)
        {
        }
    }
}
