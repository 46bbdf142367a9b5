/*
 * Gives a fragment's profile screen typed access to the views of the fragment_live_profile layout,
 * along with two bindable variables: a click listener and a UserHomePageEntity. The static inflate
 * and bind methods all pass R.layout.fragment_live_profile to the ViewDataBinding runtime, which
 * builds the concrete subclass and casts it to this abstract type. That subclass provides setClick
 * and setData, while getClick and getData only read back the protected fields. The view fields are
 * set once in the constructor. mClick and mData are the only values that change after
 * construction.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.album.AlbumListView;
import com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.VideoCallStateBtn;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class FragmentLiveProfileBinding extends ViewDataBinding {
    @NonNull
    public final AlbumListView albumListView;
    @NonNull
    public final FrameLayout clContent;
    @NonNull
    public final ConstraintLayout clUserContent;
    @NonNull
    public final CustomNavigationBar customNavigationBar;
    @NonNull
    public final CardView cvUserMomentList;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivOfficial;
    @NonNull
    public final ImageView ivProfileAdmin;
    @NonNull
    public final ImageView ivProfileAt;
    @NonNull
    public final ImageView ivProfileExit;
    @NonNull
    public final ImageView ivProfileGuest;
    @NonNull
    public final ImageView ivProfileMic;
    @NonNull
    public final ImageView ivProfileMute;
    @NonNull
    public final SVIPLevel ivSVip;
    @NonNull
    public final ImageView ivSVipWings;
    /**
     * Binding object of an included layout, not a view: the included views are reached through it,
     * for example layoutMystery.getRoot(), and it is built by the runtime along with this binding.
     */
    @NonNull
    public final LayoutDialogSvipInfoBinding layoutMystery;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llBottomBtnGroup;
    @NonNull
    public final LinearLayout llBtngroup;
    @NonNull
    public final LinearLayout llDelUser;
    @NonNull
    public final LinearLayout llProfileName;
    @NonNull
    public final TagLabelLayout llUserLabel;
    /**
     * Observable click property that starts as null. The same listener can serve several views, so
     * handlers have to tell them apart by the View they receive.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Observable data property holding the profile shown by the layout. It is null until something
     * assigns it, so the layout's expressions see a null entity before that.
     */
    @Bindable
    protected UserHomePageEntity mData;
    @NonNull
    public final LinearLayout profileGift;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final VideoCallStateBtn profileVc;
    @NonNull
    public final LinearLayout rlGroupView;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlSendMessage;
    @NonNull
    public final RecyclerView rvCollectGift;
    @NonNull
    public final FontIconView tvReport;
    @NonNull
    public final FontIconView vcEdt;
    @NonNull
    public final View viewOperationLine;
    @NonNull
    public final View viewOperationLine1;
    @NonNull
    public final View viewOperationLine2;
    @NonNull
    public final View viewOperationLine3;
    @NonNull
    public final View viewOperationLine4;
    @NonNull
    public final VipDrawable vipDrawable;

    /**
     * Returns the stored listener without copying it, or null if none has been assigned.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Returns the current entity reference or null. Fields changed on it afterwards reach the
     * views only as far as the entity and the subclass's setData support change notification.
     */
    @Nullable
    public UserHomePageEntity getData() {
        return mData;
    }

    /**
     * Abstract, so storing the listener and refreshing the bound views are left to the concrete
     * subclass built by the runtime.
     */
    public abstract void setClick(@Nullable View.OnClickListener onClickListener);

    /**
     * Abstract like setClick; null is allowed and clears the profile data that the layout reads.
     */
    public abstract void setData(@Nullable UserHomePageEntity userHomePageEntity);

    /**
     * Stores each looked-up view or nested binding in the field of the same name, in the fixed
     * parameter order that the concrete subclass passes. obj is the binding component and i is the
     * number of observed local fields; both go straight to ViewDataBinding. Because the order is
     * positional, every view list change must be made in both signatures.
     */
    public FragmentLiveProfileBinding(Object obj, View view, int i, AlbumListView albumListView, FrameLayout clContent, ConstraintLayout clUserContent, CustomNavigationBar customNavigationBar, CardView cvUserMomentList, ImageView ivFollow, ImageView ivOfficial, ImageView ivProfileAdmin, ImageView ivProfileAt, ImageView ivProfileExit, ImageView ivProfileGuest, ImageView ivProfileMic, ImageView ivProfileMute, SVIPLevel ivSVip, ImageView ivSVipWings, LayoutDialogSvipInfoBinding layoutMystery, View line1, LinearLayout llBottomBtnGroup, LinearLayout llBtngroup, LinearLayout llDelUser, LinearLayout llProfileName, TagLabelLayout llUserLabel, LinearLayout profileGift, TextView profileName, VideoCallStateBtn profileVc, LinearLayout rlGroupView, CMProfilePhotoRelativeLayout rlHead, RelativeLayout rlSendMessage, RecyclerView rvCollectGift, FontIconView tvReport, FontIconView vcEdt, View viewOperationLine, View viewOperationLine1, View viewOperationLine2, View viewOperationLine3, View viewOperationLine4, VipDrawable vipDrawable) {
        super(obj, view, i);
        this.albumListView = albumListView;
        this.clContent = clContent;
        this.clUserContent = clUserContent;
        this.customNavigationBar = customNavigationBar;
        this.cvUserMomentList = cvUserMomentList;
        this.ivFollow = ivFollow;
        this.ivOfficial = ivOfficial;
        this.ivProfileAdmin = ivProfileAdmin;
        this.ivProfileAt = ivProfileAt;
        this.ivProfileExit = ivProfileExit;
        this.ivProfileGuest = ivProfileGuest;
        this.ivProfileMic = ivProfileMic;
        this.ivProfileMute = ivProfileMute;
        this.ivSVip = ivSVip;
        this.ivSVipWings = ivSVipWings;
        this.layoutMystery = layoutMystery;
        this.line1 = line1;
        this.llBottomBtnGroup = llBottomBtnGroup;
        this.llBtngroup = llBtngroup;
        this.llDelUser = llDelUser;
        this.llProfileName = llProfileName;
        this.llUserLabel = llUserLabel;
        this.profileGift = profileGift;
        this.profileName = profileName;
        this.profileVc = profileVc;
        this.rlGroupView = rlGroupView;
        this.rlHead = rlHead;
        this.rlSendMessage = rlSendMessage;
        this.rvCollectGift = rvCollectGift;
        this.tvReport = tvReport;
        this.vcEdt = vcEdt;
        this.viewOperationLine = viewOperationLine;
        this.viewOperationLine1 = viewOperationLine1;
        this.viewOperationLine2 = viewOperationLine2;
        this.viewOperationLine3 = viewOperationLine3;
        this.viewOperationLine4 = viewOperationLine4;
        this.vipDrawable = vipDrawable;
    }

    /**
     * Inflates detached, with the default component, by way of the two-argument overload. The
     * caller then attaches getRoot(), for example by returning it from onCreateView.
     */
    @NonNull
    public static FragmentLiveProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The usual fragment path: pass the container as viewGroup with z false, so the root gets the
     * container's layout params and the fragment manager attaches it later.
     */
    @NonNull
    public static FragmentLiveProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component as obj; the three-argument form above reaches it
     * with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentLiveProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on the runtime mapping this layout id to a subclass of this type; any
        // other returned class throws ClassCastException.
        return (FragmentLiveProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_profile, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentLiveProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and attachToRoot false, so the returned hierarchy has no layout params from
        // a parent.
        return (FragmentLiveProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_profile, null, false, obj);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_live_profile, using the default
     * component, instead of inflating a new one.
     */
    public static FragmentLiveProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveProfileBinding bind(@NonNull View view, @Nullable Object obj) {
        // Finds the views under the given root for this layout id and casts the result, like the
        // inflate path.
        return (FragmentLiveProfileBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_live_profile);
    }
}
