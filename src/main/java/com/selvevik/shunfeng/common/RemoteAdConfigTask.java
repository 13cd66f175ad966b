/*
 * Builds an AdAppUpdateRemind for the owner's current activity, keyed by Carriers.defaultCarrier.
 * It then starts the automatic check, which UpdateRemindTest shows is limited by the reminder
 * interval.
 */
package com.selvevik.shunfeng.common;

import com.selvevik.ad.util.AdAppUpdateRemind;
import com.selvevik.shunfeng.a.Carriers;

final class RemoteAdConfigTask implements Runnable {
	final CommonActivity owner;

	RemoteAdConfigTask(CommonActivity owner) {
		this.owner = owner;
	}

	public final void run() {
		/* 以应用的偏好设置名作为应用的 key 检查更新 */
		new AdAppUpdateRemind(owner.activity, Carriers.defaultCarrier)
				.checkUpdate();
	}
}
