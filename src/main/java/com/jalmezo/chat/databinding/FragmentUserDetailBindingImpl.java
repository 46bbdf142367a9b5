/*
 * Builds the concrete binding for the layout declared above. At construction it walks the view
 * tree once with mapBindings, using a table from view ids to slot numbers plus one included
 * layout, and passes the resulting 47-slot array to the parent constructor in parameter order. The
 * layout has no variables, so its only state is a dirty-flag word: bit 0 is set when the included
 * binding reports a change, and bit 1 is set by invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the included binding, so the two stay in
 * step. mDirtyFlags is read and written only under the instance lock.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only the constructor taking a component and a root is public; the private one exists so the
 * lookup array can be computed before super runs.
 */
public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 47 is the slot count and must equal the size given to mapBindings; the highest slot used
        // below is 46, so slots 0 to 46 all fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Slot 1 is the parent view holding the include, and the included layout's binding is
        // placed in slot 2; the constructor reads these back as llUserTag and llSexContent.
        sIncludes.setIncludes(1, 
            new String[] {"item_user_sex"},
            new int[] {2},
            new int[] {com.jalmezo.nim.R.layout.item_user_sex});
        // Each entry maps a view id to the slot its view lands in. Slots 0, 1 and 2 have no entry
        // here because the root, the include's parent and the included binding are found by other
        // means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.rl_head, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_user_name, 4);
        sViewsWithIds.put(2131363470, 5);
        sViewsWithIds.put(2131363955, 6);
        sViewsWithIds.put(2131363411, 7);
        sViewsWithIds.put(2131364109, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_status, 9);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_status, 10);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 11);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vipdrawable, 12);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ivSVip, 13);
        sViewsWithIds.put(2131366875, 14);
        sViewsWithIds.put(2131362607, 15);
        sViewsWithIds.put(2131366744, 16);
        sViewsWithIds.put(2131361829, 17);
        sViewsWithIds.put(2131362572, 18);
        sViewsWithIds.put(2131366374, 19);
        sViewsWithIds.put(2131364325, 20);
        sViewsWithIds.put(com.jalmezo.nim.R.id.clAlbum, 21);
        sViewsWithIds.put(2131366264, 22);
        sViewsWithIds.put(2131363558, 23);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerviewAlbum, 24);
        sViewsWithIds.put(2131367289, 25);
        sViewsWithIds.put(2131364531, 26);
        sViewsWithIds.put(2131366358, 27);
        sViewsWithIds.put(2131364002, 28);
        sViewsWithIds.put(2131363247, 29);
        sViewsWithIds.put(2131363094, 30);
        sViewsWithIds.put(2131365808, 31);
        sViewsWithIds.put(2131362621, 32);
        sViewsWithIds.put(2131366804, 33);
        sViewsWithIds.put(2131364019, 34);
        sViewsWithIds.put(2131362658, 35);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_group_pic, 36);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_family_flag, 37);
        sViewsWithIds.put(2131364711, 38);
        sViewsWithIds.put(2131364018, 39);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_group_name, 40);
        sViewsWithIds.put(2131366795, 41);
        sViewsWithIds.put(2131366793, 42);
        sViewsWithIds.put(2131365625, 43);
        sViewsWithIds.put(2131362666, 44);
        sViewsWithIds.put(2131367020, 45);
        sViewsWithIds.put(2131367019, 46);
    }

    public FragmentUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one entry per slot, so bindings[0] is the root scroll view and
        // bindings[46] is the last id in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the included binding, which
        // arrives in onFieldChange as localFieldId 0. Arguments must follow the parent's parameter
        // order; for example, aboutMeLabel, the first view parameter, is taken from bindings[17].
        super(bindingComponent, root, 1
            , (com.jalmezo.commonmodule.widget.CMChangeAllTagLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[13]
            , (com.jalmezo.commonmodule.widget.labellayout.InterestTagImageLabelLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (com.jalmezo.commonmodule.databinding.ItemUserSexBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.recyclerview.LoadMoreHorizontalRecyclerView) bindings[24]
            , (com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView) bindings[43]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.jalmezo.chat.mine.UserDetailMomentView) bindings[25]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[12]
            , (com.jalmezo.commonmodule.widget.ZoomScrollView) bindings[0]
            );
        // Registers the included binding as a child so its change notifications reach
        // onFieldChange here and its work runs inside this binding's executeBindings.
        setContainedBinding(this.llSexContent);
        // Clears the tags that mapBindings used to locate these two views, leaving them free for
        // other use.
        this.llUserTag.setTag(null);
        this.zoomScrollView.setTag(null);
        // Tags the root so a later bind call on the same view tree can find this binding instead
        // of creating another.
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full binding pass, including the
        // included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by bit 1, which
                // stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise it would keep any stale state while
        // this one refreshes.
        llSexContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; only when they are clear is the included
            // binding asked, so either side having work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSexContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        llSexContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is tracked; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlSexContent((com.jalmezo.commonmodule.databinding.ItemUserSexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSexContent(com.jalmezo.commonmodule.databinding.ItemUserSexBinding LlSexContent, int fieldId) {
        // fieldId 0 is data binding's id for the whole object, so any change of that kind sets bit
        // 0 and returns true, telling the parent class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving meanwhile sets a fresh
            // bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the only work is running the
        // included binding's pending bindings.
        executeBindingsOn(llSexContent);
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSexContent
        flag 1 (0x2L): null
    flag mapping end*/
}
