/*
 * Maps the views of the discover-list item into the fields of ItemDiscoverListLayoutBinding and
 * keeps its two included layouts in step with it. The static block builds the include table and
 * the view-id-to-slot table; the public constructor hands both to mapBindings, which fills a
 * 19-slot array that the private constructor casts into the superclass fields. A long of dirty
 * bits records which nested binding changed: onFieldChange sets bits, invalidateAll and
 * executeBindings reset them, and each forwards to the nested bindings so all three rebind
 * together.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDiscoverListLayoutBindingImpl extends ItemDiscoverListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count: the CardView root at 0, the ConstraintLayout at 1, the two
        // includes at 2 and 3, and mapped views 4 through 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Both includes sit inside the view at slot 1; names, target slots and layout ids are
        // matched by position, so the info layout lands in slot 2 and the tag layout in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_list_country_language_info_layout", "live_list_tag_layout"},
            new int[] {2, 3},
            new int[] {2131559091, 2131559532});
        // Each entry maps a view id to its index in the bindings array; the private constructor's
        // casts depend on these indices, so changing one here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.anchorView, 4);
        sViewsWithIds.put(2131367364, 5);
        sViewsWithIds.put(2131362870, 6);
        sViewsWithIds.put(2131362869, 7);
        sViewsWithIds.put(2131363630, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tvDislike, 9);
        sViewsWithIds.put(2131366368, 10);
        sViewsWithIds.put(2131365966, 11);
        sViewsWithIds.put(2131366392, 12);
        sViewsWithIds.put(2131364917, 13);
        sViewsWithIds.put(2131363683, 14);
        sViewsWithIds.put(2131366394, 15);
        sViewsWithIds.put(2131363680, 16);
        sViewsWithIds.put(com.jalmezo.nim.R.id.userName, 17);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ivInfo, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemDiscoverListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching localFieldIds 0 and 1 in onFieldChange. Each
        // cast must agree with the slot table, for example bindings[5] is the ListItemVideoLayout
        // and bindings[18] the TextView for ivInfo.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jalmezo.chat.databinding.LiveListTagLayoutBinding) bindings[3]
            , (com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.jalmezo.chat.singleLive.view.ListItemVideoLayout) bindings[5]
            );
        // Links both nested bindings to this one, so a rebind either of them requests is routed
        // through this binding.
        setContainedBinding(this.includeTagLayout);
        setContainedBinding(this.infoLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tags mapBindings used to find the two unnamed container views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 for this layout's own state; the include bits stay clear
                // because each nested binding is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        infoLayout.invalidateAll();
        includeTagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each nested binding
            // outside the lock, returning true on the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        if (includeTagLayout.hasPendingBindings()) {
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
        // Forwarding the owner keeps both included layouts observing the same lifecycle as the
        // item.
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
        includeTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the info layout and 1 the tag layout; any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTagLayout((com.jalmezo.chat.databinding.LiveListTagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoLayoutBinding InfoLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class to request a
        // rebind; from clear flags this yields 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTagLayout(com.jalmezo.chat.databinding.LiveListTagLayoutBinding IncludeTagLayout, int fieldId) {
        // Same pattern with bit 0x2, so after both include callbacks the flags read 0x3.
        if (fieldId == 0) {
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
            // Flags are cleared before the nested bindings run, so a change reported while they
            // execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now instead of waiting for its
        // own scheduled pass.
        executeBindingsOn(infoLayout);
        executeBindingsOn(includeTagLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): includeTagLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
