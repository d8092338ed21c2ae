/*
 * Stand-in for the Unity plug-in's activity that hosts the engine, which is not rebuilt here: an
 * Activity that makes itself the engine's current activity.
 */
package com.prime31;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
