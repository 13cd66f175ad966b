/*
 * Shows tracking results while a search runs. A SearchWorker thread fills results and
 * resultMessage, and a Timer fires SearchPollTask every 100 ms to advance progressBar through
 * searchHandler. The worker's final message 0 makes SearchHandler stop the timer and show the
 * list; the public fields are the state these classes share.
 */
package com.selvevik.shunfeng;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.selvevik.shunfeng.common.CommonActivity;

import java.util.List;
import java.util.Timer;

public class SearchActivity extends CommonActivity {
	public String resultMessage;
	public List results;
	public Timer timer;
	public ProgressBar progressBar;
	public Handler searchHandler = new SearchHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list);
		initViews(this);
		searchHandler.post(adLoaderTask);
		progressBar = (ProgressBar) findViewById(R.id.pb1);

		/* 定时推进进度条 */
		timer = new Timer();
		// Ticks every 100 ms from time 0 until SearchHandler cancels the timer on message 0.
		timer.schedule(new SearchPollTask(this), 0, 100);

		/* 启动查询线程 */
		new SearchWorker(this).start();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the first back event (repeat count 0) a fresh MainActivity is started and this screen
		// finishes. false is returned for every key, including keys not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0) {
				Intent intent = new Intent(activity, MainActivity.class);
				startActivity(intent);
				activity.finish();
				finish();
			}
		}
		return false;
	}
}
