/*
 * Lets the user pick goods to link to a shipper and then submits that link. onCreate fills
 * mSelectedGoods from the comma-separated "relevance_ids" extra, adds the goods list fragment and
 * subscribes to ShipperViewModel. The activity shares that set through GoodsSelectHandler. When
 * onGoodsSelectComplete fires, it shows a progress dialog and asks the view model to link the set.
 * The result observer hides the dialog and, on success, returns the joined ids as "relevance_ids"
 * with RESULT_OK and finishes.
 */
package com.mivinia.merchantdevice.feature.goods.relevance;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivityOwnerGoodsRelevanceBinding;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.feature.createshipper.ShipperViewModel;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.socks.library.KLog;

import java.util.HashSet;
import java.util.Set;

public class ShipperGoodsRelevanceActivity extends CtopActivity implements GoodsSelectHandler, ProgressDialogExtension, ToastExtension {

    /**
     * Selected goods ids. Because this is a set, an id picked twice is kept once, and its
     * iteration order, which is also the order of the joined ids, is not fixed.
     */
    private Set<String> mSelectedGoods = new HashSet<>();

    private ActivityOwnerGoodsRelevanceBinding mBinding;
    private MaterialDialog mMaterialDialog;
    private ShipperViewModel mShipperViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_owner_goods_relevance);
        initView();
        // initIntent runs before showGoodsSelector, so the earlier selection is already in the set
        // when the goods fragment is added.
        initIntent();
        showGoodsSelector();
        initObserver();
    }

    private void initObserver() {
        // ViewModelProviders scopes the view model to this activity, so it and its pending
        // requests survive configuration changes.
        mShipperViewModel = ViewModelProviders.of(this).get(ShipperViewModel.class);

        // A failed request hides the progress dialog and shows a toast chosen by its status; any
        // other status only hides the dialog.
        mShipperViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                    default:
                        break;
                }
            }
        });

        mShipperViewModel.getRelevanceResult().observe(this, result -> {
            if (result != null) {
                hideProgress();
                if (result.isOk()) {
                    showToast("商品关联完成!");
                    // Joins the current set, e.g. {"a","b"} gives "a,b" in set order, which is the
                    // same format initIntent reads back.
                    String ids = TextUtils.join(",", mSelectedGoods);

                    Intent data = new Intent();
                    data.putExtra("relevance_ids", ids);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    showToast(result.getInfo());
                }
            }
        });
    }

    private void initIntent() {
        String relevanceIds = getIntent().getStringExtra("relevance_ids");
        // A null or empty extra leaves the set empty. Blank pieces are dropped, so "a,,b" adds
        // only "a" and "b".
        if (!TextUtils.isEmpty(relevanceIds)) {
            String[] idsArray = relevanceIds.split(",");
            for (String id : idsArray) {
                if (!TextUtils.isEmpty(id)) {
                    mSelectedGoods.add(id);
                }
            }
        }
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showGoodsSelector() {
        // After recreation the fragment manager restores the fragment by itself, so this check
        // keeps a second copy out of the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container_goods) != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_goods, GoodsListFragment.newInstance());
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        // Returns the live set, not a copy, so any change made through it is exactly what
        // onGoodsSelectComplete later submits.
        return mSelectedGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        KLog.e(mSelectedGoods.toString());
        // The shipper fields come from the launching intent; an absent extra arrives as null and
        // is passed on unchanged.
        Intent intent = getIntent();
        String bookName = intent.getStringExtra("bookName");
        String mobilePhone = intent.getStringExtra("mobilePhone");
        String shFid = intent.getStringExtra("ID");

        String ids = TextUtils.join(",", mSelectedGoods);

        // The dialog is stored so that getProgressDialog can return it; before this call that
        // method returns null.
        mMaterialDialog = showProgressDialog("提示", "正在进行商品关联...");
        mMaterialDialog.show();

        mShipperViewModel.relevanceGoods(shFid, mobilePhone, bookName, ids);
    }

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
