/*
 * Binds a recommended-group row to a RecommendListEntity held in mData. setData sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, and when
 * either bit is set it reads description and type. A type equal to 2 shows the family flag, and a
 * non-empty description is shown in the introduction text, which is hidden otherwise. There are no
 * included layouts or observed fields, so onFieldChange always returns false.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.jalmezo.chat.module_chat_group.BR;

public class ListitemGroupRecommentListBindingImpl extends ListitemGroupRecommentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 12 are found by view id; slots 0 to 2 are the views the layout tags for binding,
    // which is why their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 3);
    sViewsWithIds.put(R.id.rl_group_name, 4);
    sViewsWithIds.put(R.id.img_group_pic, 5);
    sViewsWithIds.put(R.id.countryIcon, 6);
    sViewsWithIds.put(R.id.tv_group_name, 7);
    sViewsWithIds.put(R.id.tv_group_member, 8);
    sViewsWithIds.put(R.id.ll_group_vlevel, 9);
    sViewsWithIds.put(R.id.rl_vlevel_head, 10);
    sViewsWithIds.put(R.id.tvLevel, 11);
    sViewsWithIds.put(R.id.rvMomentList, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListitemGroupRecommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size, covering slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ListitemGroupRecommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means nothing is observed; the argument order follows the
    // superclass constructor's parameters, and slots 1 and 2 are the family flag and the
    // introduction text.
    super(bindingComponent, root, 0
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[6]
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        );
    this.ivFamilyFlag.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGroupIntroduce.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; together with the data bit it forms the 0x3 mask that
        // executeBindings tests.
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
    // Only BR.data is accepted; other ids return false.
    if (BR.data == variableId) {
      setData((com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity Data) {
    this.mData = Data;
    synchronized(this) {
        // Bit 0x1 marks the entity as changed; notifyPropertyChanged informs observers, and
        // requestRebind schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking the snapshot and clearing it under the lock means a setData call during the pass
        // sets fresh bits and leads to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean dataDescriptionIsEmpty = false;
    com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity data = mData;
    int dataType = 0;
    java.lang.String dataDescription = null;
    boolean dataTypeEqual2 = false;

    // With null data, type stays 0 and description stays null, so the family flag is GONE and the
    // introduction is GONE because isEmpty(null) is true.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.description
            dataDescription = data.getDescription();
            // read data.type
            dataType = data.getType();
        }


        // read TextUtils.isEmpty(data.description)
        dataDescriptionIsEmpty = android.text.TextUtils.isEmpty(dataDescription);
        // read data.type == 2
        dataTypeEqual2 = (dataType) == (2);
    if((dirtyFlags & 0x3L) != 0) {
        if(dataDescriptionIsEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(dataTypeEqual2) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
  }
    // For type 2 and description "", the family flag becomes VISIBLE, the text is set to "" and
    // the introduction is GONE; for type 1 and description "Join us", the flag is GONE and "Join
    // us" is shown.
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivFamilyFlag.setVisibility((dataTypeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupIntroduce, dataDescription);
        this.tvGroupIntroduce.setVisibility((dataDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
