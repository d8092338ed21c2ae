package com.velsavio.archery;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

public class MyFirebaseInstanceIDJobService extends JobIntentService
{

    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent work) {
        try {
            enqueueWork(context, MyFirebaseInstanceIDJobService.class, JOB_ID, work);
        }
        catch (Exception ex){

        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            // Starts whatever service the queued intent names; exceptions are dropped, so failed
            // work is neither retried nor reported.
            startService(intent);

        }
        catch (Exception ex){

        }
    }
}
