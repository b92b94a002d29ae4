/*
 * Turns a pull gesture on the comment list into paging state on the owner, then reloads comments
 * for the owner's current categoryId.
 */
package seller.activity;

import com.example.sampledemo.view.OnRefreshListener;

class SellerEvaluateRefreshListener implements OnRefreshListener {
    final SellerEvaluate owner;

    SellerEvaluateRefreshListener(SellerEvaluate sellerEvaluate) {
        owner = sellerEvaluate;
    }

    @Override
    public void onRefresh() {
        // 1 = pull down (reload from start), 2 = pull up (load next page)
        int refreshMode = owner.refreshList.getRefreshMode();
        if (refreshMode == 1) {
            owner.offset = 0;
            owner.limit = 12;
            owner.page = 0;
        }
        if (refreshMode == 2) {
            // Pull-up moves the window forward by 12: offset 0 and limit 12 become 12 and 24, then
            // 24 and 36.
            owner.offset = owner.limit;
            owner.limit = owner.limit + 12;
            owner.page = 1;
        }
        owner.loadComments(owner.categoryId);
    }
}
