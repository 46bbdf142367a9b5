/*
 * Fills the group chat room's title bar from ChatGroupRoomViewModel: the room name and member
 * count come from the room detail, the visitor count from the group info, and the family flag from
 * the visitor state. setRoomViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears these bits under the lock, and if either is set it recomputes
 * every value and writes all five bound views together. Values are read from the model only during
 * that pass, so a change inside the model appears only after setRoomViewModel or invalidateAll
 * runs again.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.commonmodule.widget.FontIconView;

import com.jalmezo.chat.module_chat_group.BR;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

public class ItemChatGroupRoomTitleBindingImpl extends ItemChatGroupRoomTitleBinding {
    
    /**
     * 顶部布局：返回，家族标识，多人房标题，在线人数
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold views that have ids but no binding expressions; slots 0 to 5 are found
     * through their binding tags, making ten slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_visitor_tip, 8);
        sViewsWithIds.put(R.id.tv_group_detail, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The row and the label for the visitor count; the row is hidden when the count is 0.
     */
    @NonNull
    private final LinearLayout mboundView4;

    @NonNull
    private final TextView mboundView5;

    public ItemChatGroupRoomTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemChatGroupRoomTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of ItemChatGroupRoomTitleBinding's
        // constructor, and a cast fails with ClassCastException if the view in a slot has another
        // type.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (FontIconView) bindings[7]
                , (ImageView) bindings[1]
                , (FontIconView) bindings[8]
                , (FontIconView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the binding tags left from mapping on the views that executeBindings writes; the
        // views in slots 6 to 9 keep their state.
        this.ivFamilyFlag.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvGroupNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 on its own falls under the 0x3 mask, so the next pass writes every bound
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a variable of another type fails with
        // ClassCastException.
        if (BR.roomViewModel == variableId) {
            setRoomViewModel((ChatGroupRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setRoomViewModel(@Nullable ChatGroupRoomViewModel RoomViewModel) {
        this.mRoomViewModel = RoomViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the model never trigger a rebind
        // by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the lock that the setter also uses to OR in its bit, so a bit
            // set during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatGroupRoomViewModel vm = mRoomViewModel;
        // These are the defaults when vm is null: not a visitor, no entities, counts of 0 and null
        // text.
        boolean StatusBarHeightIsVisitor = false;
        GroupRoomDetailEntity vmGetGroupDetail = null;
        GroupRoomDetailEntity vmRoomInfo = null;
        String vmGetGroupDetailVisitorCountStr = null;
        int vmGroupDetailInfoVisitorCountJavaLangInteger0 = 0;
        int vmRoomInfoUserCount = 0;
        String vmRoomInfoGroupNumberStr = null;
        String vmRoomInfoName = null;
        boolean vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitor = false;
        boolean vmRoomInfoUserCountJavaLangInteger0TvGroupNumber = false;
        int tvVisitorStatusBarVisitorViewVISIBLEViewGONE = 0;
        int vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitorViewGONEViewVISIBLE = 0;
        int vmRoomInfoUserCountJavaLangInteger0TvGroupNumberViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the defaults stand, so ivFamilyFlag, the visitor row and
            // tvGroupNumber all become GONE and the three texts are set to null.
            if (vm != null) {
                // read vm.isVisitor
                StatusBarHeightIsVisitor = vm.isVisitor();
                // read vm.getGroupDetail()
                vmGetGroupDetail = vm.getGroupInfo();
                // read vm.roomInfo
                vmRoomInfo = vm.roomDetail;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (StatusBarHeightIsVisitor) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // ivFamilyFlag follows isVisitor directly: it is shown for a visitor and GONE
            // otherwise.
            tvVisitorStatusBarVisitorViewVISIBLEViewGONE = StatusBarHeightIsVisitor ? View.VISIBLE : View.GONE;

            // The visitor count and its string come from getGroupInfo() rather than from
            // roomDetail; without group info the count stays 0 and the row is hidden.
            if (vmGetGroupDetail != null) {
                // read vm.getGroupDetail().getVisitorCountStr()
                vmGetGroupDetailVisitorCountStr = vmGetGroupDetail.getVisitorCountStr();
                // read vm.getGroupDetail().getVisitorCount()
                vmGroupDetailInfoVisitorCountJavaLangInteger0 = vmGetGroupDetail.getVisitorCount();
            }


            // The name, member count and number string all come from roomDetail, so a null
            // roomDetail hides tvGroupNumber and clears the name.
            if (vmRoomInfo != null) {
                // read vm.roomInfo.getUserCount()
                vmRoomInfoUserCount = vmRoomInfo.getUserCount();
                // read vm.roomInfo.getGroupNumberStr()
                vmRoomInfoGroupNumberStr = vmRoomInfo.getGroupNumberStr();
                // read vm.roomInfo.getName()
                vmRoomInfoName = vmRoomInfo.getName();
            }

            // read vm.getGroupDetail().getVisitorCount() == 0
            vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitor = (vmGroupDetailInfoVisitorCountJavaLangInteger0) == (0);
            // read vm.roomInfo.getUserCount() == 0
            vmRoomInfoUserCountJavaLangInteger0TvGroupNumber = (vmRoomInfoUserCount) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmRoomInfoUserCountJavaLangInteger0TvGroupNumber) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read vm.getGroupDetail().getVisitorCount() == 0 ? View.GONE : View.VISIBLE
            vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitorViewGONEViewVISIBLE = vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitor ? View.GONE : View.VISIBLE;
            // read vm.roomInfo.getUserCount() == 0 ? View.GONE : View.VISIBLE
            vmRoomInfoUserCountJavaLangInteger0TvGroupNumberViewGONEViewVISIBLE = vmRoomInfoUserCountJavaLangInteger0TvGroupNumber ? View.GONE : View.VISIBLE;
        }

        // Example: a visitor count of 3 with a user count of 0 shows the visitor row with
        // getVisitorCountStr(), but hides tvGroupNumber.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFamilyFlag.setVisibility(tvVisitorStatusBarVisitorViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmGroupDetailInfoVisitorCountJavaLangInteger0TvVisitorViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, vmGetGroupDetailVisitorCountStr);
            TextViewBindingAdapter.setText(this.tvGroupName, vmRoomInfoName);
            // Visibility is set before text, and tvGroupNumber receives getGroupNumberStr() even
            // while hidden, so it shows the current string once the count is no longer 0.
            this.tvGroupNumber.setVisibility(vmRoomInfoUserCountJavaLangInteger0TvGroupNumberViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvGroupNumber, vmRoomInfoGroupNumberStr);
        }
    }

}
