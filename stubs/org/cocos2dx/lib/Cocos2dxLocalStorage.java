// Stand-in for the engine's local storage: keeps the items in the app's SharedPreferences.
package org.cocos2dx.lib;

import android.app.ActivityThread;
import android.content.SharedPreferences;

public class Cocos2dxLocalStorage {
	private static SharedPreferences prefs;

	public static boolean init(String dbName, String tableName) {
		prefs = ActivityThread.currentApplication().getSharedPreferences(dbName + "." + tableName, 0);
		return true;
	}

	public static String getItem(String key) {
		// A missing key gives an empty string in this stub, whereas the engine's version returns
		// null.
		return prefs.getString(key, "");
	}

	public static void setItem(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public static void destory() {
		// Only drops the reference, whereas the engine's version closes its SQLite database.
		prefs = null;
	}
}
