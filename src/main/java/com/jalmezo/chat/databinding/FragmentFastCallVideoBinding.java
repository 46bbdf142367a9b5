/*
 * Declares the views of a fast video call screen as final fields. It also holds three included
 * layout bindings (face detect, head info, bottom control) as binding objects rather than views.
 * The abstract constructor only copies the arguments it keeps into fields. The subclass finds the
 * views, wires the click listeners and forwards mViewModel. A CallActions view model is the
 * bindable variable here: setViewModel hands it to the subclass, which reads it again on each
 * click and pushes it into the head info and bottom control includes during executeBindings.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.luckynumber.LuckyNumberView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.videochat.EnterTheArenaApecialEffectsView;
import com.jalmezo.videochat.SpecialGiftView;
import com.jalmezo.videochat.databinding.LayoutFaceDetectBinding;
import com.jalmezo.videochat.databinding.VideochatBottomControlBinding;
import com.jalmezo.videochat.databinding.VideochatHeadInfoBinding;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.ConsumeCardView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoHeartView;

import videocall.CallActions;

public abstract class FragmentFastCallVideoBinding extends ViewDataBinding {

    @NonNull
    public final EnterTheArenaApecialEffectsView specialEffectsView;

    @NonNull
    public final CostEarnView bargainView;

    @NonNull
    public final CostEarnView bargainAnimView;

    /**
     * In the subclass, clicks on this view reach CallActions.onCloseClick through the listener
     * with source id 1.
     */
    @NonNull
    public final FontIconView closeIconView;

    @NonNull
    public final ConnectingView connectingView;

    @NonNull
    public final ConsumeCardView consumeCardView;

    @NonNull
    public final RawSvgaImageView gestureGuidanceSvga;

    /**
     * An included binding, not a view. The subclass observes it as local field 1 but, unlike the
     * other two includes, does not give it the view model.
     */
    @NonNull
    public final LayoutFaceDetectBinding faceDetectBinding;

    @NonNull
    public final ConstraintLayout slidingGuideLayout;

    /**
     * The subclass maps this to slot 1, the view that contains the three included layouts.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout liveIconLayout;

    @NonNull
    public final LinearLayout bargainLayout;

    /**
     * The subclass tags this card "drag" and routes its clicks to CallActions.onDragViewClick.
     */
    @NonNull
    public final CardView dragCardView;

    @NonNull
    public final LiveVipJoinLayout vipJoinLayout;

    @NonNull
    public final LiveVipJoinLayout1 vipJoinLayout1;

    @NonNull
    public final ClearScreenLayout clearScreenLayout;

    @NonNull
    public final GiftControlLayout giftControlLayout;

    @NonNull
    public final RoundedImageView smallFaceDetectImage;

    @NonNull
    public final RecyclerView viewPager;

    /**
     * Included binding observed as local field 0; it receives mViewModel whenever the viewModel
     * bit or the 0x10 bit is dirty.
     */
    @NonNull
    public final VideochatBottomControlBinding bottomControlBinding;

    /**
     * Included binding observed as local field 2; it receives mViewModel in the same step as
     * bottomControlBinding.
     */
    @NonNull
    public final VideochatHeadInfoBinding headInfoBinding;

    @NonNull
    public final LuckyNumberView luckyNumberView;

    @NonNull
    public final NetWorkQualityView networkQualityView;

    @NonNull
    public final TextView freeTimeText;

    @NonNull
    public final TextView logoUserView1;

    @NonNull
    public final SpecialGiftView specialGiftView;

    @NonNull
    public final TextView trialTipView;

    @NonNull
    public final TextView vcTimeView;

    @NonNull
    public final VideoHeartView videoHeartView;

    @NonNull
    public final View cameraOn;

    @NonNull
    public final TextView chatPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RawSvgaImageView slidingGuideAnimView;

    @NonNull
    public final FrameLayout enterEffectContainer;

    /**
     * Written by setViewModel in the subclass, and null is allowed: clicks then do nothing and the
     * includes are given null.
     */
    @Bindable
    public CallActions mViewModel;

    /**
     * Arguments bind by position, so the subclass must list its slots in exactly this order.
     * Several neighbours share a type, such as bargainView and bargainAnimView, contentLayout and
     * slidingGuideLayout, and the run of TextViews, so a swap compiles but crosses the fields.
     * _localFieldCount sets how many observed fields the base class tracks; the subclass passes 3,
     * one per include.
     */
    public FragmentFastCallVideoBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EnterTheArenaApecialEffectsView specialEffectsView,
        CostEarnView bargainView,
        CostEarnView bargainAnimView,
        LinearLayout bargainFrame,
        ClearScreenLayout clearScreenLayout,
        FontIconView closeIconView,
        ConnectingView connectingView,
        ConsumeCardView consumeCardView,
        TextView freeTimeText,
        RawSvgaImageView gestureGuidanceSvga,
        GiftControlLayout giftControlLayout,
        ImageView logoUserView,
        RoundedImageView smallFaceDetectImage,
        LayoutFaceDetectBinding faceDetectBinding,
        LiveVipJoinLayout vipJoinLayout,
        LiveVipJoinLayout1 vipJoinLayout1,
        RelativeLayout liveIconLayout,
        LinearLayout bargainLayout,
        LuckyNumberView luckyNumberView,
        NetWorkQualityView networkQualityView,
        ConstraintLayout contentLayout,
        ConstraintLayout slidingGuideLayout,
        CardView dragCardView,
        SpecialGiftView specialGiftView,
        TextView trialTipView,
        TextView logoUserView2,
        VideochatBottomControlBinding bottomControlBinding,
        VideochatHeadInfoBinding headInfoBinding,
        TextView vcTimeView,
        VideoHeartView videoHeartView,
        RecyclerView viewPager,
        View cameraOn,
        TextView chatPrice,
        TextView tvName,
        RawSvgaImageView slidingGuideAnimView,
        FrameLayout enterEffectContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialEffectsView = specialEffectsView;
        this.clearScreenLayout = clearScreenLayout;
        this.closeIconView = closeIconView;
        this.connectingView = connectingView;
        this.consumeCardView = consumeCardView;
        this.faceDetectBinding = faceDetectBinding;
        this.slidingGuideLayout = slidingGuideLayout;
        this.freeTimeText = freeTimeText;
        this.contentLayout = contentLayout;
        this.bargainLayout = bargainLayout;
        this.liveIconLayout = liveIconLayout;
        this.vipJoinLayout = vipJoinLayout;
        this.giftControlLayout = giftControlLayout;
        this.dragCardView = dragCardView;
        this.gestureGuidanceSvga = gestureGuidanceSvga;
        this.smallFaceDetectImage = smallFaceDetectImage;
        this.vipJoinLayout1 = vipJoinLayout1;
        this.bargainView = bargainView;
        this.bargainAnimView = bargainAnimView;
        this.luckyNumberView = luckyNumberView;
        this.viewPager = viewPager;
        this.bottomControlBinding = bottomControlBinding;
        this.headInfoBinding = headInfoBinding;
        this.networkQualityView = networkQualityView;
        this.vcTimeView = vcTimeView;
        this.specialGiftView = specialGiftView;
        this.videoHeartView = videoHeartView;
        this.logoUserView1 = logoUserView2;
        this.trialTipView = trialTipView;
        this.cameraOn = cameraOn;
        this.chatPrice = chatPrice;
        this.tvName = tvName;
        this.slidingGuideAnimView = slidingGuideAnimView;
        this.enterEffectContainer = enterEffectContainer;
    }

    /**
     * The subclass implements this by storing the value, setting dirty bit 0x8, notifying
     * observers and requesting a rebind; callers may pass null.
     */
    public abstract void setViewModel(@Nullable CallActions viewModel);
}
