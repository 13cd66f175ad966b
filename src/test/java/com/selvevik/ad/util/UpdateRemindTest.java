/*
 * Robolectric tests of update reminding as seen from the UI. A fresh MainActivity's startup check
 * should raise a dialog whose positive button opens the download. A listener should receive the
 * parsed Update instead of a dialog. The automatic check should stay silent within the reminder
 * interval while a manual check does not, and a key with no newer release should show nothing.
 * Checks finish on another thread, so each test waits through Waits before asserting.
 */
package com.selvevik.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.selvevik.ad.model.obj.Update;
import com.selvevik.shunfeng.MainActivity;
import com.selvevik.shunfeng.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 更新提醒，新版本来自替身服务器 stubs/StubServer 的 stubs/updates.tsv；替身只在 https 上应答更新请求。
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateRemindTest {

	/** 刚提醒过更新之后启动主界面：启动时的自动检查不弹出对话框 */
	private static MainActivity startRecentlyReminded() throws InterruptedException {
		// Storing the current time under mogo_update_time makes the startup check treat a reminder
		// as just shown, so it raises no dialog. commit writes synchronously, before the activity
		// starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("shunfeng", 0).edit()
				.putLong("mogo_update_time", System.currentTimeMillis()).commit();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// settle lets that silent startup check finish, so its result cannot land after the
		// caller's own check.
		Waits.settle();
		return activity;
	}

	@Test
	public void startShowsUpdateDialogThatOpensDownload() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// No reminder time is stored here, so the startup check alone has to produce this dialog.
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getTitle().toString().contains("1.1"));

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog delivers a button click as a message on the main looper, so idle must run
		// before the started intent is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://cfg.selvevik.com/download/shunfeng-1.1.apk", intent.getDataString());
	}

	@Test
	public void listenerGetsUpdateInsteadOfDialog() throws Exception {
		MainActivity activity = startRecentlyReminded();
		Update[] got = new Update[1];
		// The one-element array lets the lambda pass its result out. manualCheckUpdate ignores the
		// interval that the stored time would otherwise enforce.
		new AdAppUpdateRemind(activity, "shunfeng", update -> got[0] = update).manualCheckUpdate();
		Waits.until(() -> got[0] != null);

		assertEquals("com.selvevik.shunfeng", got[0].packageName);
		assertEquals(2, got[0].versionCode);
		assertEquals("1.1", got[0].version);
		assertEquals("支持更多快递公司", got[0].description);
		assertEquals("https://cfg.selvevik.com/download/shunfeng-1.1.apk", got[0].download_url);
		assertEquals("2026-12-01", got[0].date);
		assertEquals(720, got[0].ut);
		assertEquals("快递查询", got[0].appName);
		// With a listener set, UpdateHandler takes the listener branch, so no dialog is ever
		// built.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void automaticCheckWaitsUtHoursManualDoesNot() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

		AdAppUpdateRemind remind = new AdAppUpdateRemind(activity, "shunfeng");
		// Showing the first dialog recorded a reminder, so this automatic check, coming within ut
		// hours, raises nothing and the latest dialog stays the same object.
		remind.checkUpdate();
		Waits.settle();
		assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

		// The manual check skips that interval and raises a second dialog.
		remind.manualCheckUpdate();
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
	}

	@Test
	public void emptyAnswerShowsNothing() throws Exception {
		MainActivity activity = startRecentlyReminded();
		// For a key with no newer release even a manual check shows nothing. startRecentlyReminded
		// keeps the startup dialog out of the way.
		new AdAppUpdateRemind(activity, "unknown-app").manualCheckUpdate();
		Waits.settle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
