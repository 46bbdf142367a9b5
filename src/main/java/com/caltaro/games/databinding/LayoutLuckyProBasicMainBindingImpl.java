/*
 * Concrete binding for the basic main layout, which also owns two included child bindings.
 * mapBindings fills an 8-slot array: the root at 0, the title and bet-bar bindings at 1 and 2, and
 * the five ID-tagged views at 3 to 7. The constructor hands these to the parent's fields.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to both children,
 * and a change reported by either child sets its own bit in the dirty-flag word.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class LayoutLuckyProBasicMainBindingImpl extends LayoutLuckyProBasicMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count: the root, two includes and five views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers both includes under root index 0, so their bindings land in slots 1 and 2 in
        // the order the names are given.
        sIncludes.setIncludes(0, 
            new String[] {"include_lucky_pro_top_title_layout", "include_lucky_pro_bet_bar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_lucky_pro_top_title_layout,
                R.layout.include_lucky_pro_bet_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomBg, 3);
        sViewsWithIds.put(R.id.betBg, 4);
        sViewsWithIds.put(R.id.wheelLayout, 5);
        sViewsWithIds.put(R.id.viewBSEO, 6);
        sViewsWithIds.put(R.id.viewBetResult, 7);
    }

    public LayoutLuckyProBasicMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLuckyProBasicMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: index 0 for the title binding and 1 for the
        // bet-bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBinding) bindings[2]
            , (com.caltaro.games.databinding.IncludeLuckyProTopTitleLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyBSEOView) bindings[6]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyProBetResultView) bindings[7]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyProWheelView) bindings[5]
            );
        // Links each child to this binding, so a rebind request from the child is handled through
        // this one.
        setContainedBinding(this.includeBetBar);
        setContainedBinding(this.includeTitleLayout);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no source in the mapping; the children are invalidated
                // separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        includeBetBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same lifecycle owner as this one.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
        includeBetBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child reported: 0 is the title, 1 is the bet bar. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.caltaro.games.databinding.IncludeLuckyProTopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBetBar((com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.caltaro.games.databinding.IncludeLuckyProTopTitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only the fieldId compared here sets bit 0x1; other ids leave the flags untouched and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBetBar(com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBinding IncludeBetBar, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised while they execute
            // leaves a fresh bit. With no expressions of its own, this binding executes by running
            // each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
        executeBindingsOn(includeBetBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): includeBetBar
        flag 2 (0x4L): null
    flag mapping end*/
}
