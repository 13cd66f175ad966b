/*
 * Robolectric tests of the search screen. Each test opens the screen for one tracking number,
 * waits until the progress bar is gone, then checks the toast and every displayed row. They cover
 * a direct answer and carrier detection from each of the two sources, a number no source knows,
 * the ad slot, the back key and the carrier-name lookup.
 */
package com.selvevik.shunfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selvevik.shunfeng.a.Carriers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查询界面，数据来自替身服务器 stubs/StubServer 的 stubs/parcels.tsv。
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	/** 以该单号打开查询界面，等查询结束 */
	private static SearchActivity search(String number) throws InterruptedException {
		// The screen takes its number from this static, so it must be set before the activity is
		// created.
		Carriers.trackingNumber = number;
		SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
		// Hiding the progress bar is the screen's sign that the background query is done and the
		// list is filled.
		Waits.until(() -> activity.progressBar.getVisibility() == View.GONE);
		return activity;
	}

	/** 提示和列表中显示的每一行（时间 内容） */
	private static void assertShown(SearchActivity activity, String message, String... rows) {
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) activity.findViewById(R.id.search_list);
		ListAdapter adapter = list.getAdapter();
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Rows are rendered through the adapter's getView, so the check covers what is
			// displayed, as time, a space, then context. With no rows the expected list is empty.
			View row = adapter.getView(i, null, list);
			shown.add(((TextView) row.findViewById(R.id.time)).getText() + " "
					+ ((TextView) row.findViewById(R.id.context)).getText());
		}
		assertEquals(Arrays.asList(rows), shown);
	}

	@Test
	public void jsonServiceAnswersForShunfeng() throws Exception {
		// This message and the one in kieesAnswersForShunfeng differ only by 了, which is how the
		// test tells which source answered. The two detection tests differ the same way.
		assertShown(search("100000000001"), "顺丰官网返回查询结果",
				"2026-12-01 09:12:00 顺丰速运 已收取快件",
				"2026-12-01 20:40:00 快件到达 深圳集散中心",
				"2026-12-02 10:05:00 已签收，感谢使用顺丰");
	}

	@Test
	public void kieesAnswersForShunfeng() throws Exception {
		assertShown(search("200000000002"), "顺丰官网返回了查询结果",
				"2026-12-03 08:00:00 已收件", "2026-12-04 15:30:00 已签收");
	}

	@Test
	public void jsonServiceDetectsCarrier() throws Exception {
		// The carrier name here matches what carrierNameForKnownAndUnknownCodes expects
		// getCarrierName to return for yuantong.
		assertShown(search("300000000003"), "在圆通速递搜索到结果",
				"2026-12-05 11:00:00 圆通速递 已揽收", "2026-12-06 18:20:00 派件中");
	}

	@Test
	public void kieesDetectsCarrier() throws Exception {
		assertShown(search("400000000004"), "在申通搜索到了结果",
				"2026-12-07 09:45:00 申通快递 已收件");
	}

	@Test
	public void unknownNumberShowsNothingFound() throws Exception {
		// No source has rows for this number, so the list stays empty and only the not-found toast
		// appears.
		assertShown(search("900000000009"), "查询无此号");
	}

	@Test
	public void searchScreenShowsAdSlot() throws Exception {
		SearchActivity activity = search("900000000009");
		// The ad slot is made visible even when nothing was found.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_banner).getVisibility());
	}

	@Test
	public void backKeyReturnsToMainScreen() throws Exception {
		SearchActivity activity = search("900000000009");
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Back opens the main screen explicitly and also finishes this one.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void carrierNameForKnownAndUnknownCodes() {
		Carriers.carrierCode = "yuantong";
		assertEquals("圆通速递", Carriers.getCarrierName());
		Carriers.carrierCode = "nosuchcode";
		// An unknown code falls back to the code itself, not to null or an empty name.
		assertEquals("nosuchcode", Carriers.getCarrierName());
	}
}
