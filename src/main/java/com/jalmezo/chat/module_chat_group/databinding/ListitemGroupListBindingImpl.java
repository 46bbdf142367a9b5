/*
 * Binds a group list row to a RecommendListEntity held in mData and to an included visitor-tip
 * binding. setData sets dirty bit 0x2, a whole-object change in the included binding sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. executeBindings copies and clears the flags
 * under the lock. When 0x2 or 0x4 is set, it reads isVoice, description and type once and uses
 * them to drive the family flag, the live animation view and the introduction text. It always ends
 * by running the included binding, which also receives invalidation and the lifecycle owner from
 * this row.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.jalmezo.chat.module_chat_group.BR;

public class ListitemGroupListBindingImpl extends ListitemGroupListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 21 is the size of the bindings array. setIncludes records that the container in slot 4 holds
    // item_group_visitor_tip, whose binding is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(4, 
            new String[] {"item_group_visitor_tip"},
            new int[] {5},
            new int[] {R.layout.item_group_visitor_tip});
    // Slots 6 to 20 are found by view id; slots 0 to 4 are the views the layout tags for binding,
    // and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_group_item, 6);
    sViewsWithIds.put(R.id.img_group_pic, 7);
    sViewsWithIds.put(R.id.rl_right_content, 8);
    sViewsWithIds.put(R.id.rl_group_name, 9);
    sViewsWithIds.put(R.id.tv_group_name, 10);
    sViewsWithIds.put(R.id.tv_group_member, 11);
    sViewsWithIds.put(R.id.ll_group_identity_leader, 12);
    sViewsWithIds.put(R.id.font_icon_lead, 13);
    sViewsWithIds.put(R.id.tv_group_identity, 14);
    sViewsWithIds.put(R.id.ll_group_identity_manager, 15);
    sViewsWithIds.put(R.id.font_icon_lead_manager, 16);
    sViewsWithIds.put(R.id.tv_group_identity_manager, 17);
    sViewsWithIds.put(R.id.ll_honor, 18);
    sViewsWithIds.put(R.id.tv_honor_desc, 19);
    sViewsWithIds.put(R.id.ll_group_title, 20);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ListitemGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ListitemGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the included visitor tip binding, which reaches onFieldChange
    // as localFieldId 0; each cast takes one slot of the mapped array in the superclass
    // constructor's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        );
    this.ivFamilyFlag.setTag(null);
    this.llGroupIdentityLabel.setTag(null);
    // Registers the included binding as a child, so its changes are reported to this binding.
    setContainedBinding(this.llVisitorTip);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.svgaLive.setTag(null);
    this.tvGroupIntroduce.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; executeBindings tests the mask 0x6, so this bit or the
        // data bit makes it read the entity again.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    llVisitorTip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this row.
    if (llVisitorTip.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false.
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
        mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs observers of the data property, and requestRebind schedules
    // the next executeBindings pass.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner as the row.
    llVisitorTip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlVisitorTip((com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlVisitorTip(com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding LlVisitorTip, int fieldId) {
    // Only a whole-object change of the included binding sets bit 0x1; that bit lies outside the
    // 0x6 mask, so it refreshes only the child through executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setData call during this pass sets new bits
        // and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean dataDescriptionIsEmpty = false;
    com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity data = mData;
    int dataType = 0;
    int androidxDatabindingViewDataBindingSafeUnboxDataIsVoice1 = 0;
    java.lang.String dataDescription = null;
    boolean dataTypeEqual2 = false;
    boolean dataIsVoiceEqual1 = false;

    // With null data the defaults stay: isVoice 0, type 0 and description null, so both flags are
    // GONE and the introduction is GONE because isEmpty(null) is true. With type 2, isVoice 1 and
    // description "Hi", both views are VISIBLE and "Hi" is shown.
    if ((dirtyFlags & 0x6L) != 0) {
        if (data != null) {
            // read data.isVoice
            androidxDatabindingViewDataBindingSafeUnboxDataIsVoice1 = data.isVoice();
            // read data.description
            dataDescription = data.getDescription();
            // read data.type
            dataType = data.getType();
        }


        // read data.isVoice == 1
        dataIsVoiceEqual1 = (androidxDatabindingViewDataBindingSafeUnboxDataIsVoice1) == (1);
        // read TextUtils.isEmpty(data.description)
        dataDescriptionIsEmpty = android.text.TextUtils.isEmpty(dataDescription);
        // read data.type == 2
        dataTypeEqual2 = (dataType) == (2);
    if((dirtyFlags & 0x6L) != 0) {
        if(dataIsVoiceEqual1) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if((dirtyFlags & 0x6L) != 0) {
        if(dataDescriptionIsEmpty) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    if((dirtyFlags & 0x6L) != 0) {
        if(dataTypeEqual2) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
    }
  }
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivFamilyFlag.setVisibility((dataTypeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        this.svgaLive.setVisibility((dataIsVoiceEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupIntroduce, dataDescription);
        this.tvGroupIntroduce.setVisibility((dataDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // This call sits outside the mask check, so the included layout is executed on every pass,
    // even when only its own bit 0x1 was dirty.
    executeBindingsOn(llVisitorTip);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
