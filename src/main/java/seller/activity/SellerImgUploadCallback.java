/*
 * Handles the server reply to an image upload on SellerImgSelect. A success with data swaps the
 * trailing placeholder in imageList for the returned access URL and adds the placeholder back, so
 * it stays the last entry. It then recomputes the static imgSelectReady flag that
 * SellerImgSelectItemClickListener checks before opening the pick dialog. The loading indicator is
 * hidden on each path that returns normally.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerReleaseBeanFHImg;

class SellerImgUploadCallback extends RequestCallBack<String> {
    final SellerImgSelect owner;

    SellerImgUploadCallback(SellerImgSelect sellerImgSelect) {
        owner = sellerImgSelect;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        Log.d("gzf", responseJson);
        owner.uploadResult = new SellerReleaseBeanFHImg();
        owner.uploadResult = new Gson().fromJson(responseJson, SellerReleaseBeanFHImg.class);
        // Here the code is compared as a number, not as the string "200".
        if (owner.uploadResult.getCode() == 200) {
            // A "200" reply without data changes nothing and shows no toast.
            if (owner.uploadResult.getData() != null) {
                // Remove then two adds grow the list by one: [a, placeholder] becomes [a, b,
                // placeholder].
                owner.imageList.remove(owner.imageList.size() - 1);
                owner.imageList.add(owner.uploadResult.getData().getAccessUrl());
                owner.imageList.add(owner.emptyImagePath);
                // && binds tighter than ||, so this reads (size 4 in mode 1) or (size 6 in mode
                // 2); with the placeholder counted, that is 3 or 5 uploaded images.
                if (owner.imageList.size() == 4 && owner.mode == 1 || owner.imageList.size() == 6 && owner.mode == 2) {
                    SellerImgSelect.imgSelectReady = false;
                } else {
                    SellerImgSelect.imgSelectReady = true;
                }
                owner.adapter.notifyDataSetChanged();
                Toast.makeText(owner.context, owner.uploadResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(owner.context, owner.uploadResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
        LoadingDailog.hideLoading();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(owner.context, "内部服务器错误。", Toast.LENGTH_SHORT).show();
        LoadingDailog.hideLoading();
    }
}
