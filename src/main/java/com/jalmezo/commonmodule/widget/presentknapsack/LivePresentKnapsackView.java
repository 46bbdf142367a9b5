/*
 * Live-room variant of the gift backpack panel. The constructor inflates the panel layout into
 * this view, binds the inherited view fields, wires both buttons to onClick and requests the
 * backpack list at once. Selection goes through GiftSelected, which sets the current item and
 * builds count taps. A send click hands a count to sendGiftListener and swaps in the continue
 * button, whose countdown later restores the send button.
 */
package com.jalmezo.commonmodule.widget.presentknapsack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.util.ToastUtils;

public class LivePresentKnapsackView extends PresentKnapsackView implements View.OnClickListener {

    public LivePresentKnapsackView(Context context) {
        this(context,null);
    }

    public LivePresentKnapsackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * Every inherited view field is assigned before presentKnapsackList runs, because the response
     * handler and the timer use these views. The request starts from the constructor, so
     * sourceForm still holds its default for this first fetch.
     */
    private void initUI() {
        View view = View.inflate(mContext, R.layout.present_knapsack_view, this);

        mViewpager = view.findViewById(R.id.toolbox_pagers_face);
        face_dots_container = view.findViewById(R.id.face_dots_container);

        tv_send_present_btn = view.findViewById(R.id.tv_send_present_btn);
        tv_send_present_btn.setOnClickListener(this);

        ll_send_present_taps = view.findViewById(R.id.ll_send_present_taps);

        rl_mult_present_num = view.findViewById(R.id.rl_mult_present_num);
        rl_no_present_view = view.findViewById(R.id.rl_no_present_view);
        rl_present_bottom = view.findViewById(R.id.rl_present_bottom);
        ll_portrait = view.findViewById(R.id.ll_portrait);
        btn_gift_continue_send = view.findViewById(R.id.tv_gift_continue_send);
        btn_gift_continue_send.setOnClickListener(this);

        presentKnapsackList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_send_present_btn) {
            //防止快速重复点击，500毫秒内再去点击无效
            if (!isFastClick(500)) {
                if (mGiftPackageListItem != null) {
                    // With no stock left, a toast is shown and nothing is sent. Otherwise the
                    // smaller of stock and count is sent: 3 left with a count of 10 sends 3.
                    if(sendPresentNum > 1){//一次性送的个数大于1，走一一次赠送多个礼物的逻辑，此处需要判断剩余的礼物数足不足
                        if(mGiftPackageListItem.getGiftPackageNum() <= 0) {
                            ToastUtils.showCenterTost(getResources().getString(R.string.label_package_present_insufficient_stock));
                            return;
                        }
                        if (mGiftPackageListItem.getGiftPackageNum() < sendPresentNum) {
                            sendGiftListener.sendGiftInfo(mGiftPackageListItem, mGiftPackageListItem.getGiftPackageNum());
                        }else {
                            sendGiftListener.sendGiftInfo(mGiftPackageListItem, sendPresentNum);
                        }
                        btn_gift_continue_send.setVisibility(GONE);
                        tv_send_present_btn.setVisibility(VISIBLE);
                    }else{
                        // A single send forces the count back to 1.
                        sendPresentNum = 1;
                        sendGiftListener.sendGiftInfo(mGiftPackageListItem, 1);
                    }
                    // On either path the multiplier panel hides and the continue button replaces
                    // the send button until the timer's onFinish or stop swaps them back.
                    rl_mult_present_num.setVisibility(GONE);
                    btn_gift_continue_send.setVisibility(VISIBLE);
                    tv_send_present_btn.setVisibility(GONE);

                    if (mSendGiftCDTimer == null) {
                        mSendGiftCDTimer = new SendGiftCountDownTimer();
                    }
                    mSendGiftCDTimer.start();
                }
            }
        } else if (view.getId() == R.id.tv_gift_continue_send) {
            if (mGiftPackageListItem != null && mGiftPackageListItem.getGiftPackageNum() > 0) {
                //防止快速重复点击，500毫秒内再去点击无效
                if (!isFastClick(500) && Integer.valueOf(btn_gift_continue_send.getText().toString()) < 26) {
                    toSendGiftContinue();
                }
            }
        }
    }

    /**
     * 选中礼物面板选中礼物
     */
    @Override
    public void GiftSelected(GiftPackageListItem giftPackageListItem) {
        // A first or different gift resets the count to 1 and rebuilds the taps. Reselecting the
        // same gift keeps its count unless no taps exist. Switching gifts first stops the continue
        // timer, which restores the send button.
        if (null != giftPackageListItem) {
            sendGiftListener.selectPackageGift(giftPackageListItem);
            // isSendSelf, set by setSendBtnBgGrey, keeps the send button disabled.
            if(!isSendSelf) {
                tv_send_present_btn.setSelected(true);
                tv_send_present_btn.setEnabled(true);
            }
            if(mGiftPackageListItem == null){
                rl_mult_present_num.setVisibility(VISIBLE);
            }else {
                if (mGiftPackageListItem.getGiftid() != giftPackageListItem.getGiftid()) {
                    stopContinueSendTimer();
                }
            }
            if(mGiftPackageListItem == null || mGiftPackageListItem.getGiftid() != giftPackageListItem.getGiftid() || ll_send_present_taps.getChildCount()<=0) {
                sendPresentNum = 1;
                mGiftPackageListItem = giftPackageListItem;
                // Only gifts with group flag 1 and a count list get taps, with groupBlushSelected
                // as the highlighted count. The panel shown above for a first selection is hidden
                // again here when the gift has no list.
                if(mGiftPackageListItem.getIsGroupBlush() == 1 && !"".equals(mGiftPackageListItem.getGroupBlushCounts())){
                    rl_mult_present_num.setVisibility(VISIBLE);
                    initSendPresentTaps(mGiftPackageListItem.getGroupBlushCounts(),mGiftPackageListItem.groupBlushSelected);
                }else {
                    rl_mult_present_num.setVisibility(GONE);
                }
            }
        }
    }

    
}
