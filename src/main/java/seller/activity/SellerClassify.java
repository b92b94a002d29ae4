/*
 * A form that adds a named product category to a shop. The shop id comes from the intent extra
 * "shopid". Submitting checks the name and then calls addCategory, which posts the shop id and the
 * trimmed name, and SellerClassifyCallback handles the reply. The static callback is set from
 * outside through setCallback and is shared by every instance of this screen.
 */
package seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerClassifyBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerClassify extends BaseActivity {

    SellerClassifyBean classifyBean;
    private EditText nameInput;
    private TextView submitButton;
    private String shopId;
    /**
     * The field is static, so only one listener is held at a time. Each setCallback call replaces
     * it for all instances.
     */
    static RankSelectionListener callback;

    public static void setCallback(RankSelectionListener callback) {
        SellerClassify.callback = callback;
    }

    @Override
    protected void setLayoutAndInit() {
        setAbContentView(R.layout.activity_seller_classify);
        getTitleBar().setTitleText("增加分类");
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shopid");
        nameInput = (EditText) findViewById(R.id.edittext_categoryname_sellerclassify);
        submitButton = (TextView) findViewById(R.id.textview_submit_sellerclassify);
    }

    @Override
    protected void setViewOper() {
        // If the extra is missing, the submit button gets no listener and only a toast is shown.
        // No request can then be sent with a null shop id.
        if (shopId != null) {
            submitButton.setOnClickListener(this);
        } else {
            Toast.makeText(SellerClassify.this, "数据出错。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void setOtherOper() {


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_submit_sellerclassify:
                // The name is trimmed before the check, so a name of spaces only, such as "  ",
                // counts as empty and is rejected.
                if (!nameInput.getText().toString().trim().equals("")) {
                    addCategory();
                } else {
                    Toast.makeText(SellerClassify.this, "分类名称不能为空。", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void addCategory() {
        String url = FlowConsts.zhxq_insert_product_catego;
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("shopId", shopId));
        // The name is read again from the input when the request is built, and the trimmed text is
        // what gets sent.
        list.add(new BasicNameValuePair("categoName", nameInput.getText().toString().trim()));
        RequestParams params = new RequestParams();
        params.addBodyParameter(list);
        HttpUtils http = new HttpUtils(5000);
        http.configCurrentHttpCacheExpiry(10 * 1000);
        http.send(HttpRequest.HttpMethod.POST, url, params, new SellerClassifyCallback(this));

    }

}
