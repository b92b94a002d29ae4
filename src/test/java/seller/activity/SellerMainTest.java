package seller.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class SellerMainTest extends ServerTestBase {

	@Test
	public void homeShowsTheSeededShop() {
		SellerMain activity = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		TextView name = (TextView) activity.findViewById(R.id.fragSellerMain_tv_userName);
		waitFor(() -> "幸福小区便利店".equals(name.getText().toString()));
		assertEquals("2", ((TextView) activity.findViewById(R.id.fragSellerMain_tv_address)).getText().toString());
		assertEquals("325.00", ((TextView) activity.findViewById(R.id.fragSellerMain_tv_goodStatics)).getText().toString());
		assertEquals("正常营业中", ((TextView) activity.findViewById(R.id.switch_btn)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.seller_main_iv_shop1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.seller_main_iv_shop2).getVisibility());
		assertEquals(9, ((GridView) activity.findViewById(R.id.fragSellerMain_gv_body)).getAdapter().getCount());
	}
}
