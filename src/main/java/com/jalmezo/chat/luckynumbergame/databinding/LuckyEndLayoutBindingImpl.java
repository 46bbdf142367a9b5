/*
 * Binds the lucky-number end layout by finding sixteen id-tagged views under a ConstraintLayout
 * root and passing them, cast to their types, to the parent binding's constructor. It has no
 * binding variables, so its dirty flags only track whether the first pass after construction has
 * run, and executeBindings writes nothing to the views.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;


public class LuckyEndLayoutBindingImpl extends LuckyEndLayoutBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 16 and the array size passed below is 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prompt, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.rewardRechargeEnergy, 4);
        sViewsWithIds.put(R.id.prompt_restart, 5);
        sViewsWithIds.put(R.id.people, 6);
        sViewsWithIds.put(R.id.totalBet, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.image_status, 9);
        sViewsWithIds.put(R.id.svga, 10);
        sViewsWithIds.put(R.id.ll_send_gift, 11);
        sViewsWithIds.put(R.id.img_gift_logo, 12);
        sViewsWithIds.put(R.id.tv_gift_number, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.tv_gift_price, 15);
        sViewsWithIds.put(R.id.tv_send_gift, 16);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public LuckyEndLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LuckyEndLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not by slot
        // number. For example, the arrow icon in slot 8 goes first and the prompt text in slot 1
        // comes ninth.
        super(bindingComponent, root, 0
                , (FontIconView) bindings[8]
                , (View) bindings[9]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (RawSvgaImageView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which schedules the one empty
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist here, so any id is reported as accepted and then ignored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
