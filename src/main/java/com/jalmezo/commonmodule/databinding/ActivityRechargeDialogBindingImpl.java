/*
 * Concrete binding for the recharge dialog layout. It collects the inflated views into an array
 * indexed by the slots in sViewsWithIds, hands each slot to the parent constructor, and registers
 * itself on the root view. No variable or expression is bound, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags and never writes to a view.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.recharge.view.RechargeAgentView;
import com.jalmezo.commonmodule.recharge.view.RechargeGooglePlayView;
import com.jalmezo.commonmodule.recharge.view.RechargeRecommendView;
import com.jalmezo.commonmodule.recharge.view.RechargeTabTitleView;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public class ActivityRechargeDialogBindingImpl extends ActivityRechargeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings, and slot 0, holding the
     * root, is absent from the map. For example, tv_my_diamonds_count maps to 2, so boundViews[2]
     * becomes tvMyDiamondsCount.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; every read and write of it happens under this object's
     * lock.
     */
    private long mDirtyFlags;
    /**
     * The top-level RadiusCardView from slot 0, which no public field exposes.
     */
    @NonNull
    private final RadiusCardView mboundView0;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.tv_my_diamonds_count, 2);
        sViewsWithIds.put(R.id.iv_recharge_error_detail, 3);
        sViewsWithIds.put(R.id.returnDiamondLayout, 4);
        sViewsWithIds.put(R.id.ivReturnDiamond, 5);
        sViewsWithIds.put(R.id.tvReturnDiamond, 6);
        sViewsWithIds.put(R.id.pagReturnArrow, 7);
        sViewsWithIds.put(R.id.ll_error_tip, 8);
        sViewsWithIds.put(R.id.tv_recharge_error_tip, 9);
        sViewsWithIds.put(R.id.cl_tab_content, 10);
        sViewsWithIds.put(R.id.ll_recharge_bg, 11);
        sViewsWithIds.put(R.id.iv_recharge_bg, 12);
        sViewsWithIds.put(R.id.customNavigationBar, 13);
        sViewsWithIds.put(R.id.fl_product_content, 14);
        sViewsWithIds.put(R.id.recharge_google_play, 15);
        sViewsWithIds.put(R.id.recharge_recommend, 16);
        sViewsWithIds.put(R.id.recharge_agent, 17);
    }

    public ActivityRechargeDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped ids in slots 1 to 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only clears the pending flag, since there are no bound expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind is called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object object, int i2) {
        // The constructor passes 0 observable fields to the parent, so no field change can call
        // for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object object) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    private ActivityRechargeDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Argument order must match the parent constructor's parameters. Each cast assumes its
        // slot holds that widget type, so a layout that gave one of these ids a different view
        // type would throw ClassCastException here.
        super(dataBindingComponent, view, 0, (RechargeTabTitleView) boundViews[10], (CustomNavigationBar) boundViews[13], (FrameLayout) boundViews[14], (ImageView) boundViews[12], (ImageView) boundViews[3], (ImageView) boundViews[5], (LinearLayout) boundViews[8], (LinearLayout) boundViews[11], (RawPagSmallImageView) boundViews[7], (RechargeAgentView) boundViews[17], (RechargeGooglePlayView) boundViews[15], (RechargeRecommendView) boundViews[16], (ConstraintLayout) boundViews[4], (ConstraintLayout) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[9], (TextView) boundViews[6]);
        // -1 sets every flag bit until invalidateAll below replaces it with 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        RadiusCardView rootCard = (RadiusCardView) boundViews[0];
        this.mboundView0 = rootCard;
        // Clears the tag the layout put on the root view. setRootTag then stores this binding on
        // view, so later bind calls on that view return this instance.
        rootCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
