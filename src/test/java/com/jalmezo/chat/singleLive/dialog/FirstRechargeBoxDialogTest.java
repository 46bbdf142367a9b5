package com.jalmezo.chat.singleLive.dialog;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.entity.recharge.GiftPackInfo;
import com.lxj.xpopup.XPopup;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The first-recharge gift pack shows its energy and time left, and makes no order before the store has priced it. */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeBoxDialogTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void thePackShowsItsEnergyAndTimeLeftAndWaitsForThePrice() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftPackInfo pack = new GiftPackInfo(600, "2", "old.pack", 3725, 150, null, "", "first.pack");
        FirstRechargeBoxDialog dialog = new FirstRechargeBoxDialog(activity, pack);
        new XPopup.Builder(activity).asCustom(dialog).show();

        TextView total = dialog.findViewById(R.id.tv_total_energy);
        TextView timeLeft = dialog.findViewById(R.id.tv_recharge_time);
        idleUntil(() -> "01:02:05".contentEquals(timeLeft.getText()));
        assertEquals("750", total.getText().toString());

        dialog.findViewById(R.id.ll_btn_buy_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/googlePay/makeOrder")));
    }
}
