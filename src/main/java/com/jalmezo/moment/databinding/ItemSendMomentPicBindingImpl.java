/*
 * Binds one picture tile from a MomentResourceEntity. The entity's resource type decides whether
 * the tile shows the picture with its delete button or the add-picture icon, and its local path
 * goes to the image loader. setData stores the entity, sets the data bit and requests a rebind.
 * executeBindings reads the entity once, derives the visibilities and writes them to the three
 * child views.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.BR;

public class ItemSendMomentPicBindingImpl extends ItemSendMomentPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has an id entry; all four slots are found through the tags cleared in the
        // constructor, with slot 0 being the root SquareLayout.
        sViewsWithIds = null;
    }

    public ItemSendMomentPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the picture, delete button and add icon in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSendMomentPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.SquareLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            );
        this.content.setTag(null);
        this.ivDeletePic.setTag(null);
        this.ivMomentPic.setTag(null);
        this.tvAddPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 marks a data change.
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
        // Only data is accepted; any other id returns false and leaves the binding untouched.
        if (BR.data == variableId) {
            setData((com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings recomputes every visibility and reloads the
            // image from the new entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity data = mData;
        java.lang.String dataResourceLocalPath = null;
        int dataResourceType = 0;
        boolean dataResourceTypeEquals1Int1 = false;
        boolean dataResourceTypeEquals0Int0 = false;
        int dataResourceTypeEquals1Int1DataResourceTypeEquals0Int0ViewVISIBLEViewGONE = 0;
        int dataResourceTypeEquals1Int1ViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a data change or a full refresh; both rederive everything from the
        // current entity.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the type stays 0 and the path stays null, so the tile shows the
                // add icon and loadImage receives null.
                if (data != null) {
                    // read data.resourceLocalPath
                    dataResourceLocalPath = data.getResourceLocalPath();
                    // read data.resourceType
                    dataResourceType = data.getResourceType();
                }


                // read (data.resourceType) == (1)
                dataResourceTypeEquals1Int1 = (dataResourceType) == (1);
                // read (data.resourceType) == (0)
                dataResourceTypeEquals0Int0 = (dataResourceType) == (0);
            // Sets 0x8 or 0x4 on the local copy only, recording which branch of the type == 1 test
            // was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataResourceTypeEquals1Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataResourceTypeEquals0Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.resourceType == 1) ? View.VISIBLE : View.GONE
                dataResourceTypeEquals1Int1DataResourceTypeEquals0Int0ViewVISIBLEViewGONE = ((dataResourceTypeEquals1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.resourceType == 0) ? View.VISIBLE : View.GONE
                dataResourceTypeEquals1Int1ViewVISIBLEViewGONE = ((dataResourceTypeEquals0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases: type 1 shows the picture and delete button and hides the add icon. Type 0
        // hides both and shows the add icon. Any other type, e.g. 2, hides all three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDeletePic.setVisibility(dataResourceTypeEquals1Int1DataResourceTypeEquals0Int0ViewVISIBLEViewGONE);
            // The image is loaded whatever the type, so a hidden picture still receives the path.
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ivMomentPic, dataResourceLocalPath);
            this.ivMomentPic.setVisibility(dataResourceTypeEquals1Int1DataResourceTypeEquals0Int0ViewVISIBLEViewGONE);
            this.tvAddPic.setVisibility(dataResourceTypeEquals1Int1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
