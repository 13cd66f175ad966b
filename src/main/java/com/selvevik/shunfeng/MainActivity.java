/*
 * Home screen that wires the phone icon, the tracking-number field and the query button to their
 * listeners, and posts remoteAdConfigTask to the inherited handler. The field is kept from opening
 * the system keyboard; touches go to SearchInputTouchListener, which shows KeyboardHelper. Back
 * must be pressed twice within two seconds to leave the app.
 */
package com.selvevik.shunfeng;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevik.shunfeng.common.CommonActivity;

import java.lang.reflect.Method;

public class MainActivity extends CommonActivity {
	private long lastBackPressTime = 0;

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initViews(this);
		ImageView telIv = (ImageView) findViewById(R.id.telliv);
		telIv.setOnClickListener(new TelClickListener(this));
		TextView queryButton = (TextView) findViewById(R.id.main_query);
		EditText input = (EditText) findViewById(R.id.main_playname);

		// On API 10 and lower, TYPE_NULL stops the system keyboard. Newer versions hide it at
		// window level and call setShowSoftInputOnFocus(false) by reflection; if that method is
		// missing, the failure is only printed.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			input.setInputType(InputType.TYPE_NULL);
		} else {
			this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Method setShowSoftInputOnFocus = EditText.class.getMethod(
						"setShowSoftInputOnFocus", boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(input, false);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		input.setOnTouchListener(new SearchInputTouchListener(this, input));
		queryButton.setOnClickListener(new SearchClickListener(this, input));
		handler.post(remoteAdConfigTask);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A first press, or one more than 2000 ms after the last, shows a toast and records
			// the time; a second press within 2000 ms exits. Example: presses at t=0 and t=1500
			// exit, while t=0 and t=2500 only show the toast again.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// Above API 7 it brings up the home screen and then ends the process with
				// System.exit(0). Older versions call ActivityManager.restartPackage instead.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					System.exit(0);
				} else {
					ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
					am.restartPackage(getPackageName());
				}
			}
			// Back is always consumed here, so the default finish never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
