/*
 * Binds one row of the live room background list: a download-icon flag and a background item
 * become the visibility of the download image and of the progress view. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object's lock, announces the change and asks for a
 * rebind. executeBindings later takes and clears the bits in one locked step and writes only the
 * views whose inputs changed. Bit 0x1 stands for the icon flag, 0x4 for the data item and 0x8 for
 * a full refresh, so the constructor's call to invalidateAll makes the first pass update both
 * views.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveRoomBackgroundListBindingImpl extends ItemLiveRoomBackgroundListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 7 of the array that mapBindings fills. Slots 0, 1 and 2 are
        // the root, the progress view and the download image, the views that carry binding
        // expressions; they are read straight from those slots by the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366017, 3);
        sViewsWithIds.put(2131365716, 4);
        sViewsWithIds.put(2131367065, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_bg, 6);
        sViewsWithIds.put(2131362946, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRoomBackgroundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7. mapBindings walks the view tree under root and fills
        // the array before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveRoomBackgroundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.CircularProgressView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views after mapBindings has located them; setRootTag then
        // records this binding on the root view.
        this.download.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so both visibilities are
        // computed even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is matched by both masks in executeBindings, so it
                // already covers any bit it replaces.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any nonzero value, including the all-ones
        // starting value, counts as pending.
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
        // Ids 30, 60 and 17 go to the three setters, and a value of the wrong type throws
        // ClassCastException. Any other id returns false, telling the caller the variable does not
        // belong to this layout.
        if (30 == variableId) {
            setIsShowDownloadIcon((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setUser((com.jalmezo.commonmodule.entity.User) variable);
        }
        else if (17 == variableId) {
            setData((com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDownloadIcon(@Nullable java.lang.Boolean IsShowDownloadIcon) {
        this.mIsShowDownloadIcon = IsShowDownloadIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.jalmezo.commonmodule.entity.User User) {
        // Only stores the user. No dirty bit is set, no rebind is requested and executeBindings
        // never reads mUser, so a new user leaves the views as they are.
        this.mUser = User;
    }
    @Override
    public void setData(@Nullable com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter running during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDownloadIcon = mIsShowDownloadIcon;
        com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity data = mData;
        int isShowDownloadIconViewVISIBLEViewGONE = 0;
        int dataGetDownloadStatus1 = 0;
        boolean dataGetDownloadStatus1Int1 = false;
        boolean isShowDownloadIcon1 = false;
        int dataGetDownloadStatus = 0;

        // 0x9 is the icon bit 0x1 or the full-refresh bit 0x8. For example, after setData alone
        // the flags are 0x4, this test fails and the download image keeps its current visibility.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isShowDownloadIcon
                isShowDownloadIcon1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowDownloadIcon);
            // safeUnbox turns a null Boolean into false, so a missing flag hides the icon. The
            // 0x40 and 0x80 bits only record which branch was taken and are not read again here.
            if((dirtyFlags & 0x9L) != 0) {
                if(isShowDownloadIcon1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isShowDownloadIcon ? View.VISIBLE : View.GONE
                isShowDownloadIconViewVISIBLEViewGONE = ((isShowDownloadIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the data bit 0x4 or 0x8. A null item counts as status 0, so the progress view
        // stays hidden until an item with status 1 arrives.
        if ((dirtyFlags & 0xcL) != 0) {

                // read data.getDownloadStatus(), 0 when there is no data
                dataGetDownloadStatus = ((data != null) ? (data.getDownloadStatus()) : (0));
                }
        // Status 1 gives VISIBLE, and any other value, say 0 or 2, gives GONE. As with the icon,
        // 0x10 and 0x20 only mark the branch taken.
        if ((dirtyFlags & 0xcL) != 0) {

                // read data.getDownloadStatus() == 1
                dataGetDownloadStatus1Int1 = (dataGetDownloadStatus) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataGetDownloadStatus1Int1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.getDownloadStatus() == 1 ? View.VISIBLE : View.GONE
                dataGetDownloadStatus1 = ((dataGetDownloadStatus1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after every value is computed, and each view only when its own
        // input or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            this.download.setVisibility(isShowDownloadIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setVisibility(dataGetDownloadStatus1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
