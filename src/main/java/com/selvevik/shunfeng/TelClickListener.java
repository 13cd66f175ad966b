/*
 * Opens the system dialer with a fixed number filled in. ACTION_DIAL only prefills the number and
 * places no call, so it needs no call permission.
 */
package com.selvevik.shunfeng;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TelClickListener implements View.OnClickListener {
	final MainActivity activity;

	TelClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		/* 打开拨号界面，填好客服电话 */
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:95338"));
		activity.startActivity(intent);
	}
}
