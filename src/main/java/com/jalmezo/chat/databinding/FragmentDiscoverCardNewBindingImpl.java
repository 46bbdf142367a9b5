/*
 * Concrete binding for the discover card layout. A static table gives each view id a slot,
 * mapBindings fills a 14-slot array from the inflated root, and the constructor casts those slots
 * into the parent's fields. No variables or observed fields exist, so the dirty-flag cycle only
 * marks the binding pending at construction and clears it in executeBindings; no view is written.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.cardview.NestedHorzionalView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDiscoverCardNewBindingImpl extends FragmentDiscoverCardNewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the 13 ids take slots 1 to 13, and the count 14 passed
        // to mapBindings is that root plus the 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLl, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.emptyIv, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.emptyContentTv, 3);
        sViewsWithIds.put(R.id.svgFl, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.svgaImageView, 5);
        sViewsWithIds.put(R.id.img_male_discover_banner, 6);
        sViewsWithIds.put(R.id.banner_female_discover, 7);
        sViewsWithIds.put(com.jalmezo.nim.R.id.viewPager, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.indicator, 9);
        sViewsWithIds.put(R.id.srl_discover_card, 10);
        sViewsWithIds.put(R.id.recycler_discover_card, 11);
        sViewsWithIds.put(R.id.ll_guide, 12);
        sViewsWithIds.put(R.id.svga_guide, 13);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentDiscoverCardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDiscoverCardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange returns
        // false. Casts follow the parent constructor's parameter order, not slot order, so slot 7
        // comes first and slot 8 last.
        super(bindingComponent, root, 0
            , (NestedHorzionalView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RoundedImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (FrameLayout) bindings[4]
            , (RawSvgaImageView) bindings[13]
            , (RawSvgaImageView) bindings[5]
            , (ViewPager2) bindings[8]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, scheduled through requestRebind, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any non-zero mask, including the all-ones
                // start value, keeps hasPendingBindings true until executeBindings runs.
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
            // Reports every variable id as set without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
