/*
 * Declares the base binding for the asked-state fast video chat layout. Its constructor takes
 * every mapped view, the two included bindings and the observed-field count, passes the first
 * three arguments to ViewDataBinding, and keeps five of the rest as public fields. The
 * implementation subclass supplies the arguments by casting slots of its bindings array, so this
 * parameter list and that call must stay in the same order.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.videochat.EnterTheArenaApecialEffectsView;
import com.jalmezo.videochat.databinding.VideochatBottomControlBinding;
import com.jalmezo.videochat.databinding.VideochatHeadInfoBinding;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoHeartView;

public abstract class FastVideochatAskedLayoutBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the implementation's array; that view also hosts the head info and
     * bottom control includes.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view whose id is fl_user_no_face.
     */
    @NonNull
    public final FrameLayout noFaceLayout;
    /**
     * Slot 1; this view hosts the face detect include.
     */
    @NonNull
    public final ConstraintLayout askWaitingLayout;
    /**
     * Included layouts are held as bindings rather than views, so their inner views are reached
     * through these objects.
     */
    @NonNull
    public final VideochatBottomControlBinding bottomControlBinding;
    @NonNull
    public final VideochatHeadInfoBinding headInfoBinding;
    /**
     * Arguments are matched only by position; all views other than the five stored below are
     * accepted but not kept.
     */
    public FastVideochatAskedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EnterTheArenaApecialEffectsView apecialEffects, CostEarnView bargain, CostEarnView bargainAnimView
        , LinearLayout bargainFl, ConstraintLayout rootLayout, ClearScreenLayout clearScreenLayout
        , FontIconView close, ConnectingView connectingView, ImageView flMask
        , FrameLayout noFaceLayout, RawSvgaImageView gestureGuidanceSvga, GiftControlLayout giftControlLayout
        , ImageView iconLogo, ImageView ivFaceDectSmall, ImageView ivUserNoFaceImg
        , LiveVipJoinLayout layoutVipJoin, LiveVipJoinLayout1 layoutVipJoin1, RelativeLayout liveIconLogo
        , ChatSliderLayout moveView, NetWorkQualityView networkView, ConstraintLayout askWaitingLayout
        , ConstraintLayout slidingGuide, CardView smallWindowContainer, RawSvgaImageView svgEye
        , TextView trialTip, TextView tvLogoUser, TextView tvUserNoFaceTip
        , TextView vcAskWaitting, VideochatBottomControlBinding bottomControlBinding, TextView vcChatprice
        , FontIconView vcCloseFake, VideochatHeadInfoBinding headInfoBinding, TextView vcTime
        , VideoHeartView videoHeartView, RecyclerView viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noFaceLayout = noFaceLayout;
        this.askWaitingLayout = askWaitingLayout;
        this.bottomControlBinding = bottomControlBinding;
        this.headInfoBinding = headInfoBinding;
    }
}
