/*
 * Concrete binding for the password layout: mapBindings fills a 12-slot view array using the id
 * table below, and the private constructor casts each slot into the parent's fields. Having no
 * variables or observed fields, it tracks only whether a pass is pending, which invalidateAll sets
 * and executeBindings clears.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.nim.R;

public class ActivityPhoneLoginPasswordBindingImpl extends ActivityPhoneLoginPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each view with an id goes into; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a pass is pending; accessed under synchronized (this) outside the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: R.id.top_pic goes to slot 1, which the constructor casts to ImageView for
        // topPic; edit_password at 8 becomes the EditText editPassword and fiv_delete_password at
        // 9 the FontIconView fivDeletePassword.
        sparseIntArray.put(R.id.top_pic, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131364770, 4);
        sViewsWithIds.put(2131363940, 5);
        sViewsWithIds.put(2131366573, 6);
        sViewsWithIds.put(2131366959, 7);
        sViewsWithIds.put(R.id.edit_password, 8);
        sViewsWithIds.put(R.id.fiv_delete_password, 9);
        sViewsWithIds.put(2131366866, 10);
        sViewsWithIds.put(2131366868, 11);
    }

    public ActivityPhoneLoginPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 is the root slot plus the 11 id entries.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The update runs later via requestRebind, not within this call.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, as the local field count passed up is 0.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, though nothing is kept, since there are no variable fields.
        return true;
    }

    private ActivityPhoneLoginPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 4 is cast to LinearLayout for llPhoneEditView and slot 2 to plain View for
        // statusBar; the casts and the id table must change together.
        super(dataBindingComponent, view, 0, (FontIconView) boundViews[3], (EditText) boundViews[8], (FontIconView) boundViews[9], (CircleImageView) boundViews[5], (LinearLayout) boundViews[4], (View) boundViews[2], (ImageView) boundViews[1], (TextView) boundViews[6], (TextView) boundViews[10], (TextView) boundViews[11], (TextView) boundViews[7]);
        // Overwritten by invalidateAll at the end of the constructor, which sets 1 and schedules
        // the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Drops the plain root tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }
}
