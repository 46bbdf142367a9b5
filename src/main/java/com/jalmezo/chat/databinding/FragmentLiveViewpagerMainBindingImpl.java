/*
 * Concrete binding for the view pager screen. It maps the tagged views of the inflated layout into
 * an array and casts each slot into the matching field of the parent class. Whether a rebind is
 * pending is tracked in a single dirty-flag word guarded by the instance lock. A stored click
 * listener is the only variable, reachable through setVariable or setClick, and executeBindings
 * just clears the dirty word.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class FragmentLiveViewpagerMainBindingImpl extends FragmentLiveViewpagerMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // left for the root view, so the slots here run from 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tabBg, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.iv_block, 6);
        sViewsWithIds.put(R.id.iv_album_rank, 7);
        sViewsWithIds.put(R.id.rank_iv_layout, 8);
        sViewsWithIds.put(R.id.view_block_tip, 9);
        sViewsWithIds.put(R.id.iv_block_tip_up, 10);
        sViewsWithIds.put(R.id.iv_block_bg, 11);
        sViewsWithIds.put(R.id.iv_block_diamond, 12);
        sViewsWithIds.put(R.id.tv_block_tip, 13);
        sViewsWithIds.put(R.id.view_touch, 14);
    }

    public FragmentLiveViewpagerMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the bindings array: the root at slot 0 plus the 14 entries in
        // sViewsWithIds, so adding a view to the map needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLiveViewpagerMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the parent constructor expects; for example iv_block is
        // mapped to 6 above, so bindings[6] becomes ivBlock, while bindings[0], the root, becomes
        // container. A local field count of 0 means no observable objects are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.jalmezo.commonmodule.widget.viewpager.HomeViewPager) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Clears the root view's tag now that the views have been mapped; setRootTag then stores
        // this binding on the root so later bind calls on that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the all-ones starting value of
        // mDirtyFlags is replaced here by 0x2L and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is shared with hasPendingBindings and executeBindings, so a reader
        // never sees the long flag word half written by another thread.
        synchronized(this) {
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
        // Only variable id 8 is accepted: it is routed to setClick and the method returns true,
        // while any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stores the listener; no dirty bit is set and no rebind is requested here.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the pending flag under the lock without updating any view, so hasPendingBindings
     * returns false afterwards until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
