package com.velsavio.archery;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.util.Log;

public class MyFirebaseInstanceIDJobService extends JobIntentService
{

    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent work) {
        try {
            enqueueWork(context, MyFirebaseInstanceIDJobService.class, JOB_ID, work);
        }
        catch (Exception ex){
            Log.e("Firebase", "registration not queued", ex);
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            // Starts whatever service the queued intent names; a failure, such as Android 8's
            // refusal to start a service from the background, is logged and not retried.
            startService(intent);

        }
        catch (Exception ex){
            Log.e("Firebase", "registration not started", ex);
        }
    }
}
