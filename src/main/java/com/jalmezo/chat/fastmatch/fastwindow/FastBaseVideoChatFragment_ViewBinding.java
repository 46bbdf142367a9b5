/*
 * Binds a FastBaseVideoChatFragment's view fields and click handlers to the views under a given
 * root, and later undoes that binding. The constructor looks each view up by ID in source, casts
 * it to the needed type, assigns it to the fragment, and for clickable views installs a listener
 * built from this binding and the fragment, keeping that view in a field of its own. unbind clears
 * the fragment reference, nulls every fragment field the constructor set, and removes the
 * listeners from the kept views. IDs come from two resource classes, the imported R and
 * com.jalmezo.nim.R.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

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

import com.caltaro.chamet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawableMine;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.videochat.EnterTheArenaApecialEffectsView;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoHeartView;

public class FastBaseVideoChatFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats null as proof that the binding was
     * already cleared.
     */
    public FastBaseVideoChatFragment target;
    /**
     * Each ...ClickView field keeps a view that received a listener, so that unbind can take the
     * listener off again.
     */
    public View vcHeadClickView;
    public View vcFollowClickView;
    public View vcCloseClickView;
    public View vcCloseFakeClickView;
    public View closeClickView;
    public View vcEditClickView;
    public View noFaceConfirmClickView;
    public View moveClickView;
    public View vcGiftClickView;
    public View vcTopupClickView;
    public View vcSettingClickView;

    @UiThread
    public FastBaseVideoChatFragment_ViewBinding(FastBaseVideoChatFragment target, View source) {
        this.target = target;
        // Plain fields use findRequiredViewAsType, which finds and casts in one call.
        target.smallWindowSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.small_window_container, "field 'smallWindowSurfaceContainer'", FrameLayout.class);
        target.mTvUserNoFaceTip = Utils.findRequiredViewAsType(source, R.id.tv_user_no_face_tip, "field 'mTvUserNoFaceTip'", TextView.class);
        target.mIvUserNoFace = Utils.findRequiredViewAsType(source, R.id.iv_user_no_face_img, "field 'mIvUserNoFace'", ImageView.class);
        // Views that are both a field and a click target are found once with findRequiredView and
        // then cast with castView, so the same View object gets the field value and the listener.
        View view = Utils.findRequiredView(source, R.id.vc_head, "field 'vcHead' and method 'onViewClicked'");
        target.vcHead = Utils.castView(view, R.id.vc_head, "field 'vcHead'", CircleImageView.class);
        vcHeadClickView = view;
        // The listener is given both this binding and the fragment; what a click runs is defined
        // in the listener class.
        view.setOnClickListener(new FastVideoChatHeadClickListener(this, target));
        // This ID, like several below, is taken from com.jalmezo.nim.R rather than the imported R.
        target.ll_head_portrait_picture = Utils.findRequiredViewAsType(source, com.jalmezo.nim.R.id.ll_head_portrait_picture, "field 'll_head_portrait_picture'", RelativeLayout.class);
        target.vcName = Utils.findRequiredViewAsType(source, R.id.vc_name, "field 'vcName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vc_follow, "field 'vcFollow' and method 'onViewClicked'");
        target.vcFollow = Utils.castView(view, R.id.vc_follow, "field 'vcFollow'", ImageView.class);
        vcFollowClickView = view;
        view.setOnClickListener(new FastVideoChatFollowClickListener(this, target));
        // vc_close is type-checked as a FontIconView but assigned to no fragment field; only
        // vcCloseClickView keeps it.
        view = Utils.findRequiredView(source, com.jalmezo.nim.R.id.vc_close, "field 'vcClose' and method 'onViewClicked'");
        Utils.castView(view, com.jalmezo.nim.R.id.vc_close, "field 'vcClose'", FontIconView.class);
        vcCloseClickView = view;
        view.setOnClickListener(new FastVideoChatCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.vc_close_fake, "field 'vcCloseFake' and method 'onViewClicked'");
        target.vcCloseFake = Utils.castView(view, R.id.vc_close_fake, "field 'vcCloseFake'", FontIconView.class);
        vcCloseFakeClickView = view;
        view.setOnClickListener(new FastVideoChatCloseFakeClickListener(this, target));
        target.vcAskWaitting = Utils.findRequiredViewAsType(source, R.id.vc_ask_waitting, "field 'vcAskWaitting'", TextView.class);
        target.vcTime = Utils.findRequiredViewAsType(source, R.id.vc_time, "field 'vcTime'", TextView.class);
        // Only verifies that trial_tip exists and is a TextView; the result is not stored.
        Utils.findRequiredViewAsType(source, R.id.trial_tip, "field 'trialTip'", TextView.class);
        target.rankNo = Utils.findRequiredViewAsType(source, com.jalmezo.nim.R.id.rankNo, "field 'rankNo'", ShapeBgView.class);
        view = Utils.findRequiredView(source, com.jalmezo.nim.R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, com.jalmezo.nim.R.id.close, "field 'close'", FontIconView.class);
        closeClickView = view;
        view.setOnClickListener(new FastVideoChatTopCloseClickListener(this, target));
        // vc_edt is handled like vc_close: type-checked, click-bound, and kept only in
        // vcEditClickView.
        view = Utils.findRequiredView(source, R.id.vc_edt, "field 'vcEdt' and method 'onViewClicked'");
        Utils.castView(view, R.id.vc_edt, "field 'vcEdt'", FontIconView.class);
        vcEditClickView = view;
        view.setOnClickListener(new FastVideoChatEditClickListener(this, target));
        target.vcBottomControlLayout = Utils.findRequiredViewAsType(source, R.id.vc_bottom_control_layout, "field 'vcBottomControlLayout'", RelativeLayout.class);
        // The only optional lookup: a missing vc_cancel_layout yields null instead of throwing,
        // and the result is not stored.
        Utils.findOptionalViewAsType(source, R.id.vc_cancel_layout, "field 'vcCancelLayout'", ConstraintLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vc_recyclerview, "field 'mRecyclerView'", FadingEdgeTopRecyclerView.class);
        target.giftControlLayout = Utils.findRequiredViewAsType(source, R.id.giftControlLayout, "field 'giftControlLayout'", GiftControlLayout.class);
        target.tvLackBalance = Utils.findRequiredViewAsType(source, R.id.tv_lack_energy, "field 'tvLackBalance'", TextView.class);
        target.tvNoFace = Utils.findRequiredViewAsType(source, R.id.tv_no_face, "field 'tvNoFace'", TextView.class);
        // The no-face confirm button is type-checked as a TextView and kept only for its click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_no_face_confirm, "field 'tvNoFaceConfirm' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_no_face_confirm, "field 'tvNoFaceConfirm'", TextView.class);
        noFaceConfirmClickView = view;
        view.setOnClickListener(new FastVideoChatNoFaceConfirmClickListener(this, target));
        target.layoutNoFaceDetect = Utils.findRequiredViewAsType(source, R.id.layout_no_face_detect, "field 'layoutNoFaceDetect'", ConstraintLayout.class);
        target.svgDect = Utils.findRequiredViewAsType(source, R.id.svg_dect, "field 'svgDect'", SVGAImageView.class);
        target.ivFaceDectSmall = Utils.findRequiredViewAsType(source, R.id.iv_face_dect_small, "field 'ivFaceDectSmall'", ImageView.class);
        target.netWorkQualityView = Utils.findRequiredViewAsType(source, R.id.networkView, "field 'netWorkQualityView'", NetWorkQualityView.class);
        target.videoHeartView = Utils.findRequiredViewAsType(source, R.id.videoHeartView, "field 'videoHeartView'", VideoHeartView.class);
        target.connectingView = Utils.findRequiredViewAsType(source, R.id.connectingView, "field 'connectingView'", ConnectingView.class);
        // moveView is a ChatSliderLayout that is both a fragment field and a click target.
        view = Utils.findRequiredView(source, R.id.moveView, "field 'moveView' and method 'onViewClicked'");
        target.moveView = Utils.castView(view, R.id.moveView, "field 'moveView'", ChatSliderLayout.class);
        moveClickView = view;
        view.setOnClickListener(new FastVideoChatMoveClickListener(this, target));
        target.vcNationflag = Utils.findRequiredViewAsType(source, com.jalmezo.nim.R.id.nationalFlagIv, "field 'vcNationflag'", ImageView.class);
        target.vcNation = Utils.findRequiredViewAsType(source, R.id.tv_countryname, "field 'vcNation'", TextView.class);
        target.vipdrawable = Utils.findRequiredViewAsType(source, com.jalmezo.nim.R.id.vipdrawable, "field 'vipdrawable'", VipDrawableMine.class);
        target.layoutVipJoin = Utils.findRequiredViewAsType(source, R.id.layout_vip_join, "field 'layoutVipJoin'", LiveVipJoinLayout.class);
        target.clearScreenLayout = Utils.findRequiredViewAsType(source, R.id.clearScreenLayout, "field 'clearScreenLayout'", ClearScreenLayout.class);
        // Looked up without a type argument, so clearChildView stays a plain View.
        target.clearChildView = Utils.findRequiredView(source, R.id.clear_child_view, "field 'clearChildView'");
        // bargain and bargainAnimView are separate views of the same CostEarnView type and go to
        // two different fields.
        target.mBargain = Utils.findRequiredViewAsType(source, R.id.bargain, "field 'mBargain'", CostEarnView.class);
        target.mBargainAnimView = Utils.findRequiredViewAsType(source, R.id.bargainAnimView, "field 'mBargainAnimView'", CostEarnView.class);
        target.layoutVipJoin1 = Utils.findRequiredViewAsType(source, R.id.layout_vip_join1, "field 'layoutVipJoin1'", LiveVipJoinLayout1.class);
        target.apecialEffects = Utils.findRequiredViewAsType(source, R.id.apecial_effects, "field 'apecialEffects'", EnterTheArenaApecialEffectsView.class);
        // These three views have a click handler and no field, so their description names only the
        // method.
        view = Utils.findRequiredView(source, R.id.vc_gift, "method 'onViewClicked'");
        vcGiftClickView = view;
        view.setOnClickListener(new FastVideoChatGiftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.vc_topup, "method 'onViewClicked'");
        vcTopupClickView = view;
        view.setOnClickListener(new FastVideoChatTopupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.vc_setting, "method 'onViewClicked'");
        vcSettingClickView = view;
        view.setOnClickListener(new FastVideoChatSettingClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied into a local so the fragment's fields can still be nulled after this.target is
        // cleared.
        FastBaseVideoChatFragment target = this.target;
        // A second call finds target null and throws, so every binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call fails the check above even if a
        // following step throws.
        this.target = null;

        // Nulls the fragment fields the constructor assigned; views that were only type-checked
        // have no fragment field to clear here.
        target.smallWindowSurfaceContainer = null;
        target.mTvUserNoFaceTip = null;
        target.mIvUserNoFace = null;
        target.vcHead = null;
        target.ll_head_portrait_picture = null;
        target.vcName = null;
        target.vcFollow = null;
        target.vcCloseFake = null;
        target.vcAskWaitting = null;
        target.vcTime = null;
        target.rankNo = null;
        target.close = null;
        target.vcBottomControlLayout = null;
        target.mRecyclerView = null;
        target.giftControlLayout = null;
        target.tvLackBalance = null;
        target.tvNoFace = null;
        target.layoutNoFaceDetect = null;
        target.svgDect = null;
        target.ivFaceDectSmall = null;
        target.netWorkQualityView = null;
        target.videoHeartView = null;
        target.connectingView = null;
        target.moveView = null;
        target.vcNationflag = null;
        target.vcNation = null;
        target.vipdrawable = null;
        target.layoutVipJoin = null;
        target.clearScreenLayout = null;
        target.clearChildView = null;
        target.mBargain = null;
        target.mBargainAnimView = null;
        target.layoutVipJoin1 = null;
        target.apecialEffects = null;

        // Each click view loses its listener and is then nulled, so later clicks on these views no
        // longer run the handlers the constructor installed. These calls expect the constructor to
        // have completed, since a null click view field here would throw NullPointerException.
        vcHeadClickView.setOnClickListener(null);
        vcHeadClickView = null;
        vcFollowClickView.setOnClickListener(null);
        vcFollowClickView = null;
        vcCloseClickView.setOnClickListener(null);
        vcCloseClickView = null;
        vcCloseFakeClickView.setOnClickListener(null);
        vcCloseFakeClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        vcEditClickView.setOnClickListener(null);
        vcEditClickView = null;
        noFaceConfirmClickView.setOnClickListener(null);
        noFaceConfirmClickView = null;
        moveClickView.setOnClickListener(null);
        moveClickView = null;
        vcGiftClickView.setOnClickListener(null);
        vcGiftClickView = null;
        vcTopupClickView.setOnClickListener(null);
        vcTopupClickView = null;
        vcSettingClickView.setOnClickListener(null);
        vcSettingClickView = null;
    }
}
