/*
 * Hosts a shipper search list and then a goods picker, and forwards the chosen shipper and goods
 * to stock creation. The list fragment reports a tapped shipper through onShipperSelect. That call
 * stores the shipper on this activity's own intent and adds the goods fragment on top of the list.
 * Goods IDs collect in a shared set that getSelectedGoods hands out. onGoodsSelectComplete joins
 * those IDs onto the shipper and starts AdmCreateStockActivity with the same intent. A successful
 * result from that activity closes this one.
 */
package com.mivinia.merchantdevice.feature.admin.shipper.list;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.databinding.ActivityAdmShipperListBinding;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockActivity;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;

import java.util.HashSet;
import java.util.Set;

public class AdmShipperListActivity extends CtopActivity implements
        GoodsSelectHandler, ToastExtension, ShipperListHolder {
    /**
     * Lets onActivityResult recognise the result coming back from AdmCreateStockActivity.
     */
    public static final int REQUEST_CODE_STOCK = 0x11;
    private ActivityAdmShipperListBinding mBinding;
    /**
     * Holds the chosen goods IDs. Because it is a set, picking the same ID twice keeps one entry.
     */
    private Set<String> mSelectGoods = new HashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_adm_shipper_list);
        initView();
        // After the activity is recreated, the fragment manager restores the list itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            displayShipperList();
        }
    }

    private void displayShipperList() {
        // Phone number from the launching intent, possibly null. The fragment uses it to pre-fill
        // its search.
        String mobilePhone = getIntent().getStringExtra("mobilePhone");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_adm_shipper_list, AdmShipperListFragment.newInstance(mobilePhone));
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(true);
            bar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setUpTitle(String title) {

    }

    @Override
    public void onShipperSelect(Shipper shipper) {
        // The shipper is kept on the activity's own intent so onGoodsSelectComplete can read it
        // back later.
        Intent intent = getIntent();
        intent.putExtra("shipper", shipper);
        showGoodsSelector();
    }

    @Override
    public void setUpGoodRelevanceChangeCallback(GoodRelevanceChangeCallback callback) {

    }

    @Override
    public void showGoodsSelector() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_adm_shipper_list, GoodsListFragment.newInstance());
        // Back-stack entry so that Back returns to the shipper list instead of closing the
        // activity.
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        // Returns the field itself, so whatever the caller adds or removes is what
        // onGoodsSelectComplete later reads.
        return mSelectGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        if (mSelectGoods.isEmpty()) {
            showToast("请至少选择一种商品");
        } else {
            // HashSet order is unspecified, so the IDs "a" and "b" can join as "a,b" or "b,a".
            final String ids = TextUtils.join(",", mSelectGoods);
            Intent intent = getIntent();
            Shipper shipper = intent.getParcelableExtra("shipper");
            // With no shipper extra, null is put back and the stock screen still starts.
            if (shipper != null) {
                shipper.setRelevanceGoods(ids);
            }
            intent.putExtra("shipper", shipper);
            // Reusing the launch intent carries every existing extra, including mobilePhone, over
            // to the stock screen.
            intent.setClass(this, AdmCreateStockActivity.class);
            startActivityForResult(intent, REQUEST_CODE_STOCK);
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful stock creation closes the list. A cancelled one leaves the user back
        // at the goods picker.
        if (requestCode == REQUEST_CODE_STOCK && RESULT_OK == resultCode) {
            finish();
        }
    }
}
