/*
 * Applies the two message codes sent to SearchActivity's handler. Code 1 from SearchPollTask
 * advances the progress bar, and code 0 from SearchWorker ends the search display.
 */
package com.selvevik.shunfeng;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Toast;

final class SearchHandler extends Handler
{
  final SearchActivity activity;

  SearchHandler(SearchActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    // Stops the polling timer, hides the bar, binds results to the list through the "time" and
    // "context" map keys, then toasts resultMessage. results must therefore be a list of maps with
    // those keys.
    case 0:
      this.activity.timer.cancel();
      this.activity.progressBar.setVisibility(ProgressBar.GONE);
      ListView listView = (ListView)this.activity.findViewById(R.id.search_list);

      SimpleAdapter adapter = new SimpleAdapter(this.activity, this.activity.results, R.layout.search_list_item, new String[] { "time", "context" }, new int[] { R.id.time, R.id.context });

      listView.setAdapter(adapter);

      Toast toast = Toast.makeText(this.activity.getApplicationContext(), this.activity.resultMessage, Toast.LENGTH_LONG);

      toast.show();
      return;
    // Case 1 falls out of the switch into the progress code below; any other code has already
    // returned.
    case 1:
    }
    // Progress wraps from 100 back to 10, not 0: for example, 100 becomes 101, which is reset to
    // 10.
    int m = 1 + this.activity.progressBar.getProgress();
    if (m > 100) {
      m = 10;
    }
    this.activity.progressBar.setProgress(m);
  }
}
