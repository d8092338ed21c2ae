/*
 * Stand-in for the push SDK com.pushmsg.sypj, which no registry serves: it keeps the application
 * context and logs that push was started.
 */
package com.pushmsg.sypj;

import android.content.Context;
import android.util.Log;

public class Utils {

    private static Utils instance;

    private final Context context;

    private Utils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Utils getInstance(Context context) {
        if (instance == null) {
            instance = new Utils(context);
        }
        return instance;
    }

    public void initTui() {
        Log.d("Utils", "initTui " + context.getPackageName());
    }
}
