/*
 * Concrete binding for the lucky number game result layout: it locates the layout's views once,
 * hands them to the abstract parent as typed fields, and writes nothing to them afterwards,
 * because no variable or field is bound to any view. A static table maps each view id to a slot in
 * an array that mapBindings fills while walking the view tree from the root, and the private
 * constructor reads that array back slot by slot. The dirty-flag methods keep the standard rebind
 * cycle running: invalidateAll sets the single flag and requests a rebind, and executeBindings
 * only clears it.
 */
package com.caltaro.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class LayoutBucketLuckyNumberGameResultBindingImpl extends LayoutBucketLuckyNumberGameResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and the ids take slots 1 to 28, which is why the constructor
        // asks mapBindings for an array of 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pag_result_tag, 1);
        sViewsWithIds.put(R.id.ll_result_info_content, 2);
        sViewsWithIds.put(R.id.resultText, 3);
        sViewsWithIds.put(R.id.tv_result_num, 4);
        sViewsWithIds.put(R.id.tv_result_flag, 5);
        sViewsWithIds.put(R.id.ivTimerBg, 6);
        sViewsWithIds.put(R.id.tvCountDownTime, 7);
        sViewsWithIds.put(R.id.tv_win_diamond, 8);
        sViewsWithIds.put(R.id.tv_win_diamond_tag, 9);
        sViewsWithIds.put(R.id.winnersLayout, 10);
        sViewsWithIds.put(R.id.winnersText, 11);
        sViewsWithIds.put(R.id.winnerImg, 12);
        sViewsWithIds.put(R.id.winnersCount, 13);
        sViewsWithIds.put(R.id.nextIcon, 14);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 15);
        sViewsWithIds.put(R.id.giftGroup, 16);
        sViewsWithIds.put(R.id.leftBg, 17);
        sViewsWithIds.put(R.id.groupContainer, 18);
        sViewsWithIds.put(R.id.group1, 19);
        sViewsWithIds.put(R.id.group2, 20);
        sViewsWithIds.put(R.id.group3, 21);
        sViewsWithIds.put(R.id.rightLayout, 22);
        sViewsWithIds.put(R.id.bottomBg, 23);
        sViewsWithIds.put(R.id.giftLogo, 24);
        sViewsWithIds.put(R.id.diamondIcon, 25);
        sViewsWithIds.put(R.id.giftPrice, 26);
        sViewsWithIds.put(R.id.sendGiftText, 27);
        sViewsWithIds.put(R.id.luckyPacketLayout, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and stores the root at slot 0 and each view whose id is in
     * sViewsWithIds at that id's slot.
     */
    public LayoutBucketLuckyNumberGameResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyNumberGameResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0. Each cast picks its slot from the id
        // table: bottomBg comes from bindings[23] because R.id.bottomBg was put at 23. If a slot
        // number in the static block changes, the matching cast here must change with it, or a
        // field gets the wrong view or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[1]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[5]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root layout; the binding itself is attached to root by
        // setRootTag next, so DataBindingUtil can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines; plain assignment replaces the
                // all-ones start value instead of ORing into it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole effect, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
