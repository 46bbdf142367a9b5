/*
 * Maps a sticker item onto its views: the bean drives the container border, the progress
 * visibility and the vip badge, while the separate selected flag only shows or hides the check
 * icon. Three dirty bits are shared through mDirtyFlags: 0x1 for the bean, 0x2 for selected and
 * 0x4 for invalidate-all. executeBindings recomputes the bean-derived values under mask 0x5 and
 * the icon under mask 0x6, so changing one variable leaves the other's views untouched. The user's
 * sex comes from User.get().getMe() at bind time rather than from a variable.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.BR;
import com.jalmezo.commonmodule.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;


public class ItemStickerLayoutBindingImpl extends ItemStickerLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, in slot 4; the container (0), selected icon (1), vip
        // badge (2) and progress (3) come from layout tags.
        sViewsWithIds.put(R.id.image, 4);
    }

    public ItemStickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.CircularProgressView) bindings[3]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[2]
            );
        // Removes the lookup tags left on the four tagged views.
        this.selectedIcon.setTag(null);
        this.container.setTag(null);
        this.progress.setTag(null);
        this.vipBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the invalidate-all bit; it lies inside both masks 0x5 and 0x6, so a full
                // invalidate refreshes every view.
                mDirtyFlags = 4;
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
        if (BR.stickersItemBean == variableId) {
            setStickersItemBean((com.jalmezo.commonmodule.xdialog.entity.StickersItemBean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickersItemBean(@Nullable com.jalmezo.commonmodule.xdialog.entity.StickersItemBean StickersItemBean) {
        this.mStickersItemBean = StickersItemBean;
        synchronized(this) {
            // Bit 0x1 triggers only the bean-driven views under mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stickersItemBean);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 triggers only the check icon under mask 0x6. Example: setSelected(true)
            // leaves flags at 0x2, and 0x2 & 0x5 = 0, so the border and the badge are not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because neither variable is observed; edits inside the bean show only
        // after setStickersItemBean or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.commonmodule.xdialog.entity.StickersItemBean stickersItemBean = mStickersItemBean;
        java.lang.Boolean selected = mSelected;
        int stickersItemBeanDownloadStatus = 0;
        int stickersItemBeanDownloadStatusEqual2GetVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int stickersItemBeanMinLevel = 0;
        boolean stickersItemBeanMinLevelGreaterThan0 = false;
        boolean selected1 = false;
        Drawable selected1GetContainerContextJavaLangObjectNullBoolean = null;
        boolean StickersItemBeanDownloadStatusEqual1 = false;
        com.jalmezo.commonmodule.entity.Me user = null;
        boolean selected2 = false;
        int selected2GetVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int userSex = 0;
        int stickersItemBeanMinLevel1 = 0;

        // With a null bean the defaults stand: minLevel 0, not selected and downloadStatus 0, so
        // the badge and the progress view go GONE and the unselected border is used.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read User.get().getMe()
                    user = com.jalmezo.commonmodule.entity.User.get().getMe();

                // When there is no current user, userSex stays 0 for the badge call.
                if (user != null) {
                    // read User.get().getMe().getSex()
                    userSex = user.getSex();
                }
                // The border follows the bean's own isSelect, not the selected variable; the two
                // are read independently.
                if (stickersItemBean != null) {
                    // read stickersItemBean.minLevel
                    stickersItemBeanMinLevel = stickersItemBean.getMinLevel();
                    // read stickersItemBean.isSelect()
                    selected1 = stickersItemBean.isSelect();
                    // read stickersItemBean.downloadStatus
                    stickersItemBeanDownloadStatus = stickersItemBean.getDownloadStatus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(selected1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read stickersItemBean.minLevel > 0
                stickersItemBeanMinLevelGreaterThan0 = (stickersItemBeanMinLevel) > (0);
                // read stickersItemBean.isSelect() ? @drawable/sticker_select_border : @drawable/sticker_un_select_border
                selected1GetContainerContextJavaLangObjectNullBoolean = (selected1) ? (AppCompatResources.getDrawable(container.getContext(), R.drawable.sticker_select_border)) : (AppCompatResources.getDrawable(container.getContext(), R.drawable.sticker_un_select_border));
                // read stickersItemBean.downloadStatus == 1
                StickersItemBeanDownloadStatusEqual1 = (stickersItemBeanDownloadStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(stickersItemBeanMinLevelGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(StickersItemBeanDownloadStatusEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read stickersItemBean.minLevel > 0 ? View.VISIBLE : View.GONE
                stickersItemBeanMinLevel1 = (stickersItemBeanMinLevelGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read stickersItemBean.downloadStatus == 1 ? View.VISIBLE : View.GONE
                stickersItemBeanDownloadStatusEqual2GetVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((StickersItemBeanDownloadStatusEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // safeUnbox turns a null selected into false, which hides the icon. Example:
        // setSelected(null) sets flags to 0x2, so only this branch runs and the icon goes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // read selected
            selected2 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selected2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read selected ? View.VISIBLE : View.GONE
            selected2GetVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = (selected2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectedIcon.setVisibility(selected2GetVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Example: a bean with minLevel 3 and downloadStatus 1 shows both the badge and the
        // progress view, and 3 is passed with userSex to setLevelNotShowZero; a downloadStatus of
        // 0 or 2 hides the progress view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, selected1GetContainerContextJavaLangObjectNullBoolean);
            this.progress.setVisibility(stickersItemBeanDownloadStatusEqual2GetVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.vipBadge.setVisibility(stickersItemBeanMinLevel1);
            // Runs after the visibility call and receives minLevel even when the badge was just
            // hidden.
            com.jalmezo.commonmodule.widget.VipDrawable.setLevelNotShowZero(this.vipBadge, userSex, stickersItemBeanMinLevel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
