/*
 * Turns update results into UI. Each Message carries an Update in obj, and what picks the outcome:
 * 1 builds an alert dialog on the owner's activity, and 2 hands the Update to the owner's
 * updateListener. Any other what value is ignored.
 */
package com.selvevik.ad.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.selvevik.ad.model.obj.Update;

final class UpdateHandler extends Handler {
	final AdAppUpdateRemind owner;

	UpdateHandler(AdAppUpdateRemind owner) {
		this.owner = owner;
	}

	public final void handleMessage(Message msg) {
		final Update update = (Update) msg.obj;
		switch (msg.what) {
		case 1:
			/* 没有设置回调时弹出更新对话框 */
			new AlertDialog.Builder(owner.activity)
					.setTitle(update.appName + " 有新版本 " + update.version)
					.setMessage("发布日期：" + update.date + "\n" + update.description)
					.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The link opens with ACTION_VIEW, so whichever app handles that URI
							// takes over. The negative button has no listener and only closes the
							// dialog.
							owner.activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri.parse(update.download_url)));
						}
					}).setNegativeButton("以后再说", null).show();
			break;
		case 2:
			owner.updateListener.onUpdate(update);
			break;
		}
	}
}
