/*
 * Binds the lucky-number dialog's layout to its views and to one observable bet-enabled flag. The
 * constructor has ViewDataBinding.mapBindings fill a 39-slot view array from layout tags,
 * sIncludes and sViewsWithIds. It then passes the slots to the superclass and registers the
 * included confirm binding as a child. setBetEnabled and onFieldChange OR bits into dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock,
 * pushes values to the views, and finally runs the included binding.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.luckynumbergame.view.LuckyEndView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.luckynumber.LuckyParentView;
import com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker;


public class DialogLuckNumberBindingImpl extends DialogLuckNumberBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bitmask guarded by this object's lock. Bit 1 means the included confirm binding
     * changed, bit 2 means betEnabled changed or was replaced, and bit 4 means a full refresh from
     * invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long j;
        ObservableBoolean observableBoolean;
        boolean bet_enabled;
        // Copy and clear the flags together under the lock, so a change landing mid-update sets
        // fresh bits for another pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        observableBoolean = this.betEnabled;
        // Mask 6 covers the betEnabled bit (2) and the full-refresh bit (4); a null observable
        // falls back to false.
        if ((j & 6) == 0 || observableBoolean == null) {
            bet_enabled = false;
        } else {
            bet_enabled = observableBoolean.get();
        }
        // Example: after setBetEnabled the flags are 2. Since 2 & 6 is nonzero, the four views get
        // their clickability; since 2 & 4 is zero, the text below is left alone.
        if ((j & 6) != 0) {
            this.upperNumbers.setClickable(bet_enabled);
            this.connected.setClickable(bet_enabled);
            this.voiceService.setClickable(bet_enabled);
            this.unusedIndex.setClickable(bet_enabled);
        }
        if ((j & 4) != 0) {
            // Runs only on a full refresh, filling the bet_diamond string resource with the char
            // '0' as its format argument.
            TextViewBindingAdapter.setText(this.destroyed, this.destroyed.getResources().getString(R.string.bet_diamond, new Object[]{'0'}));
        }
        ViewDataBinding.executeBindingsOn(this.lowerEvenNumbers);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.lowerEvenNumbers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone makes executeBindings refresh every
            // expression.
            this.dirtyFlags = 4;
        }
        this.lowerEvenNumbers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the included confirm binding and field 1 is the betEnabled observable
        // registered in setBetEnabled; any other id is reported as unhandled.
        if (i == 0) {
            return inflate((DialogLuckNumbercOnfirmBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return inflate((ObservableBoolean) obj, i2);
    }

    /**
     * Property id 0 signals a whole-object change: it marks bit 1 and returns true so a rebind
     * follows. Other property ids are ignored.
     */
    private boolean inflate(DialogLuckNumbercOnfirmBinding dialogLuckNumbercOnfirmBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean inflate(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lowerEvenNumbers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 4 is betEnabled; other ids return false so the caller knows this layout does
        // not own them.
        if (4 != i) {
            return false;
        }
        setBetEnabled((ObservableBoolean) obj);
        return true;
    }

    public DialogLuckNumberBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 39 view slots: index 0 is the root, index 7 holds the confirm include, and 8 to 38 come
        // from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 39, sIncludes, sViewsWithIds));
    }

    private DialogLuckNumberBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 in onFieldChange.
        // The casts depend on the slot order fixed by the static tables.
        super(dataBindingComponent, view, 2, (TextView) objArr[3], (TextView) objArr[15], (LinearLayout) objArr[17], (LinearLayout) objArr[14], (LinearLayout) objArr[11], (View) objArr[10], (ConstraintLayout) objArr[1], (DialogLuckNumbercOnfirmBinding) objArr[7], (TextView) objArr[4], (ImageView) objArr[18], (ImageView) objArr[31], (ImageView) objArr[34], (RawSvgaImageView) objArr[8], (LinearLayout) objArr[12], (FontIconView) objArr[16], (LuckyEndView) objArr[20], (ImageView) objArr[24], (ImageView) objArr[27], (ImageView) objArr[30], (ImageView) objArr[36], (View) objArr[37], (LuckyParentView) objArr[21], (ConstraintLayout) objArr[9], (TextView) objArr[5], (FontIconView) objArr[19], (TextView) objArr[32], (View) objArr[38], (RecyclerView) objArr[13], (TextView) objArr[2], (ConstraintLayout) objArr[33], (TextView) objArr[6], (TextView) objArr[35], (WheelPicker) objArr[22], (WheelPicker) objArr[23], (WheelPicker) objArr[25], (WheelPicker) objArr[26], (WheelPicker) objArr[28], (WheelPicker) objArr[29]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 4.
        this.dirtyFlags = -1;
        this.upperNumbers.setTag((Object) null);
        this.headInfoBinding.setTag((Object) null);
        // Makes the included binding a child, so it is bound and invalidated along with this one.
        setContainedBinding(this.lowerEvenNumbers);
        this.connected.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.voiceService.setTag((Object) null);
        this.unusedIndex.setTag((Object) null);
        this.destroyed.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setBetEnabled(@Nullable ObservableBoolean observableBoolean) {
        // Moves the field-1 listener onto this observable; its later value changes arrive through
        // onFieldChange.
        updateRegistration(1, observableBoolean);
        this.betEnabled = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    static {
        // The include lives inside the layout at slot 1, and its binding is stored at slot 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"dialog_luck_numberc_onfirm"}, new int[]{7}, new int[]{R.layout.dialog_luck_numberc_onfirm});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_free_advertising, 8);
        sViewsWithIds.put(R.id.numbersLayout, 9);
        sViewsWithIds.put(R.id.bsoeLayoutBg, 10);
        sViewsWithIds.put(R.id.bsoeLayout, 11);
        sViewsWithIds.put(R.id.ll_number_view, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.betButLayout, 14);
        sViewsWithIds.put(R.id.balance, 15);
        sViewsWithIds.put(R.id.lower, 16);
        sViewsWithIds.put(R.id.bet, 17);
        sViewsWithIds.put(R.id.icon_diamond, 18);
        sViewsWithIds.put(R.id.plus, 19);
        sViewsWithIds.put(R.id.lucky_end_view, 20);
        sViewsWithIds.put(R.id.luckyParentView, 21);
        sViewsWithIds.put(R.id.wheelPicker0, 22);
        sViewsWithIds.put(R.id.wheelPicker0_0, 23);
        sViewsWithIds.put(R.id.lucky_num_image_0, 24);
        sViewsWithIds.put(R.id.wheelPicker1, 25);
        sViewsWithIds.put(R.id.wheelPicker1_1, 26);
        sViewsWithIds.put(R.id.lucky_num_image_1, 27);
        sViewsWithIds.put(R.id.wheelPicker2, 28);
        sViewsWithIds.put(R.id.wheelPicker2_2, 29);
        sViewsWithIds.put(R.id.lucky_num_image_2, 30);
        sViewsWithIds.put(R.id.imageView, 31);
        sViewsWithIds.put(R.id.prompt, 32);
        sViewsWithIds.put(R.id.statistics, 33);
        sViewsWithIds.put(R.id.img_pic, 34);
        sViewsWithIds.put(R.id.tv_bet_statistics, 35);
        sViewsWithIds.put(R.id.luckyNumberHistory, 36);
        sViewsWithIds.put(R.id.luckyNumberRule, 37);
        sViewsWithIds.put(R.id.rank, 38);
    }
}
