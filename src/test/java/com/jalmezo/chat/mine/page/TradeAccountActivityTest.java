package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.recharge.RechargePageTest;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** A transfer from the trade account goes to the user whose id was typed last. */
@RunWith(RobolectricTestRunner.class)
public class TradeAccountActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setUserId(5L);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A user is found for the first id; the second id has no user: the transfer does not go to the first one. */
    @Test
    public void anIdWithNoUserDoesNotKeepTheUserFoundBefore() throws Exception {
        backend.answer("/agencyRecharge/getUserAgencyEnergy", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":5,\"agencyEnergy\":1000000,\"deposit\":-1,\"transferMinCount\":15}}");
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":1234567,\"name\":\"Ann\"}}");
        backend.answer("/agencyRecharge/isNeedSendMsg", "{\"result\":1000,\"msg\":\"\",\"info\":{\"needSendMsg\":0}}");
        TradeAccountActivity activity = Robolectric.buildActivity(TradeAccountActivity.class).setup().get();
        idleUntil(() -> activity.getMyAgencyEnergy() == 1000000L);
        activity.getBinding().etUserId.setText("1234567");
        idleUntil(() -> activity.getBinding().tvTransferToUserName.getText().toString().contains("Ann"));

        backend.answer("/userHome/getViewHomeInfo", "{\"result\":2001,\"msg\":\"no user\",\"info\":null}");
        activity.getBinding().etUserId.setText("7654321");
        idleUntil(() -> activity.getBinding().tvNoUserInto.getVisibility() == View.VISIBLE);
        activity.getBinding().etAmountCount.setText("20");
        RechargePageTest.pastTheDoubleTapGuard();
        activity.getBinding().tvTransfer.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/agencyRecharge/transfer")));
        BackendStandIn.Request transfer = backend.awaitRequest("/agencyRecharge/transfer");
        assertNotEquals("1234567", String.valueOf(transfer.params().get("toUserId")));
    }
}
