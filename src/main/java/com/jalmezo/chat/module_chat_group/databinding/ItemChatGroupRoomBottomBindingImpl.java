package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.BR;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatGroupRoomBottomBindingImpl extends ItemChatGroupRoomBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_join_group, 1);
        sViewsWithIds.put(R.id.iv_more_pic, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatGroupRoomBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatGroupRoomBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.roomViewModel == variableId) {
            setRoomViewModel((ChatGroupRoomViewModel) variable);
        }
        else if (BR.clickBottom == variableId) {
            setClickBottom((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomViewModel(@Nullable ChatGroupRoomViewModel RoomViewModel) {
        this.mRoomViewModel = RoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }
    public void setClickBottom(@Nullable android.view.View.OnClickListener ClickBottom) {
        this.mClickBottom = ClickBottom;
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
        ChatGroupRoomViewModel roomViewModel = mRoomViewModel;
        boolean roomViewModelIsMemberActive = false;
        int btnJoinGroupVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {
                if (roomViewModel != null) {
                    // read roomViewModel.isMemberActive()
                    roomViewModelIsMemberActive = roomViewModel.isMemberActive();
                    // Whoever is in the room without belonging to the group may apply to join it.
                    btnJoinGroupVisibility = roomViewModelIsMemberActive ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnJoinGroup.setVisibility(btnJoinGroupVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomViewModel
        flag 1 (0x2L): clickBottom
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
