/*
 * A run harness rather than a check. It starts the activity the manifest marks as launcher, types
 * the number from the number system property and presses query. If a search screen opens, it waits
 * for the query to end and prints the toast and each record. It asserts nothing, so it fails only
 * on an exception or a Waits timeout.
 */
package com.selvevik.shunfeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * 启动应用：mvn test -Dtest=Launch -Dnumber=单号
 * 启动清单中的启动界面，输入单号，点查询，进入查询界面，等查询结束后打印提示和每条记录。
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the launcher entry, and start then builds exactly
		// that class.
		Activity main = start(context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName()));
		((EditText) main.findViewById(R.id.main_playname)).setText(System
				.getProperty("number", ""));
		main.findViewById(R.id.main_query).performClick();

		Intent next = shadowOf(main).getNextStartedActivity();
		// No started activity means the main screen refused the input, for example an empty number
		// when the property is unset. The toast says why.
		if (next == null) {
			System.out.println(ShadowToast.getTextOfLatestToast());
			return;
		}
		SearchActivity search = (SearchActivity) start(next);
		Waits.until(() -> search.progressBar.getVisibility() == View.GONE);
		System.out.println(ShadowToast.getTextOfLatestToast());
		ListAdapter rows = ((ListView) search.findViewById(R.id.search_list)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Each item is read as a map with time and context keys, the shape TrackingHttp.row
			// produces.
			Map row = (Map) rows.getItem(i);
			System.out.println(row.get("time") + "  " + row.get("context"));
		}
	}

	/**
	 * Loads the class named in the intent's component and runs it through Robolectric's setup
	 * lifecycle with that intent, so the activity's getIntent returns it.
	 */
	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}
