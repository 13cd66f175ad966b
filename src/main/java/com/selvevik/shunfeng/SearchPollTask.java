/*
 * On every timer tick, sends message 1 to SearchActivity's handler so the progress bar advances on
 * the handler's thread.
 */
package com.selvevik.shunfeng;

import java.util.TimerTask;

final class SearchPollTask extends TimerTask {
	final SearchActivity activity;

	SearchPollTask(SearchActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.searchHandler.sendEmptyMessage(1);
	}
}
