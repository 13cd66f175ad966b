/*
 * When run, makes the owner's ad_banner view visible. The owner's layout must already contain that
 * id, or findViewById returns null.
 */
package com.selvevik.shunfeng.common;

import android.view.View;

import com.selvevik.shunfeng.R;

/**
 * 广告位。广告平台的替身：不请求广告，只显示一条占位横幅。
 */
final class AdLoaderTask implements Runnable {
	final CommonActivity owner;

	AdLoaderTask(CommonActivity owner) {
		this.owner = owner;
	}

	public final void run() {
		owner.findViewById(R.id.ad_banner).setVisibility(View.VISIBLE);
	}
}
