/*
 * Implements the lucky pro senior main binding. Its constructor maps the inflated tree into a
 * nine-slot array, assigns the slots to the inherited fields and links in the two included
 * bindings. Dirty state lives in mDirtyFlags as bits, guarded by synchronizing on this: 0x1 means
 * the title include changed, 0x2 means the bet bar include changed, and 0x4 means a full
 * invalidate. invalidateAll sets the flags and requests a rebind, and onFieldChange sets the bit
 * for the matching include. executeBindings clears the flags and runs the includes' pending
 * bindings, and sets no view values of its own.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import com.caltaro.games.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutLuckyProSeniorMainBindingImpl extends LayoutLuckyProSeniorMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 and 2 are the includes, and 3 to 8 are the
        // views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside slot 0; include_lucky_pro_top_title_layout maps to slot 1 and
        // include_lucky_pro_bet_bar_layout to slot 2, each paired with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_lucky_pro_top_title_layout", "include_lucky_pro_bet_bar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_lucky_pro_top_title_layout, R.layout.include_lucky_pro_bet_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot; e.g. R.id.wheelLayout goes to slot 4, which the constructor
        // casts to LuckyProWheelView and stores in wheelLayout.
        sViewsWithIds.put(R.id.bottomBg, 3);
        sViewsWithIds.put(R.id.wheelLayout, 4);
        sViewsWithIds.put(R.id.betBg, 5);
        sViewsWithIds.put(R.id.viewBSEO, 6);
        sViewsWithIds.put(R.id.betBoardView, 7);
        sViewsWithIds.put(R.id.viewBetResult, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutLuckyProSeniorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array; the count 9 must cover slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLuckyProSeniorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: onFieldChange treats id 0 as includeTitleLayout and id 1
        // as includeBetBar. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.caltaro.module_games.bucket.lucky_pro.senior.LuckyProSeniorBoard) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBinding) bindings[2]
            , (com.caltaro.games.databinding.IncludeLuckyProTopTitleLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltaro.module_games.bucket.lucky_pro.senior.LuckyProSeniorBSEOView) bindings[6]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyProBetResultView) bindings[8]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyProWheelView) bindings[4]
            );
        setContainedBinding(this.includeBetBar);
        setContainedBinding(this.includeTitleLayout);
        // Clears the tag mapBindings used on the root, then stores this binding as the root's tag
        // so bind can find it again.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any include bits still pending are dropped;
                // executeBindings runs both includes anyway.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind refreshes them as well.
        includeTitleLayout.invalidateAll();
        includeBetBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either include has work; the lock is
            // released before the includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeBetBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
        includeBetBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false, so the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.caltaro.games.databinding.IncludeLuckyProTopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBetBar((com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(IncludeLuckyProTopTitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only BR._all, a change to the whole include, sets bit 0x1; any single field id leaves
        // the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBetBar(IncludeLuckyProBetBarLayoutBinding IncludeBetBar, int fieldId) {
        // Same rule as the title include, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute leaves new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
        executeBindingsOn(includeBetBar);
    }
}
