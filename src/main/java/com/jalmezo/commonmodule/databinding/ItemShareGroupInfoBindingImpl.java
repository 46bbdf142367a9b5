/*
 * Fills the item_share_group_info views from a MyGroupListEntity: poster image, name, description,
 * a family flag and a select/unselect icon. setGroupInfo or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * entity's fields once, derives visibility and drawable values, and writes them all to the views.
 * Entity fields are read only at binding time, so changes made inside an entity that is already
 * set show only after another setGroupInfo or invalidateAll.
 */
package com.jalmezo.commonmodule.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;

import com.jalmezo.commonmodule.BR;

public class ItemShareGroupInfoBindingImpl extends ItemShareGroupInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views without a binding expression are listed here; slots 1 to 5 belong to views
        // that carry expressions, which mapBindings finds by their layout tags instead.
        sViewsWithIds.put(R.id.rl_right_content, 6);
        sViewsWithIds.put(R.id.rl_group_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShareGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the root at slot 0 and slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShareGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used for mapping, now that these views are held in fields.
        this.imgGroupPic.setTag(null);
        this.ivFamilyFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectShareGroup.setTag(null);
        this.tvGroupIntroduce.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidate-all and bit 0x1 marks a new groupInfo; executeBindings
                // tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.groupInfo is accepted and any other id returns false; a value of another type
        // makes the cast throw ClassCastException.
        if (BR.groupInfo == variableId) {
            setGroupInfo((com.jalmezo.moment.entity.MyGroupListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupInfo(@Nullable com.jalmezo.moment.entity.MyGroupListEntity GroupInfo) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit sees
        // the new entity; notifyPropertyChanged informs this binding's property listeners.
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setGroupInfo call during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // groupInfo
        com.jalmezo.moment.entity.MyGroupListEntity groupInfo = mGroupInfo;
        // These defaults stand when groupInfo is null: no selection, a null poster and null texts,
        // and type 0.
        java.lang.String groupInfoDescription = null;
        android.graphics.drawable.Drawable selectShareGroupAndroidDrawableIcMomentShareSelectSelectShareGroupAndroidDrawableIcMomentShareUnselect = null;
        boolean groupInfoSelect = false;
        java.lang.String groupInfoPoster = null;
        int groupInfoDescriptionEmptyViewVISIBLEViewGONE = 0;
        int groupInfoTypeJavaLangIntegerTwoViewVISIBLEViewGONE = 0;
        int groupInfoTypeInt2 = 0;
        java.lang.String groupInfoName = null;
        boolean groupInfoDescriptionIsEmpty = false;
        boolean groupInfoTypeJavaLangIntegerTwoGroupInfoTypeInt22 = false;

        // The whole derivation runs whenever either dirty bit is set; there are no separate
        // branches for individual fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults give the unselect icon, a hidden family flag
                // because 0 is not 2, and a hidden description.
                if (groupInfo != null) {
                    // read groupInfo.select
                    groupInfoSelect = groupInfo.isSelect();
                    // read groupInfo.poster
                    groupInfoPoster = groupInfo.getPoster();
                    // read groupInfo.description
                    groupInfoDescription = groupInfo.getDescription();
                    // read groupInfo.type
                    groupInfoTypeInt2 = groupInfo.getType();
                    // read groupInfo.name
                    groupInfoName = groupInfo.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupInfoSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read groupInfo.select ? @drawable/ic_moment_share_select : @drawable/ic_moment_share_unselect
                selectShareGroupAndroidDrawableIcMomentShareSelectSelectShareGroupAndroidDrawableIcMomentShareUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectShareGroup.getContext(), groupInfoSelect ? R.drawable.ic_moment_share_select : R.drawable.ic_moment_share_unselect);

                // read TextUtils.isEmpty(groupInfo.description)
                groupInfoDescriptionIsEmpty = TextUtils.isEmpty(groupInfoDescription);
                // read groupInfo.type == 2
                groupInfoTypeJavaLangIntegerTwoGroupInfoTypeInt22 = (groupInfoTypeInt2) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(groupInfoDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupInfoTypeJavaLangIntegerTwoGroupInfoTypeInt22) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(groupInfo.description) ? View.GONE : View.VISIBLE
                groupInfoDescriptionEmptyViewVISIBLEViewGONE = ((groupInfoDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read groupInfo.type == 2 ? View.VISIBLE : View.GONE
                groupInfoTypeJavaLangIntegerTwoViewVISIBLEViewGONE = ((groupInfoTypeJavaLangIntegerTwoGroupInfoTypeInt22) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an entity with type 2, select true and description "" shows the family flag and
        // the select icon, and hides tvGroupIntroduce.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the poster string, which is null when the entity is null.
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.imgGroupPic, groupInfoPoster);
            this.ivFamilyFlag.setVisibility(groupInfoTypeJavaLangIntegerTwoViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectShareGroup, selectShareGroupAndroidDrawableIcMomentShareSelectSelectShareGroupAndroidDrawableIcMomentShareUnselect);
            // The description text is set even when its view is hidden, so the view never keeps
            // the previous entity's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupIntroduce, groupInfoDescription);
            this.tvGroupIntroduce.setVisibility(groupInfoDescriptionEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
