/*
 * Handles a tap in a SellerStore's region list at the level it was built with, taking the tapped
 * row by position from the list the store holds for that level. Levels 0 and 1 ask the store to
 * load the next list down with the tapped row's id and the next level number. Any other level
 * writes the district's name and id back to the store.
 */
package seller.activity;

import android.view.View;
import android.widget.AdapterView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

// 省、市、区列表 项点击 监听
class SellerStoreRegionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * A province opens its cities, a city its districts; a district sets the region.
     */
    final SellerStore store;
    final int level;

    SellerStoreRegionItemClickListener(SellerStore store, int level) {
        this.store = store;
        this.level = level;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        store.regionDialog.dismiss();
        if (level == 0) {
            // position is used as an index into provinceBean's rows, so the list shown must hold
            // those rows in the same order. The trailing 1 is the level for the city list that
            // loadRegion is asked for.
            store.loadRegion(FlowConsts.zhxq_get_city, "provinceId", store.provinceBean.getRows().get(position).getProvinceId(), 1);
        } else if (level == 1) {
            store.loadRegion(FlowConsts.zhxq_get_district, "cityId", store.cityBean.getRows().get(position).getCityId(), 2);
        } else {
            store.regionText.setText(store.districtBean.getRows().get(position).getDistrictName());
            // regionId keeps the district's id, while the text only shows its name.
            store.regionId = store.districtBean.getRows().get(position).getDistrictId();
        }
    }

}
