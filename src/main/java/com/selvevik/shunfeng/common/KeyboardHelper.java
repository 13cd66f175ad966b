/*
 * Drives the in-app key panel. The constructor loads the key layout from R.xml.keyboard and finds
 * keyboard_view, show() attaches the layout and this listener and makes the view visible, and
 * onKey then edits the bound EditText at its cursor. The other listener callbacks do nothing.
 */
package com.selvevik.shunfeng.common;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.selvevik.shunfeng.R;

/**
 * 应用自带的数字键盘，代替系统输入法向单号输入框输入。
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {
	private KeyboardView keyboardView;
	private Keyboard keyboard;
	private EditText input;

	public KeyboardHelper(Activity activity, Context context, EditText input) {
		this.input = input;
		this.keyboard = new Keyboard(context, R.xml.keyboard);
		// The view is looked up once, here, so the activity's content view must already be set
		// when this helper is built.
		this.keyboardView = (KeyboardView) activity
				.findViewById(R.id.keyboard_view);
	}

	/** 显示键盘 */
	public void show() {
		keyboardView.setKeyboard(keyboard);
		keyboardView.setOnKeyboardActionListener(this);
		keyboardView.setVisibility(View.VISIBLE);
	}

	public void onKey(int primaryCode, int[] keyCodes) {
		Editable editable = input.getText();
		// Edits work at the selection start. With a range selected, a typed character goes in
		// front of the range, and delete removes the character before it.
		int start = input.getSelectionStart();
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			if (start > 0) {
				editable.delete(start - 1, start);
			}
		} else {
			// Any other code becomes one character at the cursor, so a key with code 49 inserts
			// "1".
			editable.insert(start, Character.toString((char) primaryCode));
		}
	}

	public void onPress(int primaryCode) {
	}

	public void onRelease(int primaryCode) {
	}

	public void onText(CharSequence text) {
	}

	public void swipeLeft() {
	}

	public void swipeRight() {
	}

	public void swipeDown() {
	}

	public void swipeUp() {
	}
}
