/*
 * Hands the host framework the five channel adapters. Each call logs the interface name and
 * returns that adapter's shared instance from its getInstance, so repeated calls yield the same
 * object.
 */
package com.quicksdk.apiadapter.downjoy;

import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

public class AdapterFactory implements IAdapterFactory {

	private final String logTag = "quicksdk apiadapter.downjoy";

	@Override
	public IActivityAdapter adtActivity() {
		Log.d(logTag, "IActivityAdapter");
		return ActivityAdapter.getInstance();
	}

	@Override
	public IExtendAdapter adtExtend() {
		Log.d(logTag, "IExtendAdapter");
		return ExtendAdapter.getInstance();
	}

	@Override
	public IPayAdapter adtPay() {
		Log.d(logTag, "IPayAdapter");
		return PayAdapter.getInstance();
	}

	@Override
	public ISdkAdapter adtSdk() {
		Log.d(logTag, "ISdkAdapter");
		// This instance is also the one the other adapters read the channel SDK object from
		// through getDownjoy.
		return SdkAdapter.getInstance();
	}

	@Override
	public IUserAdapter adtUser() {
		Log.d(logTag, "IUserAdapter");
		return UserAdapter.getInstance();
	}

}
