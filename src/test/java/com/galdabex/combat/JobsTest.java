/*
 * Robolectric tests for two app behaviours: a stored userId reaching the Parse installation
 * record, and a push-open broadcast launching AppActivity with exact task flags. The first test
 * writes the id, then repeatedly idles the main looper and re-reads local storage until an
 * installation object id appears and the fetched installation carries that userId.
 */
package com.galdabex.combat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.parse.ParseObject;

import org.cocos2dx.lib.Cocos2dxLocalStorage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Test
	public void registrationLinksStoredUserId() throws Exception {
		Cocos2dxLocalStorage.init("share.db", "data");
		Cocos2dxLocalStorage.setItem("userId", "u1");
		String userId = null;
		// Allows up to about 20 seconds (100 tries × 200 ms) for the link to appear.
		for (int n = 0; n < 100 && !"u1".equals(userId); n++) {
			Thread.sleep(200);
			shadowOf(Looper.getMainLooper()).idle();
			Cocos2dxLocalStorage.init("share.db", "data");
			String id = Cocos2dxLocalStorage.getItem("installationObjectId");
			// A missing key reads as an empty string here, so emptiness means no installation has
			// been saved yet.
			if (!id.isEmpty())
				userId = ParseObject.createWithoutData("_Installation", id).fetch().getString("userId");
		}
		assertEquals("u1", userId);
	}

	@Test
	public void pushOpenStartsGame() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.parse.push.intent.OPEN").setPackage("com.galdabex.combat"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals("org.cocos2dx.cpp.AppActivity", started.getComponent().getClassName());
		// The flags must match exactly, so any extra flag fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
	}
}
