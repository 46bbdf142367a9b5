/*
 * Concrete binding for the layout: a static table maps view ids to array slots, mapBindings walks
 * the inflated tree to fill a 14-slot array, and the private constructor casts each slot into the
 * parent's typed fields. No variables or observed fields exist, so a binding pass only resets the
 * dirty flag that invalidateAll sets.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.shortvideo.R;

public class ActivityMyGreetingWordsListNewBindingImpl extends ActivityMyGreetingWordsListNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings fills; slot 0 holds the root, so entries
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; read and written under synchronized (this) outside the
     * constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: R.id.title_view goes to slot 1 and the private constructor casts boundViews[1]
        // to CommonTitleView for titleView; iv_ai_flag at 3 and ll_history_sender at 7 feed
        // ivAiFlag and llHistorySender the same way.
        sparseIntArray.put(R.id.title_view, 1);
        sViewsWithIds.put(2131362560, 2);
        sViewsWithIds.put(R.id.iv_ai_flag, 3);
        sViewsWithIds.put(2131361913, 4);
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131361911, 6);
        sViewsWithIds.put(R.id.ll_history_sender, 7);
        sViewsWithIds.put(2131363784, 8);
        sViewsWithIds.put(2131366186, 9);
        sViewsWithIds.put(2131361905, 10);
        sViewsWithIds.put(2131365832, 11);
        sViewsWithIds.put(2131367071, 12);
        sViewsWithIds.put(2131366344, 13);
    }

    public ActivityMyGreetingWordsListNewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the root slot plus the 13 id entries in the static table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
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
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the private constructor passes a local field
        // count of 0, so there is never a change to report.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing anything, because the class
        // has no variable fields.
        return true;
    }

    private ActivityMyGreetingWordsListNewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (ImageView) boundViews[10], (TextView) boundViews[6], (TextView) boundViews[4], (ConstraintLayout) boundViews[2], (ImageView) boundViews[5], (ImageView) boundViews[3], (ImageView) boundViews[8], (LinearLayout) boundViews[7], (RecyclerView) boundViews[11], (TextView) boundViews[9], (CommonTitleView) boundViews[1], (TextView) boundViews[13], (TextView) boundViews[12]);
        // The -1 start value is overwritten at once by invalidateAll, which sets 1 and schedules
        // the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Clears the plain tag on the root before setRootTag attaches this binding, so later bind
        // calls on this view find it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only clears the flags, leaving hasPendingBindings
            // false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
