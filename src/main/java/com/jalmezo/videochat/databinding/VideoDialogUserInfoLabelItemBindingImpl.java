/*
 * Binds one UserInfo.Label to a row of two TextViews, one showing the label's name and the other
 * its score. setLabel, called directly or through setVariable with BR.label, stores the value,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, then writes both texts when either bit is set.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VideoDialogUserInfoLabelItemBindingImpl extends VideoDialogUserInfoLabelItemBinding {

    /**
     * Starts with all bits set, so everything is pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView labelNameTv;
    @NonNull
    public final android.widget.TextView labelScoresTv;

    public VideoDialogUserInfoLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed; the two text views reach slots 1 and 2 through the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private VideoDialogUserInfoLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each captured view has its tag cleared right after it is read.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelNameTv = (android.widget.TextView) bindings[1];
        this.labelNameTv.setTag(null);
        this.labelScoresTv = (android.widget.TextView) bindings[2];
        this.labelScoresTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. Any label already in the field is still
                // rendered, because executeBindings tests mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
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
        // 12 is the variable id of label
        if (BR.label == variableId) {
            // Throws ClassCastException if a non-Label value arrives under BR.label; a null value
            // is accepted.
            setLabel((com.jalmezo.commonmodule.entity.UserInfo.Label) variable);
        }
        else {
            // Unknown ids yield false, so the caller learns the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.jalmezo.commonmodule.entity.UserInfo.Label Label) {
        // The value is stored first, then bit 0x1 is ORed in, so a pending 0x2 is kept.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that label changed.
        notifyPropertyChanged(BR.label);
        // Schedules executeBindings, which reads whatever label is current when it runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setLabel during this pass sets
            // a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelLabelName = null;
        java.lang.String androidSupportVMLabelScores = null;
        int labelLabelScores = 0;
        // A local copy lets both texts come from the same label even if the field is replaced
        // mid-pass.
        com.jalmezo.commonmodule.entity.UserInfo.Label label = this.label;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null label, name stays null and score stays 0, so the name view is
                // cleared and the score view shows " 0".
                if (label != null) {
                    // read label.labelName
                    labelLabelName = label.getLabelName();
                    // read label.labelScores
                    labelLabelScores = label.getLabelScores();
                }


                // Prefixes a space to the integer; a score of 85 becomes " 85".
                androidSupportVMLabelScores = " " + labelLabelScores;
        }
        // Same mask as above, so both views are rewritten together whenever any bit was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNameTv, labelLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelScoresTv, androidSupportVMLabelScores);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
