/*
 * Holds the one callback that UpdateHandler's message 2 calls with the received Update.
 */
package com.selvevik.ad.controller.listener;

import com.selvevik.ad.model.obj.Update;

/**
 * 更新提醒的回调：设置后由它代替更新对话框处理新版本。
 */
public interface AdUpdateListener {
	void onUpdate(Update update);
}
