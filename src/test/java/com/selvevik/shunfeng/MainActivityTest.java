/*
 * Robolectric tests of the main screen. They cover the query button's history, its empty-field
 * check and hand-off to the search screen, the key panel opened by touching the number field, the
 * dialer icon and the first back press. Each test starts from an activity whose startup update
 * check was silenced by a fresh reminder time.
 */
package com.selvevik.shunfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.selvevik.shunfeng.a.Carriers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	SharedPreferences prefs;
	MainActivity activity;
	EditText input;

	@Before
	public void setUp() {
		/* 刚提醒过更新，启动时的自动检查不再弹出对话框 */
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shunfeng", 0);
		prefs.edit().putLong("mogo_update_time", System.currentTimeMillis()).commit();
		activity = Robolectric.setupActivity(MainActivity.class);
		input = (EditText) activity.findViewById(R.id.main_playname);
	}

	/** 等启动时的更新检查结束，免得它的结果落到后面的测试里 */
	@After
	public void tearDown() throws InterruptedException {
		Waits.settle();
	}

	@Test
	public void queryWithNumberKeepsHistoryAndStartsSearch() {
		StringBuilder history = new StringBuilder();
		// Builds twelve entries, 91, 92, 123, 94 up to 912, each followed by the separator. After
		// the query, 123 moves to the front, its old copy is dropped and the list is cut to ten,
		// so 911 and 912 disappear.
		for (int i = 1; i <= 12; i++) {
			history.append(i == 3 ? "123" : "9" + i).append("燊囧");
		}
		prefs.edit().putString("searchword", history.toString()).commit();
		input.setText("123");
		activity.findViewById(R.id.main_query).performClick();

		// split drops the empty string after the final separator, so exactly ten entries are
		// compared.
		assertEquals(Arrays.asList("123", "91", "92", "94", "95", "96", "97", "98", "99", "910"),
				Arrays.asList(prefs.getString("searchword", "").split("燊囧")));
		// The search screen reads the number from this static, as SearchActivityTest relies on.
		assertEquals("123", Carriers.trackingNumber);
		assertEquals(SearchActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void queryWithEmptyFieldAsksForNumber() {
		activity.findViewById(R.id.main_query).performClick();
		assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void touchingFieldShowsKeypadThatTypesAndDeletes() {
		long now = SystemClock.uptimeMillis();
		// One ACTION_DOWN at (1, 1) on the field is enough to bring up keyboard_view.
		input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		KeyboardView keypad = (KeyboardView) activity.findViewById(R.id.keyboard_view);
		assertEquals(View.VISIBLE, keypad.getVisibility());

		press(keypad, "1");
		press(keypad, "2");
		press(keypad, "删除");
		press(keypad, "0");
		// Trace: 1 gives "1", 2 gives "12", delete removes the character before the cursor to give
		// "1", and 0 gives "10". The cursor stays after each inserted character.
		assertEquals("10", input.getText().toString());
	}

	/**
	 * Taps every key whose label matches, with a down and then, 50 ms later, an up at the key's
	 * centre.
	 */
	private static void press(KeyboardView keypad, String label) {
		for (Keyboard.Key key : keypad.getKeyboard().getKeys()) {
			// String.valueOf turns a missing label into "null", so keys without a text label never
			// match an ordinary label.
			if (label.equals(String.valueOf(key.label))) {
				// Key positions are measured inside the keyboard view's padding, so the padding is
				// added back. width / 2 is integer division.
				float x = key.x + key.width / 2 + keypad.getPaddingLeft();
				float y = key.y + key.height / 2 + keypad.getPaddingTop();
				long now = SystemClock.uptimeMillis();
				keypad.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				keypad.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
	}

	@Test
	public void phoneIconOpensDialer() {
		activity.findViewById(R.id.telliv).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:95338", intent.getDataString());
	}

	@Test
	public void firstBackPressAsksAgain() {
		// The first back press is expected to warn with a toast rather than leave.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
	}
}
