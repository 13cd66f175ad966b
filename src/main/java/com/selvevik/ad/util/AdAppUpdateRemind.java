/*
 * Checks a remote endpoint for an update to the host app and hands any result to a Handler.
 * checkUpdate and manualCheckUpdate set manualCheck and start an UpdateCheckTask thread. That
 * thread builds the request URL, fetches the body with requestUpdateJson, turns it into an Update
 * with parseUpdateJson and posts it to handler. The activity, prefsName, updateListener and
 * manualCheck fields are read by that worker thread, so they should be set before a check starts.
 */
package com.selvevik.ad.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.selvevik.ad.controller.listener.AdUpdateListener;
import com.selvevik.ad.model.obj.Update;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class AdAppUpdateRemind {
	AdUpdateListener updateListener;

	Activity activity;
	String prefsName;

	String cacheKey;

	public AdAppUpdateRemind(Activity activity, String prefsName) {
		this.activity = activity;
		this.prefsName = prefsName;
	}

	public AdAppUpdateRemind(Activity activity, String prefsName,
			AdUpdateListener updateListener) {
		this(activity, prefsName);
		this.updateListener = updateListener;
	}

	/**
	 * Builds the identifier from the device ID when READ_PHONE_STATE is granted, zero-padded to at
	 * least 15 characters, then appends the MAC address without colons or twelve zeros when the
	 * MAC is empty. Example: without the permission and with MAC "aa:bb:cc:dd:ee:ff" the result is
	 * fifteen zeros followed by "aabbccddeeff". A null device ID is appended as "null" and becomes
	 * "0000" in the final replace. If a step throws, whatever was built so far is returned.
	 */
	static String getDeviceIdentifier(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		StringBuffer deviceId = new StringBuffer();
		try {
			if (GetUserInfo.isPermission(context,
					android.Manifest.permission.READ_PHONE_STATE)) {
				deviceId.append(telephonyManager.getDeviceId());
			}
			while (deviceId.length() < 15) {
				deviceId.append('0');
			}
			String macAddr = GetUserInfo.getIDByMAC(context);
			deviceId.append(!TextUtils.isEmpty(macAddr) ? macAddr.replace(":",
					"") : "000000000000");
		} catch (Exception e) {
			e.printStackTrace();
			L.w("AdsMOGO SDK", "Failed to take mac as IMEI");
		}

		return deviceId.toString().replace("null", "0000");
	}

	/**
	 * Returns the body only for status 200 with an entity. It returns null for any other status,
	 * for an exception, or for a body equal to ["empty"] once newlines are removed. The connection
	 * manager is shut down in finally, so each call uses its own client.
	 */
	static String requestUpdateJson(String url) {
		String jsonString = null;
		HttpClient httpClient = new DefaultHttpClient();

		try {
			L.i("AdsMOGO SDK", "update get url:" + url);

			HttpGet httpRequest = new HttpGet(url);

			HttpResponse httpResponse = httpClient.execute(httpRequest);

			L.d("AdsMOGO SDK",
					httpResponse.getStatusLine().toString());

			HttpEntity httpEntity = httpResponse.getEntity();

			if (httpEntity != null) {
				if (httpResponse.getStatusLine().getStatusCode() == 200) {

					L.v("AdsMOGO SDK", "updata StatusCode 200");

					jsonString = EntityUtils.toString(httpEntity);
					L.i("AdsMOGO SDK", "update Json:" + jsonString);

					if (jsonString.replace("\n", "").equals("[\"empty\"]")) {
						L.e("AdsMOGO SDK", "updata return null");
						jsonString = null;
					}
				} else {
					L.e("AdsMOGO SDK", "updata StatusCode not 200");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			L.e("AdsMOGO SDK", "httpGet Exception msg is " + e.getMessage());
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return jsonString;
	}

	/**
	 * Maps short JSON keys onto an Update. pk, vnu, des, url, vna and dt are required, and a
	 * missing one makes the whole result null. ut is optional and is left unset if absent. appName
	 * comes from the host app's own label rather than the JSON, and a lookup failure leaves it
	 * unset.
	 */
	final Update parseUpdateJson(String jsonString) {
		if (jsonString == null) {
			L.e("AdsMOGO SDK",
					"AdAppUpdateRemind jsonString is null");

			return null;
		}

		Update update = null;

		try {
			JSONObject json = new JSONObject(jsonString);

			L.v("AdsMOGO SDK", "parseUpdateJsonString");

			update = new Update();

			update.packageName = json.getString("pk");
			update.versionCode = json.getInt("vnu");
			update.description = json.getString("des");
			update.download_url = json.getString("url");
			update.version = json.getString("vna");
			update.date = json.getString("dt");
			try {
				update.ut = json.getInt("ut");
			} catch (Exception e) {
				L.e("AdsMOGO SDK", "update err>" + e);
			}

			try {
				update.appName = activity
						.getPackageManager()
						.getPackageInfo(activity.getPackageName(), 0).applicationInfo
						.loadLabel(activity.getPackageManager()).toString();
			} catch (PackageManager.NameNotFoundException e) {
				L.e("AdsMOGO SDK", "update err>" + e);
			}
		} catch (Exception e) {
			update = null;
			L.e("AdsMOGO SDK",
					"Caught JSONException in parseUpdateJsonString()", e);
		}

		return update;
	}

	/**
	 * Written by checkUpdate or manualCheckUpdate and read later by UpdateCheckTask on another
	 * thread. When true, the interval wait and the stored timestamp are both skipped.
	 */
	boolean manualCheck;

	/**
	 * 自己更新提醒
	 */
	public void checkUpdate() {
		manualCheck = false;
		Thread thread = new Thread(new UpdateCheckTask(this));
		thread.start();
	}

	public void manualCheckUpdate() {
		manualCheck = true;
		Thread thread = new Thread(new UpdateCheckTask(this));
		thread.start();
	}

	public void setUpdateListener(AdUpdateListener listener) {
		updateListener = listener;
	}

	/**
	 * Target for the parsed Update posted by UpdateCheckTask, with msg.what recording whether a
	 * listener was set.
	 */
	Handler handler = new UpdateHandler(this);
}
