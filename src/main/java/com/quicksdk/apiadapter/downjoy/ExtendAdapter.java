/*
 * Answers extension-function requests by numeric code. callFunction opens the channel SDK's member
 * center dialog for code 102 and returns "success"; any other code returns the default failure
 * string.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;

import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {
	// 构造函数。
	public ExtendAdapter() {
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		private static ExtendAdapter instance = new ExtendAdapter();
	}

	@Override
	public String callFunction(Activity activity, int iFuncCode) {
		String result ="faled, no such function";
		switch (iFuncCode) {
		case 102: // 个人中心
			SdkAdapter.getInstance().getDownjoy().openMemberCenterDialog(activity);
			result = "success";
			break;
		}
		
		return result;
	}
	
	@Override
	public boolean isFunctionSupported(int iFuncCode) {
		// Codes 102, 103 and 104 report true; every other code falls through to false.
		boolean result = false;
		
		switch (iFuncCode) {
		case 102:
		case 103:
		case 104:
			result = true;
			break;
		}
		return result;
	}
}
