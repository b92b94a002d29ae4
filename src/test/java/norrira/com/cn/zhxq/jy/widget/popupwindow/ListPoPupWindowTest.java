/*
 * Checks the two-list popup in a bare Activity. The caller fills the left list through an
 * AddAdapter callback and gets taps back through an ItemCallback. A tap in either list is reported
 * and closes the popup, a hidden right list leaves the popup usable, and a tap on the blank area
 * closes it. The same PopupWindow object is reused across the three showings, so views found in
 * its content view stay valid between them.
 */
package norrira.com.cn.zhxq.jy.widget.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import norrira.com.cn.zhxq.jy.R;

@RunWith(RobolectricTestRunner.class)
public class ListPoPupWindowTest {

	@Test
	public void bothListsReportTheTappedItemAndClose() {
		// A plain Activity is enough as host: the popup only needs a context and a view to anchor
		// to.
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View anchor = activity.getWindow().getDecorView();
		ListPoPupWindow popup = new ListPoPupWindow(activity);
		// The left list gets its adapter from this callback and only through it.
		popup.setAddAdapter(new ListPoPupWindow.AddAdapter() {
			@Override
			public void addAdapter(ListView listView) {
				listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
						new String[] { "河南省", "河北省" }));
			}
		});
		final List<String> taps = new ArrayList<String>();
		popup.setItemCallback(new ListPoPupWindow.ItemCallback() {
			@Override
			public void setOnItemClickListener(android.widget.AdapterView<?> parent, View view, int position, long id) {
				// Records the item's text so the order of reported taps can be checked at the end.
				taps.add(parent.getAdapter().getItem(position).toString());
			}
		});

		popup.showAsDropDown(anchor, 0, 0);
		// Robolectric records the latest popup on the application's shadow, which gives access to
		// the window that the popup shows.
		PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
		ListView left = (ListView) window.getContentView().findViewById(R.id.lv_left_menu);
		assertEquals(2, left.getAdapter().getCount());
		// A null view is passed because only the position and the adapter are read by the
		// callback.
		left.performItemClick(null, 1, 1);
		assertFalse(window.isShowing());

		popup.showAsDropDown(anchor, 0, 0);
		// The right list is filled by the test directly, since the popup's callback fills only the
		// left list.
		ListView right = (ListView) window.getContentView().findViewById(R.id.lv_right_menu);
		right.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "郑州市", "洛阳市" }));
		right.performItemClick(null, 0, 0);
		assertFalse(window.isShowing());
		// One entry per tap, in order: position 1 of the left list, then position 0 of the right
		// list.
		assertEquals("[河北省, 郑州市]", taps.toString());

		popup.hiddeRightListView();
		// Hiding the right list sets its layout to GONE, so it takes up no space.
		assertEquals(View.GONE, window.getContentView().findViewById(R.id.lay_list_right).getVisibility());
		popup.showAsDropDown(anchor, 0, 0);
		assertTrue(window.isShowing());
		// lay_blank is the part of the popup outside the lists; tapping it closes the popup
		// without reporting an item.
		window.getContentView().findViewById(R.id.lay_blank).performClick();
		assertFalse(window.isShowing());
	}
}
