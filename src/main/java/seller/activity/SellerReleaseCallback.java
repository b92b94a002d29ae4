/*
 * Handles the reply to publishing a product from the SellerRelease form. The body is parsed into
 * releaseBean, which carries two levels of status: the outer code and the code of the first row.
 * When both are "200", every text field is cleared, the main and detail image selections are
 * replaced with empty SellerImgSelectBean objects, the count prompts and placeholder pictures come
 * back, and a long success toast shows. A failing outer or row code shows the outer message, and a
 * network failure shows a fixed toast.
 */
package seller.activity;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;
import hlgj.jy.xqsj.bean.SellerReleaseBeanFH;

class SellerReleaseCallback extends RequestCallBack<String> {
    final SellerRelease sellerRelease;

    SellerReleaseCallback(SellerRelease release) {
        sellerRelease = release;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerRelease,"网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerRelease.releaseBean=new SellerReleaseBeanFH();
        // The empty bean made above is thrown away at once, and every field read below comes from
        // the parsed reply.
        sellerRelease.releaseBean=new Gson().fromJson(result,SellerReleaseBeanFH.class);
        if("200".equals(sellerRelease.releaseBean.getCode())){
            // A null or empty row list skips both the form reset and the toasts.
            if(sellerRelease.releaseBean.getRows()!=null && sellerRelease.releaseBean.getRows().size()>0){
                // The product is published, and the form cleared, only when the first row also
                // reports "200"; otherwise the server's message shows.
                if(sellerRelease.releaseBean.getRows().get(0).getCode().equals("200")){
                    // categoryText is cleared along with the others, but this method leaves the
                    // screen's categoId as it was.
                    sellerRelease.nameEdit.setText("");
                    sellerRelease.priceEdit.setText("");
                    sellerRelease.categoryText.setText("");
                    sellerRelease.descriptionEdit.setText("");
                    sellerRelease.unitEdit.setText("");
                    sellerRelease.quantityEdit.setText("");
                    // The picture lists, prompts and placeholders are reset too, so the next
                    // product starts blank.
                    sellerRelease.mainImages = new SellerImgSelectBean();
                    sellerRelease.detailImages = new SellerImgSelectBean();
                    sellerRelease.mainImageCountText.setText("添加商品图片");
                    sellerRelease.detailImageCountText.setText("添加描述图片");
                    // The placeholder resource is decoded separately for each view, which gives
                    // two separate bitmaps.
                    sellerRelease.mainImageView.setImageBitmap(BitmapFactory.decodeResource(sellerRelease.getResources(),R.drawable.visual_search_photo_holder));
                    sellerRelease.detailImageView.setImageBitmap(BitmapFactory.decodeResource(sellerRelease.getResources(),R.drawable.visual_search_photo_holder));
                    Toast.makeText(sellerRelease,"商品发布成功",Toast.LENGTH_LONG).show();
                }else{
                    // The outer message is shown here, not the first row's, even though it is the
                    // row code that was not "200".
                    Toast.makeText(sellerRelease,sellerRelease.releaseBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            Toast.makeText(sellerRelease,sellerRelease.releaseBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
