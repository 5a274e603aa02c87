/*
 * Drives the adapters handed out by AdapterFactory under Robolectric and checks two records: the
 * callbacks that Printer appends to heard, and the messages logged under the "Downjoy" tag. Both
 * records and the adapters outlive a single test, so setUp resets them and builds a fresh Activity
 * each time. Most tests first call init(), which initialises the SDK adapter, runs the main looper
 * so its posted callback arrives, and then empties both records. Dialog flows go through
 * HostExample.press, which clicks a button on the newest dialog and runs the looper again.
 */
package com.quicksdk.apiadapter.downjoy;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.quicksdk.apiadapter.downjoy.HostExample.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.downjoy.Downjoy;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.apiadapter.downjoy.HostExample.Printer;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.utility.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {
	/**
	 * A new factory comes with each test instance, but factoryHandsOutTheSameAdapters expects
	 * every factory to return the same adapter objects, so adapter state carries over between
	 * tests.
	 */
	private final IAdapterFactory factory = new AdapterFactory();
	/**
	 * This is the static list shared with HostExample, so it keeps entries from earlier tests
	 * until setUp clears it.
	 */
	private final List<String> heard = Printer.heard;
	private Activity game;

	@Before
	public void setUp() {
		heard.clear();
		// Installs fresh notifiers on the host singleton, replacing any that an earlier test set.
		Printer.register();
		// Drops the channel SDK object a previous test's init left behind, so each test starts
		// from an adapter that has not been initialised.
		SdkAdapter.getInstance().downjoy = null;
		// setup() takes the Activity through create, start and resume, so the dialogs have a live
		// window to attach to.
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void init() {
		factory.adtSdk().init(game);
		// The init result is posted to the main looper, not delivered during init (initSucceeds...
		// shows heard empty until idling), so the looper must run first.
		ShadowLooper.idleMainLooper();
		// Empties both records so that assertions see only what the test does after init.
		heard.clear();
		ShadowLog.clear();
	}

	/**
	 * Returns the log messages in the order they were written; each stubbed channel call logs one
	 * line, so this list is the sequence of calls that reached the channel SDK.
	 */
	private List<String> downjoyLog() {
		return ShadowLog.getLogsForTag("Downjoy").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void factoryHandsOutTheSameAdapters() {
		IAdapterFactory other = new AdapterFactory();
		assertSame(factory.adtActivity(), other.adtActivity());
		assertSame(factory.adtExtend(), other.adtExtend());
		assertSame(factory.adtPay(), other.adtPay());
		assertSame(factory.adtSdk(), other.adtSdk());
		assertSame(factory.adtUser(), other.adtUser());
	}

	@Test
	public void initSucceedsInItsCallbackAndFailsOnAMissingConfigValue() {
		factory.adtSdk().init(game);
		// Nothing is reported yet, because the callback still waits in the looper.
		assertEquals(List.of(), heard);
		ShadowLooper.idleMainLooper();
		assertEquals(List.of("init onSuccess"), heard);
		// containsAll is used because init also logs a getInstance line whose contents this test
		// does not pin.
		assertTrue(downjoyLog().containsAll(List.of("showDownjoyIconAfterLogined true", "setInitLocation 0")));

		heard.clear();
		String key = AppConfig.getInstance().getConfigValue("channel_app_key");
		// Removing the key makes init fail; the finally block restores it because AppConfig is a
		// process-wide singleton and later tests need the key.
		AppConfig.getInstance().remove("channel_app_key");
		try {
			factory.adtSdk().init(game);
		} finally {
			AppConfig.getInstance().setProperty("channel_app_key", key);
		}
		ShadowLooper.idleMainLooper();
		// Exactly one report is expected, and only its prefix is checked, because the failure text
		// is left to the adapter.
		assertEquals(1, heard.size());
		assertTrue(heard.get(0).startsWith("init onFailed"));
	}

	@Test
	public void exitSucceedsOnExitAndFailsOnCancel() {
		init();
		factory.adtSdk().exit(game);
		// press acts on the newest dialog, so each exit dialog must be answered before the next
		// one is opened.
		press(BUTTON_POSITIVE, null);
		factory.adtSdk().exit(game);
		press(BUTTON_NEGATIVE, null);
		assertEquals(List.of("exit onSuccess", "exit onFailed exit cancelled"), heard);
	}

	@Test
	public void toolbarSwitchesTheIconOnlyAfterInit() {
		SdkAdapter sdk = (SdkAdapter) factory.adtSdk();
		// Before init these calls must reach the channel SDK without error and log nothing.
		sdk.hideToolbar();
		sdk.showToolbar();
		assertEquals(List.of(), downjoyLog());
		init();
		sdk.hideToolbar();
		sdk.showToolbar();
		assertEquals(List.of("showDownjoyIconAfterLogined false", "showDownjoyIconAfterLogined true"), downjoyLog());
	}

	@Test
	public void lifecycleReachesDownjoyOnlyAfterInit() {
		IActivityAdapter life = factory.adtActivity();
		// onStart and onStop are expected to log nothing even after init; resume logs the
		// Activity's simple class name, which gives "resume Activity".
		life.onPause(game);
		life.onResume(game);
		life.onDestroy(game);
		assertEquals(List.of(), downjoyLog());
		init();
		life.onStart(game);
		life.onPause(game);
		life.onResume(game);
		life.onStop(game);
		life.onDestroy(game);
		assertEquals(List.of("pause", "resume Activity", "destroy"), downjoyLog());
	}

	@Test
	public void loginFailsCancelsAndSucceeds() {
		init();
		IUserAdapter user = factory.adtUser();
		user.login(game);
		// An empty name is a failure, not a cancel; the failure message reaches the notifier
		// unchanged.
		press(BUTTON_POSITIVE, "");
		user.login(game);
		press(BUTTON_NEGATIVE, null);
		user.login(game);
		press(BUTTON_POSITIVE, "alice");
		// The token is random for each login, so it is read back here instead of being written
		// into the expected list.
		String token = user.getUserInfo(game).getToken();
		assertEquals(List.of("login onFailed user name is empty", "login onCancel",
				"login onSuccess dj_alice alice " + token), heard);
	}

	@Test
	public void logoutClearsTheUserOrReportsThatNoneIsLoggedIn() {
		init();
		IUserAdapter user = factory.adtUser();
		user.login(game);
		press(BUTTON_POSITIVE, "alice");
		user.logout(game);
		assertNull(user.getUserInfo(game));
		user.logout(game);
		// Index 0 holds the login success, so the sublist from 1 to 3 is the two logout reports.
		assertEquals(List.of("logout onSuccess", "logout onFailed no user is logged in"), heard.subList(1, 3));
	}

	@Test
	public void payFailsWithoutOrderPaymentActivityOrRoleAndSucceedsWhenPaid() throws Exception {
		init();
		IPayAdapter pay = factory.adtPay();
		// The int 6 widens to 6.0 as a double, and the logged line below shows it again as 6.0.
		OrderInfo order = new OrderInfo(6, "gems", "60 gems", "cp-1", "x");
		GameRoleInfo role = new GameRoleInfo("s1", "hero");
		// Five attempts follow, in this order: a null order, an unpaid order, a null Activity, a
		// null role on another thread, and finally a paid order.
		pay.pay(game, "dj-1", "", null, role);
		pay.pay(game, "dj-1", "", order, role);
		pay.pay(null, "dj-1", "", order, role);
		// The null-role call runs off the main thread; join and then idling the looper make sure
		// that anything it posts has run before the assertions.
		Thread worker = new Thread(() -> pay.pay(game, "dj-1", "", order, null));
		worker.start();
		worker.join();
		ShadowLooper.idleMainLooper();
		Field paid = Downjoy.class.getDeclaredField("paid");
		paid.setAccessible(true);
		// Sets the stub's private static flag so the payment answers as paid; finally resets it
		// because static state would otherwise leak into later tests.
		paid.set(null, true);
		try {
			pay.pay(game, "", "", order, role);
		} finally {
			paid.set(null, false);
		}
		// The null-Activity and null-role failures carry cp-1, but their messages are not pinned.
		assertTrue(heard.get(2).startsWith("pay onFailed cp-1 ") && heard.get(3).startsWith("pay onFailed cp-1 "));
		// In the first entry the order id is empty, which is why two spaces appear; the last
		// entry's empty sdkOrderID comes from the empty channel order id passed in.
		assertEquals(List.of("pay onFailed  充值失败", "pay onFailed cp-1 支付失败", heard.get(2), heard.get(3),
				"pay onSuccess  cp-1 x"), heard);
		assertEquals("openPaymentDialog amount=6.0 goods=gems desc=60 gems order=cp-1 server=s1 role=hero",
				downjoyLog().get(1));
	}

	@Test
	public void function102OpensTheMemberCentreAndOnly102To104AreSupported() {
		init();
		factory.adtUser().login(game);
		press(BUTTON_POSITIVE, "alice");
		IExtendAdapter extend = factory.adtExtend();
		extend.callFunction(game, 102);
		// The member-centre dialog shows the logged-in name, so the login just above is required.
		assertEquals("alice", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		// The supported codes are exactly 102 to 104, and 101 and 105 test the edges of that
		// range.
		assertFalse(extend.isFunctionSupported(101));
		assertTrue(extend.isFunctionSupported(102));
		assertTrue(extend.isFunctionSupported(103));
		assertTrue(extend.isFunctionSupported(104));
		assertFalse(extend.isFunctionSupported(105));
	}
}
