package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveroomVideoPkLineAudienceLayoutBindingImpl extends LiveroomVideoPkLineAudienceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // the line's six video cells, included in the line layout (slot 0)
        String line = "item_live_line_video_layout";
        int layout = R.layout.item_live_line_video_layout;
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {line, line, line, line, line, line},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {layout, layout, layout, layout, layout, layout});
    }
    // views
    @NonNull
    private final ItemLiveLineVideoLayoutBinding[] mboundViews = new ItemLiveLineVideoLayoutBinding[6];

    public LiveroomVideoPkLineAudienceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveroomVideoPkLineAudienceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, new View[] {root});
    }
    private LiveroomVideoPkLineAudienceLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.llLineLayout.setTag(null);
        for (int i = 0; i < mboundViews.length; i++) {
            mboundViews[i] = (ItemLiveLineVideoLayoutBinding) bindings[i + 1];
            setContainedBinding(mboundViews[i]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        for (ItemLiveLineVideoLayoutBinding cell : mboundViews) {
            cell.invalidateAll();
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
        for (ItemLiveLineVideoLayoutBinding cell : mboundViews) {
            if (cell.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        for (ItemLiveLineVideoLayoutBinding cell : mboundViews) {
            executeBindingsOn(cell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
