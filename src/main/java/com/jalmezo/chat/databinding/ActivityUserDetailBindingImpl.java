/*
 * Builds the concrete user-detail binding by turning the inflated view tree into typed fields. A
 * static table maps view ids to slot indices, and mapBindings walks the tree from root to fill a
 * 49-slot array, with slot 0 for the root itself. The private constructor casts each slot and
 * passes it up in the superclass's parameter order, then marks the binding dirty and requests a
 * rebind. The layout declares no variables, so executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange do nothing with their input.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.GradientColorTextView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VideoCallStateBtn;
import com.jalmezo.commonmodule.widget.banner.BannerView;
import com.jalmezo.commonmodule.widget.viewpager.HomeViewPager;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.view.LiveIconView;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {
    /**
     * Null because the layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is that view's slot in the bindings array; slots 1 to 48 are each
     * used once, and 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    /**
     * The layout's root, taken from slot 0; it has no public field in the superclass.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Keys mix R.id constants and raw ints, and both are plain view ids. To add a view, give
        // it the next free slot, 49, and raise the count passed to mapBindings from 49 to 50, or
        // the slot falls outside the array.
        sViewsWithIds.put(2131362201, 1);
        sViewsWithIds.put(2131362712, 2);
        sViewsWithIds.put(R.id.cl_head, 3);
        sViewsWithIds.put(2131363654, 4);
        sViewsWithIds.put(2131365495, 5);
        sViewsWithIds.put(2131366444, 6);
        sViewsWithIds.put(2131362628, 7);
        sViewsWithIds.put(2131363417, 8);
        sViewsWithIds.put(2131363440, 9);
        sViewsWithIds.put(2131363458, 10);
        sViewsWithIds.put(2131363409, 11);
        sViewsWithIds.put(R.id.img_love, 12);
        sViewsWithIds.put(R.id.svga_love, 13);
        sViewsWithIds.put(R.id.tv_love_level, 14);
        sViewsWithIds.put(2131364563, 15);
        sViewsWithIds.put(2131366121, 16);
        sViewsWithIds.put(2131367436, 17);
        sViewsWithIds.put(R.id.ivSVipWings, 18);
        sViewsWithIds.put(2131362629, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(2131364090, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(2131364620, 24);
        sViewsWithIds.put(2131364816, 25);
        sViewsWithIds.put(2131364691, 26);
        sViewsWithIds.put(R.id.profile_vc, 27);
        sViewsWithIds.put(2131364224, 28);
        sViewsWithIds.put(2131364476, 29);
        sViewsWithIds.put(2131362630, 30);
        sViewsWithIds.put(2131364715, 31);
        sViewsWithIds.put(2131363422, 32);
        sViewsWithIds.put(2131363860, 33);
        sViewsWithIds.put(R.id.clMystery, 34);
        sViewsWithIds.put(2131363708, 35);
        sViewsWithIds.put(R.id.statusBar, 36);
        sViewsWithIds.put(2131363567, 37);
        sViewsWithIds.put(2131363755, 38);
        sViewsWithIds.put(2131363711, 39);
        sViewsWithIds.put(2131362577, 40);
        sViewsWithIds.put(2131363710, 41);
        sViewsWithIds.put(R.id.ivMysteryShadow, 42);
        sViewsWithIds.put(R.id.tvMysteryName, 43);
        sViewsWithIds.put(2131364553, 44);
        sViewsWithIds.put(2131363713, 45);
        sViewsWithIds.put(2131366419, 46);
        sViewsWithIds.put(2131365860, 47);
        sViewsWithIds.put(R.id.tvMysteryDes, 48);
    }

    /**
     * 49 is the array size: 48 mapped views plus the root in slot 0.
     */
    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array is owned by this call; it is read only here and not kept.
     */
    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, clHeadBar
        // takes slot 7 while the next argument, clHeadBarWhite, takes slot 19. A slot whose view
        // has another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[40], (CollapsingToolbarLayout) bindings[2], (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[32], (ImageView) bindings[12], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[20], (ImageView) bindings[33], (ImageView) bindings[37], (ImageView) bindings[4], (ImageView) bindings[22], (RawPagSmallImageView) bindings[35], (CMProfilePhotoRelativeLayout) bindings[41], (ImageView) bindings[39], (ImageView) bindings[42], (ImageView) bindings[45], (ImageView) bindings[38], (ImageView) bindings[18], (ImageView) bindings[28], (LiveIconView) bindings[29], (RelativeLayout) bindings[23], (LinearLayout) bindings[24], (RelativeLayout) bindings[26], (LinearLayout) bindings[31], (LinearLayout) bindings[44], (LinearLayout) bindings[15], (LinearLayout) bindings[25], (BannerView) bindings[5], (VideoCallStateBtn) bindings[27], (SVIPLevel) bindings[47], (CustomStatusBar) bindings[36], (RawPagSmallImageView) bindings[13], (TabLayout) bindings[16], (TextView) bindings[14], (TextView) bindings[48], (GradientColorTextView) bindings[43], (TextView) bindings[46], (TextView) bindings[21], (TextView) bindings[6], (HomeViewPager) bindings[17]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's own tag before setRootTag records this binding on the root,
        // letting the library find this instance again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * With no variables or expressions there is nothing to write to views; clearing the flag is
     * the whole job and makes hasPendingBindings return false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * requestRebind is called after leaving the synchronized block, so the lock is not held while
     * the base class schedules the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every variableId and stores nothing, since the layout declares no variables
     * to receive the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered (localFieldCount is 0), so no
     * field change ever triggers a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
