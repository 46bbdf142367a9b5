/*
 * Abstract view binding for a game room layout that exposes 26 public final fields: 22 views and 4
 * nested bindings. Three of the nested bindings are guest seats built from the same item layout,
 * and the fourth is a reward box. Instances come from the static bind and inflate helpers, which
 * all pass the same layout id to ViewDataBinding. The short overloads add DataBindingUtil's
 * default component and forward to the longer ones. The concrete subclass resolves every slot and
 * passes the results to the constructor in a fixed order.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;

public abstract class ItemLiveInfoGameRoomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGameInfoContent;
    /**
     * Nested binding for one guest seat. Seats 2 through 4 each get their own instance of the same
     * item layout, so a seat's views are reached as, for example, clGuestsSeat2.ivEmptySeat.
     */
    @NonNull
    public final ItemLiveGameGuestsInfoBinding clGuestsSeat2;
    @NonNull
    public final ItemLiveGameGuestsInfoBinding clGuestsSeat3;
    @NonNull
    public final ItemLiveGameGuestsInfoBinding clGuestsSeat4;
    @NonNull
    public final FrameLayout flGameContent;
    /**
     * Nested binding for the included reward box layout; its views are reached through this
     * object, not as direct fields.
     */
    @NonNull
    public final ViewLiveroomRewardBoxBinding gameViewLiveRewardBox;
    @NonNull
    public final GiftControlLayout giftControlLayGame;
    @NonNull
    public final RawPagImageView ivFreeAdvertisingGame;
    @NonNull
    public final ImageView ivSwitchBigVideo;
    @NonNull
    public final LinearLayout llGameTools;
    @NonNull
    public final LinearLayout llGuestsContent;
    @NonNull
    public final RadiusCardView llLoadingView;
    @NonNull
    public final LiveRoomLoadingView loadingView;
    @NonNull
    public final RawPagImageView pagFreeAdvGame;
    @NonNull
    public final FrameLayout rlSetting;
    /**
     * Filled from slot 0 of the subclass's bindings array, which holds the layout root.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvGiftRewardInfo;
    @NonNull
    public final TextView tvJoinRoomMsg;
    /**
     * Typed as plain View, so only general View methods are available without a cast.
     */
    @NonNull
    public final View tvReadPoint;
    @NonNull
    public final View vGuestsLine1;
    @NonNull
    public final View vGuestsLine2;
    @NonNull
    public final View vLeftLine;
    @NonNull
    public final View vRightLine;
    @NonNull
    public final ImageView vcClose;
    @NonNull
    public final ImageView vcGift;
    @NonNull
    public final ImageView vcSetting;

    /**
     * The int is the number of observed fields; the subclass passes 4, one for each nested binding
     * it listens to. Parameters are positional and must line up with the cast order in the
     * subclass constructor.
     */
    public ItemLiveInfoGameRoomBinding(Object obj, View view, int i, ConstraintLayout clGameInfoContent, ItemLiveGameGuestsInfoBinding clGuestsSeat2, ItemLiveGameGuestsInfoBinding clGuestsSeat3, ItemLiveGameGuestsInfoBinding clGuestsSeat4, FrameLayout flGameContent, ViewLiveroomRewardBoxBinding gameViewLiveRewardBox, GiftControlLayout giftControlLayGame, RawPagImageView ivFreeAdvertisingGame, ImageView ivSwitchBigVideo, LinearLayout llGameTools, LinearLayout llGuestsContent, RadiusCardView llLoadingView, LiveRoomLoadingView loadingView, RawPagImageView pagFreeAdvGame, FrameLayout rlSetting, ConstraintLayout rootView, TextView tvGiftRewardInfo, TextView tvJoinRoomMsg, View tvReadPoint, View vGuestsLine1, View vGuestsLine2, View vLeftLine, View vRightLine, ImageView vcClose, ImageView vcGift, ImageView vcSetting) {
        super(obj, view, i);
        this.clGameInfoContent = clGameInfoContent;
        this.clGuestsSeat2 = clGuestsSeat2;
        this.clGuestsSeat3 = clGuestsSeat3;
        this.clGuestsSeat4 = clGuestsSeat4;
        this.flGameContent = flGameContent;
        this.gameViewLiveRewardBox = gameViewLiveRewardBox;
        this.giftControlLayGame = giftControlLayGame;
        this.ivFreeAdvertisingGame = ivFreeAdvertisingGame;
        this.ivSwitchBigVideo = ivSwitchBigVideo;
        this.llGameTools = llGameTools;
        this.llGuestsContent = llGuestsContent;
        this.llLoadingView = llLoadingView;
        this.loadingView = loadingView;
        this.pagFreeAdvGame = pagFreeAdvGame;
        this.rlSetting = rlSetting;
        this.rootView = rootView;
        this.tvGiftRewardInfo = tvGiftRewardInfo;
        this.tvJoinRoomMsg = tvJoinRoomMsg;
        this.tvReadPoint = tvReadPoint;
        this.vGuestsLine1 = vGuestsLine1;
        this.vGuestsLine2 = vGuestsLine2;
        this.vLeftLine = vLeftLine;
        this.vRightLine = vRightLine;
        this.vcClose = vcClose;
        this.vcGift = vcGift;
        this.vcSetting = vcSetting;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemLiveInfoGameRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveInfoGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveInfoGameRoomBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemLiveInfoGameRoomBinding) ViewDataBinding.bind(obj, view, 2131559216);
    }

    @NonNull
    public static ItemLiveInfoGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveInfoGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemLiveInfoGameRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559216, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemLiveInfoGameRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemLiveInfoGameRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559216, null, false, obj);
    }
}
