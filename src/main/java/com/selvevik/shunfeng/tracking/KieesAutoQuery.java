/*
 * Runs the same detect-then-query flow as ExpressAutoDetect against the HTML source. The auto.php
 * reply is split on whitespace into codes, and each is tried with KieesTrackParser until one gives
 * rows.
 */
package com.selvevik.shunfeng.tracking;

import com.selvevik.shunfeng.a.Carriers;

import java.util.ArrayList;
import java.util.List;

/**
 * 由 kiees 网站识别单号所属的快递公司（kiees 简码），再逐个查询。
 */
public class KieesAutoQuery {

	public List queryKieesAuto() {
		Carriers.carriers.clear();
		String codes = TrackingHttp.get(TrackingHttp.KIEES_HOST
				+ "/auto.php?wen=" + Carriers.trackingNumber);
		if (codes != null) {
			for (String code : codes.split("\\s+")) {
				// split yields an empty first element when the reply starts with whitespace, and
				// this check skips it.
				if (code.length() > 0) {
					Carriers.carriers.add(code);
				}
			}
		}

		for (Object code : Carriers.carriers) {
			List results = new KieesTrackParser().parseKieesRows((String) code);
			if (results.size() != 0) {
				Carriers.carrierCode = (String) code;
				return results;
			}
		}
		return new ArrayList();
	}
}
