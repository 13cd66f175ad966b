/*
 * Holds the pieces of the update-server address: a path template whose six placeholders are filled
 * in order (aid, uuid, net, os, model, vc), plus host-name parts.
 */
package com.selvevik.ad.util;

import java.util.Arrays;
import java.util.List;

/**
 * 更新服务器的域名和请求路径。
 */
final class AdRequestDomain {

	/** 更新请求的路径：应用 key、设备号、网络类型、系统、机型、版本号 */
	static String urlUpdate = "/update?aid=%s&uuid=%s&net=%s&os=%s&model=%s&vc=%s";

	static String getSecondDomain() {
		return "selvevik";
	}

	/** 可选的顶级域名，每次随机取一个 */
	static List<String> getThirdDomains() {
		return Arrays.asList(".com", ".cn");
	}
}
