/*
 * Binds a video preview item. A MomentResourceEntity supplies the local path shown as the
 * thumbnail, and one OnClickListener variable handles taps on both the delete and the play
 * buttons. setVideo and setClick store their value, set their dirty bit and request a rebind.
 * executeBindings then reads and clears the bits and updates only the views those bits affect. The
 * two buttons get fixed callback objects with source ids 1 and 2, which route back through
 * _internalCallbackOnClick to whatever click listener is current at tap time.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

public class ItemMomentVideoLayoutBindingImpl extends ItemMomentVideoLayoutBinding implements com.jalmezo.moment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only video_preview has an id entry; slot 0 is the root, and slots 1 to 3 (thumbnail,
        // delete and play buttons) are found through the tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_preview, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemMomentVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMomentVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.FixedTextureVideoView) bindings[4]
            );
        this.clVideoContent.setTag(null);
        this.ivDeleteVideo.setTag(null);
        this.ivPlayVideo.setTag(null);
        this.ivVideoPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalmezo.moment.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalmezo.moment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 marks video and 0x2 marks click.
                mDirtyFlags = 0x4L;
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
        // Returns true for video and click, and false for any other id, so the caller learns the
        // variable is not part of this layout.
        if (BR.video == variableId) {
            setVideo((com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings reloads the thumbnail without
            // reattaching the button listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings tests bit 0x2. The button callbacks read mClick at tap
            // time, so a new listener takes effect without any rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Because the flags are copied and cleared under the lock, a setter called during
            // binding sets a new bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity video = mVideo;
        java.lang.String videoResourceLocalPath = null;

        // Mask 0x5 matches a video change (0x1) or a full refresh (0x4). With a null video the
        // path stays null, and null is what loadImage receives.
        if ((dirtyFlags & 0x5L) != 0) {



                if (video != null) {
                    // read video.resourceLocalPath
                    videoResourceLocalPath = video.getResourceLocalPath();
                }
        }
        // Listeners are attached only on a full refresh, as done from the constructor. Example:
        // after setVideo alone, dirtyFlags is 0x1, 0x1 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDeleteVideo.setOnClickListener(mCallback6);
            this.ivPlayVideo.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ivVideoPic, videoResourceLocalPath);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // With no click listener set, the tap is dropped; the tapped view is passed on so
                // one listener can tell delete from play.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Case 2 is the play button. It forwards to the same listener as case 1, so only the
            // view argument distinguishes the two.
            case 2: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
