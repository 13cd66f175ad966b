/*
 * Shared network code for the tracking sources. get makes one GET with a new DefaultHttpClient per
 * call, and row builds the time/context map that every source returns.
 */
package com.selvevik.shunfeng.tracking;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 各查询来源共用的网络访问。
 */
final class TrackingHttp {

	/** 快递查询的 JSON 服务 */
	static final String EXPRESS_HOST = "http://www.kuaidi100.com";

	/** kiees 查询网站 */
	static final String KIEES_HOST = "http://www.kiees.cn";

	/** 取回网页内容，出错或没有结果时返回 null */
	static String get(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpGet(url));
			if (response.getStatusLine().getStatusCode() != 200) {
				return null;
			}
			// The body is read in full before finally shuts the connection manager. It is decoded
			// with the charset the response declares, or UTF-8 if none. A non-200 status or any
			// exception gives null.
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	/** 一条快递记录 */
	static Map<String, String> row(String time, String context) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("time", time);
		map.put("context", context);
		return map;
	}
}
