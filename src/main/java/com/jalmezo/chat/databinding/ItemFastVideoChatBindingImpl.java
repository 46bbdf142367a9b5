/*
 * Builds the fast video chat item binding around one included layout. mapBindings fills 17 slots:
 * sIncludes places the included box at slot 1, sViewsWithIds fills slots 2 to 16, and the
 * ConstraintLayout root is slot 0. The included binding is registered as local field 0, and
 * invalidation, pending checks, the lifecycle owner and the binding pass are all forwarded to it.
 * This layout binds nothing itself, so executeBindings clears the flags and then runs the box's
 * bindings.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemFastVideoChatBindingImpl extends ItemFastVideoChatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count passed to mapBindings. setIncludes records that the view at
        // slot 0 contains the video_layout_famale_box layout, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"video_layout_famale_box"},
            new int[] {1},
            new int[] { R.layout.video_layout_famale_box});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.viewMantle, 3);
        sViewsWithIds.put(R.id.slide_match_next, 4);
        sViewsWithIds.put(R.id.big_surface_window, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.load_layout, 6);
        sViewsWithIds.put(R.id.loadViewSvg, 7);
        sViewsWithIds.put(R.id.loadText, 8);
        sViewsWithIds.put(R.id.btnMatchFail, 9);
        sViewsWithIds.put(R.id.waitingNumberText, 10);
        sViewsWithIds.put(R.id.connection_layout, 11);
        sViewsWithIds.put(com.jalmezo.nim.R.id.loading, 12);
        sViewsWithIds.put(com.jalmezo.nim.R.id.close, 13);
        sViewsWithIds.put(R.id.btn_fenestrule, 14);
        sViewsWithIds.put(R.id.zoomTv, 15);
        sViewsWithIds.put(R.id.speed_Svg, 16);
    }

    public ItemFastVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFastVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for videoLayoutBox. Slot 15 is passed as
        // the last argument.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[15]
            );
        // Links the included binding to this one, so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.videoLayoutBox);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also covers the included box.
        videoLayoutBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work left.
        if (videoLayoutBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        videoLayoutBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included box; only a change of all its fields marks it dirty
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; returning true tells the framework a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before delegating, so executeBindingsOn runs the included box's
            // pending bindings on every pass, whatever the flags were.
            mDirtyFlags = 0;
        }
        executeBindingsOn(videoLayoutBox);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoLayoutBox
        flag 1 (0x2L): null
    flag mapping end*/
}
