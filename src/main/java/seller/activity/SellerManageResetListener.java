/*
 * Reloads both categories and sales ranking and resets the title when the selected id is "666";
 * every other id is ignored.
 */
package seller.activity;

class SellerManageResetListener implements RankSelectionListener {
    final SellerManage owner;

    SellerManageResetListener(SellerManage sellerManage) {
        owner = sellerManage;
    }

    @Override
    public void onRankSelected(String id, String name) {
        if (id.equals("666")) {
            owner.loadCategories();
            owner.loadSalesRanking();
            owner.titleView.setText("销量排行");
        }
    }
}
