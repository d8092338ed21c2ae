/*
 * Holds a soft-input result; a() either takes the hide path or passes non-null text to native
 * code, then checks status separately.
 */
package com.unity3d.player;

final class SoftInputTask extends UnityPlayer.d {
    final UnityPlayer unityPlayer;
    final boolean hideKeyboard;
    final String inputString;
    final int status;

    SoftInputTask(UnityPlayer unityPlayer, boolean hideKeyboard, String inputString, int status) {
        // The superclass is an inner class of UnityPlayer, so this qualified call binds it to the
        // given player.
        unityPlayer.super((byte) 0);
        this.unityPlayer = unityPlayer;
        this.hideKeyboard = hideKeyboard;
        this.inputString = inputString;
        this.status = status;
    }

    @Override
    public final void a() {
        // Hiding takes priority, so the text is dropped even if non-null.
        if (hideKeyboard) {
            UnityPlayer.access$6300(unityPlayer);
        } else if (inputString != null) {
            unityPlayer.nativeSetInputString(inputString);
        }

        // status 1 means the soft input was closed
        if (status == 1) {
            unityPlayer.nativeSoftInputClosed();
        }

    }
}
