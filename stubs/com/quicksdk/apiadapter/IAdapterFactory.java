package com.quicksdk.apiadapter;

/** Stand-in for the host framework, which no registry serves. */
public interface IAdapterFactory {
	IActivityAdapter adtActivity();
	IExtendAdapter adtExtend();
	IPayAdapter adtPay();
	ISdkAdapter adtSdk();
	IUserAdapter adtUser();
}
