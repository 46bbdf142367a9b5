/*
 * Binds the home tab screen's layout: it looks up thirty views into a slot array, passes them to
 * the parent constructor, and routes clicks on the five tab layouts through one shared click
 * variable. Setting the click variable only marks a dirty bit. executeBindings attaches the five
 * per-tab callbacks after a full invalidation, and each callback reads the current click listener
 * when it fires. All dirty bits live in mDirtyFlags and are read and written under the object's
 * lock.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.aihelp.R;

public class ActivityHometabNewBindingImpl extends ActivityHometabNewBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, filling slots 6 to 29. Slots 0 to 5
        // are not listed because the root and the five tab layouts are found through their tags,
        // which the constructor then clears. The total of 30 passed to mapBindings must cover the
        // highest slot, 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_content, 7);
        sViewsWithIds.put(com.jalmezo.nim.R.id.bottom_line, 8);
        sViewsWithIds.put(2131362373, 9);
        sViewsWithIds.put(2131366123, 10);
        sViewsWithIds.put(2131365383, 11);
        sViewsWithIds.put(2131363370, 12);
        sViewsWithIds.put(2131365391, 13);
        sViewsWithIds.put(2131363377, 14);
        sViewsWithIds.put(2131363365, 15);
        sViewsWithIds.put(2131365377, 16);
        sViewsWithIds.put(2131363369, 17);
        sViewsWithIds.put(2131367231, 18);
        sViewsWithIds.put(2131365386, 19);
        sViewsWithIds.put(2131363372, 20);
        sViewsWithIds.put(2131367232, 21);
        sViewsWithIds.put(2131362282, 22);
        sViewsWithIds.put(2131363043, 23);
        sViewsWithIds.put(2131365668, 24);
        sViewsWithIds.put(2131365669, 25);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tvTip, 26);
        sViewsWithIds.put(com.jalmezo.nim.R.id.pagReturnArrow, 27);
        sViewsWithIds.put(2131363807, 28);
        sViewsWithIds.put(2131365396, 29);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityHometabNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 30-element array indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityHometabNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot must match the parent constructor's parameter at
        // that position. Reordering slots here or in the table above without the other fails a
        // cast or wires the wrong view. For example, slot 22 is passed first and slot 0, the root
        // ConstraintLayout, sixth.
        super(bindingComponent, root, 0
                , (com.caltaro.renderer.widget.BeautyDownloadProgressView) bindings[22]
                , (com.caltaro.skin.custom.SkinGoneLine) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[6]
                , (com.jalmezo.chat.singleLive.view.FastMatchDragView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.FrameLayout) bindings[7]
                , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[16]
                , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[11]
                , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[19]
                , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[13]
                , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[27]
                , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the tags that were used to find the root and the five tab layouts; setRootTag
        // then stores this binding on the root view.
        this.homeRootView.setTag(null);
        this.rlTabAdd.setTag(null);
        this.rlTabGroup.setTag(null);
        this.rlTabLiveList.setTag(null);
        this.rlTabMine.setTag(null);
        this.rlTabParty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings attaches the tab listeners.
        // This also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and is the only bit executeBindings acts on. Assigning
            // rather than OR-ing drops a pending 0x1, which is harmless because 0x1 triggers no
            // work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit set by invalidateAll (0x2) or setClick (0x1) is pending,
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding id of the click variable
        if (8 == variableId) {
            // A value of the wrong type for id 8 fails this cast. Any other id leaves the binding
            // unchanged and returns false, telling the caller the variable is not part of this
            // layout.
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The callbacks read mClick at click time, so a new listener takes effect on the next
        // click even though executeBindings does no work for bit 0x1. A null listener makes tab
        // clicks do nothing.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 8, then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setClick arriving during binding then sets
        // a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A click-variable change alone (0x1) skips
        // this block because the callbacks already forward to whatever mClick holds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlTabAdd.setOnClickListener(mCallback19);
            this.rlTabGroup.setOnClickListener(mCallback20);
            this.rlTabLiveList.setOnClickListener(mCallback17);
            this.rlTabMine.setOnClickListener(mCallback21);
            this.rlTabParty.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // every tab forwards its click to the bound click listener
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Reads mClick once into a local, so the null check and the call see the same
                // listener even if setClick runs at the same moment. The clicked view is passed on
                // so the listener can tell the tabs apart, for example by view id.
                android.view.View.OnClickListener click = this.mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
