/*
 * Asks the JSON source which carrier codes the current Carriers.trackingNumber may belong to, and
 * refills the shared Carriers.carriers list with them. It then queries each code in order and
 * returns the first non-empty result, recording that code in Carriers.carrierCode.
 */
package com.selvevik.shunfeng.tracking;

import com.selvevik.shunfeng.a.Carriers;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 由 JSON 服务识别单号所属的快递公司，再逐个查询。
 */
public class ExpressAutoDetect {

	public List detectCompanyAndQuery() {
		Carriers.carriers.clear();
		String json = TrackingHttp.get(TrackingHttp.EXPRESS_HOST
				+ "/autonumber/auto?num=" + Carriers.trackingNumber);
		try {
			JSONArray companies = new JSONArray(json);
			for (int i = 0; i < companies.length(); i++) {
				Carriers.carriers.add(companies.getJSONObject(i).getString(
						"comCode"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Object code : Carriers.carriers) {
			List results = new ExpressQuery().queryByCompany((String) code);
			// If no code gives rows, carrierCode keeps its earlier value and an empty list is
			// returned.
			if (results.size() != 0) {
				Carriers.carrierCode = (String) code;
				return results;
			}
		}
		return new ArrayList();
	}
}
