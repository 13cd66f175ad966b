/*
 * Runs one update check off the UI thread. It waits a second, then gathers package, version code,
 * model and network type, picks a random host from AdRequestDomain, and fetches and parses the
 * update through its owner. Automatic checks are throttled: they deliver only after the server's
 * "ut" hours have passed since the time stored in shared preferences. Manual checks deliver any
 * parsed update and never change the stored time.
 */
package com.selvevik.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Message;

import com.selvevik.ad.model.obj.Update;

import java.net.URLEncoder;
import java.util.Random;

final class UpdateCheckTask implements Runnable {
	private AdAppUpdateRemind owner;

	UpdateCheckTask(AdAppUpdateRemind remind) {
		owner = remind;
	}

	public final void run() {
		try {
			Thread.sleep(1000);

			if (owner.activity == null) {
				L.e("AdsMOGO SDK", "AdAppUpdateRemind activity is null");
				return;
			}

			String packageName = owner.activity.getPackageName();
			int versionCode = owner.activity.getPackageManager()
					.getPackageInfo(packageName, 0).versionCode;

			String model = URLEncoder.encode(Build.MODEL, "utf-8");

			ConnectivityManager cm = (ConnectivityManager) owner.activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
			// Stays "wifi" when there is no active network or its type is neither mobile nor wifi.
			String networkType = "wifi";
			if (activeNetworkInfo != null) {
				int netType = activeNetworkInfo.getType();
				if (netType == ConnectivityManager.TYPE_MOBILE) {
					networkType = "2g/3g";
				}
				if (netType == ConnectivityManager.TYPE_WIFI) {
					networkType = "wifi";
				}
			}
			networkType = URLEncoder.encode(networkType, "utf-8");

			Random rand = new Random();
			// nextDouble() lies in [0,1), so num runs from 0 to size-1; for example, size 3 and
			// 0.7 give index 2. An empty list makes get(num) throw, which the outer catch logs.
			int num = (int) (rand.nextDouble() * AdRequestDomain
					.getThirdDomains().size());

			String updatePath = "https://cfg."
					+ AdRequestDomain.getSecondDomain()
					+ AdRequestDomain.getThirdDomains().get(num)
					+ AdRequestDomain.urlUpdate;

			// The path is used as a format template, filled in this order: prefsName, device
			// identifier, network type, "Android", model, version code.
			String jsonString = AdAppUpdateRemind.requestUpdateJson(String.format(
					updatePath, owner.prefsName,
					AdAppUpdateRemind.getDeviceIdentifier(owner.activity),
					networkType, "Android", model, versionCode));

			Update update = owner.parseUpdateJson(jsonString);
			if (update != null) {

				long sharedPrefsTime = 0;
				if (owner.activity != null && owner.prefsName != null) {
					sharedPrefsTime = owner.activity.getSharedPreferences(
							owner.prefsName, Context.MODE_PRIVATE).getLong(
							"mogo_update_time", 0);
				}

				// server update time + shared prefs update time - current time
				long diff = update.ut * 60 * 60 * 1000L
						+ sharedPrefsTime - System.currentTimeMillis();

				// Example: with ut 24 and a stored time one hour ago, diff is about 23 hours, so
				// an automatic check returns without notifying. A stored time of 0 makes diff
				// negative for any ut smaller than the hours since the epoch, so the first
				// automatic check notifies.
				if (!owner.manualCheck) {
					if (diff > 0) {
						// no need to update now
						return;
					}
				}

				// what is 2 when a listener is registered at send time and 1 otherwise.
				Message msg = new Message();
				msg.obj = update;
				if (owner.updateListener != null) {
					msg.what = 2;
				} else {
					msg.what = 1;
				}
				owner.handler.sendMessage(msg);

				// The time is stamped only after an automatic notification, so the next automatic
				// check waits another ut hours from now.
				if (!owner.manualCheck) {
					if (owner.activity != null && owner.prefsName != null) {
						SharedPreferences.Editor editor = owner.activity.getSharedPreferences(
								owner.prefsName, Context.MODE_PRIVATE).edit();
						editor.putLong("mogo_update_time",
								System.currentTimeMillis());
						editor.commit();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			L.e("AdsMOGO SDK",
					"AdAppUpdateRemind Exception msg is" + e.getMessage());
		}
	}
}
