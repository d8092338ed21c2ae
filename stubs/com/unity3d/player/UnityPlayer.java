/*
 * Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: it holds only the members
 * that the project calls and logs what reaches the engine.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    private static final String TAG = "UnityPlayer";

    public static Activity currentActivity;

    public static void UnitySendMessage(String objectName, String methodName, String parameter) {
        Log.d(TAG, "UnitySendMessage " + objectName + "." + methodName + "(" + parameter + ")");
    }

    /** Hides the soft keyboard. */
    static void access$6300(UnityPlayer unityPlayer) {
        Log.d(TAG, "hideSoftInput");
    }

    void nativeSetInputString(String inputString) {
        Log.d(TAG, "nativeSetInputString " + inputString);
    }

    void nativeSoftInputClosed() {
        Log.d(TAG, "nativeSoftInputClosed");
    }

    /** A task that the engine runs on its thread. */
    abstract class d {
        d(byte unused) {
        }

        public abstract void a();
    }
}
