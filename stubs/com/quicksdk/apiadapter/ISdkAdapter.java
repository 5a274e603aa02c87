package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for the host framework, which no registry serves. */
public interface ISdkAdapter {
	void checkUpdate(Activity activity);
	void init(Activity activity);
	void exit(Activity activity);
	boolean isShowExitDialog();
	String getChannelSdkVersion();
	String getSdkSubVersion();
}
