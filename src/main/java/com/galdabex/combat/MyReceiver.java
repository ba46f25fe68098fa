/*
 * Opens AppActivity when a Parse push is tapped, bringing an existing instance forward rather than
 * stacking another.
 */
package com.galdabex.combat;

import android.content.Context;
import android.content.Intent;

import com.parse.ParsePushBroadcastReceiver;

import org.cocos2dx.cpp.AppActivity;

public class MyReceiver extends ParsePushBroadcastReceiver 
{

  	@Override
	protected void onPushOpen(Context context, Intent intent) {
	    Intent i = new Intent(context, AppActivity.class);
	    // NEW_TASK is required because a broadcast receiver's context is not an activity.
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	        | Intent.FLAG_ACTIVITY_SINGLE_TOP
	        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
	        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    context.startActivity(i);
	}
}
