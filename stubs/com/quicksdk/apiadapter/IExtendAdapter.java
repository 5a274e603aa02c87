package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface IExtendAdapter {
	String callFunction(Activity activity, int iFuncCode);
	boolean isFunctionSupported(int iFuncCode);
}
