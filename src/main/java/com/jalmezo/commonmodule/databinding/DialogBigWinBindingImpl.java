/*
 * Concrete binding for the dialog_big_win layout. It walks the inflated tree once, collects the
 * views whose ids appear in the static table into an array, and casts each slot into the matching
 * parameter of DialogBigWinBinding's constructor. The root, a RadiusCardView, stays private here.
 * No variables or expressions are bound, so the rebind cycle only moves a single dirty flag
 * between set and cleared, guarded by the instance lock.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogBigWinBindingImpl extends DialogBigWinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot values run 1 to 46 with no gaps and 0 belongs
        // to the root, which is why the constructor asks for 47 slots. Adding a view needs a new
        // slot here, a larger count below and a matching argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.videoBg, 2);
        sViewsWithIds.put(R.id.ivBigWin, 3);
        sViewsWithIds.put(R.id.ivHistory, 4);
        sViewsWithIds.put(R.id.ivRule, 5);
        sViewsWithIds.put(R.id.llMoney, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.ivMoney, 8);
        sViewsWithIds.put(R.id.pagPoolBg, 9);
        sViewsWithIds.put(R.id.clPoolInfo, 10);
        // Layout ids here may be snake_case while the fields are camelCase. This one lands in
        // tvBigWinCloseTip through slot 11.
        sViewsWithIds.put(R.id.tv_big_win_close_tip, 11);
        sViewsWithIds.put(R.id.tv_big_win_tip, 12);
        sViewsWithIds.put(R.id.ivBonus, 13);
        sViewsWithIds.put(R.id.tv_big_win_value, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.clWinPacket, 16);
        sViewsWithIds.put(R.id.ivPacket, 17);
        sViewsWithIds.put(R.id.ivPacketHead, 18);
        sViewsWithIds.put(R.id.ivPacketDiamond, 19);
        sViewsWithIds.put(R.id.tvPacketEnergy, 20);
        sViewsWithIds.put(R.id.tvPacketDes, 21);
        sViewsWithIds.put(R.id.clSendGift, 22);
        sViewsWithIds.put(R.id.ivSendGiftBg, 23);
        sViewsWithIds.put(R.id.tvSendGift, 24);
        sViewsWithIds.put(R.id.tvCount1, 25);
        sViewsWithIds.put(R.id.tvCount18, 26);
        sViewsWithIds.put(R.id.tvCount58, 27);
        sViewsWithIds.put(R.id.tvCount88, 28);
        sViewsWithIds.put(R.id.headLayout, 29);
        sViewsWithIds.put(R.id.headRecyclerView, 30);
        sViewsWithIds.put(R.id.switchBtn, 31);
        sViewsWithIds.put(R.id.iv_line, 32);
        sViewsWithIds.put(R.id.giftRecyclerView, 33);
        sViewsWithIds.put(R.id.ivToGiftBoard, 34);
        sViewsWithIds.put(R.id.clyt_big_winner, 35);
        sViewsWithIds.put(R.id.iv_top_1, 36);
        sViewsWithIds.put(R.id.iv_top_head, 37);
        sViewsWithIds.put(R.id.tv_top_energy, 38);
        sViewsWithIds.put(R.id.iv_top_diamond, 39);
        sViewsWithIds.put(R.id.tv_top_name, 40);
        sViewsWithIds.put(R.id.rvBarrage, 41);
        sViewsWithIds.put(R.id.pagStart, 42);
        sViewsWithIds.put(R.id.pagCoin, 43);
        sViewsWithIds.put(R.id.pagWin, 44);
        sViewsWithIds.put(R.id.giftControlLayout, 45);
        sViewsWithIds.put(R.id.customNavigationBar, 46);
    }
    // views
    @NonNull
    private final com.jalmezo.commonmodule.widget.RadiusCardView mboundView0;

    public DialogBigWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array goes straight to the private constructor, so the views can be handed to
        // the superclass's final fields in one super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private DialogBigWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, not slot order. clPoolInfo comes
        // first, so slot 10 is passed first, then slot 1 for clRoot. A view cast to the wrong type
        // here throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[46]
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[45]
            , (com.jalmezo.commonmodule.widget.MaxWidthRecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.jalmezo.commonmodule.widget.MaxWidthRecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[42]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[44]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.jalmezo.commonmodule.widget.CMStrokeTextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.jalmezo.commonmodule.widget.FixedTextureVideoView) bindings[2]
            );
        // Slot 0 is the root from mapBindings. It has no field in DialogBigWinBinding, so it is
        // kept here.
        this.mboundView0 = (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0];
        // Resets the root's plain tag to null. setRootTag below stores the binding under its own
        // tag key, so the two do not collide.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value counts
                // as pending, so either value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the initial all-ones value until the first executeBindings, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The arguments are ignored and nothing is stored. The result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passes 0 local fields, so no field change can
        // require a rebind.
        return false;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
