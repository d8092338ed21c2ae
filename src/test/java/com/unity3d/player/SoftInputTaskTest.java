/*
 * Checks how SoftInputTask hands keyboard results to the engine, reading the engine calls back in
 * order from the UnityPlayer log tag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoftInputTaskTest {

	private List<String> run(boolean hideKeyboard, String inputString, int status) {
		// a() is called directly on the test thread, so its effects are logged before the log is
		// read.
		new SoftInputTask(new UnityPlayer(), hideKeyboard, inputString, status).a();
		List<String> heard = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
			heard.add(item.msg);
		}
		return heard;
	}

	@Test
	public void typedStringReachesTheEngine() {
		assertEquals(Arrays.asList("nativeSetInputString hello"), run(false, "hello", 0));
	}

	@Test
	public void hidingTakesThePlaceOfTheStringAndCloseIsReported() {
		// With hideKeyboard true, the string is never sent to the engine.
		assertEquals(Arrays.asList("hideSoftInput", "nativeSoftInputClosed"), run(true, "hello", 1));
	}
}
