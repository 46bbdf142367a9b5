package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.fl_point_add_animator, 2);
        sViewsWithIds.put(R.id.fv_monthly_pass_history, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.iv_monthly_card, 6);
        sViewsWithIds.put(R.id.layout_top_view, 7);
        sViewsWithIds.put(R.id.layout_viewpager, 8);
        sViewsWithIds.put(R.id.ll_monthly_history, 9);
        sViewsWithIds.put(R.id.ll_my_points, 10);
        sViewsWithIds.put(R.id.n_scroll_view, 11);
        sViewsWithIds.put(R.id.root_view, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.tv_female_task_count_down, 14);
        sViewsWithIds.put(R.id.tv_female_task_tip, 15);
        sViewsWithIds.put(R.id.tv_get_reward, 16);
        sViewsWithIds.put(R.id.tv_monthly_pass, 17);
        sViewsWithIds.put(R.id.tv_my_points, 18);
        sViewsWithIds.put(R.id.tv_points_animator0, 19);
        sViewsWithIds.put(R.id.tv_points_animator1, 20);
        sViewsWithIds.put(R.id.tv_points_animator2, 21);
        sViewsWithIds.put(R.id.tv_points_animator3, 22);
        sViewsWithIds.put(R.id.tv_points_number, 23);
        sViewsWithIds.put(R.id.tv_reward_red_tag, 24);
        sViewsWithIds.put(R.id.tv_tab_rewards, 25);
        sViewsWithIds.put(R.id.tv_tab_tasks, 26);
        sViewsWithIds.put(R.id.tv_task_count_down, 27);
        sViewsWithIds.put(R.id.tv_task_tip, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jalmezo.commonmodule.widget.AutoScaleTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.jalmezo.commonmodule.widget.AutoScaleTextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click: android:onClick="@{click}" on the views the listener's onClick tests
        android.view.View.OnClickListener click = mClick instanceof android.view.View.OnClickListener ? (android.view.View.OnClickListener) mClick : null;
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(click);
            this.llMonthlyHistory.setOnClickListener(click);
            this.tvTabRewards.setOnClickListener(click);
            this.tvTabTasks.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
