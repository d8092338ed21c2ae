package com.velsavio.framework;

import android.content.Intent;
import android.os.Bundle;

/**
 * Hears the activity's callbacks; CustomActivity forwards each one to every listener that was added
 * through VelsavioFacilitator.
 */
public interface ActivityListener {

	void onDestroy();

	void onResume();

	void onPause();

	void onStart();

	void onStop();

	void onRestart();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent intent);

	void onWindowFocusChanged(boolean hasFocus);

	void onLowMemory();

	void onSaveInstanceState(Bundle outState);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
