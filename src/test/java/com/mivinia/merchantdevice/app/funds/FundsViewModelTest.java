/*
 * Drives FundsViewModel directly against a freshly started server, with no activity involved.
 * Before each test HttpController is pointed at that server's Elect port, and after each test the
 * server is stopped. The test calls doLoad twice and polls the view model's status and result
 * holders, running the main looper between polls, until a value appears.
 */
package com.mivinia.merchantdevice.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.mivinia.library.request.RequestStatus;
import com.mivinia.merchantdevice.retrofit.HttpController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * A load to a bank "02" account: the sign password that LoadActivity asks for reaches the back end
 * through FundsViewModel's mapping, and a wrong one is refused with the back end's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsViewModelTest {

    private StandInServer mServer;

    @Before
    public void startServer() throws Exception {
        // The Elect port is read back from the started server, so the test does not rely on a
        // fixed port number.
        mServer = StandInServer.start(0, 0);
        HttpController.getInstance().setIp("127.0.0.1");
        HttpController.getInstance().setPort(String.valueOf(mServer.getElectPort()));
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void loadOfBank02NeedsItsSignPassword() throws Exception {
        FundsViewModel viewModel = new FundsViewModel();
        // Both calls use the same account, amount and pay password; only the fifth argument
        // changes, from 654321 to 112233, so the refusal can come only from the sign password.
        viewModel.doLoad("60002", "102", "10", "123456", "654321", "02");
        await(() -> viewModel.getRequestStatus().getValue() != null);
        assertEquals(RequestStatus.Status.OtherError, viewModel.getRequestStatus().getValue().status);
        assertEquals("签约密码不正确", viewModel.getRequestStatus().getValue().error);
        // The refused load leaves the load result unset.
        assertNull(viewModel.getLoadResult().getValue());

        viewModel.doLoad("60002", "102", "10", "123456", "112233", "02");
        await(() -> viewModel.getLoadResult().getValue() != null);
        assertEquals(Boolean.TRUE, viewModel.getLoadResult().getValue());
        JSONObject account = mServer.table("accounts").get(1);
        assertEquals("60002", account.getString("AccountID"));
        // 8010.0 is the balance expected after the accepted load of 10; the refused first call
        // must not have changed it.
        assertEquals(8010.0, account.getDoubleValue("CardMoney"), 0.001);
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each round so that posted
     * callbacks run. On timeout it returns quietly and leaves the asserts after it to fail.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
