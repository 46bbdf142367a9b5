/*
 * Connects the views of a BaseVideoChatFragment layout to that fragment's fields and click
 * listeners, and later disconnects them. The constructor looks up each resource id under the given
 * root view, checks the view's type and assigns it to a fragment field. For clickable views it
 * also keeps the raw view in a field of this binding and attaches a listener built from this
 * binding and the fragment. unbind reverses both steps and may run only once per binding. Subclass
 * bindings run this constructor first and finish their own unbind by calling this one.
 */
package com.jalmezo.videochat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawableMine;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoHeartView;

import app.videochat.support.MoveViewClickListener;
import app.videochat.support.VcGiftClickListener;
import app.videochat.support.VcTopupClickListener;
import app.videochat.support.VcSettingClickListener;
import app.videochat.support.VcHeadClickListener;
import app.videochat.support.VcFollowClickListener;
import app.videochat.support.VcCloseClickListener;
import app.videochat.support.BtnCallNextClickListener;
import app.videochat.support.VcCloseFakeClickListener;
import app.videochat.support.CloseClickListener;
import app.videochat.support.VcEdtClickListener;
import app.videochat.support.NoFaceConfirmClickListener;
import app.videochat.support.LuckyNumClickListener;

/**
 * Holds the fragment being bound plus every view that received a click listener, so unbind can
 * reach those views even when the fragment keeps no field for them.
 */
public class BaseVideoChatFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    public BaseVideoChatFragment target;
    /**
     * Each of these view fields is the same object as the matching fragment field, when one
     * exists, kept here only so its click listener can be removed later.
     */
    public View vcHeadView;
    public View vcFollowView;
    public View vcCloseView;
    public View btnCallNextView;
    public View vcCloseFakeView;
    public View closeView;
    public View vcEdtView;
    public View tvNoFaceConfirmView;
    public View luckyNumView;
    public View moveTriggerView;
    public View vcGiftView;
    public View vcTopupView;
    public View vcSettingView;

    /**
     * Must run on the UI thread. A required id that is missing, or a view of the wrong type, makes
     * the Utils lookup throw, so the constructor stops partway and fragment fields assigned before
     * the failing id stay set.
     */
    @UiThread
    public BaseVideoChatFragment_ViewBinding(final BaseVideoChatFragment baseVideoChatFragment, View view) {
        this.target = baseVideoChatFragment;
        // findRequiredViewAsType combines lookup and type check; the quoted description only
        // appears in the exception message when the id is missing or the cast fails.
        baseVideoChatFragment.bigWindowSurfaceContainer = Utils.findRequiredViewAsType(view, R.id.big_window_container, "field 'bigWindowSurfaceContainer'", FrameLayout.class);
        baseVideoChatFragment.smallWindowSurfaceContainer = Utils.findRequiredViewAsType(view, R.id.small_window_container, "field 'smallWindowSurfaceContainer'", FrameLayout.class);
        // Clickable views use a two-step pattern: an untyped required lookup, then castView for
        // the typed fragment field, so the same View can also be stored in the binding and given
        // its listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.vc_head, "field 'vcHead' and method 'onViewClicked'");
        baseVideoChatFragment.vcHead = Utils.castView(findRequiredView, R.id.vc_head, "field 'vcHead'", CircleImageView.class);
        this.vcHeadView = findRequiredView;
        // The listener receives both this binding and the fragment; what it does on a click is
        // defined in its own class.
        findRequiredView.setOnClickListener(new VcHeadClickListener(this, baseVideoChatFragment));
        baseVideoChatFragment.ll_head_portrait_picture = Utils.findRequiredViewAsType(view, R.id.ll_head_portrait_picture, "field 'll_head_portrait_picture'", RelativeLayout.class);
        baseVideoChatFragment.vcName = Utils.findRequiredViewAsType(view, R.id.vc_name, "field 'vcName'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.vc_follow, "field 'vcFollow' and method 'onViewClicked'");
        baseVideoChatFragment.vcFollow = Utils.castView(findRequiredView2, R.id.vc_follow, "field 'vcFollow'", ImageView.class);
        this.vcFollowView = findRequiredView2;
        findRequiredView2.setOnClickListener(new VcFollowClickListener(this, baseVideoChatFragment));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.vc_close, "field 'vcClose' and method 'onViewClicked'");
        // Type-checked only; the view is not stored on the fragment.
        Utils.castView(findRequiredView3, R.id.vc_close, "field 'vcClose'", FontIconView.class);
        this.vcCloseView = findRequiredView3;
        findRequiredView3.setOnClickListener(new VcCloseClickListener(this, baseVideoChatFragment));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_call_next, "field 'BtnCallNext' and method 'onViewClicked'");
        // The fragment field keeps its capitalised name BtnCallNext, and the description string
        // must match it so error messages name the right field.
        baseVideoChatFragment.BtnCallNext = Utils.castView(findRequiredView4, R.id.btn_call_next, "field 'BtnCallNext'", TextView.class);
        this.btnCallNextView = findRequiredView4;
        findRequiredView4.setOnClickListener(new BtnCallNextClickListener(this, baseVideoChatFragment));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.vc_close_fake, "field 'vcCloseFake' and method 'onViewClicked'");
        baseVideoChatFragment.vcCloseFake = Utils.castView(findRequiredView5, R.id.vc_close_fake, "field 'vcCloseFake'", FontIconView.class);
        this.vcCloseFakeView = findRequiredView5;
        findRequiredView5.setOnClickListener(new VcCloseFakeClickListener(this, baseVideoChatFragment));
        baseVideoChatFragment.vcAskWaitting = Utils.findRequiredViewAsType(view, R.id.vc_ask_waitting, "field 'vcAskWaitting'", TextView.class);
        baseVideoChatFragment.vcTime = Utils.findRequiredViewAsType(view, R.id.vc_time, "field 'vcTime'", TextView.class);
        baseVideoChatFragment.trialTip = Utils.findRequiredViewAsType(view, R.id.trial_tip, "field 'trialTip'", TextView.class);
        baseVideoChatFragment.rankNo = Utils.findRequiredViewAsType(view, R.id.rankNo, "field 'rankNo'", ShapeBgView.class);
        // R.id.close is a different id from R.id.vc_close above, so both views must exist in the
        // layout and each gets its own listener.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.close, "field 'close' and method 'onViewClicked'");
        baseVideoChatFragment.close = Utils.castView(findRequiredView6, R.id.close, "field 'close'", FontIconView.class);
        this.closeView = findRequiredView6;
        findRequiredView6.setOnClickListener(new CloseClickListener(this, baseVideoChatFragment));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.vc_edt, "field 'vcEdt' and method 'onViewClicked'");
        // Type-checked only; the view is not stored on the fragment.
        Utils.castView(findRequiredView7, R.id.vc_edt, "field 'vcEdt'", FontIconView.class);
        this.vcEdtView = findRequiredView7;
        findRequiredView7.setOnClickListener(new VcEdtClickListener(this, baseVideoChatFragment));
        // From here to the next clickable view, the views are plain display fields with no
        // listener, so unbind only has to null them.
        baseVideoChatFragment.vcBottomControlLayout = Utils.findRequiredViewAsType(view, R.id.vc_bottom_control_layout, "field 'vcBottomControlLayout'", RelativeLayout.class);
        // Only this lookup is optional: if the layout has no vc_cancel_layout the field is set to
        // null instead of throwing, so fragment code must check vcCancelLayout for null before
        // using it.
        baseVideoChatFragment.vcCancelLayout = Utils.findOptionalViewAsType(view, R.id.vc_cancel_layout, "field 'vcCancelLayout'", ConstraintLayout.class);
        baseVideoChatFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.vc_recyclerview, "field 'mRecyclerView'", FadingEdgeTopRecyclerView.class);
        baseVideoChatFragment.giftControlLayout = Utils.findRequiredViewAsType(view, R.id.giftControlLayout, "field 'giftControlLayout'", GiftControlLayout.class);
        baseVideoChatFragment.tvLackBalance = Utils.findRequiredViewAsType(view, R.id.tv_lack_energy, "field 'tvLackBalance'", TextView.class);
        baseVideoChatFragment.tvNoFace = Utils.findRequiredViewAsType(view, R.id.tv_no_face, "field 'tvNoFace'", TextView.class);
        // The confirm button of the no-face prompt gets a listener, while the prompt's other views
        // (tvNoFace, layoutNoFaceDetect, svgDect, ivFaceDectSmall) are bound for display only.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_no_face_confirm, "field 'tvNoFaceConfirm' and method 'onViewClicked'");
        // Type-checked only; the view is not stored on the fragment.
        Utils.castView(findRequiredView8, R.id.tv_no_face_confirm, "field 'tvNoFaceConfirm'", TextView.class);
        this.tvNoFaceConfirmView = findRequiredView8;
        findRequiredView8.setOnClickListener(new NoFaceConfirmClickListener(this, baseVideoChatFragment));
        baseVideoChatFragment.layoutNoFaceDetect = Utils.findRequiredViewAsType(view, R.id.layout_no_face_detect, "field 'layoutNoFaceDetect'", ConstraintLayout.class);
        baseVideoChatFragment.svgDect = Utils.findRequiredViewAsType(view, R.id.svg_dect, "field 'svgDect'", SVGAImageView.class);
        baseVideoChatFragment.ivFaceDectSmall = Utils.findRequiredViewAsType(view, R.id.iv_face_dect_small, "field 'ivFaceDectSmall'", ImageView.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.vc_lucky_num, "field 'luckyNum' and method 'onViewClicked'");
        baseVideoChatFragment.luckyNum = Utils.castView(findRequiredView9, R.id.vc_lucky_num, "field 'luckyNum'", ImageView.class);
        this.luckyNumView = findRequiredView9;
        findRequiredView9.setOnClickListener(new LuckyNumClickListener(this, baseVideoChatFragment));
        baseVideoChatFragment.netWorkQualityView = Utils.findRequiredViewAsType(view, R.id.networkView, "field 'netWorkQualityView'", NetWorkQualityView.class);
        baseVideoChatFragment.videoHeartView = Utils.findRequiredViewAsType(view, R.id.videoHeartView, "field 'videoHeartView'", VideoHeartView.class);
        baseVideoChatFragment.connectingView = Utils.findRequiredViewAsType(view, R.id.connectingView, "field 'connectingView'", ConnectingView.class);
        // The moveView id is stored twice: typed as ChatSliderLayout on the fragment and untyped
        // in moveTriggerView for listener cleanup.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.moveView, "field 'moveView' and method 'onViewClicked'");
        baseVideoChatFragment.moveView = Utils.castView(findRequiredView10, R.id.moveView, "field 'moveView'", ChatSliderLayout.class);
        this.moveTriggerView = findRequiredView10;
        findRequiredView10.setOnClickListener(new MoveViewClickListener(this, baseVideoChatFragment));
        baseVideoChatFragment.vcNationflag = Utils.findRequiredViewAsType(view, R.id.nationalFlagIv, "field 'vcNationflag'", ImageView.class);
        baseVideoChatFragment.vcNation = Utils.findRequiredViewAsType(view, R.id.tv_countryname, "field 'vcNation'", TextView.class);
        baseVideoChatFragment.vipdrawable = Utils.findRequiredViewAsType(view, R.id.vipdrawable, "field 'vipdrawable'", VipDrawableMine.class);
        baseVideoChatFragment.layoutVipJoin = Utils.findRequiredViewAsType(view, R.id.layout_vip_join, "field 'layoutVipJoin'", LiveVipJoinLayout.class);
        baseVideoChatFragment.clearScreenLayout = Utils.findRequiredViewAsType(view, R.id.clearScreenLayout, "field 'clearScreenLayout'", ClearScreenLayout.class);
        // Looked up without a type check, so clearChildView is only guaranteed to be a View.
        baseVideoChatFragment.clearChildView = Utils.findRequiredView(view, R.id.clear_child_view, "field 'clearChildView'");
        // mBargain and mBargainAnimView are two distinct ids that must both resolve to
        // CostEarnView.
        baseVideoChatFragment.mBargain = Utils.findRequiredViewAsType(view, R.id.bargain, "field 'mBargain'", CostEarnView.class);
        baseVideoChatFragment.mBargainAnimView = Utils.findRequiredViewAsType(view, R.id.bargainAnimView, "field 'mBargainAnimView'", CostEarnView.class);
        baseVideoChatFragment.layoutVipJoin1 = Utils.findRequiredViewAsType(view, R.id.layout_vip_join1, "field 'layoutVipJoin1'", LiveVipJoinLayout1.class);
        baseVideoChatFragment.apecialEffects = Utils.findRequiredViewAsType(view, R.id.apecial_effects, "field 'apecialEffects'", EnterTheArenaApecialEffectsView.class);
        // The gift, top-up and settings views have no fragment field at all; the binding fields
        // set here are the only references to them outside the view tree.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.vc_gift, "method 'onViewClicked'");
        this.vcGiftView = findRequiredView11;
        findRequiredView11.setOnClickListener(new VcGiftClickListener(this, baseVideoChatFragment));
        View findRequiredView12 = Utils.findRequiredView(view, R.id.vc_topup, "method 'onViewClicked'");
        this.vcTopupView = findRequiredView12;
        findRequiredView12.setOnClickListener(new VcTopupClickListener(this, baseVideoChatFragment));
        View findRequiredView13 = Utils.findRequiredView(view, R.id.vc_setting, "method 'onViewClicked'");
        this.vcSettingView = findRequiredView13;
        findRequiredView13.setOnClickListener(new VcSettingClickListener(this, baseVideoChatFragment));
    }

    /**
     * Must be called at most once and only on a fully constructed binding; subclasses call it last
     * from their own unbind.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        BaseVideoChatFragment baseVideoChatFragment = this.target;
        // target doubles as the already-unbound flag: a first call sees it non-null and clears
        // everything, while any later call falls through to the exception.
        if (baseVideoChatFragment != null) {
            // Cleared before the rest of the work, so a second call throws even if this one were
            // re-entered.
            this.target = null;
            // Nulling every fragment field lets the fragment outlive its view hierarchy without
            // holding on to those views; vcCancelLayout is nulled whether or not it was found.
            baseVideoChatFragment.bigWindowSurfaceContainer = null;
            baseVideoChatFragment.smallWindowSurfaceContainer = null;
            baseVideoChatFragment.vcHead = null;
            baseVideoChatFragment.ll_head_portrait_picture = null;
            baseVideoChatFragment.vcName = null;
            baseVideoChatFragment.vcFollow = null;
            baseVideoChatFragment.BtnCallNext = null;
            baseVideoChatFragment.vcCloseFake = null;
            baseVideoChatFragment.vcAskWaitting = null;
            baseVideoChatFragment.vcTime = null;
            baseVideoChatFragment.trialTip = null;
            baseVideoChatFragment.rankNo = null;
            baseVideoChatFragment.close = null;
            baseVideoChatFragment.vcBottomControlLayout = null;
            baseVideoChatFragment.vcCancelLayout = null;
            baseVideoChatFragment.mRecyclerView = null;
            baseVideoChatFragment.giftControlLayout = null;
            baseVideoChatFragment.tvLackBalance = null;
            baseVideoChatFragment.tvNoFace = null;
            baseVideoChatFragment.layoutNoFaceDetect = null;
            baseVideoChatFragment.svgDect = null;
            baseVideoChatFragment.ivFaceDectSmall = null;
            baseVideoChatFragment.luckyNum = null;
            baseVideoChatFragment.netWorkQualityView = null;
            baseVideoChatFragment.videoHeartView = null;
            baseVideoChatFragment.connectingView = null;
            baseVideoChatFragment.moveView = null;
            baseVideoChatFragment.vcNationflag = null;
            baseVideoChatFragment.vcNation = null;
            baseVideoChatFragment.vipdrawable = null;
            baseVideoChatFragment.layoutVipJoin = null;
            baseVideoChatFragment.clearScreenLayout = null;
            baseVideoChatFragment.clearChildView = null;
            baseVideoChatFragment.mBargain = null;
            baseVideoChatFragment.mBargainAnimView = null;
            baseVideoChatFragment.layoutVipJoin1 = null;
            baseVideoChatFragment.apecialEffects = null;
            // Each setOnClickListener(null) drops the view's reference to a listener that holds
            // this binding and the fragment. These calls need every view field to be non-null,
            // which holds because the constructor either sets all of them or throws.
            this.vcHeadView.setOnClickListener(null);
            this.vcHeadView = null;
            this.vcFollowView.setOnClickListener(null);
            this.vcFollowView = null;
            this.vcCloseView.setOnClickListener(null);
            this.vcCloseView = null;
            this.btnCallNextView.setOnClickListener(null);
            this.btnCallNextView = null;
            this.vcCloseFakeView.setOnClickListener(null);
            this.vcCloseFakeView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.vcEdtView.setOnClickListener(null);
            this.vcEdtView = null;
            this.tvNoFaceConfirmView.setOnClickListener(null);
            this.tvNoFaceConfirmView = null;
            this.luckyNumView.setOnClickListener(null);
            this.luckyNumView = null;
            this.moveTriggerView.setOnClickListener(null);
            this.moveTriggerView = null;
            this.vcGiftView.setOnClickListener(null);
            this.vcGiftView = null;
            this.vcTopupView.setOnClickListener(null);
            this.vcTopupView = null;
            this.vcSettingView.setOnClickListener(null);
            this.vcSettingView = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
