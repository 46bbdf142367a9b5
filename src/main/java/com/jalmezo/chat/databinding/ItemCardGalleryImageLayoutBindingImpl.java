/*
 * Implements the single-image binding: the constructor maps the inflated tree into a two-slot
 * array, casts slot 1 to ivCover and slot 0 to the root ConstraintLayout, tags the root with this
 * binding and schedules a first rebind. No expression here reads data, so the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemCardGalleryImageLayoutBindingImpl extends ItemCardGalleryImageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivCover has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 1; the count of 2 passed below covers slot 0 for the root plus this slot.
        sViewsWithIds.put(R.id.ivCover, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent binding component (used for data binding expressions)
     * @param root The root view of your layout.
     *
     */
    public ItemCardGalleryImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCardGalleryImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on the root, so the
        // binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings once
        // even though it has nothing to write.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value while storing nothing; executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, which makes hasPendingBindings false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
