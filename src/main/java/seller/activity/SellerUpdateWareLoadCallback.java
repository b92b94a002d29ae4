/*
 * Handles the reply to the product detail request for SellerUpdateWare and fills its edit form. A
 * failure logs the message and shows a network toast. On code "200" with a row list, it first
 * starts the category load. It then copies the first row's name, price, unit, stock and
 * description into the form, keeps the row and its category id, and collects the image URLs into
 * photoPaths and infoPhotoPaths. Other codes show the server message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerUpWareBean;
import hlgj.jy.xqsj.tool.ImageUtils;

// 加载商品信息 回调
class SellerUpdateWareLoadCallback extends RequestCallBack<String> {
    final SellerUpdateWare ware;

    SellerUpdateWareLoadCallback(SellerUpdateWare ware) {
        this.ware = ware;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));

        Toast.makeText(ware.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        ware.productBean = new SellerUpWareBean();
        Gson gson = new Gson();
        ware.productBean = gson.fromJson(response, SellerUpWareBean.class);

        if ("200".equals(ware.productBean.getCode())) {
            if (ware.productBean.getRows() != null) {
                // The category reply compares its rows against categoId, which is set further down
                // in this method.
                ware.loadCategories();

                ware.nameText.setText(ware.productBean.getRows().get(0).getProductName());
                ware.priceEdit.setText(ware.productBean.getRows().get(0).getPrice());
                ware.unitEdit.setText(ware.productBean.getRows().get(0).getUnit());

                String tempQty = ware.productBean.getRows().get(0).getProductQty();
                // The stock keeps only the digits before the point, so "15.00" is shown as "15".
                String qty = tempQty.substring(0, tempQty.indexOf("."));
                ware.stockEdit.setText(qty);

                ware.categoId = ware.productBean.getRows().get(0).getCategoId();
                ware.productRow = ware.productBean.getRows().get(0);
                ware.infoEdit.setText(ware.productRow.getProductInfo());

                // An empty main picture skips this whole block, so picUrl1 and picUrl2 are ignored
                // even if set, and the count label is not updated.
                if (!ware.productRow.getPicUrl().equals("")) {
                    ware.photoPaths.add(ware.productRow.getPicUrl());
                    // Only the first URL of each group is displayed; the other URLs are only added
                    // to the path list.
                    ImageUtils.loadImage(ware.photoView, ware.productRow.getPicUrl(), ware.context);
                    if (!ware.productRow.getPicUrl1().equals("")) {
                        ware.photoPaths.add(ware.productRow.getPicUrl1());
                    }
                    if (!ware.productRow.getPicUrl2().equals("")) {
                        ware.photoPaths.add(ware.productRow.getPicUrl2());
                    }

                    // Paths are appended to lists this method never clears. Example: a main
                    // picture plus picUrl2 only adds 2 paths and gives "已添加2张图片".
                    ware.photoCountText.setText(new StringBuilder().append("已添加").append(ware.photoPaths.size()).append("张图片").toString());
                }

                // Detail pictures follow the same rule: infoPicUrl1 must be non-empty before URLs
                // 2 to 5 are collected, so at most five paths are added.
                if (!ware.productRow.getInfoPicUrl1().equals("")) {
                    ware.infoPhotoPaths.add(ware.productRow.getInfoPicUrl1());
                    ImageUtils.loadImage(ware.infoPhotoView, ware.productRow.getInfoPicUrl1(), ware.context);
                    if (!ware.productRow.getInfoPicUrl2().equals("")) {
                        ware.infoPhotoPaths.add(ware.productRow.getInfoPicUrl2());
                    }
                    if (!ware.productRow.getInfoPicUrl3().equals("")) {
                        ware.infoPhotoPaths.add(ware.productRow.getInfoPicUrl3());
                    }
                    if (!ware.productRow.getInfoPicUrl4().equals("")) {
                        ware.infoPhotoPaths.add(ware.productRow.getInfoPicUrl4());
                    }
                    if (!ware.productRow.getInfoPicUrl5().equals("")) {
                        ware.infoPhotoPaths.add(ware.productRow.getInfoPicUrl5());
                    }

                    ware.infoPhotoCountText.setText(new StringBuilder().append("已添加").append(ware.infoPhotoPaths.size()).append("张图片").toString());
                }

            }

        } else {
            Toast.makeText(ware.context, ware.productBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
