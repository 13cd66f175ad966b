/*
 * Fetches one carrier's records for Carriers.trackingNumber from the JSON source. Each item of the
 * reply's data array becomes a time/context map through TrackingHttp.row, in the order the server
 * sent them.
 */
package com.selvevik.shunfeng.tracking;

import com.selvevik.shunfeng.a.Carriers;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递查询 JSON 服务：按快递公司代码查询单号。
 */
public class ExpressQuery {

	/** 查询当前单号在该快递公司的记录，没有结果时返回空列表 */
	public List queryByCompany(String companyCode) {
		List results = new ArrayList();
		String json = TrackingHttp.get(TrackingHttp.EXPRESS_HOST
				+ "/query?type=" + companyCode + "&postid=" + Carriers.trackingNumber);
		if (json == null) {
			return results;
		}
		try {
			JSONArray data = new JSONObject(json).optJSONArray("data");
			for (int i = 0; data != null && i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				results.add(TrackingHttp.row(item.getString("time"),
						item.getString("context")));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Clearing here means callers get all rows or none, never a partial list. A missing
			// data array or a null reply also gives an empty list.
			results.clear();
		}
		return results;
	}
}
