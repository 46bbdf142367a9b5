package api;

import java.util.List;

import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupSendGiftUserEntity;
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity;
import com.jalmezo.chat.module_chat_group.http.entity.VisitorInGroupEntity;
import com.jalmezo.chat.module_chat_group.page.entity.CreateGroupEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity;
import com.jalmezo.commonmodule.entity.GiftSendResult;

import io.reactivex.Observable;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import rxhttp.wrapper.param.RxHttp;

/**
 * The group-chat calls to the backend, each answered in the {result, msg, info} envelope.
 * Actions answer with the server's message (String); queries with their entity.
 * role / type filters: 1 members, 2 visitors; mode switches: 1 off, 2 on.
 */
public final class GroupApi {

    private GroupApi() {
    }

    public static Observable<GroupRoomDetailEntity> getRoomDetail(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/getGroupRoomDetail")
                .add("roomId", roomId)
                .toObservableResponse(GroupRoomDetailEntity.class);
    }

    /** Same detail as {@link #getRoomDetail}, as the group's public page asks for it. */
    public static Observable<GroupRoomDetailEntity> getGroupRoomDetail(long roomId) {
        return getRoomDetail(roomId);
    }

    /** A page of the members of one kind (1 members, 2 visitors). */
    public static Observable<GroupMembersResult> getGroupMembers(long roomId, int type, int pageNo, int pageSize) {
        return RxHttp.postEncryptJson("/groupchat/user/getGroupMemberList")
                .add("roomId", roomId)
                .add("type", type)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .toObservableResponse(GroupMembersResult.class);
    }

    public static Observable<GroupMembersResult> getMembers(long roomId, int type, int pageNo, int pageSize) {
        return getGroupMembers(roomId, type, pageNo, pageSize);
    }

    public static Observable<GroupMembersResult> getMembers(long roomId, int pageNo, int pageSize) {
        return getGroupMembers(roomId, 1, pageNo, pageSize);
    }

    public static Observable<GroupMembersResult> getVisitors(long roomId, int pageNo, int pageSize) {
        return getGroupMembers(roomId, 2, pageNo, pageSize);
    }

    /** Members filtered for a management task (filterType as the management page gives it). */
    public static Observable<GroupMembersResult> getFilteredMembers(long roomId, int pageNo, int filterType, int pageSize) {
        return RxHttp.postEncryptJson("/groupchat/user/getGroupMemberList")
                .add("roomId", roomId)
                .add("type", 1)
                .add("filterType", filterType)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .toObservableResponse(GroupMembersResult.class);
    }

    public static Observable<List<RecommendListEntity>> getMyGroupList() {
        return RxHttp.postEncryptJson("/groupchat/user/getMyGroupRoom")
                .add("pageNo", 1)
                .add("pageSize", 100)
                .toObservableResponseList(RecommendListEntity.class);
    }

    /** The friends (sweet-rank list) that can be invited. */
    public static Observable<List<FriendDetailInfoEntity>> getFriendList(int pageNo, int pageSize) {
        return RxHttp.postEncryptJson("/userTabel/getMySweetRankList")
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .toObservableResponseList(FriendDetailInfoEntity.class);
    }

    public static Observable<List<MomentListEntity>> getGroupMoments(int pageNo, long roomId) {
        return RxHttp.postEncryptJson("/moment/groupMomentList")
                .add("roomId", roomId)
                .add("pageNo", pageNo)
                .add("pageSize", 20)
                .toObservableResponseList(MomentListEntity.class);
    }

    public static Observable<List<MomentListEntity>> getMomentList(int pageNo, long roomId, int pageSize) {
        return RxHttp.postEncryptJson("/moment/groupMomentList")
                .add("roomId", roomId)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .toObservableResponseList(MomentListEntity.class);
    }

    /** Whether the user may create a group of the type (1 basic, 2 family); refused with the reason's code. */
    public static Observable<String> checkCreateGroup(int type) {
        return RxHttp.postEncryptJson("/groupchat/user/checkCreateGroup")
                .add("type", type)
                .toObservableResponse(String.class);
    }

    public static Observable<CreateGroupEntity> createGroup(String name, String poster, int type, int isPrivate) {
        return RxHttp.postEncryptJson("/groupchat/user/createGroup")
                .add("name", name)
                .add("poster", poster)
                .add("type", type)
                .add("isPrivate", isPrivate)
                .toObservableResponse(CreateGroupEntity.class);
    }

    /** Changes what is given (non-null): name, poster, description. */
    public static Observable<String> updateGroupInfo(long roomId, String name, String poster, String description) {
        return RxHttp.postEncryptJson("/groupchat/user/updateGroupInfo")
                .add("roomId", roomId)
                .add("name", name)
                .add("poster", poster)
                .add("description", description)
                .toObservableResponse(String.class);
    }

    public static Observable<String> updateRoomInfo(long roomId, String name, String poster, String description) {
        return updateGroupInfo(roomId, name, poster, description);
    }

    public static Observable<String> applyJoinGroup(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/applyToJoinGroup")
                .add("roomId", roomId)
                .toObservableResponse(String.class);
    }

    public static Observable<String> inviteMembers(long roomId, String userIds) {
        return RxHttp.postEncryptJson("/groupchat/user/inviteGroupMembers")
                .add("roomId", roomId)
                .add("userIds", userIds)
                .toObservableResponse(String.class);
    }

    public static Observable<String> removeGroupMembers(long roomId, String userIds) {
        return RxHttp.postEncryptJson("/groupchat/user/removeGroupMembers")
                .add("roomId", roomId)
                .add("userIds", userIds)
                .toObservableResponse(String.class);
    }

    public static Observable<String> setGroupAdmins(long roomId, String userIds) {
        return RxHttp.postEncryptJson("/groupchat/user/setGroupAdmins")
                .add("roomId", roomId)
                .add("userIds", userIds)
                .toObservableResponse(String.class);
    }

    public static Observable<String> transferGroupOwner(long roomId, String userId) {
        return RxHttp.postEncryptJson("/groupchat/user/transferGroupOwner")
                .add("roomId", roomId)
                .add("toUserId", userId)
                .toObservableResponse(String.class);
    }

    public static Observable<String> leaveGroup(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/quitGroup")
                .add("roomId", roomId)
                .toObservableResponse(String.class);
    }

    public static Observable<String> disbandGroup(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/disbandGroup")
                .add("roomId", roomId)
                .toObservableResponse(String.class);
    }

    public static Observable<String> requestDisbandGroup(long roomId) {
        return disbandGroup(roomId);
    }

    public static Observable<String> setVisitorMode(long roomId, int mode) {
        return RxHttp.postEncryptJson("/groupchat/user/setVisitorMode")
                .add("roomId", roomId)
                .add("isVisitor", mode)
                .toObservableResponse(String.class);
    }

    public static Observable<String> setPrivateMode(long roomId, int mode) {
        return RxHttp.postEncryptJson("/groupchat/user/setPrivateMode")
                .add("roomId", roomId)
                .add("isPrivate", mode)
                .toObservableResponse(String.class);
    }

    /** Answers a group notification (a join request or an invitation) with the chosen action. */
    public static Observable<String> handleNotify(long roomId, long recordId, int notifyType, int actionType) {
        return RxHttp.postEncryptJson("/groupchat/user/handleGroupNotify")
                .add("roomId", roomId)
                .add("recordId", recordId)
                .add("notifyType", notifyType)
                .add("actionType", actionType)
                .toObservableResponse(String.class);
    }

    public static Observable<List<GroupSendGiftUserEntity>> getGroupSendGiftUserList(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/getSendGiftUserList")
                .add("roomId", roomId)
                .toObservableResponseList(GroupSendGiftUserEntity.class);
    }

    public static Observable<GiftSendResult> sendGroupGift(long roomId, String getterIds, long giftId, int count, long energyConsume, String exInfo) {
        return RxHttp.postEncryptJson("/gift/groupChat/sendgift")
                .add("roomId", roomId)
                .add("getterIds", getterIds)
                .add("giftid", giftId)
                .add("count", count)
                .add("energy_consume", energyConsume)
                .add("exInfo", exInfo)
                .toObservableResponse(GiftSendResult.class);
    }

    public static Observable<GiftSendResult> sendGift(long roomId, String getterIds, long giftId, int count, long energyConsume, String exInfo) {
        return sendGroupGift(roomId, getterIds, giftId, count, energyConsume, exInfo);
    }

    /** A gift from the user's package: sent like a bought one, taken from the package. */
    public static Observable<GiftSendResult> sendGroupPackageGift(long roomId, String getterIds, long giftId, int count, int energyConsume) {
        return RxHttp.postEncryptJson("/gift/groupChat/sendgift")
                .add("roomId", roomId)
                .add("getterIds", getterIds)
                .add("giftid", giftId)
                .add("count", count)
                .add("energy_consume", energyConsume)
                .add("isPackage", 1)
                .toObservableResponse(GiftSendResult.class);
    }

    /** Whether userId is in the room as a visitor. */
    public static Observable<VisitorInGroupEntity> checkVisitor(long roomId, long userId) {
        return RxHttp.postEncryptJson("/groupchat/user/checkVisitorInGroup")
                .add("roomId", roomId)
                .add("toUserId", userId)
                .toObservableResponse(VisitorInGroupEntity.class);
    }

    /** The users heard speaking on the room's mic seats (user ids joined by commas). */
    public static Observable<String> postSpeakingUsers(long roomId, String userIds) {
        return RxHttp.postEncryptJson("/groupchat/voice/reportSpeakingUsers")
                .add("roomId", roomId)
                .add("userIds", userIds)
                .toObservableResponse(String.class);
    }
}
