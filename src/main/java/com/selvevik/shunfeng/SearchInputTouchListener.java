/*
 * Creates a new KeyboardHelper for the tracking-number field on every touch event and shows it.
 * Returning false lets the field handle the touch as well.
 */
package com.selvevik.shunfeng;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.selvevik.shunfeng.common.KeyboardHelper;

final class SearchInputTouchListener implements View.OnTouchListener {
	final EditText input;
	final MainActivity activity;

	SearchInputTouchListener(MainActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		KeyboardHelper keyboardHelper = new KeyboardHelper(activity,
				activity.getApplicationContext(), this.input);
		keyboardHelper.show();
		return false;
	}
}
