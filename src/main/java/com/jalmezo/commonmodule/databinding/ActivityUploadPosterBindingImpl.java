/*
 * Keeps the upload-poster screen in step with a CoverAuditStatus. Each setter records the value,
 * sets a dirty bit and requests a rebind; executeBindings later turns the status, cover URL and
 * description into visibilities, a state background, an icon and a label. The bits are 0x1 for the
 * included binding, 0x2 for cover data, 0x4 for the click listener and 0x8 for a full refresh.
 * They are read and cleared under the object's lock, while the view work runs outside it. Four
 * click callbacks with separate source ids all route through _internalCallbackOnClick to the one
 * listener in mClick.
 */
package com.jalmezo.commonmodule.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.CoverAuditStatus;
import com.jalmezo.commonmodule.widget.FontIconView;

import com.jalmezo.commonmodule.BR;
public class ActivityUploadPosterBindingImpl extends ActivityUploadPosterBinding implements com.jalmezo.commonmodule.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen binding slots in all; slot 2, the inner LinearLayout, holds the included
    // upload_poster_include_default_view, whose binding goes into slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(2, 
            new String[] {"upload_poster_include_default_view"},
            new int[] {11},
            new int[] {R.layout.upload_poster_include_default_view});
    // Views that have ids but no expressions still get slots, 12 and 13, so the base constructor
    // can expose them as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 12);
    sViewsWithIds.put(R.id.title, 13);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll at once replaces it with the
   * full-refresh bit 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final TextView mboundView8;
  @Nullable
  private final View.OnClickListener mCallback15;
  @Nullable
  private final View.OnClickListener mCallback16;
  @Nullable
  private final View.OnClickListener mCallback17;
  @Nullable
  private final View.OnClickListener mCallback14;

  public ActivityUploadPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 14-slot array by tag and by the id table
    // above; the private constructor then casts each slot to its field type, so the slot numbers
    // must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityUploadPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (FontIconView) bindings[1]
        , (CardView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[12]
        , (UploadPosterIncludeDefaultViewBinding) bindings[11]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        );
    // Clears the lookup tag that mapBindings matched on each bound view.
    this.back.setTag(null);
    this.cvAddPoster.setTag(null);
    this.ivAddPoster.setTag(null);
    this.ivChangePoster.setTag(null);
    this.ivPosterPic.setTag(null);
    // The included binding is registered as contained in this one, not tag-cleared, because it is
    // a binding rather than a view.
    setContainedBinding(this.llUploadPosterIncludeDefaultView);
    this.llUploadPosterState.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvAuditFailedDesc.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new com.jalmezo.commonmodule.generated.callback.OnClickListener(this, 2);
    mCallback16 = new com.jalmezo.commonmodule.generated.callback.OnClickListener(this, 3);
    mCallback17 = new com.jalmezo.commonmodule.generated.callback.OnClickListener(this, 4);
    mCallback14 = new com.jalmezo.commonmodule.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x8 is enough to redo every view, because each mask checked in
        // executeBindings (0xa and 0x8) includes it.
        mDirtyFlags = 0x8L;
    }
    llUploadPosterIncludeDefaultView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding has dirty bits or the included binding still has unapplied
    // changes.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llUploadPosterIncludeDefaultView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.coverData == variableId) {
      setCoverData((CoverAuditStatus) variable);
    }
    else if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llUploadPosterIncludeDefaultView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setCoverData(@Nullable CoverAuditStatus CoverData) {
    // The field is written before the dirty bit, so the rebind that follows reads the new value;
    // the views change only when executeBindings runs, not here.
    this.mCoverData = CoverData;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.coverData);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    // Bit 0x4 triggers no view work in executeBindings, because the callbacks read mClick at click
    // time.
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLlUploadPosterIncludeDefaultView((UploadPosterIncludeDefaultViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlUploadPosterIncludeDefaultView(UploadPosterIncludeDefaultViewBinding LlUploadPosterIncludeDefaultView, int fieldId) {
    // Only a whole-binding change (BR._all) of the included layout marks bit 0x1; other property
    // ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and zeroed under the lock, so a setter that runs during the view updates
      // marks work for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CoverAuditStatus coverData = mCoverData;
    // Mask 0xa joins cover data (0x2) and full refresh (0x8), so cover-dependent views are redone
    // when either one happened.
    long coverDataDirtyFlags = dirtyFlags & 0xaL;
    boolean statusInReviewOrPassed = false;
    boolean coverDataStatusEqual0;
    int coverDataDescVisibility;
    String coverDataDesc;
    int coverDataStatus;
    int ivAddPosterVisibility;
    int coverDataCoverUrlVisibility;

    // status 0: passed, 1: in review, anything else: failed
    if (coverDataDirtyFlags != 0L) {
        String coverDataCoverUrl;
        if (coverData != null) {
            coverDataDesc = coverData.getDesc();
            coverDataStatus = coverData.getStatus();
            coverDataCoverUrl = coverData.getCoverUrl();
        }
        else {
            coverDataCoverUrl = null;
            coverDataDesc = null;
            // With null cover data the status becomes 0 and the URL and description become empty,
            // so the screen shows the passed state, the add icon visible, the poster and change
            // icons gone, and the description invisible.
            coverDataStatus = 0;
        }
        boolean coverDataDescIsEmpty = TextUtils.isEmpty(coverDataDesc);
        coverDataStatusEqual0 = coverDataStatus == 0;
        boolean coverDataCoverUrlIsEmpty = TextUtils.isEmpty(coverDataCoverUrl);
        if (coverDataDirtyFlags != 0L) {
            dirtyFlags |= coverDataDescIsEmpty ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            if (coverDataStatusEqual0) {
                    // Status 0 sets bits 0x80080 and any other status sets 0x40040; only the
                    // latter leads to the in-review or failed background choice below.
                    dirtyFlags |= 0x80080L;
            }
            else {
                    dirtyFlags |= 0x40040L;
            }
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            dirtyFlags |= coverDataStatusEqual0 ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            dirtyFlags |= coverDataStatusEqual0 ? 0x200000L : 0x100000L;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= coverDataCoverUrlIsEmpty ? 0x2020L : 0x1010L;
        }

        // An empty description uses INVISIBLE rather than GONE, so the text view keeps its space
        // in the layout.
        coverDataDescVisibility = coverDataDescIsEmpty ? View.INVISIBLE : View.VISIBLE;
        // the add button shows while there is no cover yet
        ivAddPosterVisibility = coverDataCoverUrlIsEmpty ? View.VISIBLE : View.GONE;
        coverDataCoverUrlVisibility = coverDataCoverUrlIsEmpty ? View.GONE : View.VISIBLE;
    }
    else {
        // These defaults never reach the views, because the view updates at the end run only under
        // the same 0xa mask.
        coverDataDesc = null;
        coverDataDescVisibility = 0;
        coverDataStatus = 0;
        ivAddPosterVisibility = 0;
        coverDataStatusEqual0 = false;
        coverDataCoverUrlVisibility = 0;
    }

    Drawable llUploadPosterStateBackground;
    boolean coverDataStatusInReviewOrPassed;
    if ((dirtyFlags & 0x40040L) != 0L) {
        // For a non-zero status, 1 picks the in-review background and any other value the failed
        // one; for example, status 2 gives the failed background.
        coverDataStatusInReviewOrPassed = coverDataStatus == 1;
        if ((dirtyFlags & 0x40L) != 0L) {
            dirtyFlags |= coverDataStatusInReviewOrPassed ? 0x800000L : 0x400000L;
        }
        llUploadPosterStateBackground = (dirtyFlags & 0x40L) != 0L
                ? AppCompatResources.getDrawable(llUploadPosterState.getContext(),
                coverDataStatusInReviewOrPassed ? R.drawable.upload_poster_bg_state_in_review : R.drawable.upload_poster_bg_state_failed)
                : null;
    }
    else {
        llUploadPosterStateBackground = null;
        coverDataStatusInReviewOrPassed = false;
    }
    long stateDirtyFlags = dirtyFlags & 0xaL;
    if (stateDirtyFlags != 0L) {
        // Status 0 overrides the background with the passed drawable and counts as in review or
        // passed, so statuses 0 and 1 both set 0x20800, while status 2 sets 0x10400.
        if (coverDataStatusEqual0) {
            llUploadPosterStateBackground = AppCompatResources.getDrawable(llUploadPosterState.getContext(),
                    R.drawable.upload_poster_bg_state_passed);
        }
        if (coverDataStatusEqual0) {
            coverDataStatusInReviewOrPassed = true;
        }
        if (stateDirtyFlags != 0L) {
            dirtyFlags |= coverDataStatusInReviewOrPassed ? 0x20800L : 0x10400L;
        }
        statusInReviewOrPassed = coverDataStatusInReviewOrPassed;
    }
    else {
        llUploadPosterStateBackground = null;
    }

    // Bit 0x20000 is set only for status 0 or 1 and picks the passed icon for 0 and the in-review
    // icon for 1.
    Drawable mboundView7InReviewOrPassedDrawable = (dirtyFlags & 0x20000L) != 0L
            ? AppCompatResources.getDrawable(mboundView7.getContext(),
            coverDataStatusEqual0 ? R.drawable.upload_poster_ic_state_passed : R.drawable.upload_poster_ic_state_in_review)
            : null;
    // Bit 0x800 follows the same rule for the label: R.string.passed for 0 and the in-review label
    // for 1.
    String mboundView8InReviewOrPassedText = (dirtyFlags & 0x800L) != 0L
            ? mboundView8.getResources().getString(coverDataStatusEqual0 ? R.string.passed : R.string.cover_label_in_review)
            : null;
    long viewsDirtyFlags = dirtyFlags & 0xaL;
    Drawable mboundView7Drawable;
    String mboundView8Text;
    if (viewsDirtyFlags != 0L) {
        // Any other status falls back to the failed label and icon; for example, status 2 shows
        // label_focus_fail with the failed icon on the failed background.
        mboundView8Text = statusInReviewOrPassed ? mboundView8InReviewOrPassedText
                : mboundView8.getResources().getString(R.string.label_focus_fail);
        mboundView7Drawable = statusInReviewOrPassed ? mboundView7InReviewOrPassedDrawable
                : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.upload_poster_ic_state_failed);
    }
    else {
        mboundView7Drawable = null;
        mboundView8Text = null;
    }

    // Listeners are attached only when bit 0x8 is set, that is after invalidateAll; they are fixed
    // objects that read mClick when clicked, so other passes have no need to reattach them.
    if ((dirtyFlags & 0x8L) != 0L) {
        this.back.setOnClickListener(mCallback14);
        this.cvAddPoster.setOnClickListener(mCallback15);
        this.ivChangePoster.setOnClickListener(mCallback17);
        this.ivPosterPic.setOnClickListener(mCallback16);
    }
    if (viewsDirtyFlags != 0L) {
        // An empty cover URL shows only the add icon; a non-empty URL hides it with GONE and shows
        // the poster and change-poster images.
        this.ivAddPoster.setVisibility(ivAddPosterVisibility);
        this.ivChangePoster.setVisibility(coverDataCoverUrlVisibility);
        this.ivPosterPic.setVisibility(coverDataCoverUrlVisibility);
        ViewBindingAdapter.setBackground(this.llUploadPosterState, llUploadPosterStateBackground);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
        TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
        TextViewBindingAdapter.setText(this.tvAuditFailedDesc, coverDataDesc);
        this.tvAuditFailedDesc.setVisibility(coverDataDescVisibility);
    }
        // The included binding is executed on every pass, whatever this binding's own flags say,
        // so its pending changes are applied along with these.
        executeBindingsOn(llUploadPosterIncludeDefaultView);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // All four source ids forward the clicked view to the same listener, so that listener has to
    // tell the views apart itself, for example by id.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        View.OnClickListener clickCallback = mClick;
        if (clickCallback != null) {
            clickCallback.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        View.OnClickListener clickCallback = mClick;
        if (clickCallback != null) {
            clickCallback.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        View.OnClickListener clickCallback = mClick;
        if (clickCallback != null) {
            clickCallback.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        View.OnClickListener clickCallback = mClick;
        if (clickCallback != null) {
            clickCallback.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): llUploadPosterIncludeDefaultView
      flag 1 (0x2L): coverData
      flag 2 (0x4L): click
      flag 3 (0x8L): null
    flag mapping end*/
}
