package chatgroup;

import android.text.TextUtils;

import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupJoinVoiceEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.chat.module_chat_group.page.entity.GroupVoiceMembersResult;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;
import com.jalmezo.commonmodule.db.entity.ChatGroupMsgDiamondPacketEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.videochat.ChatMessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.GroupApi;
import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import chatdb.ContactCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mvp.MvpPresenter;
import repository.GroupUserRepository;
import rxhttp.wrapper.param.RxHttp;
import msgbuilder.ChatMessageFactory;
import service.ServiceLocator;
import com.jalmezo.commonmodule.eventbus.EventConstant;

/**
 * A group room (ChatGroupRoomActivity and the small window's ChatGroupRoomSmallFragment): its
 * detail and members, the messages stored for it (contact id = room id) page by page, what the
 * user sends to it, and the user's mic seat. A sent message shows at once (status 1), is stored,
 * and turns sent (2) or failed (3) when the server answers; the IM does not echo the user's own
 * messages back.
 */
public class ChatGroupRoomPresenter extends MvpPresenter<ChatMessageDbManager, ChatGroupRoomView> {
    private static final int PAGE = 20;
    private static final int SENDING = 1;
    private static final int SENT = 2;
    private static final int FAILED = 3;
    /** The scene the room's messages open a shared album from. */
    private static final String ALBUM_SCENE = "3";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private long roomId;
    private ChatGroupRoomViewModel roomViewModel;
    private GroupRoomDetailEntity roomDetail;
    private String bizCode = "";
    private int oldestDbId;
    private boolean loadingMore;
    private boolean noMore;

    /** screen: the room screen that creates it; the screen is attached as the view. */
    public ChatGroupRoomPresenter(Object screen) {
    }

    @Override
    public ChatMessageDbManager createModel() {
        ChatDbFactory.init();
        return (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    public void setGroupId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomViewModel(ChatGroupRoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    public void setRoomDetail(GroupRoomDetailEntity roomDetail) {
        this.roomDetail = roomDetail;
    }

    // ---------------------------------------------------------------- the room and its members

    public void loadRoomDetail(long roomId) {
        this.roomId = roomId;
        refreshGroupInfo();
    }

    /** The room's detail again (role, member count, state). */
    public void refreshGroupInfo() {
        disposables.add(GroupApi.getRoomDetail(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> requireView().onRoomDetail(detail), (OnError) ErrorInfo::show));
    }

    /** The room's members, stored for the member cards and the message senders. */
    public void refreshMembers() {
        GroupUserRepository repository = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
        disposables.add(GroupApi.getMembers(roomId, 1, 100)
                .flatMap(result -> repository.mergeGroupMembers(roomId, membersOf(result)))
                .subscribeOn(Schedulers.io())
                .subscribe(n -> { }, Throwable::printStackTrace));
    }

    private static List<GroupMembersEntity> membersOf(GroupMembersResult result) {
        return result.getGroupMembers() == null ? new ArrayList<>() : result.getGroupMembers();
    }

    /** The removed members (JSON list of GroupMembersEntity) are stored as out of the group. */
    public void updateGroupInfo(String membersJson) {
        List<GroupMembersEntity> members = JsonUtil.parseList(membersJson, GroupMembersEntity.class);
        for (GroupMembersEntity member : members) {
            member.setInGroup(false);
        }
        GroupUserRepository repository = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
        disposables.add(repository.updateGroupMembers(roomId, members)
                .subscribeOn(Schedulers.io())
                .subscribe(n -> { }, Throwable::printStackTrace));
    }

    /** A member whose card opens is stored again as the room shows them. */
    public void updateMemberInfo(long roomId, GroupMembersEntity member, int position) {
        GroupUserRepository repository = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
        disposables.add(repository.updateMember(roomId, member)
                .subscribeOn(Schedulers.io())
                .subscribe(n -> { }, Throwable::printStackTrace));
    }

    /** The user enters the room as a visitor. */
    public void loadVisitorInfo() {
        disposables.add(HttpCommonWrapper.visitorEnterGroupRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> { }, (OnError) ErrorInfo::show));
    }

    /** A visitor leaves: the visitor's heartbeat stops. */
    public void exitVisitor() {
        NiMHeartGroupLiveManager.stopSendHeart();
    }

    public void applyJoinGroup() {
        disposables.add(GroupApi.applyJoinGroup(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    requireView().disableJoinButton();
                    requireView().showApplyTip("");
                }, (OnError) error -> requireView().showApplyTip(error.getErrorMsg())));
    }

    /** The user leaves the group for good; both room screens close on event 2094. */
    public void leaveGroup() {
        disposables.add(GroupApi.leaveGroup(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> org.greenrobot.eventbus.EventBus.getDefault()
                        .post(new com.jalmezo.commonmodule.eventbus.EventCenter(EventConstant.CHAT_GROUP_LEAVE_GROUP)), (OnError) ErrorInfo::show));
    }

    /** The user closes the room: its heartbeat and requests stop. */
    public void quitRoom() {
        NiMHeartGroupLiveManager.stopSendHeart();
        disposables.clear();
    }

    /** The room is left (screen finishing, another room opening): requests stop, the room is no longer shown. */
    public void release() {
        disposables.clear();
        if (roomViewModel != null) {
            roomViewModel.roomVisible = false;
        }
    }

    /** The text the user left unsent in this room. */
    public void loadRoomConfig() {
        ContactPersonInfoBean contact = ContactCache.contactMap.get("group_" + roomId);
        if (contact != null && !TextUtils.isEmpty(contact.getSetting().getDraftsMessage())) {
            requireView().showNotice(contact.getSetting().getDraftsMessage());
        }
    }

    public void loadExpressions(String scene) {
        disposables.add(RxHttp.postEncryptJson("/expression/getExpressionList")
                .add("scene", scene)
                .add("pageNo", 1)
                .add("pageSize", 100)
                .toObservableResponseList(ExpressionEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> requireView().onExpressionsLoaded(new ArrayList<>(list)), Throwable::printStackTrace));
    }

    // ---------------------------------------------------------------- stored messages

    /** The newest page (firstLoad) of the room's messages, or the page before the oldest shown. */
    public void loadMessages(boolean firstLoad) {
        if (firstLoad) {
            loadPage(0, PAGE, true);
        } else {
            loadMoreMessages();
        }
    }

    /** The newest messages down to the first unread one, so that all unread show. */
    public void loadUnreadMessages(boolean firstLoad, int unreadCount) {
        loadPage(0, Math.max(unreadCount, PAGE), firstLoad);
    }

    public void loadMoreMessages() {
        if (loadingMore || noMore || oldestDbId == 0) {
            return;
        }
        loadPage(oldestDbId, PAGE, false);
    }

    private void loadPage(int beforeDbId, int count, boolean firstLoad) {
        loadingMore = !firstLoad;
        disposables.add(model.queryPage(roomId, beforeDbId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    loadingMore = false;
                    noMore = list.size() < count;
                    if (!list.isEmpty()) {
                        oldestDbId = list.get(0).getDbId();
                    }
                    requireView().onMessagesLoaded(list, firstLoad);
                }, e -> loadingMore = false));
    }

    /** Keeps a changed message (send state, translation, voice read and play state) and shows it changed. */
    public void updateMessage(ChatMsgEntity msg) {
        if (msg.getDbId() != 0) {
            disposables.add(model.updateMessages(Collections.singletonList(msg))
                    .subscribeOn(Schedulers.io())
                    .subscribe(n -> { }, Throwable::printStackTrace));
        }
        requireView().refreshMessage(msg);
    }

    /** A translated text is kept with its translation. */
    public void translateMessage(ChatMsgEntity msg) {
        updateMessage(msg);
    }

    public void deleteMessage(String msgId) {
        model.deleteMessage(roomId, msgId);
    }

    /** Sends a message the server refused again (event 2083): a text as it is, a voice clip through the screen's upload. */
    public void handleMessageEvent(ChatMsgEntity msg) {
        if (msg == null) {
            return;
        }
        if (msg.getMsgMediaType() == 16) {
            requireView().onMsgSending(msg);
        } else if (msg.getMsgMediaType() == 1) {
            ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) msg.getMsgBody();
            setStatus(msg, SENDING);
            disposables.add(sendText(body.getContent(), body.getAtMembersInfo(), body.getQuoteContent())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> setStatus(msg, SENT), e -> failed(msg, e)));
        }
    }

    // ---------------------------------------------------------------- what the user sends

    public void sendTextMessage(String text, String atMembersInfo, ChatMsgEntity quote) {
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(text, "");
        body.setAtMembersInfo(atMembersInfo);
        body.setQuoteContent(ChatMessageFactory.quoteContent(quote));
        ChatMsgEntity msg = outgoing(new ChatMsgTextEntity(), body, 1);
        send(msg, quote, sendText(text, atMembersInfo, body.getQuoteContent()));
    }

    private Observable<String> sendText(String text, String atMembersInfo, String quoteContent) {
        return RxHttp.postEncryptJson("/groupchat/user/saveTextMsg")
                .add("roomId", roomId)
                .add("content", text)
                .add("atMembersInfo", atMembersInfo)
                .add("quoteContent", TextUtils.isEmpty(quoteContent) ? null : quoteContent)
                .toObservableResponse(String.class);
    }

    /** An expression of the panel, sent as a picture. */
    public void sendExpressionMessage(String url, long expressionId, ChatMsgEntity quote) {
        sendPicture(url, "", expressionId, 0, 0, quote);
    }

    /** A GIF of the GIF panel, sent as a picture. */
    public void sendGiphyMessage(String url, long expressionId, int width, int height, ChatMsgEntity quote) {
        sendPicture(url, "", expressionId, width, height, quote);
    }

    /** Each picture is uploaded, then sent. */
    public void sendPicMessages(List<MomentResourceEntity> pictures) {
        for (MomentResourceEntity picture : pictures) {
            sendPicture("", picture.getResourceLocalPath(), 0, picture.getWidth(), picture.getHeight(), null);
        }
    }

    private void sendPicture(String url, String localPath, long expressionId, int width, int height, ChatMsgEntity quote) {
        ChatMsgPicEntity.Body body = new ChatMsgPicEntity.Body();
        body.setPhotoUrl(url);
        body.setPhotoLocalPath(localPath);
        body.setPhotoId(expressionId);
        body.setPhotoWidth(width);
        body.setPhotoHeight(height);
        String quoteContent = ChatMessageFactory.quoteContent(quote);
        body.setQuoteContent(quoteContent);
        ChatMsgEntity msg = outgoing(new ChatMsgPicEntity(), body, 3);
        Observable<String> uploaded = TextUtils.isEmpty(localPath) ? Observable.just(url)
                : new ImageUploadTask(6, 1, localPath, msg.getMsgId()).netRequest(localPath).map(result -> {
                    if (TextUtils.isEmpty(result.getUrl())) {
                        throw new IllegalStateException("upload failed: " + localPath);
                    }
                    body.setPhotoUrl(result.getUrl());
                    return result.getUrl();
                });
        send(msg, quote, uploaded.flatMap(photoUrl -> RxHttp.postEncryptJson("/groupchat/user/savePictureMsg")
                .add("roomId", roomId)
                .add("picurl", photoUrl)
                .add("expressionId", expressionId)
                .add("picWidth", width)
                .add("picHeight", height)
                .add("quoteContent", TextUtils.isEmpty(quoteContent) ? null : quoteContent)
                .toObservableResponse(String.class)));
    }

    /** A video, uploaded, then sent. */
    public void sendVideoMessage(MomentResourceEntity video) {
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setVideoLocalPah(video.getResourceLocalPath());
        body.setVideoWidth(video.getWidth());
        body.setVideoHeight(video.getHeight());
        body.setVideoTime(video.getDuration());
        ChatMsgEntity msg = outgoing(new ChatMsgMediaEntity(), body, 21);
        String name = video.getResourceLocalPath().substring(video.getResourceLocalPath().lastIndexOf('/') + 1);
        send(msg, null, new ImageUploadTask(6, 1, video.getResourceLocalPath(), name, msg.getMsgId()).netVideoRequest()
                .flatMap(result -> {
                    if (TextUtils.isEmpty(result.getUrl())) {
                        throw new IllegalStateException("upload failed: " + name);
                    }
                    body.setVideoUrl(result.getUrl());
                    return RxHttp.postEncryptJson("/groupchat/user/saveVideoMsg")
                            .add("roomId", roomId)
                            .add("videoUrl", result.getUrl())
                            .add("videoWidth", video.getWidth())
                            .add("videoHeight", video.getHeight())
                            .add("videoTime", video.getDuration())
                            .toObservableResponse(String.class);
                }));
    }

    /** One of the user's albums. */
    public void sendAlbumMessage(AlbumInfo albumInfo) {
        ChatMsgAlbumEntity.Body body = new ChatMsgAlbumEntity.Body();
        body.setAlbumInfo(albumInfo);
        body.setNickName(User.get().getMe().getName());
        ChatMsgEntity msg = outgoing(new ChatMsgAlbumEntity(), body, 508);
        send(msg, null, RxHttp.postEncryptJson("/groupchat/user/saveAlbumMsg")
                .add("roomId", roomId)
                .add("albumId", albumInfo.getAlbumId())
                .toObservableResponse(String.class));
    }

    /** A recorded voice clip is stored and shown; the screen's uploader sends it. */
    public void sendVoiceMessage(ChatMsgEntity msg) {
        msg.setMsgSendStatus(SENDING);
        store(msg);
        requireView().onReceiveMessage(msg);
    }

    /** A gift the gift board has sent, shown in the room. */
    public void sendGiftMessage(UserInfo toUser, GiftListItem gift, int count) {
        shown(ChatMessageManager.getInstance().createGiftMessage(toUser, gift, count));
    }

    public void sendPackageGiftMessage(UserInfo toUser, GiftPackageListItem gift, int count) {
        shown(ChatMessageManager.getInstance().createPackageGiftMessage(toUser, gift, count));
    }

    /** A diamond packet the user has sent (event 2123), shown in the room. */
    public void handleDiamondPacketSent(DiamondPacketInfo info) {
        ChatGroupMsgDiamondPacketEntity.Body body = new ChatGroupMsgDiamondPacketEntity.Body();
        body.setPacketId(info.getPacketId());
        body.setCount(info.getTotalCount());
        body.setEnergy(info.getTotalEnergy());
        body.setRoomId(roomId);
        body.senderId = User.get().getUserId();
        body.senderName = User.get().getMe().getName();
        body.senderPic = User.get().getMe().getUserPic();
        body.senderSex = User.get().getSex();
        shown(outgoing(new ChatGroupMsgDiamondPacketEntity(), body, 17));
    }

    /** A tip the room shows the user (a game's winners, a big win). */
    public void sendTipMessage(String content) {
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(content, "");
        body.setIsSystemTip(1);
        shown(outgoing(new ChatMsgTextEntity(), body, 1));
    }

    /** A game's result tip: a tap on it opens the round gameNo of gameType. */
    public void sendTipMessage(String content, int gameType, String gameNo) {
        ChatMsgSystemEntity.Body body = new ChatMsgSystemEntity.Body();
        body.setNotifyType(11);
        body.setContent(content);
        body.setGameType(gameType);
        body.setGameNo(gameNo);
        shown(outgoing(new ChatMsgSystemEntity(), body, 7));
    }

    /** The user's first visit to a room without messages shows their join notice. */
    public void notifyFirstJoin() {
        ChatMsgSystemEntity.Body body = new ChatMsgSystemEntity.Body();
        body.setNotifyType(ChatMsgSystemEntity.NOTIFY_TYPE_JOIN);
        body.setJoinUserId(User.get().getUserId());
        body.setJoinName(User.get().getMe().getName());
        body.setJoinUserSex(User.get().getSex());
        shown(outgoing(new ChatMsgSystemEntity(), body, 7));
    }

    /** Opens the album that a message shares. */
    public void openAlbum(ChatMsgEntity msg, String albumId) {
        requireView().onAlbumOpen(msg.getFromId(), msg.getFromNickName(), albumId, msg.getMsgId());
    }

    /** The state of a diamond packet in a message, for the screen to open it or show who got it. */
    public void openDiamondPacket(long roomId, ChatMsgEntity msg) {
        ChatGroupMsgDiamondPacketEntity.Body body = (ChatGroupMsgDiamondPacketEntity.Body) msg.getMsgBody();
        disposables.add(RxHttp.postEncryptJson("/groupchat/energyPacket/userReceiveList")
                .add("packetId", body.getPacketId())
                .add("roomId", roomId)
                .toObservableResponse(DiamondPacketInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> requireView().onDiamondPacketInfo(info, msg), (OnError) error -> {
                    requireView().onDiamondPacketInfo(null, msg);
                    error.show();
                }));
    }

    // ---------------------------------------------------------------- the mic seats

    /** The room's seats and the stream they are heard on. */
    public void refreshMicSeats() {
        disposables.add(RxHttp.postEncryptJson("/groupchat/voice/getVoiceMembers")
                .add("roomId", roomId)
                .toObservableResponse(GroupVoiceMembersResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> requireView().onVoiceMembersLoaded(result), (OnError) ErrorInfo::show));
    }

    /** The user takes seat position (-1: any free seat). */
    public void joinVoice(int position) {
        disposables.add(RxHttp.postEncryptJson("/groupchat/voice/upMic")
                .add("roomId", roomId)
                .add("positionIndex", position)
                .toObservableResponse(GroupJoinVoiceEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    bizCode = entity.getBizCode();
                    requireView().onJoinVoiceResult(entity);
                }, (OnError) error -> {
                    requireView().onJoinVoiceResult(null);
                    if (error.getErrorCode() == 10016) {
                        requireView().onInsufficientBalance(0);
                    } else {
                        error.show();
                    }
                }));
    }

    /** A seat changes (type 1: the user leaves it) for userId (0: the user). */
    public void changeMicStatus(int type, long userId) {
        disposables.add(RxHttp.postEncryptJson("/groupchat/voice/upOrDownMic")
                .add("roomId", roomId)
                .add("bizCode", bizCode)
                .add("type", type)
                .add("userId", userId == 0 ? User.get().getUserId() : userId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (userId == 0 || User.get().isCurrentUser(userId)) {
                        requireView().onMicDown();
                    } else {
                        requireView().onIdle();
                    }
                }, (OnError) ErrorInfo::show));
    }

    /** After the user left the seat, the seats show again. */
    public void releaseMic() {
        refreshMicSeats();
    }

    /** An owner or manager acts on a seat (type) of bizCode for userId. */
    public void operateSeat(long roomId, String bizCode, int type, long userId) {
        disposables.add(RxHttp.postEncryptJson("/groupchat/voice/operateMic")
                .add("roomId", roomId)
                .add("bizCode", bizCode)
                .add("type", type)
                .add("userId", userId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> requireView().onIdle(), (OnError) ErrorInfo::show));
    }

    /** The user's microphone on the seat switched: status as the seat shows it. */
    public void updateAudioStatus(long roomId, String streamId, int status) {
        disposables.add(RxHttp.postEncryptJson("/groupchat/voice/closeOrOpenVolume")
                .add("roomId", roomId)
                .add("bizCode", bizCode)
                .add("streamId", streamId)
                .add("type", status)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> requireView().refreshRoomInfo(), (OnError) ErrorInfo::show));
    }

    /** The seats again, with each seat's microphone state. */
    public void refreshMuteStatus() {
        refreshMicSeats();
    }

    /** The user accepted fromId's video call while on a seat (type): the seat is given up. */
    public void sendCallAccept(int type, long fromId) {
        disposables.add(RxHttp.postEncryptJson("/groupchat/voice/upOrDownMic")
                .add("roomId", roomId)
                .add("bizCode", bizCode)
                .add("type", type)
                .add("userId", User.get().getUserId())
                .add("videoCallerUid", fromId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> { }, Throwable::printStackTrace));
    }

    // ---------------------------------------------------------------- helpers

    private <T> ChatMsgEntity<T> outgoing(ChatMsgEntity<T> msg, T body, int mediaType) {
        msg.setContactId(roomId)
                .setGroupId(roomId)
                .setFromId(User.get().getUserId())
                .setFromNickName(User.get().getMe().getName())
                .setFromUserPic(User.get().getMe().getUserPic())
                .setMsgId(ChatMessageFactory.createMsgId())
                .setMsgBody(body)
                .setMsgMediaType(mediaType)
                .setMsgUpTime(ChatMessageFactory.currentTime());
        return msg;
    }

    /** Shows msg as sending, stores it, then sends it with request. */
    private void send(ChatMsgEntity msg, ChatMsgEntity quote, Observable<?> request) {
        msg.setMsgSendStatus(SENDING);
        requireView().onReceiveMessage(msg);
        if (quote != null) {
            requireView().clearQuote();
        }
        disposables.add(model.insertMessage(msg)
                .flatMap(id -> request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> setStatus(msg, SENT), e -> failed(msg, e)));
    }

    /** A message that is already on the server: stored and shown as sent. */
    private void shown(ChatMsgEntity msg) {
        msg.setContactId(roomId).setGroupId(roomId);
        msg.setMsgSendStatus(SENT);
        store(msg);
        requireView().onReceiveMessage(msg);
    }

    private void store(ChatMsgEntity msg) {
        disposables.add(model.insertMessage(msg)
                .subscribeOn(Schedulers.io())
                .subscribe(id -> { }, Throwable::printStackTrace));
    }

    private void failed(ChatMsgEntity msg, Throwable e) {
        setStatus(msg, FAILED);
        ErrorInfo error = new ErrorInfo(e);
        if (error.getErrorCode() == 10016) {
            requireView().onInsufficientBalance(0);
        } else {
            error.show();
        }
    }

    private void setStatus(ChatMsgEntity msg, int status) {
        msg.setMsgSendStatus(status);
        updateMessage(msg);
    }
}
