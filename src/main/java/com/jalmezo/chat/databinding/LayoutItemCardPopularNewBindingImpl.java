/*
 * Concrete binding for the card layout: it resolves twenty-four views in one tree walk, passes
 * twenty-three of them to the base constructor in its parameter order, and only clears the root's
 * tag. With no variables or observed fields, its one state is a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings tests, so rebinding never touches a view.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class LayoutItemCardPopularNewBindingImpl extends LayoutItemCardPopularNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the bindings array; the slots run 1 to 23 and slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverIv, 1);
        sViewsWithIds.put(R.id.ll_status, 2);
        sViewsWithIds.put(R.id.svga_status, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.rl_call, 6);
        sViewsWithIds.put(R.id.callSVG, 7);
        sViewsWithIds.put(R.id.freeCallSVG, 8);
        sViewsWithIds.put(R.id.svg_call_loading, 9);
        sViewsWithIds.put(R.id.voice_layout, 10);
        sViewsWithIds.put(R.id.svg_play_status, 11);
        sViewsWithIds.put(R.id.play_status, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.play_but_status, 14);
        sViewsWithIds.put(R.id.nickNameTv, 15);
        sViewsWithIds.put(R.id.ageTv, 16);
        sViewsWithIds.put(R.id.vipdrawable, 17);
        sViewsWithIds.put(R.id.nationalFlagIv, 18);
        sViewsWithIds.put(R.id.countryTv, 19);
        sViewsWithIds.put(R.id.priceLl, 20);
        sViewsWithIds.put(R.id.priceTv, 21);
        sViewsWithIds.put(R.id.videoContainerFl, 22);
        sViewsWithIds.put(R.id.cardVideoLayout, 23);
    }

    public LayoutItemCardPopularNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutItemCardPopularNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order; for example the base's third
        // TextView, durationText, receives slot 13 (R.id.duration), its fifth RawSvgaImageView,
        // svgaStatus, receives slot 3 (R.id.svga_status), and the voice card from slot 10 is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[7]
            , (com.jalmezo.chat.recommend.view.CardVideoLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[14]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[11]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the field's initial all-ones value with the single 0x1 bit and requests the
        // first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and reports true whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings turn false once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
