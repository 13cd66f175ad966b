/*
 * Answers two device questions. isPermission is true when checkCallingOrSelfPermission reports
 * PERMISSION_GRANTED for the calling process or this app. getIDByMAC reads the current Wi-Fi
 * connection's MAC address through the application context's WifiManager.
 */
package com.selvevik.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 读取设备信息。
 */
final class GetUserInfo {

	/** 应用是否拥有该权限 */
	static boolean isPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Wi-Fi 网卡的 MAC 地址，没有时返回 null */
	static String getIDByMAC(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}
}
