/*
 * Switches the SellerManage product list by the selected id: "0" reloads the sales ranking under
 * its fixed title, and any other id loads that id's products and shows its name.
 */
package seller.activity;

class SellerManageRankSelectionListener implements RankSelectionListener {
    final SellerManage owner;

    SellerManageRankSelectionListener(SellerManage sellerManage) {
        owner = sellerManage;
    }

    @Override
    public void onRankSelected(String id, String name) {
        if (!id.equals("0")) {
            owner.loadProducts(id);
            owner.titleView.setText(name);
            return;
        }
        owner.loadSalesRanking();
        owner.titleView.setText("销量排行");
    }
}
