/*
 * Abstract base for the gift backpack panel: subclasses inflate the layout and assign the public
 * view fields. presentKnapsackList then requests up to 100 backpack gifts, and handlePresentList
 * builds a PresentKnapsackControl over the pager once, routing its selection callbacks into the
 * abstract GiftSelected. The selected item, the per-send count and the highlighted tap index are
 * shared state used by the tap listeners, refreshItem and the send paths. Sends go to the
 * SendGiftListener given through setGiftListener. After each send, SendGiftCountDownTimer shows
 * the continue button in place of the send button for six seconds.
 */
package com.jalmezo.commonmodule.widget.presentknapsack;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.GiftPackageListDes;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public abstract class PresentKnapsackView extends LinearLayout implements View.OnClickListener {

    public ViewPager mViewpager;
    public LinearLayout face_dots_container;
    public RelativeLayout tv_send_present_btn;//发送按钮
    public LinearLayout ll_send_present_taps;//倍数网格布局
    public RelativeLayout rl_mult_present_num;//倍数布局
    public RelativeLayout rl_no_present_view;//空包裹提示
    public RelativeLayout rl_present_bottom;
    public LinearLayout ll_portrait;
    public TextView btn_gift_continue_send;//连发按钮

    /**
     * Created on the first non-empty list response; later responses only replace its data.
     */
    public PresentKnapsackControl mPKnapsackControl;

    public Context mContext;

    public GiftPackageListItem mGiftPackageListItem;

    /**
     * Once setSendBtnBgGrey sets this, every path that would enable the send button skips it until
     * setSendBtnNormal clears the flag.
     */
    boolean isSendSelf = false;

    /**
     * Number of gifts per send, taken from the chosen tap. numPosition is that tap's index, which
     * setPresentNumViewBg highlights.
     */
    protected int sendPresentNum;
    protected int numPosition;

    //跳转来源
    protected int sourceForm;

    private Long anchorID = 0l;

    /**
     * Time of the last click isFastClick accepted, shared by both buttons that call it.
     */
    private long lastClickTime;
    /**
     * Drops presentKnapsackList calls while a request is in flight. It is cleared by doFinally and
     * by both handlers.
     */
    private boolean isLoading = false;
    /**
     * Color resource id passed to getColor, read when tap items are built and when the control is
     * first created.
     */
    private int textColor = R.color.white;

    protected SendGiftCountDownTimer mSendGiftCDTimer;
    public CloseListener closeListener;
    /**
     * Called without null checks on selection and on send, so it must be set before a gift can be
     * selected or sent.
     */
    public SendGiftListener sendGiftListener;


    public PresentKnapsackView(Context context) {
        this(context,null);
    }

    public PresentKnapsackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public Long getAnchorID() {
        return anchorID;
    }


        //一次性送多个的赠送倍数
        public void initSendPresentTaps(String tapsStr, int selectPosition) {
        // Builds one tap per comma-separated entry, and each entry must parse as an int or
        // parseInt throws. A list of one or no entries clears the taps and builds none. An
        // in-range selectPosition becomes the count: "1,10,99" with 1 sets sendPresentNum to 10,
        // highlights the second tap and relabels the selected gift cell.
        List<String> taps = stringToList(tapsStr);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ll_send_present_taps.removeAllViews();
            if(taps.size()<=1){
                return;
            }
            for (int i = 0; i < taps.size(); i++) {
                View view = inflater.inflate(R.layout.send_present_taps_item, null);
                TextView tapTv = view.findViewById(R.id.tv_num);
                tapTv.setTextColor(mContext.getResources().getColor(textColor));
                tapTv.setText(taps.get(i));
                view.setOnClickListener(new MyOnClickListener(Integer.parseInt(taps.get(i)), i));
                ll_send_present_taps.addView(view);
            }
            if (taps.size() > selectPosition) {
                sendPresentNum = Integer.parseInt(taps.get(selectPosition));
                numPosition = selectPosition;
                setPresentNumViewBg();
                refreshItem(mGiftPackageListItem, sendPresentNum);
            }
    }

    //倍数点击事件
    public class MyOnClickListener implements View.OnClickListener {
        int num;
        int position;

        public MyOnClickListener(int num, int position) {
            this.num = num;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicking the count already in use does nothing. Any other count becomes current,
            // gets highlighted and relabels the gift cell.
            if (sendPresentNum != num) {
                sendPresentNum = num;
                numPosition = position;
                setPresentNumViewBg();
                refreshItem(mGiftPackageListItem, sendPresentNum);
            }
        }
    }

    /**
     * 是否是快速点击 全局
     *
     * @param interval 多长时间间隔
     */
    public boolean isFastClick(long interval) {
        // Returns true when fewer than interval ms have passed since the last accepted click, and
        // only an accepted click moves lastClickTime. Accepted at 1000, a tap at 1300 is rejected,
        // and one at 1600 is accepted and becomes the new reference.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 网络请求获取数据源
     */
    public void presentKnapsackList() {
        // Requests page 1 with 100 items and sourceForm as souceType. RxLife delivers results on
        // the main thread, tied to this view.
        if (isLoading){
            return;
        }
        isLoading = true;
        RxHttp.postEncryptJson("/giftListConfig/queryPackageGiftsListByPage")
                .add("pageNo", 1)
                .add("pageSize", 100)
                .add("souceType", sourceForm)
                .toObservableResponse(GiftPackageListDes.class)
                .doFinally(() -> isLoading = false)
                .as(RxLife.asOnMain(this))
                .subscribe(this::handlePresentList, (OnError) this::handlePresentError);
    }

    private void handlePresentList(GiftPackageListDes giftPackageListDes) throws Exception {
        isLoading = false;
        // A null or empty result posts the event, shows the empty hint and hides the other panel
        // views. INVISIBLE keeps their layout space.
        if (giftPackageListDes == null || giftPackageListDes.getListResult().size() <= 0) {
            EventBus.getDefault().post(new EventCenter(EventConstant.PACKAGE_GIFT_BTN_HIDE));
            //没有礼物时隐藏相关视图
            rl_no_present_view.setVisibility(VISIBLE);
            rl_present_bottom.setVisibility(INVISIBLE);
            ll_portrait.setVisibility(INVISIBLE);
            return;
        }
        rl_no_present_view.setVisibility(GONE);
        rl_present_bottom.setVisibility(VISIBLE);
        ll_portrait.setVisibility(VISIBLE);
        // The control and its listener are set up only once. Its callbacks feed GiftSelected and
        // the send button's enabled state.
        if (mPKnapsackControl == null) {
            mPKnapsackControl = new PresentKnapsackControl(mContext, mViewpager, face_dots_container);
            mPKnapsackControl.setTextColor(textColor);
            mPKnapsackControl.init(giftPackageListDes.getListResult());
            mPKnapsackControl.setGiftListener(new PresentKnapsackControl.GiftListener() {
                @Override
                public void getGiftInfo(GiftPackageListItem giftPackageListItem) {
                    //选中礼物回调
                    GiftSelected(giftPackageListItem);

                }

                @Override
                public void refreshGiftSelected(GiftPackageListItem giftPackageListItem, boolean isRefresh) {
                    // Only a refresh the control flags reselects the gift.
                    if (isRefresh) GiftSelected(giftPackageListItem);

                }

                @Override
                public void refreshSendBtn(boolean isSelect) {
                    if(isSelect && !isSendSelf){
                        tv_send_present_btn.setSelected(true);
                        tv_send_present_btn.setEnabled(true);
                    }else {
                        tv_send_present_btn.setSelected(false);
                        tv_send_present_btn.setEnabled(false);
                    }
                }
            });
        } else {
            mPKnapsackControl.setmDatas(giftPackageListDes.getListResult());
        }
        //判断当前选择的礼物是否存在，如果不存在则隐藏送礼按钮
        boolean isHasPresent = false;
        for (int i = 0; i < giftPackageListDes.getListResult().size(); i++) {
            if (mGiftPackageListItem != null && mGiftPackageListItem.getGiftid() == giftPackageListDes.getListResult().get(i).getGiftid()) {
                mGiftPackageListItem = giftPackageListDes.getListResult().get(i);
                if(!isSendSelf) {
                    tv_send_present_btn.setSelected(true);
                    tv_send_present_btn.setEnabled(true);
                    isHasPresent = true;
                }
                break;
            }else if (i == giftPackageListDes.getListResult().size() - 1) {
                //如果不存在，则清空当前选择的礼物
                mGiftPackageListItem = null;
                if(ll_send_present_taps !=null){
                    ll_send_present_taps.removeAllViews();
                }
                stopContinueSendTimer();
                rl_mult_present_num.setVisibility(GONE);
            }
        }

        // The button stays disabled when the selection vanished, or when isSendSelf is set even
        // though the gift was found.
        if(!isHasPresent){
            tv_send_present_btn.setSelected(false);
            tv_send_present_btn.setEnabled(false);
        }
    }

    private void handlePresentError(ErrorInfo errorInfo) throws Exception {
        isLoading = false;
    }

    /**
     * Does nothing before the first send, because the timer is created lazily.
     */
    public void stopContinueSendTimer() {
        if (mSendGiftCDTimer != null) {
            mSendGiftCDTimer.stop();
        }
    }

    /**
     * 连续赠送，并重新开始倒计时
     */
    public void toSendGiftContinue() {
        // Without a selection this only stops the timer. Otherwise it sends the smaller of
        // remaining stock and the count (4 left with a count of 10 sends 4), then restarts the
        // six-second countdown.
        if (mGiftPackageListItem == null) {
            if (mSendGiftCDTimer != null) {
                mSendGiftCDTimer.stop();
            }
            return;
        }
        /*
            连续赠送时，每次赠送时判断当前剩余的礼物数够不够一次赠送的数量
            如果礼物数不够一次赠送的数量，则一次赠送剩余的数量
         */
        if(mGiftPackageListItem.getGiftPackageNum() < sendPresentNum){
            sendGiftListener.sendGiftInfo(mGiftPackageListItem, mGiftPackageListItem.getGiftPackageNum());
        }else {
            sendGiftListener.sendGiftInfo(mGiftPackageListItem, sendPresentNum);
        }
        if (mSendGiftCDTimer == null) {
            mSendGiftCDTimer = new SendGiftCountDownTimer();
        }
        mSendGiftCDTimer.start();
    }


    /**
     * 刷新
     *
     * @param item
     * @param count
     */
    public void refreshItem(GiftPackageListItem item, int count) {
        // Finds the cell at the control's click index among the children of the last-selected
        // page's RecyclerView, stores count on item and relabels it. A count of 10 shows "x10",
        // struck through for free gifts, and appends "x10" to the price. A count of 1 hides the
        // label and shows the bare price. An out-of-range page or child index changes nothing.
        if (mPKnapsackControl != null && mPKnapsackControl.getViews().size() > mPKnapsackControl.getLaseSelectIndex()) {
            RecyclerView prev = (RecyclerView) mPKnapsackControl.getViews().get(mPKnapsackControl.getLaseSelectIndex());
            if (prev.getChildCount() > mPKnapsackControl.getClickPositionIndex() && mPKnapsackControl.getClickPositionIndex() >= 0) {
                RecyclerView.ViewHolder viewHolder = prev.getChildViewHolder(prev.getChildAt(mPKnapsackControl.getClickPositionIndex()));
                if (viewHolder != null) {

                    TextView countTv = viewHolder.itemView.findViewById(R.id.countTv);
                    item.setCount(count);
                    if (item.getCount() > 1) {
                        countTv.setVisibility(View.VISIBLE);
                        countTv.setText("x" + item.getCount());
                        if (item.isFreeGift()) {
                            countTv.setPaintFlags(countTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            countTv.setPaintFlags(countTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        countTv.setVisibility(View.GONE);
                    }
                    TextView price = viewHolder.itemView.findViewById(R.id.priceTv);
                    price.setText(StringUtils.formatString(item.getEnergy_consume()) + (item.getCount() > 1 ? "x" + item.getCount() : ""));
                }
            }
        }
    }

    public void setCloseViewListener(CloseListener closeListener) {
        this.closeListener = closeListener;

    }


    public void setAnchorID(Long anchorID) {
        this.anchorID = anchorID;
    }


    public void setGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    //选择的礼物是否是不可点击
    public void setSendBtnBgGrey(){
        // Also sets isSendSelf, so later selections and list refreshes keep the button disabled.
        tv_send_present_btn.setSelected(false);
        tv_send_present_btn.setEnabled(false);
        isSendSelf = true;
    }
    public void setSendBtnNormal(){
        // Without a selection it returns early and leaves isSendSelf set.
        if(mGiftPackageListItem == null){
           return;
        }
        tv_send_present_btn.setSelected(true);
        tv_send_present_btn.setEnabled(true);
        isSendSelf = false;
    }
    public void setSourceForm(int sourceForm){
        this.sourceForm = sourceForm;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setPresentNumViewBg() {
        // Bolds and highlights the tap at numPosition and resets the others. Each tap item's root
        // must be a LinearLayout for the cast.
        if (ll_send_present_taps.getChildCount() > 0) {
            for (int i = 0; i < ll_send_present_taps.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) ll_send_present_taps.getChildAt(i);
                TextView tv_num = linearLayout.findViewById(R.id.tv_num);
                if (i == numPosition) {
                    tv_num.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.color_EE2DE8));
                    tv_num.setBackgroundResource(R.drawable.bg_gift_brush_group_select);
                } else {
                    tv_num.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_num.setBackgroundResource(R.drawable.bg_group_transparent);
                }
            }
        }

    }

    public List<String> stringToList(String strs) {
        // Null gives an empty ArrayList. Otherwise the list is fixed-size and backed by the split
        // array, so it cannot grow or shrink.
        List<String> list = new ArrayList<String>();
        if (strs != null) {
            list = Arrays.asList(strs.split(","));
        }

        return list;
    }


    /**
     * 点击礼物全屏和小窗回调
     */
    public abstract void GiftSelected(final GiftPackageListItem giftPackageListItem);

    /**
     * Six-second countdown with 200 ms ticks behind the continue button. start cancels any running
     * countdown first, so each send restarts it from the full six seconds.
     */
    public class SendGiftCountDownTimer {
        private CountDownTimer mCDTimer;

        public void start() {
            if (mCDTimer != null) {
                mCDTimer.cancel();
                mCDTimer = null;
            }
            mCDTimer = new CountDownTimer(6000, 200) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time in 200 ms units: 3000 ms left shows 15. The continue click
                    // reads this number back.
                    int secondRemain = (int)(millisUntilFinished / 200);
                    btn_gift_continue_send.setVisibility(VISIBLE);
                    tv_send_present_btn.setVisibility(GONE);
                    btn_gift_continue_send.setText(String.valueOf(secondRemain));
                }

                @Override
                public void onFinish() {
                    LogUtils.e("SmallGift","SendGiftCountDownTimer onFinish");
                    // Reopens the multiplier panel only for a gift with a group count list, then
                    // swaps the continue button back for the send button.
                    if(mGiftPackageListItem!=null && !TextUtils.isEmpty(mGiftPackageListItem.getGroupBlushCounts())){
                        if(stringToList(mGiftPackageListItem.getGroupBlushCounts()).size()>0){
                            rl_mult_present_num.setVisibility(VISIBLE);
                        }
                    }
                    btn_gift_continue_send.setVisibility(GONE);
                    tv_send_present_btn.setVisibility(VISIBLE);
                }
            }.start();
        }

        public void stop() {
            LogUtils.e("SmallGift","SendGiftCountDownTimer stop");
            // Swaps the buttons back at once, but unlike onFinish it leaves the multiplier panel
            // as it is.
            btn_gift_continue_send.setVisibility(GONE);
            tv_send_present_btn.setVisibility(VISIBLE);
            if (mCDTimer != null) {
                mCDTimer.cancel();
                mCDTimer = null;
            }
        }
    }

    /**
     * Left empty; LivePresentKnapsackView calls it before its own handling.
     */
    @Override
    public void onClick(View view) {
    }

    public interface CloseListener{
        void closeView();
    }

    public interface SendGiftListener {
        void selectPackageGift(GiftPackageListItem giftPackageListItem);

        /**
         * The count is 1 for a single send, and otherwise the smaller of the chosen count and the
         * remaining stock.
         */
        void sendGiftInfo(final GiftPackageListItem giftPackageListItem, int sendPresentNum);
    }
}
