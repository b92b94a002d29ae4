/*
 * Turns a tapped refusal reason into a "-2" status update for the order row. index selects the
 * reason in adapter.reasonBean, while position is the order row fixed when the listener was made.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;
import android.widget.AdapterView;

// 商家-我的订单-点击选择拒绝理由
class SellerOrderReasonItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final SellerOrderReasonCallback callback;
    private final int position;

    SellerOrderReasonItemClickListener(SellerOrderReasonCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView <?> parent, View view, int index, long id) {
        // Stored on the adapter before updateDD so SellerOrderStatusCallback can copy it into the
        // row once the server accepts.
        callback.adapter.reasonName = callback
                .adapter
                .reasonBean
                .getRows()
                .get(index)
                .getReasonName();
        callback.adapter.updateDD(position,
                "-2",
                callback.adapter.reasonBean.getRows().get(index).getReasonId());
        //关闭对话框
        callback.adapter.dialog.dismiss();
    }
}
