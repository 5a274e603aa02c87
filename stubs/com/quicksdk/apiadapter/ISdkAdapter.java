package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface ISdkAdapter {
	void checkUpdate(Activity activity);
	void init(Activity activity);
	void exit(Activity activity);
	boolean isShowExitDialog();
	String getChannelSdkVersion();
	String getSdkSubVersion();
}
