/*
 * Concrete binding for the live-room info item. The static table maps twelve view ids to slots 1
 * to 12, and mapBindings fills a 13-slot array with those views plus the tagged root frame in slot
 * 0. The private constructor casts each slot to its field type. No variables are declared, so the
 * dirty flag only tracks the first, empty rebind.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemSpecialLiveRoomInfoBindingImpl extends ItemSpecialLiveRoomInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots here must agree with the casts in the constructor. For instance, the view with the
    // nickNameTv id lands in slot 3, which the constructor passes on as nickNameTv.
    sViewsWithIds.put(2131363724, 1);
    sViewsWithIds.put(2131362540, 2);
    sViewsWithIds.put(R.id.nickNameTv, 3);
    sViewsWithIds.put(R.id.nationalFlagIv, 4);
    sViewsWithIds.put(R.id.countryTv, 5);
    sViewsWithIds.put(2131364333, 6);
    // This one id comes from another module's R class; the rest of the table uses the imported
    // one.
    sViewsWithIds.put(com.jalmezo.shortvideo.R.id.tv_language, 7);
    sViewsWithIds.put(2131367439, 8);
    sViewsWithIds.put(2131363996, 9);
    sViewsWithIds.put(2131364135, 10);
    sViewsWithIds.put(2131364062, 11);
    sViewsWithIds.put(2131364216, 12);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ItemSpecialLiveRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is one more than the highest slot in use, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemSpecialLiveRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first is slot 2, the
    // second slot 5, and so on.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root frame's binding tag once mapping is done.
    this.mboundView0.setTag(null);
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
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
  /**
   * Starts with all bits set, becomes 1 in the constructor's invalidateAll and 0 after
   * executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
