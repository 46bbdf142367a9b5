/*
 * Gives typed access to the views of a card list item and runs a rebind cycle that writes nothing
 * to them. The public constructor has mapBindings walk the inflated tree once and fill a 38-slot
 * array. Slot 0 holds the root, and each view whose id is a key in sViewsWithIds lands in that
 * key's slot. The private constructor passes every slot, cast to its widget type, to the
 * superclass, then tags the root and calls invalidateAll. mDirtyFlags is the only mutable state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.recommend.card.view.CardInnerRecyclerView;
import com.jalmezo.chat.recommend.view.CardVideoLayout;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.banner.indicator.ScrollingPagerIndicator;
import com.jalmezo.nim.R;

public class ItemNewCardListLayoutBindingImpl extends ItemNewCardListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes, one entry each for slots 1 to 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerContainer, 1);
        sViewsWithIds.put(2131366218, 2);
        sViewsWithIds.put(2131362368, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(2131365398, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(2131362464, 7);
        sViewsWithIds.put(2131363110, 8);
        sViewsWithIds.put(R.id.callSVG, 9);
        sViewsWithIds.put(2131363189, 10);
        sViewsWithIds.put(2131362466, 11);
        sViewsWithIds.put(2131364806, 12);
        sViewsWithIds.put(R.id.tv_level, 13);
        sViewsWithIds.put(2131365714, 14);
        sViewsWithIds.put(2131366630, 15);
        sViewsWithIds.put(2131363899, 16);
        sViewsWithIds.put(2131363402, 17);
        sViewsWithIds.put(2131366046, 18);
        sViewsWithIds.put(2131365500, 19);
        sViewsWithIds.put(R.id.priceTv, 20);
        sViewsWithIds.put(2131367244, 21);
        sViewsWithIds.put(R.id.nickNameTv, 22);
        sViewsWithIds.put(R.id.vip_drawable, 23);
        sViewsWithIds.put(2131365860, 24);
        sViewsWithIds.put(2131366124, 25);
        sViewsWithIds.put(R.id.videoContainerFl, 26);
        sViewsWithIds.put(2131362499, 27);
        sViewsWithIds.put(2131362870, 28);
        sViewsWithIds.put(2131362869, 29);
        sViewsWithIds.put(2131363630, 30);
        sViewsWithIds.put(R.id.tvDislike, 31);
        sViewsWithIds.put(2131362256, 32);
        sViewsWithIds.put(R.id.backIcon, 33);
        sViewsWithIds.put(2131362257, 34);
        sViewsWithIds.put(R.id.indicator, 35);
        sViewsWithIds.put(2131365923, 36);
        sViewsWithIds.put(2131365379, 37);
    }

    public ItemNewCardListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: 37 id entries for slots 1 to 37, plus slot 0 for the root. A
        // smaller length would leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemNewCardListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reacts.
        // The casts are positional: the first view argument comes from slot 33, keyed by
        // R.id.backIcon, and the root from slot 0 is the twenty-sixth argument. Moving a line
        // hands the wrong view to the superclass or throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[33]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[34]
            , (View) bindings[3]
            , (FrameLayout) bindings[7]
            , (RawPagSmallImageView) bindings[11]
            , (RawPagSmallImageView) bindings[9]
            , (CardVideoLayout) bindings[27]
            , (View) bindings[29]
            , (ConstraintLayout) bindings[28]
            , (FrameLayout) bindings[8]
            , (RawPagSmallImageView) bindings[10]
            , (ImageView) bindings[17]
            , (ScrollingPagerIndicator) bindings[35]
            , (CardInnerRecyclerView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[30]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[22]
            , (RawPagImageView) bindings[37]
            , (RawPagSmallImageView) bindings[5]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (SVIPLevel) bindings[24]
            , (View) bindings[36]
            , (RawPagSmallImageView) bindings[18]
            , (TagLabelLayout) bindings[25]
            , (Group) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[31]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[26]
            , (VipDrawable) bindings[23]
        );
        // Clears the root's plain tag, the layout marker mapBindings read, once all views are
        // mapped.
        this.rootView.setTag(null);
        // Stores this binding on the root so a later lookup of the root's binding returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll may set on one thread while the
        // scheduled pass clears it on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now, and calls made
        // before that frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so this stays true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, so the id and value are ignored and true is returned.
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
            // Resetting the flag is the whole pass: with no expressions, views keep whatever
            // callers set on them directly.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set (-1), so the binding reads as pending even before invalidateAll
     * lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
