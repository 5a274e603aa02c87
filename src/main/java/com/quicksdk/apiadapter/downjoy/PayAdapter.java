/*
 * Sends a payment request to the channel SDK's payment dialog and reports the outcome through
 * QuickSDK's pay notifier. pay reads the order and role fields on the calling thread, then posts
 * the dialog call to the UI thread, and the dialog's callback later maps result codes to notifier
 * calls. charge does nothing and getPayParams returns null.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.PayNotifier;

public class PayAdapter implements IPayAdapter {
	private final String logTag = "quicksdk apiadapter.downjoy";

	public PayAdapter() {

	}

	public static PayAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		private static PayAdapter instance = new PayAdapter();
	}

	@Override
	public void charge(final Activity activity, final OrderInfo orderInfo, final GameRoleInfo gameRoleInfo) {
		// nothing
	}
	
	@Override
	public String getPayParams() {
		return null;
	}

	@Override
	public void pay(final Activity activity, final String sChannelOrderID, final String sChannelParams, 
			final OrderInfo orderInfo, final GameRoleInfo gameRoleInfo) {
		// A null order is reported as a failure with an empty order id, or only logged when no pay
		// notifier is registered.
		if (orderInfo == null) {
			if (QuickSDK.getInstance().getPayNotifier() != null) {
				QuickSDK.getInstance().getPayNotifier().onFailed("", "充值失败", "订单信息为空。");
			} else {
				Log.e(logTag, "充值失败，订单信息为空。");
			}
		} else {
			try {
				// The amount goes through its string form, so an amount of 6 becomes "6" and then
				// 6.0f. A value that does not parse throws NumberFormatException, which the catch
				// below reports.
				final float amountValue = Float.valueOf("" + orderInfo.getAmount());
				final String goodsNameValue = orderInfo.getGoodsName();
				final String goodsDescValue = orderInfo.getGoodsDesc();
				// The channel order id is preferred; when it is null or empty, the game's own
				// cpOrderID is sent instead.
				final String cpOrderIdValue = TextUtils.isEmpty(sChannelOrderID) ? orderInfo.getCpOrderID() : sChannelOrderID;
				final String serverNameValue = gameRoleInfo.getServerName();
				final String gameRoleNameValue = gameRoleInfo.getGameRoleName();

				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SdkAdapter.getInstance().getDownjoy().openPaymentDialog(activity, amountValue,
								goodsNameValue, goodsDescValue, cpOrderIdValue, serverNameValue,
								gameRoleNameValue, new CallbackListener<String>(){

							@Override
							public void callback(int code, String msg) {
								// Code 2000 reports success with the channel and game order ids
								// and the order's extras. Code 2001 reports failure with the SDK
								// message. Any other code, or a missing notifier, produces no
								// report.
								PayNotifier notifier = QuickSDK.getInstance().getPayNotifier();
								if(notifier != null){
									if (code == 2000) {
										notifier.onSuccess(sChannelOrderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
									} else if (code == 2001) {
										notifier.onFailed(orderInfo.getCpOrderID(), "支付失败", msg.toString());
									}
								}
							}
							
						});
					}
				});
			} catch (Exception e) {
				if (QuickSDK.getInstance().getPayNotifier() != null) {
					QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage(), Log.getStackTraceString(e));
				} else {
					Log.e(logTag, "充值失败:" + e.getMessage());
					Log.e(logTag, Log.getStackTraceString(e));
				}
			}
		}
	}
}
