/*
 * Binds the compact chat input bar, which has no bound expressions. The constructor fills eight
 * slots, keeps the root and schedules one pass, and that pass only clears mDirtyFlags. Nothing is
 * observed, so onFieldChange always returns false and setVariable ignores its arguments.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemChatBottomSmallBindingImpl extends ItemChatBottomSmallBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids locate slots 1 to 7 and come from both the com.caltaro.chamet and com.jalmezo.nim
    // packages. Slot 0 is the root, rootLayout.
    sViewsWithIds.put(R.id.iv_more_bottom, 1);
    sViewsWithIds.put(R.id.iv_face_gif, 2);
    sViewsWithIds.put(com.jalmezo.nim.R.id.editEt, 3);
    sViewsWithIds.put(R.id.tv_add_voice, 4);
    sViewsWithIds.put(R.id.iv_voice, 5);
    sViewsWithIds.put(R.id.iv_chat_gift, 6);
    sViewsWithIds.put(com.jalmezo.nim.R.id.btn_send, 7);
  }

  public ItemChatBottomSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemChatBottomSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x1, so hasPendingBindings stays true until executeBindings has run once.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    return true;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
