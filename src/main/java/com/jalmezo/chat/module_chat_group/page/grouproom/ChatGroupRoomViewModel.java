package com.jalmezo.chat.module_chat_group.page.grouproom;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.rxjava.rxlife.ScopeViewModel;

public class ChatGroupRoomViewModel extends ScopeViewModel {

    /**
     * The view model of the room page that asked last, so that the views and pages that have no
     * owner at hand read that room.
     */
    public static ChatGroupRoomViewModel instance;

    public GroupRoomDetailEntity roomDetail;

    /** Whether the room page is on screen; the room page keeps it. */
    public boolean roomVisible;

    /** Whether the message list shows its report check boxes. */
    public boolean reportMode;

    public ChatGroupRoomViewModel(@NonNull Application application) {
        super(application);
    }

    public static ChatGroupRoomViewModel getInstance(ViewModelStoreOwner owner) {
        instance = new ViewModelProvider(owner).get(ChatGroupRoomViewModel.class);
        return instance;
    }

    /** The cached instance; null until a room made one. */
    public static ChatGroupRoomViewModel getInstance() {
        return instance;
    }

    public boolean isRoomVisible() {
        return roomVisible;
    }

    public void setRoomDetail(GroupRoomDetailEntity roomDetail) {
        this.roomDetail = roomDetail;
    }

    public void setReportMode(boolean reportMode) {
        this.reportMode = reportMode;
    }

    public boolean isReportMode() {
        return reportMode;
    }

    /** The room's detail, as the group's settings page reads and changes it. */
    public GroupRoomDetailEntity getGroupInfo() {
        return roomDetail;
    }

    /** Whether the room lets visitors in. */
    public boolean isVisitor() {
        return roomDetail != null && roomDetail.isVisitor();
    }

    /** Whether the room is private. */
    public boolean isPrivate() {
        return roomDetail != null && roomDetail.isPrivate();
    }

    public boolean isSpecialType() {
        if (roomDetail != null) {
            return roomDetail.getType() == 2;
        }
        return false;
    }

    /**
     * 是否是家族成员
     */
    public boolean isMemberActive() {
        // True only when roomDetail is loaded, status is not 0, role is not 4, and isInGroup is 1.
        boolean result = !(roomDetail != null && roomDetail.getStatus() == 0) && !isAdminRole() &&
                roomDetail != null && roomDetail.isInGroup() == 1;
        return result;
    }


    public boolean isAdminRole() {
        if (roomDetail != null) {
            return roomDetail.getRole() == 4;
        }
        return false;
    }

    public boolean isUnavailable() {
        // Unavailable when status is 0, or when the user is neither an active member nor role 4.
        // It is also unavailable when roomDetail is null.
        boolean result = (roomDetail != null && roomDetail.getStatus() == 0) || (!isMemberActive() && !isAdminRole());
        return result;
    }

    public void updateUserCount(int userCount) {
        if (roomDetail != null) {
            // Users who are neither active members nor role 4 see a count of 0.
            if (!isMemberActive() && !isAdminRole()) {
                userCount = 0;
            }
            roomDetail.setUserCount(userCount);
            roomDetail.setGroupNumberStr("(" + userCount + ")");
        }
    }


    /**
     * 游客人数加减操作
     */
    public void updateVisitorCount(boolean isPlus) {
        if (roomDetail != null) {
            int visitorCount = roomDetail.getVisitorCount();
            if (isPlus) {
                visitorCount += 1;
            } else {
                visitorCount -= 1;
                // Decrements stop at 0. Increments have no upper bound.
                visitorCount = Math.max(visitorCount, 0);
            }

            // The display string and the numeric count are updated together so they stay in step.
            roomDetail.setVisitorCountStr("(" + visitorCount + ")");
            roomDetail.setVisitorCount(visitorCount);
        }
    }


}
