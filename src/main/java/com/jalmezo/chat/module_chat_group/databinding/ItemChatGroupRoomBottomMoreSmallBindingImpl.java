/*
 * Wires the three icons of the small more panel to one outside click listener. The constructor
 * takes views from a seven-slot array: slot 0 is the container, slots 1 to 3 are the photo, camera
 * and diamond packet icons, and slots 4 to 6 are the layouts named in sViewsWithIds. Each icon
 * gets its own callback object with source id 1, 2 or 3, and a full pass of executeBindings
 * attaches them and gives each icon a string tag. A click comes back through
 * _internalCallbackOnClick, which hands the view to whatever clickListener holds at that moment.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatGroupRoomBottomMoreSmallBindingImpl extends ItemChatGroupRoomBottomMoreSmallBinding implements com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the unbound layouts are listed; the bound icons at slots 1 to 3 are found by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.ll_group_take_photo, 4);
        sViewsWithIds.put(R.id.ll_group_take_camera, 5);
        sViewsWithIds.put(R.id.ll_group_take_photo1, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView photoIcon;
    @NonNull
    public final android.widget.ImageView diamondPacketIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cameraClickListener;
    @Nullable
    public final android.view.View.OnClickListener diamondPacketClickListener;
    @Nullable
    public final android.view.View.OnClickListener photoClickListener;

    public ItemChatGroupRoomBottomMoreSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are the container and the bound icons, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemChatGroupRoomBottomMoreSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.containerLayout.setTag(null);
        // photoIcon and diamondPacketIcon are declared only in this class, so they are assigned
        // here after super has stored containerLayout and cameraIcon.
        this.photoIcon = (android.widget.ImageView) bindings[1];
        // Clearing the tag after lookup frees it for the string that executeBindings sets.
        this.photoIcon.setTag(null);
        this.diamondPacketIcon = (android.widget.ImageView) bindings[3];
        this.diamondPacketIcon.setTag(null);
        this.cameraIcon.setTag(null);
        setRootTag(root);
        // listeners
        cameraClickListener = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 2);
        diamondPacketClickListener = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 3);
        photoClickListener = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass; setVariable sets 0x1 instead when only the listener
                // changes.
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
        // Id 8 is the click listener: storing it sets 0x1, notifies observers of property 8 and
        // requests a rebind; any other id returns false.
        if (8 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the pass sets
            // fresh flags for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Listeners and tags are applied only on a full pass; with only 0x1 set, as after
            // setVariable(8, l) on a bound view, this block is skipped, because the callbacks read
            // clickListener at click time.
            if ((dirtyFlags & 0x2L) != 0) {
                this.photoIcon.setOnClickListener(photoClickListener);
                // Each icon gets a distinct string tag, and the listener receives the clicked
                // icon, so it can tell the three apart.
                this.photoIcon.setTag("BOTTOM_MORE_PHOTO");
                this.diamondPacketIcon.setOnClickListener(diamondPacketClickListener);
                this.diamondPacketIcon.setTag("BOTTOM_SEND_DIAMOND_PACKET");
                this.cameraIcon.setOnClickListener(cameraClickListener);
                this.cameraIcon.setTag("BOTTOM_MORE_CAMERA");
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three bound icons forward their clicks
        if (sourceId == 1 || sourceId == 2 || sourceId == 3) {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            android.view.View.OnClickListener clickListener = this.clickListener;

            // A null listener, as before setVariable(8, ...) is called, turns the click into a
            // no-op rather than a NullPointerException.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
