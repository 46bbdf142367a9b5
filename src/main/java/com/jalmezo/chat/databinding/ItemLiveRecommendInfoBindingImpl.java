/*
 * Binds one LiveListEntity to a FrameLayout item view. setLiveListEntity stores the entity, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies the entity's room name,
 * country name, flag URL, owner picture, owner level, sex, selected state and common-language
 * value into the views. The dirty flags are one long guarded by synchronized(this), and
 * invalidateAll sets bit 0x2 so a full refresh runs even with no entity. Either bit leads to the
 * same pass, which rewrites every bound view; bits 0x4 to 0x80 only record which side of each
 * visibility choice was taken.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveRecommendInfoBindingImpl extends ItemLiveRecommendInfoBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView ownerAvatar;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final com.jalmezo.commonmodule.widget.VipDrawable vipDrawable;

    public ItemLiveRecommendInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the inflated tree. No id table is passed (null),
        // so every slot is found by its view tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemLiveRecommendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots 5, 2, 4, 3 and 7 go to the base
        // constructor in that order, and this class keeps slots 0, 1, 6 and 8 itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings read, which leaves the tag
        // free for other code.
        this.countryNameText.setTag(null);
        this.selectedIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerAvatar = (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1];
        this.ownerAvatar.setTag(null);
        this.infoText = (android.widget.TextView) bindings[6];
        this.infoText.setTag(null);
        this.vipDrawable = (com.jalmezo.commonmodule.widget.VipDrawable) bindings[8];
        this.vipDrawable.setTag(null);
        this.countryFlagImage.setTag(null);
        this.roomNameText.setTag(null);
        this.commonLanguageText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // The first pass then binds every view even before an entity is set. With no entity, the
        // texts and both image URLs are null and the optional views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That is
                // harmless because executeBindings tests both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.liveListEntity is the only variable this layout accepts. Any other id returns false. A
        // non-LiveListEntity under id 12 fails the cast with ClassCastException; null is accepted.
        if (BR.liveListEntity == variableId) {
            setLiveListEntity((com.jalmezo.chat.entity.LiveListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveListEntity(@Nullable com.jalmezo.chat.entity.LiveListEntity LiveListEntity) {
        this.mLiveListEntity = LiveListEntity;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2, so a full-refresh request is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.liveListEntity. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.liveListEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter called during the view
            // updates then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local, so one pass never mixes values from two entities.
        com.jalmezo.chat.entity.LiveListEntity liveListEntity = mLiveListEntity;
        // These defaults are what a null entity binds: null strings, selected false, level 0 and
        // sex 0.
        java.lang.String liveListEntityRoomName = null;
        java.lang.String liveListEntityCountryName = null;
        boolean liveListEntitySelected = false;
        java.lang.String liveListEntityOwnerPic = null;
        int liveListEntitySelectedVisibility = 0;
        java.lang.String liveListEntityCommonLanguageNo = null;
        int liveListEntitySex = 0;
        java.lang.String liveListEntityCountryFlagUrl = null;
        boolean liveListEntityOwnerLevelInt0Boolean = false;
        boolean liveListEntityCommonLanguageNoBoolean = false;
        int liveListEntityOwnerLevel = 0;
        int liveListEntityOwnerLevelVisibility = 0;
        int liveListEntityCommonLanguageNoVisibility = 0;

        // 0x3 covers the entity bit and the full-refresh bit; with neither set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the getters are skipped. selectedIcon and vipDrawable then go
                // GONE, and infoText and commonLanguageText also go GONE because
                // TextUtils.isEmpty(null) is true.
                if (liveListEntity != null) {
                    // read liveListEntity.roomName
                    liveListEntityRoomName = liveListEntity.getRoomName();
                    // read liveListEntity.selected
                    liveListEntitySelected = liveListEntity.getSelected();
                    // read liveListEntity.countryName
                    liveListEntityCountryName = liveListEntity.getCountryName();
                    // read liveListEntity.ownerPic
                    liveListEntityOwnerPic = liveListEntity.getOwnerPic();
                    // read liveListEntity.ownerLevel
                    liveListEntityOwnerLevel = liveListEntity.getOwnerLevel();
                    // read liveListEntity.sex
                    liveListEntitySex = liveListEntity.getSex();
                    // read liveListEntity.commonLanguageNo
                    liveListEntityCommonLanguageNo = liveListEntity.getCommonLanguageNo();
                    // read liveListEntity.countryFlagUrl
                    liveListEntityCountryFlagUrl = liveListEntity.getCountryFlagUrl();
                }
                // These bits change only the local copy; mDirtyFlags is left untouched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveListEntitySelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read liveListEntity.selected ? View.VISIBLE : View.GONE
                    liveListEntitySelectedVisibility = ((liveListEntitySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read liveListEntity.ownerLevel > 0
                    liveListEntityOwnerLevelInt0Boolean = (liveListEntityOwnerLevel) > (0);
                    // read TextUtils.isEmpty(liveListEntity.commonLanguageNo)
                    liveListEntityCommonLanguageNoBoolean = android.text.TextUtils.isEmpty(liveListEntityCommonLanguageNo);
                // Example: ownerLevel 3 sets bit 0x80 and makes vipDrawable VISIBLE, while a level
                // of 0 or below sets 0x40 and GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveListEntityOwnerLevelInt0Boolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: a null or "" value sets 0x20 and hides both language views. Any
                // non-empty string, even " ", sets 0x10 and shows them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveListEntityCommonLanguageNoBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read liveListEntity.ownerLevel > 0 ? View.VISIBLE : View.GONE
                    liveListEntityOwnerLevelVisibility = ((liveListEntityOwnerLevelInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(liveListEntity.commonLanguageNo) ? View.GONE : View.VISIBLE
                    liveListEntityCommonLanguageNoVisibility = ((liveListEntityCommonLanguageNoBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every bound view is written on each pass; there is no per-view comparison of old and new
        // entities.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText leaves the view alone when the new text matches the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, liveListEntityCountryName);
            this.selectedIcon.setVisibility(liveListEntitySelectedVisibility);
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ownerAvatar, liveListEntityOwnerPic);
            // infoText and commonLanguageText share one visibility value, so they always show or
            // hide together.
            this.infoText.setVisibility(liveListEntityCommonLanguageNoVisibility);
            this.vipDrawable.setVisibility(liveListEntityOwnerLevelVisibility);
            // The level call still runs when the drawable was just set GONE.
            com.jalmezo.commonmodule.widget.VipDrawable.setLevelNotShowZero(this.vipDrawable, liveListEntitySex, liveListEntityOwnerLevel);
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.countryFlagImage, liveListEntityCountryFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, liveListEntityRoomName);
            this.commonLanguageText.setVisibility(liveListEntityCommonLanguageNoVisibility);
            // commonLanguageText takes both its visibility and its text from commonLanguageNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonLanguageText, liveListEntityCommonLanguageNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveListEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): liveListEntity.selected ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): liveListEntity.selected ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): TextUtils.isEmpty(liveListEntity.commonLanguageNo) ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): TextUtils.isEmpty(liveListEntity.commonLanguageNo) ? View.GONE : View.VISIBLE == true
        flag 6 (0x40L): liveListEntity.ownerLevel > 0 ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): liveListEntity.ownerLevel > 0 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
