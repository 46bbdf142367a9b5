/*
 * Binds the bottom visitor bar with no variables and no observed fields. mapBindings fills six
 * slots: the root RelativeLayout at 0 and the five views listed in sViewsWithIds at 1 to 5. The
 * constructor passes them to the base in its parameter order. invalidateAll marks a pending pass,
 * and executeBindings only clears the flags.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ItemChatGroupRoomBottomVisitorBindingImpl extends ItemChatGroupRoomBottomVisitorBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these slot numbers directly, so changing one here means
        // changing its cast there.
        sViewsWithIds.put(R.id.bg_visitor_tip_info, 1);
        sViewsWithIds.put(R.id.fiv_visitor_tip_info, 2);
        sViewsWithIds.put(R.id.tv_visitor_tip_info, 3);
        sViewsWithIds.put(R.id.iv_visitor_chat_gift, 4);
        sViewsWithIds.put(R.id.btn_join_group, 5);
    }

    public ItemChatGroupRoomBottomVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemChatGroupRoomBottomVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
