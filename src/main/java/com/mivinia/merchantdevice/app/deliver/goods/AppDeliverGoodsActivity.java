package com.mivinia.merchantdevice.app.deliver.goods;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.deliver.commit.AppDeliverCommitFragment;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 调货发货: the admin stock flow (stores, amounts per store, commit) for the logged-in shipper,
 * ending in 发货确认 instead of the stock commit.
 */
public class AppDeliverGoodsActivity extends AdmCreateStockActivity {

    /**
     * The logged-in shipper. A shipper account has no linked goods, so every goods item of the
     * local catalogue can be delivered; items left blank are not sent.
     */
    @Override
    protected Shipper getShipper() {
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo == null) {
            return null;
        }
        Shipper shipper = new Shipper();
        shipper.setFid(storeInfo.getFID());
        shipper.setBookName(storeInfo.getBookName());
        shipper.setSimpleName(storeInfo.getSimpleName());
        shipper.setMobilePhone(storeInfo.getMobilePhone());
        shipper.setOrigins(storeInfo.getOrigins());
        shipper.setOriginsPath(storeInfo.getOriginsPath());
        List<String> ids = new ArrayList<>();
        for (Goods goods : GoodsDao.findAll()) {
            ids.add(goods.getFID());
        }
        shipper.setRelevanceGoods(TextUtils.join(",", ids));
        return shipper;
    }

    @Override
    public void doNextStep(double totalMoney, String stores) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_adm_stock, AppDeliverCommitFragment.newInstance(stores, getShipper()));
        ft.addToBackStack("commit");
        ft.commit();
    }
}
