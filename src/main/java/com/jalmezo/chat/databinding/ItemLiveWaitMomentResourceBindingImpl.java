package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveWaitMomentResourceBindingImpl extends ItemLiveWaitMomentResourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_resource_pic, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveWaitMomentResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveWaitMomentResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.chat.live.widget.LiveLeaveViewMomentVideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity item = (com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity) mItem;
        boolean itemResourceTypeInt2 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.resourceType == 2
                    itemResourceTypeInt2 = item.getResourceType() == 2;
                }
        }
        // A video (type 2) plays in videoPlayer; a picture shows in ivResourcePic, which the
        // player would otherwise cover.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivResourcePic.setVisibility(itemResourceTypeInt2 ? android.view.View.GONE : android.view.View.VISIBLE);
            this.videoPlayer.setVisibility(itemResourceTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
