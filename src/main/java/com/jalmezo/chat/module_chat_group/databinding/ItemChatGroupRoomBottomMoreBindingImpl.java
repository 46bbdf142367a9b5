/*
 * Binds the bottom "more" strip of the group chat room: six clickable views that all forward to
 * one shared click listener, plus a frame whose visibility follows the visitor flag. The two
 * setters set dirty bits in mDirtyFlags (0x1 for the visitor flag, 0x2 for the listener) and ask
 * for a rebind, while invalidateAll sets 0x4. executeBindings reads and clears those bits under
 * the object lock and touches only the views each bit covers. The shared listener receives the
 * clicked view, whose string tag names the action.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

import com.jalmezo.chat.module_chat_group.BR;
import com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the six per-view callbacks calls back into
 * _internalCallbackOnClick with its own id, 1 to 6.
 */
public class ItemChatGroupRoomBottomMoreBindingImpl extends ItemChatGroupRoomBottomMoreBinding implements OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views mapped by id alone, so mapBindings
     * finds all eight views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings wires every view.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 1 of the bindings array, and the only view whose state depends on the visitor flag.
     */
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemChatGroupRoomBottomMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots, with index 0 holding the root LinearLayout, and passes the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChatGroupRoomBottomMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (RawPagSmallImageView) bindings[3]
        );
        // Clears the binding tags used during mapping; executeBindings later writes action strings
        // into the tags of the six clickable views.
        this.ivAlbum.setTag(null);
        this.ivBottomUpMic.setTag(null);
        this.ivGiftTip.setTag(null);
        this.ivPacket.setTag(null);
        this.ivPlayGame.setTag(null);
        this.llBottomMore.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pagBottomPic.setTag(null);
        setRootTag(root);
        // Each callback carries an id from 1 to 6, which _internalCallbackOnClick uses to choose
        // its branch; executeBindings decides which view gets which callback.
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x4 alone makes executeBindings apply both the
            // click wiring and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable is not part of this layout;
        // a null value for isGroupVisitor fails when it is unboxed to boolean.
        if (BR.isGroupVisitor == variableId) {
            setIsGroupVisitor((boolean) variable);
        } else if (BR.clickBottom == variableId) {
            setClickBottom((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsGroupVisitor(boolean IsGroupVisitor) {
        this.mIsGroupVisitor = IsGroupVisitor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGroupVisitor);
        super.requestRebind();
    }

    @Override
    public void setClickBottom(@Nullable View.OnClickListener listener) {
        this.mClickBottom = listener;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings, because the callbacks read mClickBottom
            // when a click happens, so a new listener takes effect without touching the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickBottom);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGroupVisitor = mIsGroupVisitor;
        int LlGroupGiftShare = 0;
        // Bit 0x1 or bit 0x4 means the visibility must be recomputed, after a visitor change or
        // after a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isGroupVisitor) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A visitor value of true gives 8 (View.GONE) and hides mboundView1; false gives 0
            // (View.VISIBLE).
            LlGroupGiftShare = isGroupVisitor ? 8 : 0;
        }

        // Only a full invalidation re-wires listeners and tags, since neither depends on a
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAlbum.setOnClickListener(mCallback3);
            this.ivAlbum.setTag("BOTTOM_SEND_ALBUM");
            this.ivBottomUpMic.setOnClickListener(mCallback1);
            this.ivBottomUpMic.setTag("BOTTOM_MORE_UP_MIC");
            this.ivGiftTip.setOnClickListener(mCallback6);
            this.ivGiftTip.setTag("BOTTOM_SEND_GIFT");
            this.ivPacket.setOnClickListener(mCallback4);
            this.ivPacket.setTag("BOTTOM_SEND_DIAMOND_PACKET");
            this.ivPlayGame.setOnClickListener(mCallback5);
            this.ivPlayGame.setTag("BOTTOM_MORE_GAME");
            // pagBottomPic carries the same tag string as ivBottomUpMic, so a listener that
            // switches on the tag handles both views alike.
            this.pagBottomPic.setOnClickListener(mCallback2);
            this.pagBottomPic.setTag("BOTTOM_MORE_UP_MIC");
        }

        // After only 0x4, with no setter called, this writes the default of false, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(LlGroupGiftShare);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Every id takes the same path: the current mClickBottom is read once into a local and
        // receives the clicked view, and if no listener is set the click is dropped. The ids map
        // to views as 1 ivBottomUpMic, 2 pagBottomPic, 3 ivAlbum, 4 ivPacket, 5 ivPlayGame, 6
        // ivGiftTip.
        switch (viewId) {
            case 1: {
                View.OnClickListener callbackArg_0 = mClickBottom;

                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener callbackArg_0 = mClickBottom;

                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener callbackArg_0 = mClickBottom;

                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 4: {
                View.OnClickListener callbackArg_0 = mClickBottom;

                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 5: {
                View.OnClickListener callbackArg_0 = mClickBottom;

                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
            case 6: {
                View.OnClickListener callbackArg_0 = mClickBottom;

                if (callbackArg_0 != null) {
                    callbackArg_0.onClick(view);
                }
                break;
            }
        }
    }
}
