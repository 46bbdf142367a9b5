/*
 * Casts three views out of a 31-slot binding array into TurntableLayoutArBinding's fields and
 * writes string tags on the 28 other TextView slots. Because no id map is passed, a view is
 * reached only by its slot number. After setup the binding only cycles a dirty flag: invalidateAll
 * sets it and queues a rebind, executeBindings clears it, and no view changes.
 */
package com.jalmezo.turntablegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TurntableLayoutArBindingImpl extends TurntableLayoutArBinding {

    /**
     * The initial value -1 is replaced with 1 by the invalidateAll call at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;
    public TurntableLayoutArBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are 31 slots: 14 number tags, 14 bet tags and three fields; the id map is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 31, null, null));
    }
    private TurntableLayoutArBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 16 becomes resultText, slot 14 becomes arrowImage and slot 15 becomes pointerImage.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
        );
        // The lines that follow tag slots 0 to 13 with their own index as text, and slots 17 to 30
        // with "bet_" plus the slot minus 17; for example, slot 20 gets "bet_3". They run in the
        // string order of the index, which does not matter because each call touches a single
        // view.
        this.resultText.setTag(null);
        ((TextView) bindings[0]).setTag("0");
        ((TextView) bindings[1]).setTag("1");
        ((TextView) bindings[10]).setTag("10");
        ((TextView) bindings[11]).setTag("11");
        ((TextView) bindings[12]).setTag("12");
        ((TextView) bindings[13]).setTag("13");
        ((TextView) bindings[17]).setTag("bet_0");
        ((TextView) bindings[18]).setTag("bet_1");
        ((TextView) bindings[19]).setTag("bet_2");
        ((TextView) bindings[2]).setTag("2");
        ((TextView) bindings[20]).setTag("bet_3");
        ((TextView) bindings[21]).setTag("bet_4");
        ((TextView) bindings[22]).setTag("bet_5");
        ((TextView) bindings[23]).setTag("bet_6");
        ((TextView) bindings[24]).setTag("bet_7");
        ((TextView) bindings[25]).setTag("bet_8");
        ((TextView) bindings[26]).setTag("bet_9");
        ((TextView) bindings[27]).setTag("bet_10");
        ((TextView) bindings[28]).setTag("bet_11");
        ((TextView) bindings[29]).setTag("bet_12");
        ((TextView) bindings[3]).setTag("3");
        ((TextView) bindings[30]).setTag("bet_13");
        ((TextView) bindings[4]).setTag("4");
        ((TextView) bindings[5]).setTag("5");
        ((TextView) bindings[6]).setTag("6");
        ((TextView) bindings[7]).setTag("7");
        ((TextView) bindings[8]).setTag("8");
        ((TextView) bindings[9]).setTag("9");
        this.arrowImage.setTag(null);
        this.pointerImage.setTag(null);
        setRootTag(roots);
        // Replaces the -1 flag with 1 and queues the first rebind.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
