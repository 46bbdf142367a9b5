/*
 * Binds a nineteen-slot view tree that contains an included heartbeat layout, and sends clicks on
 * two views, llContent and ivAction, to one settable click handler. The constructor maps the tree,
 * passes typed views to the base class, clears binding tags, registers the include and creates two
 * callbacks. invalidateAll then schedules the first pass. executeBindings attaches the callbacks
 * only when the invalidate bit is set and rebinds the include on every pass; a newly set handler
 * is picked up by the callbacks at click time. Dirty bits live in mDirtyFlags, guarded by this
 * object's monitor.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFastMaleMatchWaitBindingImpl extends FragmentFastMaleMatchWaitBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the heartbeat layout, which is placed at slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookups fill slot 3 and slots 5 through 18; the root and slots 1 and 2 are found by
     * binding tag, and those tags are cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // 0x1: included layout changed, 0x2: click handler set, 0x4: invalidated
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_fastmatch_wait_heartbeat"},
            new int[] {4},
            new int[] { com.caltaro.chamet.R.layout.layout_fastmatch_wait_heartbeat});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_video_view, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.status_bar, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.svgviewStatus, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 7);
        sViewsWithIds.put(com.caltaro.chamet.R.id.layout_info, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.guideline, 9);
        sViewsWithIds.put(com.caltaro.chamet.R.id.iv_nationflag, 10);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv_nation, 11);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv_sex, 12);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_name, 13);
        sViewsWithIds.put(com.caltaro.chamet.R.id.loadViewSvg, 14);
        sViewsWithIds.put(com.caltaro.chamet.R.id.loadText, 15);
        sViewsWithIds.put(com.caltaro.chamet.R.id.waitingNumberText, 16);
        sViewsWithIds.put(com.caltaro.chamet.R.id.zoomTv, 17);
        sViewsWithIds.put(com.caltaro.chamet.R.id.speed_Svg, 18);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentFastMaleMatchWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, one more than the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFastMaleMatchWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include; slot 0, the root ConstraintLayout, is
        // stored as clInfo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (LayoutFastmatchWaitHeartbeatBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[18]
            , (android.view.View) bindings[5]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[17]
            );
        this.llContent.setTag(null);
        // Registers the heartbeat include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.heartbeatLayout);
        this.ivAction.setTag(null);
        this.clInfo.setTag(null);
        setRootTag(root);
        // llContent gets mCallback1 with source id 2 and ivAction gets mCallback2 with source id
        // 1; both ids reach the same handler.
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks are created because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x4, which alone triggers every step in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        // The heartbeat include is invalidated too, so it rebinds in the same pass.
        heartbeatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The include is consulted only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (heartbeatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler id is accepted; other ids return false and change nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Stored before the bit is set; the callbacks read this field on each click, so nothing is
        // reattached when it changes.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner.
        heartbeatLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView4(((LayoutFastmatchWaitHeartbeatBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView4(LayoutFastmatchWaitHeartbeatBinding MboundView4, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // every known source id forwards the click to the same handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A single read into a local keeps the null check and the call on one reference; a
                // null handler drops the click.
                android.view.View.OnClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear are one locked step, so bits set during the pass remain for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: setClickHandler leaves the flags at 0x2; 0x2 & 0x4 is 0, so this block is
        // skipped and only the include is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llContent.setOnClickListener(mCallback1);
            this.ivAction.setOnClickListener(mCallback2);
        }
        // The include's bindings run on every pass, whichever bits were set.
        executeBindingsOn(heartbeatLayout);
    }
}
