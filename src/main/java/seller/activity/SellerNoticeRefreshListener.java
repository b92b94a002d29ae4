/*
 * Turns a pull gesture on the notice list into paging state on SellerNotice, then calls
 * loadNotices.
 */
package seller.activity;

import com.example.sampledemo.view.OnRefreshListener;

class SellerNoticeRefreshListener implements OnRefreshListener {
    final SellerNotice owner;

    SellerNoticeRefreshListener(SellerNotice sellerNotice) {
        owner = sellerNotice;
    }

    @Override
    public void onRefresh() {
        // 1 = pull down (reload from start), 2 = pull up (load next page)
        int refreshMode = owner.pullListView.getRefreshMode();
        if (refreshMode == 1) {
            owner.offset = 0;
            owner.limit = 12;
            owner.loadMode = 0;
            // canLoadMore set to true lets an empty reply to a fresh load show the empty view.
            owner.canLoadMore = true;
        }
        if (refreshMode == 2) {
            owner.offset = owner.limit;
            // The first pull-up turns offset 0 and limit 12 into 12 and 24; clearing canLoadMore
            // keeps current rows if the next page is empty.
            owner.limit = owner.limit + 12;
            owner.loadMode = 1;
            owner.canLoadMore = false;
        }
        owner.loadNotices();
    }
}
