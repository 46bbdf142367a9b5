/*
 * Fills five text views from a LiveRoomEndEntity (duration, user count, commission, earning and
 * username) and routes clicks on three views to one shared View.OnClickListener. setData and
 * setClick store their value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and rewrites only what the bits call for. Click
 * wiring is attached on a full invalidation, and each click goes through _internalCallbackOnClick,
 * which reads the current listener at click time, so swapping the listener needs no view update.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

/**
 * Implements the Listener interface so the three
 * com.jalmezo.chat.generated.callback.OnClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentLiveRoomEndBindingImpl extends FragmentLiveRoomEndBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 9 to 23 come from
        // this table, while slots 0 to 8 are filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366234, 9);
        sViewsWithIds.put(R.id.ll_user_label, 10);
        sViewsWithIds.put(net.aihelp.R.id.title, 11);
        sViewsWithIds.put(2131364471, 12);
        sViewsWithIds.put(2131366856, 13);
        sViewsWithIds.put(2131364469, 14);
        sViewsWithIds.put(2131364472, 15);
        sViewsWithIds.put(2131366702, 16);
        sViewsWithIds.put(2131364470, 17);
        sViewsWithIds.put(2131366745, 18);
        sViewsWithIds.put(2131363408, 19);
        sViewsWithIds.put(2131363164, 20);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.recyclerview, 21);
        sViewsWithIds.put(2131363163, 22);
        sViewsWithIds.put(2131365595, 23);
    }
    /**
     * Bit 0x1 marks mData as changed, 0x2 marks mClick as changed and 0x4 marks a full
     * invalidation. The word starts as all ones until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback81;

    public FragmentLiveRoomEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 24 slots (indices 0 to 23) from the root hierarchy, then hands them to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.jalmezo.commonmodule.widget.TagLabelLayout) bindings[10]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Resets the tags of the views this binding fills or wires to null once they are captured
        // in fields.
        this.closeTv.setTag(null);
        this.follow.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileHead.setTag(null);
        this.profileName.setTag(null);
        this.rootView.setTag(null);
        this.tvEarn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the texts and click
        // listeners are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone makes executeBindings enter both the data
                // block (mask 0x5) and the listener block (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any setter call or invalidation has not yet been consumed by
        // executeBindings.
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
        // 17 is the id setData reports through notifyPropertyChanged and 8 the one setClick
        // reports. Any other id is ignored and reported back as false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (17 == variableId) {
            setData((com.jalmezo.chat.entity.LiveRoomEndEntity) variable);
        }
        else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalmezo.chat.entity.LiveRoomEndEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so the next executeBindings recomputes all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings (0x2 & 0x5 = 0 and 0x2 & 0x4 =
            // 0), so a new listener triggers no view work; the callbacks read mClick only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter running during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so all five values come from the same entity even if
        // setData runs meanwhile.
        com.jalmezo.chat.entity.LiveRoomEndEntity data = mData;
        long dataDuration = 0;
        long dataEarning = 0;
        int dataUserCount2 = 0;
        long dataCommission = 0;
        java.lang.String dataUserCountFormatStringUserCount = null;
        java.lang.String dataCommissionFormatStringCommission = null;
        java.lang.String dataEarningFormatStringEarning = null;
        java.lang.String dataTimeGetTimeStrHaveHourDuration = null;
        java.lang.String dataUsername = null;

        // Entered for a data change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity the numbers stay 0 and the username stays null, so
                // formatString receives "0" for each count and profileName is set from null.
                if (data != null) {
                    // read data.earning
                    dataEarning = data.getEarning();
                    // read data.userCount
                    dataUserCount2 = data.getUserCount();
                    // read data.commission
                    dataCommission = data.getCommission();
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.duration
                    dataDuration = data.getDuration();
                }

                // read data.userCount
                java.lang.String dataUserCount = (dataUserCount2) + ("");
                // read data.commission
                java.lang.String dataCommission2 = (dataCommission) + ("");
                // read data.earning
                java.lang.String dataEarning2 = (dataEarning) + ("");

                // read StringUtils.formatString(data.userCount)
                dataUserCountFormatStringUserCount = com.jalmezo.commonmodule.util.StringUtils.formatString(dataUserCount);
                // read StringUtils.formatString(data.commission)
                dataCommissionFormatStringCommission = com.jalmezo.commonmodule.util.StringUtils.formatString(dataCommission2);
                // read StringUtils.formatString(data.earning)
                dataEarningFormatStringEarning = com.jalmezo.commonmodule.util.StringUtils.formatString(dataEarning2);
                // read TimeHelper.getTimeStrHaveHour(data.duration*1000)
                dataTimeGetTimeStrHaveHourDuration = com.jalmezo.commonmodule.util.TimeHelper.getTimeStrHaveHour(dataDuration*1000);
        }
        // Runs only on a full invalidation. The three listeners are attached here and never
        // swapped, since they forward to whatever mClick holds at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeTv.setOnClickListener(mCallback83);
            this.follow.setOnClickListener(mCallback82);
            this.profileHead.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Numbers become strings by concatenation before StringUtils.formatString; for
                // example, an earning of 1500 is passed as "1500". The duration is multiplied by
                // 1000 before TimeHelper.getTimeStrHaveHour, so a duration of 90 passes 90000.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTimeGetTimeStrHaveHourDuration);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataUserCountFormatStringUserCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCommissionFormatStringCommission);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, dataUsername);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarn, dataEarningFormatStringEarning);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. All three cases forward
        // the clicked view to the same mClick, so telling the views apart is left to that
        // listener.
        switch(sourceId) {
            // Profile head, source id 1.
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                android.view.View.OnClickListener Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                // A null mClick turns the click into a no-op.
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            // Follow view, source id 2.
            case 2: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            // Close view, source id 3.
            case 3: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                android.view.View.OnClickListener Click = mClick;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
