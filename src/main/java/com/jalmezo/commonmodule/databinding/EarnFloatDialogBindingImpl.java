/*
 * Binds a dialog layout that has no variables: the constructor locates eleven views by id plus the
 * root LinearLayout and passes them to the base constructor, and the dirty-flag methods only track
 * one pending full-rebind pass.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class EarnFloatDialogBindingImpl extends EarnFloatDialogBinding{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_female_earn_money, 1);
        sViewsWithIds.put(R.id.tv_earn_content, 2);
        sViewsWithIds.put(R.id.tv_earn, 3);
        sViewsWithIds.put(R.id.img_beans, 4);
        sViewsWithIds.put(R.id.tv_earn_money, 5);
        sViewsWithIds.put(R.id.arrowIv, 6);
        sViewsWithIds.put(R.id.rl_female_earn_money_schedule, 7);
        sViewsWithIds.put(R.id.tv_earn_monet_hint, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_low_money, 10);
        // Each id gets its own slot from 1 to 11; slot 0 is the root, so mapBindings is asked for
        // 12 entries.
        sViewsWithIds.put(R.id.tv_max_money, 11);
    }

    public EarnFloatDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private EarnFloatDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: arrowIv comes
        // from slot 6, imgBeans from 4 and progressBar from 9, then slots 1, 7, 3, 2, 8, 5, 10 and
        // 11. Changing the parameter list or the id map means updating this list too, or views get
        // swapped or a cast fails.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.NextFontView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.xdialog.weight.EarnProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the binding pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
