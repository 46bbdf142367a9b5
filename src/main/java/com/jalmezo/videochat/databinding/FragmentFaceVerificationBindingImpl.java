/*
 * Supplies the concrete binding for fragment_face_verification. The static sViewsWithIds table
 * gives each view with an ID a slot number. The public constructor has mapBindings walk the root
 * and fill a six-slot array, and the private constructor unpacks that array into the superclass
 * fields, with slot 0 holding the root LinearLayout. The layout declares no variables, so the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.roundview.CircleProgressView;
import com.jalmezo.videochat.view.MaskPierceView;

public class FragmentFaceVerificationBindingImpl extends FragmentFaceVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are assigned here; slot 0 is kept for the root, which has no entry in the
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.textureView, 2);
        sViewsWithIds.put(R.id.mask_pierce, 3);
        sViewsWithIds.put(R.id.customProgressBar, 4);
        sViewsWithIds.put(R.id.tv_no_face_tip, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFaceVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFaceVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts map slot 4 to
        // customProgressBar, 3 to maskPierce, 1 to statusBar, 2 to textureView and 5 to
        // tvNoFaceTip, matching the table above.
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[4]
            , (MaskPierceView) bindings[3]
            , (CustomStatusBar) bindings[1]
            , (TextureView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with a single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in the layout, the value is ignored and true is returned for any
            // ID.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only marks them clean;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
