/*
 * Background thread that tries four lookups in turn and stops at the first non-empty list, leaving
 * it in results with a matching message. The finally block always sends message 0, so
 * SearchHandler stops the progress timer and shows the list even after an exception.
 */
package com.selvevik.shunfeng;

import com.selvevik.shunfeng.a.Carriers;
import com.selvevik.shunfeng.tracking.ExpressAutoDetect;
import com.selvevik.shunfeng.tracking.ExpressQuery;
import com.selvevik.shunfeng.tracking.KieesAutoQuery;
import com.selvevik.shunfeng.tracking.KieesTrackParser;

final class SearchWorker extends Thread {
	final SearchActivity activity;

	SearchWorker(SearchActivity activity) {
		this.activity = activity;
	}

	public final void run() {

		try {
			/* 首先调用顺丰官网查询 */
			activity.results = new ExpressQuery().queryByCompany("shunfeng");
			if (activity.results.size() != 0) {
				activity.resultMessage = "顺丰官网返回查询结果";
				return;
			}

			activity.results = new KieesTrackParser().parseKieesRows();
			if (activity.results.size() != 0) {
				activity.resultMessage = "顺丰官网返回了查询结果";
				return;
			}

			/* 顺丰官网自动识别快递公司 */
			activity.results = new ExpressAutoDetect().detectCompanyAndQuery();
			if (activity.results.size() != 0) {
				activity.resultMessage = "在"+Carriers.getCarrierName()+"搜索到结果";
				return;
			}

			activity.results = new KieesAutoQuery().queryKieesAuto();
			if (activity.results.size() != 0) {
				activity.resultMessage = "在"+Carriers.getCarrierName()+"搜索到了结果";
				return;
			}

			// Reached only when all four lookups came back empty. If a lookup throws instead,
			// resultMessage stays unset and results keeps whatever was last assigned.
			if (activity.results.size() == 0) {
				activity.resultMessage = "查询无此号";
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			/* 通知结束 */
			activity.searchHandler.sendEmptyMessage(0);
		}
	}
}
