/*
 * The concrete binding for the female fast-match layout. A static table gives each view id a slot
 * in a bindings array of 34 entries. The constructor fills that array through mapBindings and
 * hands each slot to the parent constructor as the matching view. Slots 0, 1 and 2 are the root,
 * the loading layout and the view of an included loading binding. The layout declares no variables
 * or observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.videochat.R;

public class ActivityFemaleFastMatchBindingImpl extends ActivityFemaleFastMatchBinding {

    /**
     * Passed to mapBindings as null; the included loading view is read from slot 2 of the bindings
     * array instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; for example, R.id.status_bar goes to slot 3, which
        // becomes statusBar. Slots 0 to 2 are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.ttv_fast_match_prepare, 4);
        sViewsWithIds.put(R.id.layoutNoFace, 5);
        sViewsWithIds.put(R.id.image_no_face, 6);
        sViewsWithIds.put(R.id.noFacePag, 7);
        sViewsWithIds.put(R.id.no_face_text, 8);
        sViewsWithIds.put(R.id.btnLetGo, 9);
        sViewsWithIds.put(R.id.btn_beauty, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.layoutMatching, 12);
        sViewsWithIds.put(R.id.tvMatching, 13);
        sViewsWithIds.put(R.id.tvMatchingTip, 14);
        sViewsWithIds.put(R.id.layoutMatchingSuccess, 15);
        sViewsWithIds.put(R.id.tvMatchingSuccessTip, 16);
        sViewsWithIds.put(R.id.ivCallBg, 17);
        sViewsWithIds.put(R.id.ivCallRandom, 18);
        sViewsWithIds.put(R.id.rlHead, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.ivCountryPic, 21);
        sViewsWithIds.put(R.id.tvUserCountry, 22);
        sViewsWithIds.put(R.id.tvPrice, 23);
        sViewsWithIds.put(R.id.ivReject, 24);
        sViewsWithIds.put(R.id.ivAccept, 25);
        sViewsWithIds.put(R.id.tvRejectTime, 26);
        sViewsWithIds.put(R.id.layoutGoLive, 27);
        sViewsWithIds.put(R.id.tvGoLive, 28);
        sViewsWithIds.put(R.id.cardVerification, 29);
        sViewsWithIds.put(R.id.rlVerificationStatus, 30);
        sViewsWithIds.put(R.id.verificationStatus, 31);
        sViewsWithIds.put(R.id.tvVerificationGuide, 32);
        sViewsWithIds.put(R.id.ivCallMask, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding mboundView1;

    public ActivityFemaleFastMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slots 0 to 33, the highest being ivCallMask at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityFemaleFastMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields. Each view is cast from its slot in the
        // order the parent constructor expects; for example, btnBeauty comes from slot 10 and
        // btnClose from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[3]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[31]
            );
        // After mapping, the tags on the loading layout and the root are cleared to null.
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be empty. In that case mboundView1 stays null; otherwise the slot's view is
        // bound as a LayoutLoadingViewBinding.
        Object childViewDataBinding = bindings[2];
        this.mboundView1 = (childViewDataBinding != null) ? com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding.bind((android.view.View) childViewDataBinding) : null;
        // Links this binding to the root view so that later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses. The lock is shared with hasPendingBindings
        // and executeBindings, which read and reset the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Because the field starts as all ones, this
            // returns true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since no view reads a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
