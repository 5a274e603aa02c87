package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for the host framework, which no registry serves. */
public interface IExtendAdapter {
	String callFunction(Activity activity, int iFuncCode);
	boolean isFunctionSupported(int iFuncCode);
}
