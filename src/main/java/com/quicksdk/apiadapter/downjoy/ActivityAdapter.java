/*
 * Forwards host activity lifecycle callbacks to the channel SDK object held by SdkAdapter. Only
 * onPause, onResume and onDestroy reach that object, and each first checks that SdkAdapter has
 * created it, so callbacks arriving before init has run only log. The other callbacks just log
 * their name.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;

public class ActivityAdapter implements IActivityAdapter {
	private final String logTag = "quicksdk apiadapter.downjoy";

	public ActivityAdapter() {

	}

	/**
	 * Lazy holder idiom: the nested class, and with it the single instance, is initialized on the
	 * first call, and JVM class initialization makes every caller get the same object.
	 */
	public static ActivityAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		private static ActivityAdapter instance = new ActivityAdapter();
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
                                 int resultCode, Intent data) {
		Log.d(logTag, "onActivityResult");
		// nothing
	}

	@Override
	public void onApplicationInit(Context applicationContext) {
		Log.d(logTag, "onApplicationInit");
		// nothing
	}

	@Override
	public void onCreate(Activity activity) {
		Log.d(logTag, "onCreate");
		// nothing
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.d(logTag, "onDestroy");
		// getDownjoy stays null until SdkAdapter.init assigns it, so this guard keeps a destroy
		// before or without init from throwing NullPointerException.
		if(SdkAdapter.getInstance().getDownjoy() != null)
			SdkAdapter.getInstance().getDownjoy().destroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d(logTag, "onNewIntent");
		// nothing
	}

	@Override
	public void onPause(Activity activity) {
		Log.d(logTag, "onPause");
		if(SdkAdapter.getInstance().getDownjoy() != null)
			SdkAdapter.getInstance().getDownjoy().pause();
	}

	@Override
	public void onRestart(Activity activity) {
		Log.d(logTag, "onRestart");
		// nothing
	}

	@Override
	public void onResume(Activity activity) {
		Log.d(logTag, "onResume");
		// Unlike pause and destroy, resume is handed the current activity.
		if(SdkAdapter.getInstance().getDownjoy() != null)
			SdkAdapter.getInstance().getDownjoy().resume(activity);
	}

	@Override
	public void onStart(Activity activity) {
		Log.d(logTag, "onStart");
		// nothing
	}

	@Override
	public void onStop(Activity activity) {
		Log.d(logTag, "onStop");
		// nothing
	}
}
