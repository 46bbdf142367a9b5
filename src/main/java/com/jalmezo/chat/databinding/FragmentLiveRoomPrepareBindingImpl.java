/*
 * Connects the inflated live-room preparation layout to its view fields, four nested layout
 * bindings and one shared click listener. The constructor unpacks 24 binding slots, registers the
 * nested bindings and creates three click callbacks, then forces a first full pass. Setting the
 * click variable, or a change reported by a nested binding, raises a bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits and clears them, attaches the listeners only on
 * the full pass, then drives every nested binding. Clicks on the close, beauty and music views all
 * go through _internalCallbackOnClick to whatever listener is current at that moment.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class FragmentLiveRoomPrepareBindingImpl extends FragmentLiveRoomPrepareBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table of 24 slots: slot 0, the root, holds one include placed at index 8, and slot 2
        // holds three seat layouts placed at indexes 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_party_type_layout"},
            new int[] {8},
            new int[] {2131559100});
        sIncludes.setIncludes(2, 
            new String[] {"layout_prepare_party_audio_room_seat", "layout_prepare_party_video_room_seat", "layout_prepare_party_video_blockme_room"},
            new int[] {5, 6, 7},
            new int[] {2131559482, 2131559484, 2131559483});
        // Views reached only by resource id go into slots 9 through 23; with the include and
        // tagged slots 0 to 8, they fill the whole 24-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363383, 9);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(2131362505, 11);
        sViewsWithIds.put(2131362773, 12);
        sViewsWithIds.put(2131365718, 13);
        sViewsWithIds.put(2131362776, 14);
        sViewsWithIds.put(2131365847, 15);
        sViewsWithIds.put(2131366012, 16);
        sViewsWithIds.put(2131363790, 17);
        sViewsWithIds.put(R.id.tvStart, 18);
        sViewsWithIds.put(2131363794, 19);
        sViewsWithIds.put(2131367441, 20);
        sViewsWithIds.put(2131363832, 21);
        sViewsWithIds.put(2131366542, 22);
        sViewsWithIds.put(2131366104, 23);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLiveRoomPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-element array indexed by the slot numbers
        // above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the ids 0 to 3 that onFieldChange dispatches.
        // Each slot is cast to the type the base constructor expects, so a slot mapped to the
        // wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.chat.databinding.LayoutPreparePartyVideoRoomSeatBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.jalmezo.chat.databinding.LayoutPreparePartyVideoBlockmeRoomBinding) bindings[7]
            , (com.jalmezo.chat.databinding.IncludePartyTypeLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.jalmezo.chat.databinding.LayoutPreparePartyAudioRoomSeatBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[10]
            , (com.jalmezo.commonmodule.widget.check.ImageSwitchButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        this.clBg.setTag(null);
        this.closeTv.setTag(null);
        // Registers each nested binding as contained by this one; the four calls cover every
        // include declared in sIncludes.
        setContainedBinding(this.container);
        this.flCenterLayout.setTag(null);
        setContainedBinding(this.includeBlockMeVideoLayout);
        setContainedBinding(this.includePartyTypeLayout);
        this.ivBeauty.setTag(null);
        this.ivMusic.setTag(null);
        setContainedBinding(this.llSeat);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        // Each callback carries its source id (1, 2 or 3), and _internalCallbackOnClick receives
        // that id back when the view is clicked.
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        // Runs after all three callbacks are assigned, so the first pass, flagged 0x40, finds them
        // set when it attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, so any pending bits collapse into the
                // single 0x40 full-pass bit, which executeBindings treats as the signal to attach
                // listeners.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings are invalidated too, so a full rebind cascades down to all four included
        // layouts.
        llSeat.invalidateAll();
        container.invalidateAll();
        includeBlockMeVideoLayout.invalidateAll();
        includePartyTypeLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any nested binding has it; the checks stop
            // at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSeat.hasPendingBindings()) {
            return true;
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        if (includeBlockMeVideoLayout.hasPendingBindings()) {
            return true;
        }
        if (includePartyTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 35 the cast unboxes the value, so it must be a non-null Boolean. Ids other than
        // 35 and 8 change nothing and return false.
        if (35 == variableId) {
            setIsShowNoFaceView((boolean) variable);
        }
        else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowNoFaceView(boolean IsShowNoFaceView) {
        this.mIsShowNoFaceView = IsShowNoFaceView;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only raises bit 0x20, which executeBindings never tests. The callbacks read mClick at
        // click time, so a new listener takes effect on the next click without rebinding any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the four nested bindings, so they all follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llSeat.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
        includeBlockMeVideoLayout.setLifecycleOwner(lifecycleOwner);
        includePartyTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which nested binding reported the change, using ids 0 to 3; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBlockMeVideoLayout((com.jalmezo.chat.databinding.LayoutPreparePartyVideoBlockmeRoomBinding) object, fieldId);
            case 1 :
                return onChangeContainer((com.jalmezo.chat.databinding.LayoutPreparePartyVideoRoomSeatBinding) object, fieldId);
            case 2 :
                return onChangeLlSeat((com.jalmezo.chat.databinding.LayoutPreparePartyAudioRoomSeatBinding) object, fieldId);
            case 3 :
                return onChangeIncludePartyTypeLayout((com.jalmezo.chat.databinding.IncludePartyTypeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBlockMeVideoLayout(com.jalmezo.chat.databinding.LayoutPreparePartyVideoBlockmeRoomBinding IncludeBlockMeVideoLayout, int fieldId) {
        // Only field id 0 marks this binding dirty, here raising bit 0x1; other field ids return
        // false and leave the flags alone. The three handlers below follow the same rule with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.jalmezo.chat.databinding.LayoutPreparePartyVideoRoomSeatBinding Container, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSeat(com.jalmezo.chat.databinding.LayoutPreparePartyAudioRoomSeatBinding LlSeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePartyTypeLayout(com.jalmezo.chat.databinding.IncludePartyTypeLayoutBinding IncludePartyTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a bit that another thread sets after this
        // snapshot stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the full-pass bit 0x40 is set, as after construction or
        // invalidateAll. For example, flags 0x21 from setClick plus a nested change give 0x21 &
        // 0x40 = 0, so this block is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
            this.closeTv.setOnClickListener(mCallback1);
            this.ivBeauty.setOnClickListener(mCallback2);
            this.ivMusic.setOnClickListener(mCallback3);
        }
        // Nested bindings are driven on every pass, whatever bits were set in this one.
        executeBindingsOn(llSeat);
        executeBindingsOn(container);
        executeBindingsOn(includeBlockMeVideoLayout);
        executeBindingsOn(includePartyTypeLayout);
    }
    // all three click sources forward to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 belong to closeTv, ivBeauty and ivMusic. If mClick is null the click does
        // nothing. The listener is copied into a local first, so the null check and the call use
        // the same reference even if setClick runs in between.
        if (sourceId == 1 || sourceId == 2 || sourceId == 3) {
            android.view.View.OnClickListener mPresenterClick = mClick;
            boolean mPresenterClickJavaLangObjectNull = (mPresenterClick) != (null);
            if (mPresenterClickJavaLangObjectNull) {
                mPresenterClick.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBlockMeVideoLayout
        flag 1 (0x2L): container
        flag 2 (0x4L): llSeat
        flag 3 (0x8L): includePartyTypeLayout
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
