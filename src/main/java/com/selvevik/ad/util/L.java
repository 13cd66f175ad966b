/*
 * Package-private wrappers that pass the tag and message straight to android.util.Log at each
 * level; the three-argument e also forwards the Throwable.
 */
package com.selvevik.ad.util;

import android.util.Log;

/**
 * 日志。
 */
final class L {
	static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
