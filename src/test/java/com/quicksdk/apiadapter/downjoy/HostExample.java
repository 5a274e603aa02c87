/*
 * Plays the host's part once from start to finish: it registers recording notifiers, initialises,
 * logs in as alice, reads the user back, pays, calls function 102, pauses and resumes, logs out
 * and exits, printing each notifier call and each channel log line. Printer and press are also
 * used by AdapterFactoryTest: Printer records into a shared static list, and press answers the
 * newest dialog. The looper is run after init and after every press, because results arrive
 * through posted work.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: plays the host framework's part under Robolectric, the way a game drives the adapter.
 * Run it with mvn -q test -Dtest=HostExample; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	/** A notifier that prints and records what it receives. */
	static class Printer implements InitNotifier, ExitNotifier, LoginNotifier, LogoutNotifier, PayNotifier {
		/**
		 * Static, so every Printer and both test classes write to one list; nothing here ever
		 * clears it, so each caller has to.
		 */
		static final List<String> heard = new ArrayList<>();
		/**
		 * Put in front of every record, so that entries read like "login onCancel".
		 */
		private final String name;

		Printer(String name) {
			this.name = name;
		}

		/**
		 * One Printer per notifier type, so each record shows which flow fired; calling this again
		 * replaces all five.
		 */
		static void register() {
			QuickSDK.getInstance().setInitNotifier(new Printer("init"));
			QuickSDK.getInstance().setExitNotifier(new Printer("exit"));
			QuickSDK.getInstance().setLoginNotifier(new Printer("login"));
			QuickSDK.getInstance().setLogoutNotifier(new Printer("logout"));
			QuickSDK.getInstance().setPayNotifier(new Printer("pay"));
		}

		private void say(String what) {
			heard.add(name + " " + what);
			System.out.println(name + " notifier: " + what);
		}

		public void onSuccess() { say("onSuccess"); }
		/**
		 * The two-argument failure serves init, exit, login and logout and leaves out the trace.
		 */
		public void onFailed(String message, String trace) { say("onFailed " + message); }
		/**
		 * Gives, for example, "login onSuccess dj_alice alice " followed by the token.
		 */
		public void onSuccess(UserInfo u) { say("onSuccess " + u.getUID() + " " + u.getUserName() + " " + u.getToken()); }
		public void onCancel() { say("onCancel"); }
		public void onSuccess(String sdkOrderID, String cpOrderID, String extras) { say("onSuccess " + sdkOrderID + " " + cpOrderID + " " + extras); }
		/**
		 * The pay failure puts the order id first; an empty id gives two spaces in a row, as in
		 * "pay onFailed  msg".
		 */
		public void onFailed(String cpOrderID, String message, String trace) { say("onFailed " + cpOrderID + " " + message); }
	}

	/** Types the user name, if any, into the open dialog and presses the button. */
	static void press(int button, String userName) {
		// Only the newest dialog is reachable, so each dialog must be answered before the next one
		// opens; if the newest dialog is not an AlertDialog, the cast throws.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (userName != null) {
			((EditText) dialog.findViewById(android.R.id.edit)).setText(userName);
		}
		dialog.getButton(button).performClick();
		// The click runs the button listener, and idling then runs whatever that listener posted,
		// so the notifier calls have happened by the time press returns.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void run() {
		// Sends Log output to stdout, so the channel SDK's log lines appear among the notifier
		// prints.
		ShadowLog.stream = System.out;
		Printer.register();
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		IAdapterFactory factory = new AdapterFactory();

		factory.adtSdk().init(game);
		// Lets the posted init result arrive before login begins.
		ShadowLooper.idleMainLooper();
		factory.adtUser().login(game);
		press(AlertDialog.BUTTON_POSITIVE, "alice");
		// getUserInfo returns null once logged out, so the user is read right after the successful
		// login.
		UserInfo user = factory.adtUser().getUserInfo(game);
		System.out.println("getUserInfo: " + user.getUID() + " " + user.getUserName());
		factory.adtPay().pay(game, "", "", new OrderInfo(6.0, "60 gems", "a bag of 60 gems", "cp-1001", "extra"),
				new GameRoleInfo("server 1", "hero"));
		System.out.println("callFunction(102): " + factory.adtExtend().callFunction(game, 102));
		factory.adtActivity().onPause(game);
		factory.adtActivity().onResume(game);
		factory.adtUser().logout(game);
		factory.adtSdk().exit(game);
		// Confirms the exit dialog; the exit notifier reports success.
		press(AlertDialog.BUTTON_POSITIVE, null);
	}
}
