/*
 * Binds the confirm layout that the lucky-number dialog includes at its slot 7. The constructor
 * maps a 5-slot array and declares one observable local field. onFieldChange marks bit 1 when that
 * field reports a whole-object change, and invalidateAll sets bit 4. executeBindings clears the
 * flags without updating any view.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.luckynumbergame.entity.BetConfigInfoEntity;


public class DialogLuckNumbercOnfirmBindingImpl extends DialogLuckNumbercOnfirmBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change in local field 0, and bit 4 marks a full refresh.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier bits are replaced by the full-refresh bit.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is tracked, as an ObservableBoolean; other ids return false.
        if (i != 0) {
            return false;
        }
        return inflate((ObservableBoolean) obj, i2);
    }

    /**
     * Property id 0 means the whole observable changed, which sets bit 1; other property ids are
     * ignored.
     */
    private boolean inflate(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        } else if (3 != i) {
            return false;
        } else {
            BetConfigInfoEntity betConfigInfoEntity = (BetConfigInfoEntity) obj;
        }
        return true;
    }

    public DialogLuckNumbercOnfirmBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots means the root plus close, tv_title, diamond and confirm.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DialogLuckNumbercOnfirmBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observable field is declared. Slot 4 (R.id.confirm) becomes confirm and slot 3
        // (R.id.diamond) becomes diamond.
        super(dataBindingComponent, view, 1, (View) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps ids to slots, and the constructor casts depend on this order.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.diamond, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
}
