package com.velsavio.framework;

import android.app.Activity;

/**
 * What the game's activity offers other plug-ins: the activity itself, its callbacks through
 * listeners, and a way to run code on one of its threads.
 */
public interface VelsavioFacilitator {

	Activity getActivity();

	boolean addListener(ActivityListener listener);

	boolean removeListener(ActivityListener listener);

	void queueEvent(ThreadingContext threadingContext, Runnable runnable);
}
