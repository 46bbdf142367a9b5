/*
 * Concrete binding for the fast video call screen. mapBindings fills a 37-slot array from a
 * DragLayout root, using sIncludes for three included layouts and sViewsWithIds for the other
 * views with ids. The constructor casts the slots into the parent's fields, links the includes,
 * creates two click listeners and schedules a first bind. A dirty mask, guarded by
 * synchronized(this) and shared by setters, change callbacks and executeBindings, records what
 * must be rebound. Bit 0x10 attaches the listeners, bits 0x8 or 0x10 push the view model into two
 * includes, and every pass then runs each include's own pending bindings.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.DragLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.luckynumber.LuckyNumberView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.videochat.EnterTheArenaApecialEffectsView;
import com.jalmezo.videochat.SpecialGiftView;
import com.jalmezo.videochat.databinding.LayoutFaceDetectBinding;
import com.jalmezo.videochat.databinding.VideochatBottomControlBinding;
import com.jalmezo.videochat.databinding.VideochatHeadInfoBinding;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.ConsumeCardView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoHeartView;

import videocall.CallActions;

public class FragmentFastCallVideoBindingImpl extends FragmentFastCallVideoBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root, 1 to 3 hold views absent from the id map, 4 to 6 the includes,
        // and 7 to 36 the 30 id-mapped views.
        sIncludes = new IncludedLayouts(37);
        // The includes sit inside the view at slot 1 and land in slots 4, 5 and 6. The constructor
        // casts these to the face detect, head info and bottom control bindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_face_detect", "videochat_head_info", "videochat_bottom_control"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_face_detect,
                R.layout.videochat_head_info,
                R.layout.videochat_bottom_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearScreenLayout, 7);
        sViewsWithIds.put(com.jalmezo.nim.R.id.viewPager, 8);
        sViewsWithIds.put(R.id.vc_time, 9);
        sViewsWithIds.put(R.id.bargain_fl, 10);
        sViewsWithIds.put(R.id.trial_tip, 11);
        sViewsWithIds.put(R.id.ll_bargain, 12);
        sViewsWithIds.put(R.id.bargain, 13);
        sViewsWithIds.put(R.id.networkView, 14);
        sViewsWithIds.put(R.id.bargainAnimView, 15);
        sViewsWithIds.put(R.id.consumeCardView, 16);
        sViewsWithIds.put(R.id.freeTime, 17);
        sViewsWithIds.put(R.id.gestureGuidanceSvga, 18);
        sViewsWithIds.put(R.id.sliding_guide, 19);
        sViewsWithIds.put(R.id.videoHeartView, 20);
        sViewsWithIds.put(R.id.layout_vip_join, 21);
        sViewsWithIds.put(R.id.layout_vip_join1, 22);
        sViewsWithIds.put(R.id.apecial_effects, 23);
        sViewsWithIds.put(R.id.luckyView, 24);
        sViewsWithIds.put(R.id.specialGiftView, 25);
        sViewsWithIds.put(R.id.live_icon_logo, 26);
        sViewsWithIds.put(R.id.icon_logo, 27);
        sViewsWithIds.put(R.id.tv_logo_user, 28);
        sViewsWithIds.put(com.jalmezo.nim.R.id.giftControlLayout, 29);
        sViewsWithIds.put(R.id.connectingView, 30);
        sViewsWithIds.put(R.id.iv_face_dect_small, 31);
        sViewsWithIds.put(R.id.camera_on, 32);
        sViewsWithIds.put(R.id.chat_price, 33);
        sViewsWithIds.put(R.id.tv_name, 34);
        sViewsWithIds.put(R.id.sliding_guide_anim_view, 35);
        sViewsWithIds.put(R.id.enter_effect_container, 36);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;

    public FragmentFastCallVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentFastCallVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: fields 0, 1 and 2 are the bottom control, face detect
        // and head info includes, which onFieldChange switches on. Casts follow the parent
        // constructor's parameter order, not slot order, so slot 23 comes first and slot 36 last.
        super(bindingComponent, root, 3
            , (EnterTheArenaApecialEffectsView) bindings[23]
            , (CostEarnView) bindings[13]
            , (CostEarnView) bindings[15]
            , (LinearLayout) bindings[10]
            , (ClearScreenLayout) bindings[7]
            , (FontIconView) bindings[2]
            , (ConnectingView) bindings[30]
            , (ConsumeCardView) bindings[16]
            , (TextView) bindings[17]
            , (RawSvgaImageView) bindings[18]
            , (GiftControlLayout) bindings[29]
            , (ImageView) bindings[27]
            , (RoundedImageView) bindings[31]
            , (LayoutFaceDetectBinding) bindings[4]
            , (LiveVipJoinLayout) bindings[21]
            , (LiveVipJoinLayout1) bindings[22]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[12]
            , (LuckyNumberView) bindings[24]
            , (NetWorkQualityView) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[19]
            , (CardView) bindings[3]
            , (SpecialGiftView) bindings[25]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            , (VideochatBottomControlBinding) bindings[6]
            , (VideochatHeadInfoBinding) bindings[5]
            , (TextView) bindings[9]
            , (VideoHeartView) bindings[20]
            , (RecyclerView) bindings[8]
            , (View) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (RawSvgaImageView) bindings[35]
            , (FrameLayout) bindings[36]
            );
        // Mapped views have their tags cleared after mapping; dragCardView instead gets the tag
        // "drag".
        this.closeIconView.setTag(null);
        // Links each include to this binding as its container.
        setContainedBinding(this.faceDetectBinding);
        ((DragLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.dragCardView.setTag("drag");
        setContainedBinding(this.bottomControlBinding);
        setContainedBinding(this.headInfoBinding);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the mask to 0x10. The next pass then reattaches the listeners and, because 0x18
        // includes 0x10, pushes mViewModel into the includes even if setViewModel was never
        // called.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so each rebinds fully when executeBindingsOn runs
        // it.
        faceDetectBinding.invalidateAll();
        headInfoBinding.invalidateAll();
        bottomControlBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own mask first, then each include, so a dirty include alone keeps the whole
        // binding pending.
        if (faceDetectBinding.hasPendingBindings()) {
            return true;
        }
        if (headInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomControlBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // unchanged, and a value of the wrong type fails the CallActions cast.
        if (BR.viewModel == variableId) {
            setViewModel((CallActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallActions ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks viewModel dirty. notifyPropertyChanged(BR.viewModel) then tells observers of this
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        faceDetectBinding.setLifecycleOwner(lifecycleOwner);
        headInfoBinding.setLifecycleOwner(lifecycleOwner);
        bottomControlBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which include changed; ids outside 0 to 2 return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomControlBinding((VideochatBottomControlBinding) object, fieldId);
            case 1 :
                return onChangeFaceDetectBinding((LayoutFaceDetectBinding) object, fieldId);
            case 2 :
                return onChangeHeadInfoBinding((VideochatHeadInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomControlBinding(VideochatBottomControlBinding BottomControlBinding, int fieldId) {
        // Only fieldId 0 marks the include dirty; other property ids return false. Bit 0x1
        // triggers neither block in executeBindings, but a true return lets the base class request
        // a rebind, during which executeBindingsOn runs the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceDetectBinding(LayoutFaceDetectBinding FaceDetectBinding, int fieldId) {
        // Same rule as the bottom control include, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadInfoBinding(VideochatHeadInfoBinding HeadInfoBinding, int fieldId) {
        // Same rule again, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, then applied outside it. A setViewModel
        // that lands after the copy sets 0x8 again and requests another pass, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallActions viewModel = mViewModel;
        // Example: right after construction the mask is 0x10, so listeners are attached, and since
        // 0x10 & 0x18 is non-zero the view model is pushed. After only setViewModel the mask is
        // 0x8, which skips the listeners but still pushes the model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeIconView.setOnClickListener(mCallback4);
            this.dragCardView.setOnClickListener(mCallback5);
        }
        // faceDetectBinding is not given the view model here.
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomControlBinding.setVariable(BR.viewModel, viewModel);
            this.headInfoBinding.setVariable(BR.viewModel, viewModel);
        }
        // Runs every include's pending bindings on every pass, after the view model was pushed, so
        // the includes bind the new value in this pass rather than a later one.
        executeBindingsOn(faceDetectBinding);
        executeBindingsOn(headInfoBinding);
        executeBindingsOn(bottomControlBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each listener was created with in the constructor.
        switch(sourceId) {
            case 2: {
                // The view model is read at click time, so a later setViewModel takes effect
                // without rebinding the listener; with a null view model the click is dropped.
                CallActions viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDragViewClick();
                }
                break;
            }
            case 1: {
                CallActions viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the constant 1 to onCloseClick.
                    viewModel.onCloseClick(1
                    );
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomControlBinding
        flag 1 (0x2L): faceDetectBinding
        flag 2 (0x4L): headInfoBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
