/*
 * Shared base for the screens. Both tasks are created with the instance and read its fields only
 * when they run. initViews must set activity before remoteAdConfigTask runs, because that task
 * passes activity on.
 */
package com.selvevik.shunfeng.common;

import android.app.Activity;
import android.os.Handler;

/**
 * 两个界面共用的基类。
 */
public class CommonActivity extends Activity {
	/** 当前界面，由 initViews 设置 */
	public Activity activity;

	/** 主线程的 Handler */
	public Handler handler = new Handler();

	/** 检查应用更新 */
	public Runnable remoteAdConfigTask = new RemoteAdConfigTask(this);

	/** 显示广告位 */
	public Runnable adLoaderTask = new AdLoaderTask(this);

	public void initViews(Activity activity) {
		this.activity = activity;
	}
}
