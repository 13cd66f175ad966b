/*
 * On a query tap, puts the entered number at the front of a search history in shared preferences,
 * stores it in Carriers.trackingNumber and opens SearchActivity. An empty field only shows a
 * toast.
 */
package com.selvevik.shunfeng;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selvevik.shunfeng.a.Carriers;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

final class SearchClickListener implements View.OnClickListener {
	final EditText input;
	final MainActivity activity;

	SearchClickListener(MainActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	public final void onClick(View view) {
		/* 判断文本框是否有内容 */
		if (String.valueOf(input.getText()).length() > 0) {
			/* 获取历史搜索列表 */
			SharedPreferences settings = activity.getSharedPreferences(
					Carriers.defaultCarrier, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			String searchword = settings.getString("searchword", "");
			// History is one string of entries, each followed by the "燊囧" separator; cutting at
			// the last separator removes the trailing one before the split. Example: "A燊囧B燊囧"
			// becomes "A燊囧B" and splits to [A, B].
			searchword = StringUtils.substringBeforeLast(searchword, "燊囧");
			String history[] = searchword.split("燊囧");
			Set<String> set=new HashSet<String>();

			/* 将本次搜索添加从历史列表 */
			StringBuffer s = new StringBuffer(String.valueOf(input.getText()));
			set.add(String.valueOf(input.getText()));
			s.append("燊囧");
			// i counts entries written, starting at 1 for the new one, so at most 10 are kept. The
			// set holds only the new input, so older copies of it are dropped while repeats among
			// older entries stay. Example: new "C" with history [A, C, B] saves "C燊囧A燊囧B燊囧".
			int i = 1;
			for (int j = 0; j < history.length; j++) {
				if (i < 10 && !set.contains(history[j])) {
					s.append(history[j]);
					s.append("燊囧");
					i++;
				}
			}
			editor.putString("searchword", s.toString());
			editor.commit();

			Intent intent = new Intent(activity, SearchActivity.class);
			Carriers.trackingNumber = String.valueOf(input.getText());
			activity.startActivity(intent);
		} else {
			Toast toast = Toast.makeText(activity.getApplicationContext(),
					"请输入快递单号", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
