/*
 * Stand-in for the Java part of Firebase's C++ SDK, which no registry serves: the service that
 * Firebase tells of a new registration token.
 */
package com.google.firebase.messaging.cpp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class FcmInstanceIDListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
        Log.d("FcmInstanceIDListenerService", "onTokenRefresh");
    }
}
