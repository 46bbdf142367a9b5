/*
 * Binds the send-moment screen to three variables: an optional video resource, optional group info
 * and one shared click listener. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, recomputes
 * only the values whose bits are set, and pushes them to the views and to the included video
 * layout binding. Five buttons get fixed listener wrappers numbered 1 to 5, and each tap is
 * forwarded to whatever click listener is current at that moment. The nested video binding shares
 * invalidation, pending-state checks, lifecycle owner and execution with this one.
 */
package com.jalmezo.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

import com.jalmezo.moment.generated.callback.OnClickListener;

public class ActivitySendMomentBindingImpl extends ActivitySendMomentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 binding slots. Slot 3 (containerLayout3) holds an included
        // item_moment_video_layout whose binding is placed in slot 13 and becomes llVideoContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"item_moment_video_layout"},
            new int[] {13},
            new int[] {com.jalmezo.moment.R.layout.item_moment_video_layout});
        // Views that have ids but no binding expressions are mapped to fixed slots (12 and 14 to
        // 20), so mapBindings can put them in the array at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 12);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.et_moment_content, 16);
        sViewsWithIds.put(R.id.tv_content_number, 17);
        sViewsWithIds.put(R.id.ll_share_group_content, 18);
        sViewsWithIds.put(R.id.select_share_group, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
    }
    /**
     * These three views are kept only so their tags can be cleared in the constructor and, for
     * containerLayout8, so its visibility can be set.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout containerLayout3;
    @NonNull
    private final android.widget.LinearLayout containerLayout8;
    /**
     * Each wrapper carries the number it was built with, and that number arrives as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySendMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 21-entry array indexed by slot, which
        // the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySendMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included llVideoContent, which is observed as
        // local field 0. Slot 12 holds a raw view that is wrapped with
        // LayoutLoadingViewBinding.bind, and it stays null if that view was not found.
        super(bindingComponent, root, 1
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.jalmezo.moment.databinding.ItemMomentVideoLayoutBinding) bindings[13]
            , (bindings[12] != null) ? com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding.bind((View) bindings[12]) : null
            , (com.jalmezo.moment.view.NinePictureLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate bound views, so the views no longer
        // carry those markers.
        this.back.setTag(null);
        this.ivGroupPic.setTag(null);
        this.ivSendAlbumPhoto.setTag(null);
        this.ivSendAlbumVideo.setTag(null);
        this.ivSendCamera.setTag(null);
        this.ivSendMoment.setTag(null);
        this.llGroupInfo.setTag(null);
        // Registers the included binding so its invalidations reach onFieldChange as local field
        // 0.
        setContainedBinding(this.llVideoContent);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout3 = (android.widget.LinearLayout) bindings[3];
        this.containerLayout3.setTag(null);
        this.containerLayout8 = (android.widget.LinearLayout) bindings[8];
        this.containerLayout8.setTag(null);
        this.nplPicContent.setTag(null);
        this.tvGroupName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Ids match the cases in _internalCallbackOnClick. executeBindings attaches them as
        // follows: 1 to back, 2 to ivSendMoment, 3 to ivSendCamera, 4 to ivSendAlbumPhoto and 5 to
        // ivSendAlbumVideo.
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass applies every value, including the click
        // wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x14, 0x10, 0x18),
                // so assigning it alone makes the next pass run every section.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it also redraws in full instead of keeping stale
        // values.
        llVideoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (llVideoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only for ids this layout does not declare. A value of the wrong type for a
     * known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.videoData == variableId) {
                setVideoData((com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity) variable);
            }
            else if (BR.groupInfo == variableId) {
                setGroupInfo((com.jalmezo.moment.entity.MyGroupListEntity) variable);
            }
            else if (BR.click == variableId) {
                setClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVideoData(@Nullable com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity VideoData) {
        // The field is written before the flag, so a pass triggered by this flag reads the new
        // value. Bit 0x2 selects the video section (mask 0x12).
        this.mVideoData = VideoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }
    @Override
    public void setGroupInfo(@Nullable com.jalmezo.moment.entity.MyGroupListEntity GroupInfo) {
        // Bit 0x4 selects the group section (mask 0x14) only.
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x8 selects only the 0x18 section, which hands the listener to the video binding.
        // The five own buttons read mClick at tap time, so they need no rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child receives the same owner so anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llVideoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llVideoContent. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlVideoContent((com.jalmezo.moment.databinding.ItemMomentVideoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlVideoContent(com.jalmezo.moment.databinding.ItemMomentVideoLayoutBinding LlVideoContent, int fieldId) {
        // Only a whole-binding invalidation (BR._all) marks bit 0x1 and returns true to signal
        // that a rebind is needed. Changes to a single field of the child are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same value
        // even if a setter runs concurrently.
        com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity videoData = mVideoData;
        int llVideoContentVisibility = 0;
        android.view.View.OnClickListener click = mClick;
        int nplPicContentVisibility = 0;
        int containerLayout8Visibility = 0;
        com.jalmezo.moment.entity.MyGroupListEntity groupInfo = mGroupInfo;
        boolean videoDataJavaLangObjectNull = false;
        boolean videoDataJavaLangObjectNotNull = false;

        // Example: after setVideoData alone dirtyFlags is 0x2. 0x2 & 0x12 is nonzero, so this
        // block runs, while 0x2 & 0x14 is 0, so the group block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

                videoDataJavaLangObjectNull = (videoData) == (null);
                videoDataJavaLangObjectNotNull = (videoData) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(videoDataJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(videoDataJavaLangObjectNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // With no video, containerLayout8 and the picture grid are shown and the video
                // layout is hidden. With a video, the video layout is shown and the other two are
                // gone.
                if (videoDataJavaLangObjectNull) {
                        containerLayout8Visibility = android.view.View.VISIBLE;
                }
                else {
                        containerLayout8Visibility = android.view.View.GONE;
                }

                llVideoContentVisibility = ((videoDataJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                nplPicContentVisibility = ((videoDataJavaLangObjectNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean groupInfoJavaLangObjectNull = false;
        java.lang.String groupInfoName = null;
        int groupInfoJavaLangObjectNullLlGroupInfoViewVISIBLELlGroupInfoViewGONE = 0;
        java.lang.String groupInfoPoster = null;

        // Runs when the groupInfo bit 0x4 or the full-rebind bit 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0) {



                // Despite its name, this holds groupInfo != null, so it is true when a group is
                // present.
                groupInfoJavaLangObjectNull = (groupInfo) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(groupInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read groupInfo != null ? groupInfo.poster : null
                groupInfoPoster = ((groupInfo) != (null) ? (groupInfo.getPoster()) : (null));
                // read groupInfo != null ? groupInfo.name : null
                groupInfoName = ((groupInfo) != (null) ? (groupInfo.getName()) : (null));
                // llGroupInfo is visible only when a group is set. Otherwise poster and name stay
                // null and the row is gone.
                if (groupInfoJavaLangObjectNull) {
                        groupInfoJavaLangObjectNullLlGroupInfoViewVISIBLELlGroupInfoViewGONE = android.view.View.VISIBLE;
                }
                else {
                        groupInfoJavaLangObjectNullLlGroupInfoViewVISIBLELlGroupInfoViewGONE = android.view.View.GONE;
                }
        }
        // The wrappers never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback1);
            this.ivSendAlbumPhoto.setOnClickListener(mCallback4);
            this.ivSendAlbumVideo.setOnClickListener(mCallback5);
            this.ivSendCamera.setOnClickListener(mCallback3);
            this.ivSendMoment.setOnClickListener(mCallback2);
        }
        // With a null group, loadImage receives a null poster and tvGroupName receives null text.
        if ((dirtyFlags & 0x14L) != 0) {

            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ivGroupPic,
                        groupInfoPoster);
            this.llGroupInfo.setVisibility(groupInfoJavaLangObjectNullLlGroupInfoViewVISIBLELlGroupInfoViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupInfoName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The visibility goes to the included layout's root view, and videoData, which may be
            // null, is handed down to the child binding.
            this.llVideoContent.getRoot().setVisibility(llVideoContentVisibility);
            this.llVideoContent.setVideo(videoData);
            this.containerLayout8.setVisibility(containerLayout8Visibility);
            this.nplPicContent.setVisibility(nplPicContentVisibility);
        }
        // Mask 0x18 is the click bit 0x8 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llVideoContent.setClick(click);
        }
        // Runs the child's pending bindings in this same pass, after its video and click were set
        // above, so it renders the new values.
        executeBindingsOn(llVideoContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards to the same current mClick, passing the tapped view so the listener
        // can tell the buttons apart. A null listener makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener click = mClick;
                if ((click)!= null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener click = mClick;
                if ((click)!= null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener click = mClick;
                if ((click)!= null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener click = mClick;
                if ((click)!= null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener click = mClick;
                if ((click)!= null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* dirty flags: 0x1L llVideoContent, 0x2L videoData, 0x4L groupInfo,
       0x8L click, 0x10L full rebind */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
