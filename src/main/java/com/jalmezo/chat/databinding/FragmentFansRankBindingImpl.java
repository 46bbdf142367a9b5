/*
 * Concrete binding for the fans-rank layout. mapBindings walks the tree once and fills a 14-slot
 * array, slot 0 with the root RelativeLayout and slots 1 to 13 from sViewsWithIds, then the
 * private constructor casts each slot into the parent's argument order. No variables or observable
 * fields exist, so a single dirty bit only records that a rebind was requested, and
 * executeBindings just clears it under the instance lock.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFansRankBindingImpl extends FragmentFansRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Keys come from two R classes and from literal constants; each key is a view id and each
        // value a slot index, and every index must be unique and below 14.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(2131366121, 2);
        sViewsWithIds.put(2131362571, 3);
        sViewsWithIds.put(2131366349, 4);
        sViewsWithIds.put(2131363640, 5);
        sViewsWithIds.put(2131366348, 6);
        // Qualified with the other module's R class because the imported R refers to a different
        // package.
        sViewsWithIds.put(com.jalmezo.nim.R.id.emptyView, 7);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_empty_pic, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_empty_content, 9);
        sViewsWithIds.put(com.jalmezo.nim.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 11);
        sViewsWithIds.put(2131364900, 12);
        sViewsWithIds.put(2131364901, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFansRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root at slot 0 plus the 13 keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFansRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. Slots map to parameters, not in slot
        // order: slot 3 goes to clFilter, slot 7 to emptyView, slot 1 to titleView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[12]
            , (RawPagSmallImageView) bindings[13]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (TabLayout) bindings[2]
            , (CommonTitleView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // The root is kept privately; no public field exposes it beyond getRoot.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can arrive that needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
