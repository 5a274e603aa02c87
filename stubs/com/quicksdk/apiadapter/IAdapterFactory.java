package com.quicksdk.apiadapter;

/** Stand-in for the host framework (com.quicksdk), which no registry serves: only what the adapter calls. */
public interface IAdapterFactory {
	IActivityAdapter adtActivity();
	IExtendAdapter adtExtend();
	IPayAdapter adtPay();
	ISdkAdapter adtSdk();
	IUserAdapter adtUser();
}
