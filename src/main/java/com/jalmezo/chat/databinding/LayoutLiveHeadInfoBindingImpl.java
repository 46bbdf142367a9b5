/*
 * Concrete binding for layout_live_head_info that maps the layout's views into slots and writes
 * the bound LiveRoomBasicInfo's name into liveTitletv. A bit mask records pending work:
 * setBasicInfo sets bit value 1 and invalidateAll sets 2. executeBindings copies and clears the
 * mask under the object lock before touching views, so changes made during a pass mark the mask
 * again for a later pass.
 */
package com.jalmezo.chat.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.chat.entity.LiveRoomBasicInfo;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.nim.R;

public class LayoutLiveHeadInfoBindingImpl extends LayoutLiveHeadInfoBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings. Slot 0 is the root, and slot 1
     * (liveTitletv) has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.headInfo, 2);
        sViewsWithIds.put(R.id.iv_earn_Icon, 3);
        sViewsWithIds.put(R.id.liveNumBean, 4);
        sViewsWithIds.put(R.id.iv_follow, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.recycler_members, 7);
        sViewsWithIds.put(R.id.liveNumTv, 8);
        sViewsWithIds.put(R.id.applyCount, 9);
    }

    public LayoutLiveHeadInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, liveTitletv and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutLiveHeadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[1], (LoadMoreRecyclerView) bindings[7], (CMProfilePhotoRelativeLayout) bindings[6], (ConstraintLayout) bindings[0]);
        // -1 sets every bit; invalidateAll then sets the mask to 2, which still passes the mask-3
        // test in executeBindings, so the first pass writes the title.
        this.mDirtyFlags = -1;
        this.liveTitletv.setTag((Object) null);
        this.root.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any other id returns false, telling the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the generated id of the basicInfo variable
        if (3 != variableId) {
            return false;
        }
        setBasicInfo((LiveRoomBasicInfo) variable);
        return true;
    }

    public void setBasicInfo(@Nullable LiveRoomBasicInfo BasicInfo) {
        this.mBasicInfo = BasicInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners hear about property 3 right away, but the title text changes only when
        // executeBindings runs after the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed up is 0, so no observed fields exist to
        // report.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String basicInfoName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveRoomBasicInfo basicInfo = this.mBasicInfo;
        // Mask 3 covers both bits. Example: after setBasicInfo(info) the mask is 1, and 1 & 3 = 1,
        // so the title gets info.getName(); with a null info the title is set to null; with mask 0
        // the title is left untouched.
        if ((dirtyFlags & 3) == 0 || basicInfo == null) {
            basicInfoName = null;
        } else {
            basicInfoName = basicInfo.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.liveTitletv, basicInfoName);
        }
    }
}
