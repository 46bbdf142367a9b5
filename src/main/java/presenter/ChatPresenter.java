package presenter;

import android.text.TextUtils;

import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.chat.entity.MassTemplateInfo;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.videochat.ChatMessageManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chatadapter.ChatAdapterListener;
import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import chatdb.ContactCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mvp.MvpPresenter;
import rxhttp.wrapper.param.RxHttp;
import msgbuilder.ChatMessageFactory;

/**
 * The private chat with one user (ChatActivity): pages its messages out of the chat database, and
 * sends what the user writes or picks. A sent message shows at once (status 1), is stored with the
 * conversation, and turns sent (2) or failed (3) when the server answers.
 */
public class ChatPresenter extends MvpPresenter<ChatMessageDbManager, ChatAdapterListener> {
    private static final int PAGE = 20;
    private static final int SENDING = 1;
    private static final int SENT = 2;
    private static final int FAILED = 3;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private UserInfo otherUser;
    private int oldestDbId;
    private boolean loadingMore;
    private boolean noMore;

    /** screen: the chat screen that creates it; the screen is attached as the view. */
    public ChatPresenter(Object screen) {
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

    /** Starts the chat with otherUser: its draft goes back into the editor, the expressions load. */
    public void initChat(UserInfo otherUser) {
        this.otherUser = otherUser;
        oldestDbId = 0;
        noMore = false;
        ContactPersonInfoBean contact = ContactCache.contactMap.get("user_" + otherUser.getUserId());
        if (contact != null && !TextUtils.isEmpty(contact.getSetting().getDraftsMessage())) {
            requireView().showDraft(contact.getSetting().getDraftsMessage());
        }
        disposables.add(RxHttp.postEncryptJson("/expression/getExpressionList")
                .add("scene", 1)
                .add("pageNo", 1)
                .add("pageSize", 100)
                .toObservableResponseList(ExpressionEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> requireView().onExpressionsLoaded(new ArrayList<>(list)), Throwable::printStackTrace));
    }

    public void loadUserInfo(long userId, int accountType) {
        disposables.add(HttpCommonWrapper.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> requireView().onUserInfoLoaded(userInfo), (OnError) ErrorInfo::show));
    }

    /** The newest page of the conversation. */
    public void loadMessages(UserInfo user) {
        loadPage(user.getUserId(), 0, PAGE, true);
    }

    /** The newest messages down to the first unread one, so that all unread show. */
    public void loadUnreadMessages(UserInfo user, int unreadCount) {
        loadPage(user.getUserId(), 0, Math.max(unreadCount, PAGE), true);
    }

    /** The page before the oldest message shown (lastDbId before any page came). */
    public void loadMoreMessages(int lastDbId) {
        if (otherUser == null || loadingMore || noMore) {
            return;
        }
        loadPage(otherUser.getUserId(), oldestDbId != 0 ? oldestDbId : lastDbId, PAGE, false);
    }

    /** An official account's messages arrive through the IM and are stored: they are read again. */
    public void loadOfficialMessages() {
        if (otherUser != null) {
            loadPage(otherUser.getUserId(), 0, PAGE, true);
        }
    }

    private void loadPage(long contactId, int beforeDbId, int count, boolean firstLoad) {
        loadingMore = !firstLoad;
        disposables.add(model.queryPage(contactId, beforeDbId, count)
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

    /** The user's greeting templates (queryType) to send with one tap. */
    public void loadMassTemplates(String queryType) {
        disposables.add(RxHttp.postEncryptJson("/mass/getUserTempList")
                .add("queryType", queryType)
                .toObservableResponse(MassMsgTemplateListEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> requireView().onMassTemplatesLoaded(entity), Throwable::printStackTrace));
    }

    /** After the greetings were edited. */
    public void refreshGreeting(UserInfo user) {
        loadMassTemplates("3");
    }

    public void sendTemplateMessage(long userId, MassTemplateInfo template) {
        disposables.add(RxHttp.postEncryptJson("/mass/singleMassAction")
                .add("touserid", userId)
                .add("templateNo", template.getTemplateNo())
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> requireView().fadeOutMassTemplates(), (OnError) ErrorInfo::show));
    }

    /** Whether the user may write to userId; a refusal shows the server's message. */
    public void queryChatStatus(long userId) {
        disposables.add(RxHttp.postEncryptJson("/privateChat/checkSendPrivateMsg")
                .add("touserid", userId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> { }, (OnError) ErrorInfo::show));
    }

    /** The conversation has no unread messages left. */
    public void markAllRead(long userId) {
        ContactPersonInfoBean contact = ContactCache.contactMap.get("user_" + userId);
        if (contact != null && contact.getUnReadMessageNumber() != 0) {
            contact.setUnReadMessageNumber(0);
            storeContact(contact);
        }
    }

    public void sendTextMessage(UserInfo toUser, String text, String translateContent, ChatMsgEntity quote) {
        String quoteContent = ChatMessageFactory.quoteContent(quote);
        String translate = translateContent == null ? "" : translateContent;
        ChatMsgEntity<ChatMsgTextEntity.Body> msg = ChatMessageFactory.createTextMessage(quoteContent, 0,
                User.get().getMe().getName(), User.get().getMe().getUserPic(), User.get().getUserId(),
                toUser.getUserId(), text, translate, ChatMessageFactory.createMsgId(),
                ChatMessageFactory.currentTime(), 0, 0, 0);
        send(msg, quote, HttpCommonWrapper.sendMsg(toUser.getUserId(), text, translate, 0, quoteContent));
    }

    /** An expression of the panel, sent as a picture. */
    public void sendExpressionMessage(String url, long expressionId, ChatMsgEntity quote) {
        sendPicture(url, "", expressionId, 0, 0, quote);
    }

    /** A GIF of the GIF panel, sent as a picture. */
    public void sendGifMessage(String url, int width, int height, ChatMsgEntity quote) {
        sendPicture(url, "", 0, width, height, quote);
    }

    /** Each picture is uploaded, then sent. */
    public void sendPictureMessages(List<MomentResourceEntity> pictures) {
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
        ChatMsgEntity<ChatMsgPicEntity.Body> msg = outgoing(new ChatMsgPicEntity(), body, 3);
        Observable<String> uploaded = TextUtils.isEmpty(localPath) ? Observable.just(url)
                : new ImageUploadTask(6, 1, localPath, msg.getMsgId()).netRequest(localPath).map(result -> {
                    if (TextUtils.isEmpty(result.getUrl())) {
                        throw new IllegalStateException("upload failed: " + localPath);
                    }
                    body.setPhotoUrl(result.getUrl());
                    return result.getUrl();
                });
        send(msg, quote, uploaded.flatMap(photoUrl -> HttpCommonWrapper.sendPicMsg(otherUser.getUserId(), photoUrl,
                expressionId, String.valueOf(width), String.valueOf(height), 0, quoteContent)));
    }

    /** A video, uploaded, then sent. */
    public void sendVideoMessage(MomentResourceEntity video) {
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setVideoLocalPah(video.getResourceLocalPath());
        body.setVideoWidth(video.getWidth());
        body.setVideoHeight(video.getHeight());
        body.setVideoTime(video.getDuration());
        ChatMsgEntity<ChatMsgMediaEntity.Body> msg = outgoing(new ChatMsgMediaEntity(), body, 22);
        String name = video.getResourceLocalPath().substring(video.getResourceLocalPath().lastIndexOf('/') + 1);
        send(msg, null, new ImageUploadTask(6, 1, video.getResourceLocalPath(), name, msg.getMsgId()).netVideoRequest()
                .flatMap(result -> {
                    if (TextUtils.isEmpty(result.getUrl())) {
                        throw new IllegalStateException("upload failed: " + name);
                    }
                    body.setVideoUrl(result.getUrl());
                    video.setResourceUrl(result.getUrl());
                    return HttpCommonWrapper.sendChatVideoMsg(otherUser.getUserId(), video);
                }));
    }

    /** One of the user's albums. */
    public void sendAlbumMessage(AlbumInfo albumInfo) {
        ChatMsgAlbumEntity.Body body = new ChatMsgAlbumEntity.Body();
        body.setAlbumInfo(albumInfo);
        body.setNickName(User.get().getMe().getName());
        ChatMsgEntity<ChatMsgAlbumEntity.Body> msg = outgoing(new ChatMsgAlbumEntity(), body, 507);
        send(msg, null, HttpCommonWrapper.sendAlbumIndoMsg(otherUser.getUserId(), albumInfo.getAlbumId()));
    }

    /** A recorded voice clip is stored and shown; the screen's uploader sends it. */
    public void saveVoiceMessage(ChatMsgEntity msg) {
        msg.setMsgSendStatus(SENDING);
        store(msg);
        requireView().onMessageReceived(msg);
    }

    /** Sends a message the server refused again (event 2007); only texts can be sent again as they are. */
    public void handleMessageEvent(ChatMsgEntity msg) {
        if (msg == null || msg.getMsgMediaType() != 1) {
            return;
        }
        ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) msg.getMsgBody();
        setStatus(msg, SENDING);
        disposables.add(HttpCommonWrapper.sendMsg(msg.getToId(), body.getContent(), body.getTranslateContent(), 0, body.getQuoteContent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> setStatus(msg, SENT), e -> failed(msg, e)));
    }

    public ChatMsgEntity createGiftMessage(UserInfo toUser, GiftListItem gift, int count) {
        return shown(ChatMessageManager.getInstance().createGiftMessage(toUser, gift, count));
    }

    public ChatMsgEntity createPackageGiftMessage(UserInfo toUser, GiftPackageListItem gift, int count) {
        ChatMsgEntity msg = ChatMessageManager.getInstance().createPackageGiftMessage(toUser, gift, count);
        msg.setMsgSendStatus(SENT);
        return shown(msg);
    }

    private ChatMsgEntity shown(ChatMsgEntity msg) {
        store(msg);
        requireView().onMessageReceived(msg);
        return msg;
    }

    /** A gift's send state, once the gift board knows it. */
    public void updateGiftMessage(ChatMsgEntity msg) {
        updateMessage(msg);
    }

    /** Keeps a changed message (send state, voice read and play state) and shows it changed. */
    public void updateMessage(ChatMsgEntity msg) {
        if (msg.getDbId() != 0) {
            disposables.add(model.updateMessages(Collections.singletonList(msg))
                    .subscribeOn(Schedulers.io())
                    .subscribe(n -> { }, Throwable::printStackTrace));
        }
        requireView().onMessageChanged(msg);
    }

    public void deleteMessage(long userId, String msgId) {
        model.deleteMessage(userId, msgId);
    }

    /** The conversation shows its newest stored message again, after the last one was deleted. */
    public void updateLastMessage(long userId) {
        ContactPersonInfoBean contact = ContactCache.contactMap.get("user_" + userId);
        if (contact == null) {
            return;
        }
        List<ChatMsgEntity> last = model.queryPage(userId, 0, 1).blockingFirst();
        contact.setLastMessage(last.isEmpty() ? "" : ChatMessageFactory.buildLastMessage(last.get(0)));
        storeContact(contact);
    }

    /** Opens the album that the message msgId of fromId shares. */
    public void openAlbum(long fromId, String msgId, String albumId) {
        String name = otherUser != null && otherUser.getUserId() == fromId ? otherUser.getName() : User.get().getMe().getName();
        requireView().openAlbumGallery(fromId, name, albumId, msgId);
    }

    private <T> ChatMsgEntity<T> outgoing(ChatMsgEntity<T> msg, T body, int mediaType) {
        msg.setContactId(otherUser.getUserId())
                .setFromId(User.get().getUserId())
                .setToId(otherUser.getUserId())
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
        requireView().onMessageReceived(msg);
        if (quote != null) {
            requireView().hideQuote();
        }
        requireView().hideMassTemplates();
        disposables.add(model.insertMessage(msg)
                .doOnNext(id -> storeContact(contactOf(msg)))
                .flatMap(id -> request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> setStatus(msg, SENT), e -> failed(msg, e)));
    }

    private void failed(ChatMsgEntity msg, Throwable e) {
        setStatus(msg, FAILED);
        new ErrorInfo(e).show();
    }

    private void setStatus(ChatMsgEntity msg, int status) {
        msg.setMsgSendStatus(status);
        updateMessage(msg);
    }

    private void store(ChatMsgEntity msg) {
        disposables.add(model.insertMessage(msg)
                .doOnNext(id -> storeContact(contactOf(msg)))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> { }, Throwable::printStackTrace));
    }

    /** The conversation with the message's contact, showing the message as its latest. */
    private ContactPersonInfoBean contactOf(ChatMsgEntity msg) {
        ContactPersonInfoBean contact = ContactCache.contactMap.get("user_" + msg.getContactId());
        if (contact == null) {
            contact = new ContactPersonInfoBean();
            contact.setContactId(msg.getContactId());
            if (otherUser != null && otherUser.getUserId() == msg.getContactId()) {
                contact.setUserInfo(otherUser);
            }
        }
        contact.setFromId(msg.getFromId());
        contact.setLastMessage(ChatMessageFactory.buildLastMessage(msg));
        contact.setTimeStamp(msg.getMsgUpTime());
        return contact;
    }

    private static void storeContact(ContactPersonInfoBean contact) {
        ContactCache cache = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        cache.update(contact)
                .subscribeOn(Schedulers.io())
                .subscribe(n -> EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contact)), Throwable::printStackTrace);
    }
}
