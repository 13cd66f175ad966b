/*
 * Polling helpers for Robolectric's paused main looper. Background work posts its results there,
 * and they run only when a test idles the looper: until does so in a loop, checking the condition
 * after each idle and throwing AssertionError past a 10 s deadline, while settle does so once.
 */
package com.selvevik.shunfeng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * 等待后台线程（查询、更新检查）把结果送回主线程。
 */
public final class Waits {

	/** 处理主线程的消息，直到条件成立，最多 10 秒 */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("等待超时");
			}
			Thread.sleep(50);
		}
	}

	/** 等更新检查（先等 1 秒再请求）结束，再处理主线程的消息 */
	public static void settle() throws InterruptedException {
		// This is a fixed 2500 ms sleep followed by a single idle, so anything posted after that
		// is not processed here.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
