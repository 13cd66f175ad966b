/*
 * Fetches the HTML result page for a carrier code and matches every two-cell table row with ROW.
 * Both cells are trimmed into a time/context map. The no-argument form always uses the code "sf".
 */
package com.selvevik.shunfeng.tracking;

import com.selvevik.shunfeng.a.Carriers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * kiees 查询网站：从结果网页的表格行中取出每条记录的时间和内容。
 */
public class KieesTrackParser {
	/**
	 * The lazy groups and DOTALL let a cell span lines while stopping at the first closing td, so
	 * "<tr><td>a</td><td>b</td></tr>" gives a and b. A tag that carries attributes does not match.
	 */
	private static final Pattern ROW = Pattern.compile(
			"<tr>\\s*<td>(.*?)</td>\\s*<td>(.*?)</td>\\s*</tr>", Pattern.DOTALL);

	/** 按顺丰查询 */
	public List parseKieesRows() {
		return parseKieesRows("sf");
	}

	/** 按 kiees 的快递公司简码查询，没有结果时返回空列表 */
	public List parseKieesRows(String code) {
		List results = new ArrayList();
		String html = TrackingHttp.get(TrackingHttp.KIEES_HOST + "/" + code
				+ ".php?wen=" + Carriers.trackingNumber);
		if (html != null) {
			Matcher matcher = ROW.matcher(html);
			while (matcher.find()) {
				results.add(TrackingHttp.row(matcher.group(1).trim(), matcher
						.group(2).trim()));
			}
		}
		return results;
	}
}
