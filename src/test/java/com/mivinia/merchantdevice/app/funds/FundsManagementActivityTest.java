package com.mivinia.merchantdevice.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.funds.detail.FundsDetailActivity;
import com.mivinia.merchantdevice.app.funds.load.LoadActivity;
import com.mivinia.merchantdevice.app.funds.unload.UnloadActivity;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A buyer's and a store's funds: balance, load, unload and its limits, the monthly statement. */
public class FundsManagementActivityTest extends JobTest {

    @Test
    public void buyerLoadsAndSeesItInBalanceAndStatement() {
        AppIndexActivity index = login(BUYER, "99990001", "654321");
        click(index, R.id.tv_fund);
        FundsManagementActivity funds = next(index, FundsManagementActivity.class);
        TextView cardMoney = funds.findViewById(R.id.tv_card_money);
        waitFor(() -> cardMoney.getText().length() > 0);
        assertEquals("3000.00 元", cardMoney.getText().toString());

        click(funds, R.id.tv_load);
        LoadActivity load = next(funds, LoadActivity.class);
        withHint(load, "圈存金额(元)").setText("500");
        click(load, R.id.btn_load);
        typePayPassword("654321");
        waitForToast("圈存完成!!");
        returnResult(funds, load);
        waitFor(() -> "3500.00 元".equals(cardMoney.getText().toString()));

        click(funds, R.id.textView67);
        FundsDetailActivity statement = next(funds, FundsDetailActivity.class);
        RecyclerView rows = statement.findViewById(R.id.rv_funds_detail);
        waitFor(() -> withText(rows, "+500.00") != null);
        assertEquals("500.00", ((TextView) statement.findViewById(R.id.textView73)).getText().toString());
    }

    /**
     * A store's unload (store tile 4, bank "02"): the withdrawable amount is its ceiling, then the
     * 1,000,000 limit of one unload, an amount that is no number, then the sign password, checked
     * in that order before the pay password; a wrong pay password leaves the form open with the
     * back end's answer.
     */
    @Test
    public void storeUnloadKeepsItsLimitsAndAsksForTheSignPassword() {
        server.table("accounts").stream().filter(a -> "60002".equals(a.getString("AccountID"))).findFirst().get()
                .put("CardMoney", 1500000.0);
        AppIndexActivity index = login(STORE, "88880002", "123456");
        FundsManagementActivity funds = tile(index, "资金管理", FundsManagementActivity.class);
        TextView cardMoney = funds.findViewById(R.id.tv_card_money);
        waitFor(() -> cardMoney.getText().length() > 0);

        click(funds, R.id.tv_unload);
        UnloadActivity unload = next(funds, UnloadActivity.class);
        click(unload, R.id.tv_unload_all);
        EditText money = withHint(unload, "圈提金额(元)");
        assertEquals("1500000.00", money.getText().toString());
        click(unload, R.id.btn_load);
        waitForToast("单笔限额100万元");
        money.setText(".");
        click(unload, R.id.btn_load);
        waitForToast("请输入圈提金额");
        money.setText("1600000");
        click(unload, R.id.btn_load);
        waitForToast("超出可圈提金额");
        money.setText("1000");
        click(unload, R.id.btn_load);
        waitForToast("请输入签约密码");
        withHint(unload, "签约密码").setText("112233");
        click(unload, R.id.btn_load);
        typePayPassword("000000");
        waitForToast("IC卡密码不正确");
        click(unload, R.id.btn_load);
        typePayPassword("123456");
        waitForToast("圈提完成!!");
        returnResult(funds, unload);
        waitFor(() -> "1499000.00 元".equals(cardMoney.getText().toString()));
    }

    /** The six digits of the pay password, typed into the PayDialog. */
    private void typePayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup box = dialog.findViewById(R.id.et_password);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) ((EditText) box.getChildAt(i)).setText(password);
        }
        waitFor(() -> true);
    }

    /** Hands the result of a finished screen back to the one that started it, as Android does. */
    private void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        Intent started;
        do {
            started = shadowOf(caller).getNextStartedActivityForResult().intent;
        } while (!finished.getComponentName().equals(started.getComponent()));
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
