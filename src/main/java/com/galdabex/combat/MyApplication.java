/*
 * Initializes Parse when the app process starts, then saves the current installation in the
 * background. After a successful save, if the installation has no userId yet, it copies the userId
 * from the Cocos2d-x local store into the installation with both receive flags on. It then writes
 * the installation's ids back into that store.
 */
package com.galdabex.combat;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.SaveCallback;

import org.cocos2dx.lib.Cocos2dxLocalStorage;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(this, 
				"YOUR_PARSE_APPLICATION_ID", 
				"YOUR_PARSE_CLIENT_KEY");
		// The callback runs once the save finishes, so the installation's ids are read only after
		// this first save.
		ParseInstallation.getCurrentInstallation().saveInBackground(
				new SaveCallback() {
					@Override
					public void done(ParseException e) {
						ParseInstallation i = ParseInstallation.getCurrentInstallation();
						if( e == null && (i.getString("userId") == null || i.getString("userId").isEmpty()) 
								&& Cocos2dxLocalStorage.init("share.db", "data")) {
							String userId = Cocos2dxLocalStorage.getItem("userId");
							// An empty stored userId leaves the installation unchanged, but its
							// ids are still written to local storage below.
							if( !userId.isEmpty() ) {
								i.put("userId", userId);
								i.put("receive_mail", true);
								i.put("receive_declare", true);
								i.saveInBackground();
							}

							Cocos2dxLocalStorage.setItem("installationId",
									i.getString("installationId"));
							Cocos2dxLocalStorage.setItem("installationObjectId",
									i.getObjectId());
							Cocos2dxLocalStorage.destory();
						}
					}
		});
	}

	// XORs every character with 3
	private String conv( String in ) {
		char [] outs = in.toCharArray();
		for( int i = 0; i < outs.length; i++ ){
			outs[i] ^= 3;
		}
		return String.valueOf(outs);
	}
}
