package com.jalmezo.commonmodule.xdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.eventbus.EventDiscountCoupon;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discount coupon dialog: an automatic coupon shows its ratio, a sent one the diamonds it gives. */
@RunWith(RobolectricTestRunner.class)
public class DiscountCouponDialogTest {

    private DiscountCouponDialogFragment show(EventDiscountCoupon coupon) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscountCouponDialogFragment dialog = new DiscountCouponDialogFragment(activity, coupon);
        new XPopup.Builder(activity).asCustom(dialog).show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void anAutomaticCouponShowsItsRatioAndASentOneItsDiamonds() {
        Utils.init(RuntimeEnvironment.getApplication());
        EventDiscountCoupon automatic = new EventDiscountCoupon();
        automatic.setSendType(2);
        automatic.setRatio(20);
        DiscountCouponDialogFragment first = show(automatic);
        assertEquals(View.GONE, first.findViewById(R.id.tv_title).getVisibility());
        assertTrue(((TextView) first.findViewById(R.id.tv_extra)).getText().toString().contains("20%"));

        EventDiscountCoupon sent = new EventDiscountCoupon();
        sent.setCuptonInfo(300);
        DiscountCouponDialogFragment second = show(sent);
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_title).getVisibility());
        assertTrue(((TextView) second.findViewById(R.id.tv_extra)).getText().toString().contains("300"));
    }
}
