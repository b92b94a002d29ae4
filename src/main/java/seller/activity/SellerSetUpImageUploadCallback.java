/*
 * Handles the reply to an image upload from the SellerSetUp screen. Both outcomes hide the
 * LoadingDailog and set imageReady back to true. A reply is parsed into releaseImg, whose code is
 * a number here rather than a string. Code 200 with data stores the returned access URL on the
 * first row of setUpBean: as the logo when pickTarget is 1, and as the home picture for any other
 * value. Every reply, in each of its branches, shows the server's message.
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

class SellerSetUpImageUploadCallback extends RequestCallBack<String> {
    final SellerSetUp sellerSetUp;

    SellerSetUpImageUploadCallback(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        // The flag is reset on failure as well, so it does not stay false after a failed upload.
        sellerSetUp.imageReady=true;
        LoadingDailog.hideLoading();
        Toast.makeText(sellerSetUp.context, "内部服务器错误。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LoadingDailog.hideLoading();
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerSetUp.imageReady=true;
        sellerSetUp.releaseImg=new SellerReleaseBeanFHImg();
        sellerSetUp.releaseImg=new Gson().fromJson(result,SellerReleaseBeanFHImg.class);
        // This code is compared as an int, so Gson must map the reply's code to a number.
        if(sellerSetUp.releaseImg.getCode()==200) {
            if(sellerSetUp.pickTarget==1) {
                if(sellerSetUp.releaseImg.getData()!=null) {
                    // setUpBean must already hold at least one row, such as one loaded by
                    // SellerSetUpLoadCallback, because the URL is written into that row in place.
                    sellerSetUp.setUpBean.getRows().get(0).setLogoPic(sellerSetUp.releaseImg.getData().getAccessUrl());
                    Toast.makeText(sellerSetUp.context, sellerSetUp.releaseImg.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(sellerSetUp.context,sellerSetUp.releaseImg.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }else {
                if(sellerSetUp.releaseImg.getData()!=null) {
                    sellerSetUp.setUpBean.getRows().get(0).setHomePic(sellerSetUp.releaseImg.getData().getAccessUrl());
                    Toast.makeText(sellerSetUp.context, sellerSetUp.releaseImg.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(sellerSetUp.context, sellerSetUp.releaseImg.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            Toast.makeText(sellerSetUp.context,sellerSetUp.releaseImg.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
