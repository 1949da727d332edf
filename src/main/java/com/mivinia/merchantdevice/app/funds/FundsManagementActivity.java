/*
 * Shows the balance of the account named by the stored StoreInfo and opens the load, unload and
 * cashier detail screens. onCreate binds the layout, wires the click listeners, attaches observers
 * to a FundsViewModel and then asks it for the balance. The balance observer fills the bound text
 * fields, and the status observer turns failures into toasts. A RESULT_OK coming back from the
 * load or unload screen starts a fresh balance query.
 */
package com.mivinia.merchantdevice.app.funds;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.funds.detail.FundsDetailActivity;
import com.mivinia.merchantdevice.app.funds.load.LoadActivity;
import com.mivinia.merchantdevice.app.funds.unload.UnloadActivity;
import com.mivinia.merchantdevice.bean.Balance;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityFundsManagementBinding;

/**
 * 资金管理: the balance of the logged-in account, and the way to 圈存, 圈提 and 出纳明细. Load and
 * unload need the balance (bank number, withdrawable amount), so they wait until it has come.
 */
public class FundsManagementActivity extends CtopActivity implements ToastExtension {
    /**
     * Load and unload both answer RESULT_OK on success, and the balance is queried again.
     */
    private static final int REQUEST_CODE_FUNDS = 0x12;
    private ActivityFundsManagementBinding mBinding;
    /**
     * Assigned in initObserver, not at declaration; the click lambdas in initView read it only
     * when tapped, which is after onCreate has finished.
     */
    private FundsViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_funds_management);
        initView();
        initObserver();
        // Order matters: the binding must exist before initView uses the toolbar, and initObserver
        // must assign mViewModel before queryBalance calls it.
        queryBalance();
    }

    private void queryBalance() {
        // With no stored StoreInfo no request is made, the fields stay empty, and load and unload
        // taps find no balance and do nothing.
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            mViewModel.queryBalance(storeInfo.getAccountID());
        }
    }

    private void initObserver() {
        // ViewModelProviders keeps the same FundsViewModel across configuration changes, so after
        // a rotation the balance observer gets the last posted value again while onCreate still
        // issues another query.
        mViewModel = ViewModelProviders.of(this).get(FundsViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                // Only these three statuses show a toast; any other status value passes through
                // the switch silently.
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(R.string.network_error);
                        break;
                    case ServerError:
                        showToast(R.string.server_error);
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });
        mViewModel.getBalance().observe(this, balance -> {
            if (balance != null) {
                mBinding.setSubTitle(String.format("%s  卡号：%s", balance.getAccountName(), balance.getICCardID()));
                // 账户状态 "1" 为正常
                mBinding.setStatus(TextUtils.equals(Constants.Store.Status, balance.getStatus()) ? "账户状态：正常" : "账户状态：异常");
                // %s prints the getter's value as is with no rounding, and a null value would
                // print as the text null before the unit.
                mBinding.setCardMoney(String.format("%s 元", balance.getCardMoney()));
                mBinding.setWithdrawAble(String.format("%s 元", balance.getWithdrawAble()));
                mBinding.setTradeAble(String.format("%s 元", balance.getTradeAble()));
                mBinding.setWaitClear(String.format("%s 元", balance.getWaitClear()));
            }
        });
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mBinding.tvLoad.setOnClickListener(v -> {
            // getValue reads the last posted balance without waiting; before the first successful
            // query it is null and the tap is ignored.
            Balance balance = mViewModel.getBalance().getValue();
            if (balance != null) {
                Intent intent = new Intent(this, LoadActivity.class);
                intent.putExtra(Constants.IntentAction.BANK_NO, balance.getBankNO());
                startActivityForResult(intent, REQUEST_CODE_FUNDS);
            }
        });
        mBinding.tvUnload.setOnClickListener(v -> {
            Balance balance = mViewModel.getBalance().getValue();
            if (balance != null) {
                Intent intent = new Intent(this, UnloadActivity.class);
                intent.putExtra(Constants.IntentAction.MONEY, balance.getWithdrawAble());
                intent.putExtra(Constants.IntentAction.BANK_NO, balance.getBankNO());
                startActivityForResult(intent, REQUEST_CODE_FUNDS);
            }
        });
        // Started without a request code, so coming back from the detail screen never re-queries
        // the balance.
        mBinding.textView67.setOnClickListener(v -> startActivity(new Intent(this, FundsDetailActivity.class)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or a result for another request code, leaves the shown balance
        // unchanged.
        if (requestCode == REQUEST_CODE_FUNDS && RESULT_OK == resultCode) {
            queryBalance();
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }
}
