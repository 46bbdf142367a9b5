/*
 * Holds the views of a wrapped moment cell: a rounded picture, a video-switch icon and a second
 * frame, all inside a square root layout. There are no variables to bind. The constructor maps the
 * four views, clears and resets the root's tag, and requests a first pass. executeBindings only
 * clears the dirty flag.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ListitemGroupMomentWrapItemBindingImpl extends ListitemGroupMomentWrapItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 3 of the bindings array; slot 0 holds the square root.
    sViewsWithIds.put(R.id.img_moment_pic, 1);
    sViewsWithIds.put(R.id.img_moment_video_switch, 2);
    sViewsWithIds.put(R.id.img_moment_pic2, 3);
  }

  public ListitemGroupMomentWrapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListitemGroupMomentWrapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to RoundedImageView for the picture; the local field count of 0 reflects that
    // nothing is observed.
    super(bindingComponent, root, 0
        , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.jalmezo.commonmodule.widget.SquareFrameLayout) bindings[0]
        );
    // The root arrives as the superclass's rootView field, so its tag is cleared there.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; any nonzero value reads as pending.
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
      // Accepts every variable id and stores nothing.
      return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
