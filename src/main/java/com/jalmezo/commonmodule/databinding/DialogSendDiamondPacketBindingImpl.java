/*
 * Concrete binding for the diamond-packet dialog: the static tables tell mapBindings which slot of
 * its result array each id-tagged view goes into, and the constructor hands those slots to the
 * parent's fields. The layout has no variables, observed fields or includes, so mDirtyFlags only
 * carries one invalidate bit, set by invalidateAll and cleared by executeBindings, which updates
 * no views.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public class DialogSendDiamondPacketBindingImpl extends DialogSendDiamondPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array; slot 0 holds the root, so the
        // id-mapped views take slots 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_diamond_packet_top_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_send_number, 4);
        sViewsWithIds.put(R.id.ed_packet_count, 5);
        sViewsWithIds.put(R.id.tv_label_members, 6);
        sViewsWithIds.put(R.id.tv_tip_maximum_quantity, 7);
        sViewsWithIds.put(R.id.ll_send_energy, 8);
        sViewsWithIds.put(R.id.iv_diamond_packet_diamond, 9);
        sViewsWithIds.put(R.id.ed_packet_total_energy, 10);
        sViewsWithIds.put(R.id.tv_tip_maximum_amount, 11);
        sViewsWithIds.put(R.id.btn_send_packet, 12);
        sViewsWithIds.put(R.id.tv_send_bottom_info, 13);
        sViewsWithIds.put(R.id.iv_diamond_packet_top, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSendDiamondPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, the root at index 0 plus the 14 id-mapped views; mapBindings walks
        // the view tree and stores each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSendDiamondPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order; for
        // example btnSendPacket receives slot 12 because R.id.btn_send_packet maps to 12 above,
        // and the leading 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (EditText) bindings[5]
            , (EditText) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (RoundedImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so
        // later lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, as the class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock invalidateAll uses; there are no bound
            // expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
