/*
 * Creates the seat binding from an inflated view whose root is a LinearLayout. mapBindings walks
 * the view tree into a 21-slot array using the id-to-slot table, and the private constructor casts
 * each slot to the type the parent field expects. Slot 0 is the root and slots 1 to 20 are the
 * tabled views. Nothing is data-bound, so the only state is mDirtyFlags, which invalidateAll
 * raises and executeBindings clears.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.PartyVideoAudienceLayout;
import com.jalmezo.chat.party.view.PartyVideoLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.StrokeTextViewCenter;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.nim.R;

public class LayoutPartyBlockMeSeatViewBindingImpl extends LayoutPartyBlockMeSeatViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot numbers 1 to 20, one per view the parent exposes. For
     * example, R.id.rootView goes to slot 1, which the constructor casts to ConstraintLayout for
     * the rootView field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding dirty before any call, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(2131367359, 2);
        sViewsWithIds.put(2131363464, 3);
        sViewsWithIds.put(2131365399, 4);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.rlHead, 5);
        sViewsWithIds.put(2131365438, 6);
        sViewsWithIds.put(2131365439, 7);
        sViewsWithIds.put(2131363674, 8);
        sViewsWithIds.put(2131365382, 9);
        sViewsWithIds.put(2131367288, 10);
        sViewsWithIds.put(R.id.vBottomLine, 11);
        sViewsWithIds.put(2131362768, 12);
        sViewsWithIds.put(R.id.tvUserName, 13);
        sViewsWithIds.put(2131363789, 14);
        sViewsWithIds.put(2131364562, 15);
        sViewsWithIds.put(2131363773, 16);
        sViewsWithIds.put(2131366353, 17);
        sViewsWithIds.put(2131364040, 18);
        sViewsWithIds.put(2131366805, 19);
        sViewsWithIds.put(2131363835, 20);
    }

    public LayoutPartyBlockMeSeatViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 21 is the root plus the twenty tabled ids, and it must match the number of slots the
        // table and constructor use.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private LayoutPartyBlockMeSeatViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: countryIcon comes from
        // slot 12, imgSofa from slot 3 and ivHostRank from slot 18. A new view therefore needs
        // both a table entry and a matching cast here.
        super(dataBindingComponent, view, 0, (CircleImageView) bindings[12], (ImageView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[8], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[20], (LinearLayout) bindings[15], (RawPagSmallImageView) bindings[9], (RawPagSmallImageView) bindings[4], (PartyVideoAudienceLayout) bindings[6], (PartyVideoLayout) bindings[7], (CMProfilePhotoRelativeLayout) bindings[5], (ConstraintLayout) bindings[1], (StrokeTextViewCenter) bindings[17], (StrokeTextViewCenter) bindings[19], (TextView) bindings[13], (View) bindings[11], (View) bindings[10], (View) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the view, and
        // invalidateAll schedules the first rebind, which only clears the flag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
