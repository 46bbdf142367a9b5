/*
 * Shows a centered popup announcing a coupon or free video chat card described by an
 * EventDiscountCoupon, and picks its picture and message text from the coupon's fields when the
 * popup is created. onCreate chooses the icon, then fills the message according to sendType and
 * the coupon and card counts, colouring numbers through highlightText. The use-now button opens
 * the recharge screen unless it is already on top, then closes the popup.
 */
package com.jalmezo.commonmodule.xdialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.eventbus.EventDiscountCoupon;
import com.jalmezo.commonmodule.recharge.RechargeActivity;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;

import navigation.UserProfileNavigator;

public class DiscountCouponDialogFragment extends CenterPopupView {

    /**
     * Must be set before onCreate runs: the one-argument constructor leaves it null, and onCreate
     * reads it without a null check.
     */
    public EventDiscountCoupon coupon;

    public DiscountCouponDialogFragment(@NonNull Context context) {
        super(context);
    }

    public DiscountCouponDialogFragment(Context context, EventDiscountCoupon coupon) {
        super(context);
        this.coupon = coupon;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_discount_coupon;
    }

    /**
     * Lets the popup grow to the full screen width.
     */
    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    private void onUseNowClick(View view) {
        // Navigation is skipped when the recharge screen is already the top activity, so a second
        // copy is not opened; the popup is dismissed in both cases.
        if (!(ActivityUtils.getTopActivity() instanceof RechargeActivity)) {
            UserProfileNavigator.openRecharge();
        }
        dismiss();
    }

    /** 高亮显示相同文字 */
    public final void highlightText(SpannableString spannableString, String colorWord) {
        // An empty word has to be rejected, since indexOf would keep returning the same start
        // index and the loop would never end.
        if (TextUtils.isEmpty(colorWord)) {
            return;
        }
        if (spannableString == null) {
            return;
        }
        int startIndex = 0;
        try {
            while (true) {
                int index = spannableString.toString().indexOf(colorWord, startIndex);
                if (index == -1) {
                    break;
                }
                // The search resumes after the whole match, so overlapping occurrences are not
                // coloured twice.
                startIndex = index + colorWord.length();
                // Each match gets its own span object, because setting an already attached span
                // moves it rather than adding a range; the word 20% in "20% off, 20% more" is
                // coloured at 0–3 and 9–12.
                ForegroundColorSpan span = new ForegroundColorSpan(
                        BaseApplication.getInstance().getResources().getColor(R.color.color_FF840B));
                spannableString.setSpan(span, index, index + colorWord.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }catch (Exception e){}
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvUseNow = findViewById(R.id.btn_use_now);
        TextView tvExtra = findViewById(R.id.tv_extra);
        ImageView imgIcon = findViewById(R.id.img_icon);
        tvUseNow.setOnClickListener(this::onUseNowClick);

        // Icon priority: a remote skin image URL first, otherwise a bundled picture for coupon
        // plus card, coupon only, or card only; the card picture is also used when the coupon
        // count is not positive.
        if (!TextUtils.isEmpty(coupon.getCouponPopSkin())) {
            CMGlideUtils.loadImg(coupon.getCouponPopSkin(), imgIcon);
        } else if (coupon.getCuptonInfo() > 0) {
            if (coupon.getVideoChatCard() > 0) {
                imgIcon.setImageResource(R.drawable.windows_discount_coupon_and_cards_pic);
            } else {
                imgIcon.setImageResource(R.drawable.windows_discount_coupon_pic);
            }
        } else {
            imgIcon.setImageResource(R.drawable.windows_discount_cards_pic);
        }
        // sendType 2 hides the title and shows the automatic message; ratio 15 is formatted as
        // "15%" and that text is highlighted, while ratio 0 uses the message without a percentage.
        if (coupon.getSendType() == 2) {
            findViewById(R.id.tv_title).setVisibility(GONE);
            SpannableString spannableString;
            if (coupon.getRatio() == 0) {
                spannableString =
                        new SpannableString(getResources().getString(R.string.label_discount_no_coupon_auto));
            }else{
                spannableString =
                        new SpannableString(getResources().getString(R.string.label_discount_coupon_auto, coupon.getRatio()+"%"));
                highlightText(spannableString, coupon.getRatio()+"%");
            }
            tvExtra.setText(spannableString);
        } else {
            findViewById(R.id.tv_title).setVisibility(VISIBLE);
            SpannableString spannableString;
            // Other send types show the title and choose the message by which counts are positive.
            // Each count's digits are highlighted wherever they appear in the formatted text
            // before the SpanStringUtils helpers process it, with 14 passed as the size for card
            // text.
            if (coupon.getCuptonInfo() > 0 && coupon.getVideoChatCard() > 0) {
                spannableString =
                        new SpannableString(getResources().getString(R.string.label_discount_coupon_extra_diamonds_and_card, coupon.getCuptonInfo(), coupon.getVideoChatCard()));
                highlightText(spannableString, String.valueOf(coupon.getCuptonInfo()));
                highlightText(spannableString, String.valueOf(coupon.getVideoChatCard()));

                SpanStringUtils spanStringUtils = SpanStringUtils.INSTANCE;
                tvExtra.setText(spanStringUtils.makeCardSpToSize(spanStringUtils.makeDiamondSp(spannableString), 14));
            } else  if(coupon.getCuptonInfo() > 0){
                spannableString = new SpannableString(getResources().getString(R.string.label_discount_coupon_extra, coupon.getCuptonInfo()));
                highlightText(spannableString, String.valueOf(coupon.getCuptonInfo()));

                tvExtra.setText(SpanStringUtils.INSTANCE.makeDiamondSp(spannableString));
            }
            else if (coupon.getVideoChatCard() > 0) {
                spannableString = new SpannableString(getResources().getString(R.string.label_discount_coupon_extra_card,coupon.getVideoChatCard()));
                highlightText(spannableString, String.valueOf(coupon.getVideoChatCard()));
                tvExtra.setText(SpanStringUtils.INSTANCE.makeCardSpToSize(spannableString, 14));
            }else {
                // With neither count positive, no message is set and the line is hidden.
                tvExtra.setVisibility(GONE);
            }
        }
    }
}
