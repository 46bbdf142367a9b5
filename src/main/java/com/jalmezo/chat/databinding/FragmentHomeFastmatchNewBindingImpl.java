/*
 * Binds a twenty-slot view tree and sends clicks on four image views to one settable click
 * handler. The same handler is also handed to an included bottom button layout through its own
 * setClickListener. The include sits inside the view at slot 4 rather than directly under the
 * root. The constructor maps slots, clears binding tags, registers the include and creates four
 * callbacks. invalidateAll then sets bit 0x4, so the first executeBindings attaches them and gives
 * the handler to the include. Later handler changes only re-send it to the include, while the
 * image callbacks read it at click time. mDirtyFlags is guarded by this object's monitor.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentHomeFastmatchNewBindingImpl extends FragmentHomeFastmatchNewBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * The include lives inside the view at slot 4 and is placed at slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookups fill slot 6 and slots 8 through 19; slots 0 to 5 are found by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // 0x1: included layout changed, 0x2: click handler set, 0x4: invalidated
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, 
            new String[] {"item_bottom_fast_match_btn"},
            new int[] {7},
            new int[] { com.caltaro.chamet.R.layout.item_bottom_fast_match_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_video_view, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.status_bar, 8);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_icon_content, 9);
        sViewsWithIds.put(com.caltaro.chamet.R.id.rl_fast_match_history, 10);
        sViewsWithIds.put(com.caltaro.chamet.R.id.rv_history_list, 11);
        sViewsWithIds.put(com.caltaro.chamet.R.id.girls_layout, 12);
        sViewsWithIds.put(com.caltaro.chamet.R.id.linearLayout3, 13);
        sViewsWithIds.put(com.caltaro.chamet.R.id.count, 14);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv_sex, 15);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ttv_fast_match_prepare, 16);
        sViewsWithIds.put(com.caltaro.chamet.R.id.fastMatchButton, 17);
        sViewsWithIds.put(com.caltaro.chamet.R.id.rl_cards_count, 18);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv_cards_count, 19);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentHomeFastmatchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, one more than the highest index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFastmatchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the included button binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (com.jalmezo.chat.recommend.view.FastMatchButton) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (ItemBottomFastMatchBtnBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[8]
            , (com.jalmezo.commonmodule.widget.FixedTextureVideoView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Binding tags have served their purpose once mapBindings has run, so they are cleared
        // here.
        this.ivFirstImage.setTag(null);
        this.ivSecondImage.setTag(null);
        this.imgActivity.setTag(null);
        this.ivFourthImage.setTag(null);
        // Registers the include so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.mboundView4);
        this.rlCardsCount.setTag(null);
        this.rlFastMatchHistory.setTag(null);
        setRootTag(root);
        // Source ids as attached in executeBindings: ivFirstImage 2, ivSecondImage 1, imgActivity
        // 3, ivFourthImage 4.
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist because the first pass attaches them and pushes the
        // handler into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x4 also satisfies the 0x6 mask, so both blocks in
            // executeBindings run.
            mDirtyFlags = 4L;
        }
        // The include is invalidated too, so it rebinds in the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The include is consulted only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler id is accepted; other ids return false and change nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Stored before dirty bit 0x2 is set, and executeBindings turns that bit into a call on
        // the include; the four image callbacks read this field at click time instead.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView4(((ItemBottomFastMatchBtnBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView4(ItemBottomFastMatchBtnBinding MboundView4, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // every known source id forwards the click to the same handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and the call use the same reference; a
                // null handler drops the click.
                android.view.View.OnClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once before the checks, so the include receives the reference this pass saw, null
        // included.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Only bit 0x4 attaches the image callbacks; each keeps its own source id, though all four
        // reach the same handler.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivFirstImage.setOnClickListener(mCallback2);
            this.ivSecondImage.setOnClickListener(mCallback1);
            this.imgActivity.setOnClickListener(mCallback3);
            this.ivFourthImage.setOnClickListener(mCallback4);
        }
        // Mask 0x6 matches bit 0x2 or 0x4. Example: after setClickHandler the flags are 0x2, so
        // 0x2 & 0x4 is 0 and the images are left alone, but 0x2 & 0x6 is 2 and the include gets
        // the new handler. A pass flagged only by 0x1 skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView4.setClickListener(clickHandler);
        }
        // The include's bindings run on every pass.
        executeBindingsOn(mboundView4);
    }
}
