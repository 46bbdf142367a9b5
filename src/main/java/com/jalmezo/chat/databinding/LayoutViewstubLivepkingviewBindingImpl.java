package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewstubLivepkingviewBindingImpl extends LayoutViewstubLivepkingviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_head_info", "item_special_effect_enter"},
            new int[] {4, 11},
            new int[] {R.layout.layout_live_head_info, R.layout.item_special_effect_enter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_drag_container, 1);
        sViewsWithIds.put(R.id.img_mic_close, 2);
        sViewsWithIds.put(R.id.live_gift_layout2, 3);
        sViewsWithIds.put(R.id.live_icon_logo, 5);
        sViewsWithIds.put(R.id.live_info_drag_view, 6);
        sViewsWithIds.put(R.id.live_pk_lining_view, 7);
        sViewsWithIds.put(R.id.live_pking_view, 8);
        sViewsWithIds.put(R.id.ll_msg_layout, 9);
        sViewsWithIds.put(R.id.ll_report_view, 10);
        sViewsWithIds.put(R.id.pk_ready_view, 12);
        sViewsWithIds.put(R.id.recharge_drag_view, 13);
        sViewsWithIds.put(R.id.rl_live_label, 14);
        sViewsWithIds.put(R.id.svip_danmaku_view, 15);
        sViewsWithIds.put(R.id.viewstub_livepking_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutViewstubLivepkingviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutViewstubLivepkingviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.jalmezo.chat.singleLive.view.LivePkLiningView) bindings[7]
            , (com.jalmezo.chat.singleLive.view.LivePkingView) bindings[8]
            , (bindings[9] != null) ? com.jalmezo.chat.databinding.IncludeLiveMsgLayoutBinding.bind((View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding) bindings[11]
            , (com.jalmezo.chat.singleLive.view.LivePKReadyView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.jalmezo.commonmodule.widget.DanmakuView) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            );
        setContainedBinding(this.liveHead);
        setContainedBinding(this.llSpecialEffectsContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewstubLivepkingView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        liveHead.invalidateAll();
        llSpecialEffectsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveHead.hasPendingBindings()) {
            return true;
        }
        if (llSpecialEffectsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveRoomBasicInfo == variableId) {
            setLiveRoomBasicInfo((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveRoomBasicInfo(@Nullable java.lang.Object LiveRoomBasicInfo) {
        this.mLiveRoomBasicInfo = LiveRoomBasicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveRoomBasicInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveHead.setLifecycleOwner(lifecycleOwner);
        llSpecialEffectsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(liveHead);
        executeBindingsOn(llSpecialEffectsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
