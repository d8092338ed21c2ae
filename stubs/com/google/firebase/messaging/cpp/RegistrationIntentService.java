/*
 * Stand-in for the Java part of Firebase's C++ SDK, which no registry serves: the service that hands
 * a new registration token to the game. Here it logs that it was started and stops.
 */
package com.google.firebase.messaging.cpp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class RegistrationIntentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("RegistrationIntentService", "registration started");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
