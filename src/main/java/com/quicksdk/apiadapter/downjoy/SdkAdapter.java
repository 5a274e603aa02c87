/*
 * Creates and owns the channel SDK object that the other adapters fetch through getDownjoy. init
 * reads the merchant, app, server-sequence and key settings from AppConfig and builds the object.
 * On the SDK's init-complete callback it enables the floating icon after login and reports init
 * success. exit opens the channel's exit dialog, and hideToolbar and showToolbar toggle the icon
 * once the object exists.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.InitListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.utility.AppConfig;

public class SdkAdapter implements ISdkAdapter {
	private final String logTag = "quicksdk apiadapter.downjoy";

	public SdkAdapter() {
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		private static SdkAdapter instance = new SdkAdapter();
	}
	
	/**
	 * Null until init assigns it. Readers outside init either check for null or assume init has
	 * already run.
	 */
	Downjoy downjoy;
	
	public Downjoy getDownjoy(){
		return downjoy;
	}

	@Override
	public void checkUpdate(Activity activity) {
		Log.d(logTag, "checkUpdate");
		// nothing
	}

	@Override
	public void init(final Activity activity) {
		try{
		
			if(AppConfig.getInstance().getDebugMode()){ 
				Log.d(logTag, "init"); 
			}
            
              // Values are read by these config keys, and the app key is passed as the SDK's
              // secret key argument.
              String	MERCHANT_ID = AppConfig.getInstance().getConfigValue("channel_merchant_id");
        	  String	SRV_SEQ_NUM = AppConfig.getInstance().getConfigValue("channel_server_seq_num");
        	  String 	APP_ID = AppConfig.getInstance().getConfigValue("channel_app_id");
                String	SECRET_KEY =  AppConfig.getInstance().getConfigValue("channel_app_key");
			
				downjoy = Downjoy.getInstance(activity, MERCHANT_ID, APP_ID, SRV_SEQ_NUM, SECRET_KEY, new InitListener(){
					@Override
					public void onInitComplete() {
						Log.e(logTag, "onInitComplete");
						downjoy.showDownjoyIconAfterLogined(true);
						downjoy.setInitLocation(0);
						
						if(QuickSDK.getInstance().getInitNotifier() != null){
							QuickSDK.getInstance().getInitNotifier().onSuccess();
						}
					}});
	        }catch(Exception e){
	        	e.printStackTrace();
				// Any exception while reading config or building the SDK object becomes an init
				// failure for the registered notifier, if one is registered.
				if(QuickSDK.getInstance().getInitNotifier() != null){
					QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(),e.getStackTrace().toString());
				}
	        }
	}
	
	@Override
	public void exit(final Activity activity){
		Log.d(logTag, "exit");
		downjoy.openExitDialog(activity, new CallbackListener<String>(){

			@Override
			public void callback(int code, String msg) {
				if(QuickSDK.getInstance().getExitNotifier() != null){
					// Code 2000 confirms the exit. Any other code reports failure, with the SDK
					// message passed as both arguments.
					if(2000 == code){
						QuickSDK.getInstance().getExitNotifier().onSuccess();
					}else{
						QuickSDK.getInstance().getExitNotifier().onFailed(msg, msg);
					}
				}
			}
			
		});
	}
	
	public void hideToolbar(){
		if(downjoy != null){
    		downjoy.showDownjoyIconAfterLogined(false);
    	}
	}
	
	public void showToolbar(){
		if(downjoy != null){
    		downjoy.showDownjoyIconAfterLogined(true);
    	}
	}
	
	@Override
	public boolean isShowExitDialog(){
		return true;
	}
	
	/**
	 * 渠道对应的SDK版本号
	 */
	@Override
	public String getChannelSdkVersion(){
		return "4.1.1";
	}
	
	/**
	 * 子版本
	 */
	@Override
	public String getSdkSubVersion(){
		return "0.0.3";
	}
}
