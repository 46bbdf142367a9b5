/*
 * Runs a one-to-one chat screen shown in a small window. User actions (text, pictures, video,
 * expressions, GIFs, gifts, albums, quotes and reports) go to a ChatPresenter, and the presenter
 * reports back through callbacks such as onMessagesLoaded, onUserInfoLoaded, onMessageReceived and
 * onMessageChanged, which update a ChatMessageMultiAdapter. onViewCreated reads the newInstance
 * arguments before the base class continues. initData then uses views that initView looked up.
 * EventBus handlers bring in live messages, resend requests, gift-board requests and report
 * outcomes. Shared state includes the adapter's list, the new-message counters, the pending gift
 * map, the keyboard height taken from window insets, and the current report and quote.
 */
package com.jalmezo.chat.chat.small;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.chat.R;
import com.jalmezo.chat.chat.adapter.ChatMessageMultiAdapter;
import com.jalmezo.chat.chat.adapter.provider.ChatMsgCache;
import com.jalmezo.chat.chat.view.ChatTranslateSettingDialog;
import com.jalmezo.chat.databinding.ActivityChatSmallBinding;
import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.chat.module_chat_group.page.dialog.SelectGroupPhotoDialogActivity;
import com.jalmezo.chat.party.blockme.BlockMeGameHelper;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.InterestTopicRecommend;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserCardInfoEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventGiftBoard;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftConverter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.medium.entity.VideoItem;
import com.jalmezo.commonmodule.medium.view.VideoTrimmerActivity;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.TranslationXAnimator;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.location.LocationUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.common.entity.Downsized;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;
import com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.nim.entity.NimImageReviewEntity;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.SessionManager;

import chatadapter.ChatAdapterListener;

import navigation.MomentNavigator;

import callback.ChatCallback;
import callback.ChatMessageListener;

import callback.ExpressionClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import launcher.ChatLauncher;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.ChatPopupHelper;
import popup.PopupCallback;

import prefs.PreferenceUtil;

import presenter.ChatPresenter;

import navigation.UserProfileNavigator;

import media.DisplayInfo;

import rxhttp.wrapper.param.RxHttp;

public class ChatFragment extends BaseMvpFragment<ChatPresenter> implements ChatAdapterListener, ChatMessageListener, ChatCallback, View.OnClickListener {

    /**
     * Inflated through DataBindingUtil in onCreateView. Nested layouts such as the quote bar, the
     * bottom-more bar and the recent-expression list are reached through it instead of
     * findViewById.
     */
    public ActivityChatSmallBinding binding;
    public EditText inputEdit;
    public ImageView translateView;
    public ImageView officialBadge;
    public ImageView assistantBadge;
    public ImageView assistantTagView;
    public TextView nameText;
    public ImageView giftButton;
    public ImageView sendButton;
    public FrameLayout bottomContentLayout;
    public LoadMoreRecyclerView messageList;
    public LinearLayoutManager layoutManager;
    public ChatMessageMultiAdapter messageAdapter;
    public CustomExpressionContainer expressionContainer;
    public ImageView emojiToggle;

    public GiftControlLayout giftControlLayout;

    /**
     * Created in initData and given specialGiftView to play into. onDestroyView releases it and
     * sets it to null.
     */
    public SessionManager giftPlayer;
    /**
     * The activity window's decor view, which hosts the full-screen specialGiftView overlay. It is
     * kept so the overlay can be removed again in onDestroyView.
     */
    public FrameLayout decorView;
    public SpecialGiftPagView specialGiftView;

    public UserInfo otherUser;
    public ContactPersonInfoBean contactInfo;

    public boolean fromScene = false;
    /**
     * Read from the arguments. When true, the back button routes to the stranger list instead of
     * the centre list before the activity finishes.
     */
    public boolean fromStranger = false;
    /**
     * Set by the CHAT_SEND_INTEREST_MSG event when a suggested topic is prefilled. The next
     * successful text send reports it once to analytics and clears it.
     */
    public boolean fromInterestTopic;
    /**
     * Holds only the most recent limited-gift send request. It is disposed in onDestroyView.
     */
    public Disposable subscription;
    /**
     * True when the contact's relation value is non-zero. It is set once in initData and stays
     * false when no contact info was passed.
     */
    public boolean hasRelation;
    /**
     * Gift messages that were created locally but are still waiting for the server, keyed by
     * message id. An entry is removed exactly once, on success (send status 2) or on failure (send
     * status 3), so a late or duplicate callback for the same id does nothing.
     */
    public final HashMap<String, ChatMsgEntity> pendingGiftMessages = new HashMap<>();

    public View extraView;

    /**
     * Starts true so the first onResume skips a reload, because initData already loads the user
     * info. onPause sets it false, which makes the next onResume reload the other user's info.
     */
    public boolean refreshOnResume = true;

    /**
     * Parsed from a remote config string in initData. The value 1 puts a GIF-search entry in front
     * of the expression list.
     */
    public int giphyEntryType = 0;

    public ConstraintLayout newMessageTipLayout;
    public View scrollToBottomView;
    public TextView newMessagesCountText;
    public ImageView rtlArrowStart;
    public ImageView rtlArrowEnd;
    public TextView newMessageTipText;
    /**
     * Updated only by onWindowInsets. It is true while the IME bottom inset is greater than zero,
     * so it lags behind hide and show requests until the new insets arrive.
     */
    public boolean keyboardVisible = false;
    /**
     * The default panel height is 246dp. The first keyboard height measured in onWindowInsets
     * replaces it, so the emoji panel and the keyboard take the same space.
     */
    public int keyboardHeight = ScreenUtils.dp2px(Utils.getApp(), 246f);
    /**
     * Number of messages from the other user that arrived while the list was not at the bottom. It
     * drives the text of the new-message tip.
     */
    public int newMessageCount = 0;
    /**
     * Adapter position of the first such unseen message. The value 0 means none is recorded, which
     * is why addMessage only sets it while it is still 0.
     */
    public int firstNewMessagePosition = 0;
    /**
     * Database id of the last message in the first loaded page, passed to loadMoreMessages. It
     * stays -1 until the first non-empty load.
     */
    public int lastMessageDbId = -1;
    /**
     * Main-looper handler for delayed UI work. onDestroyView removes all of its pending callbacks,
     * so nothing runs against destroyed views.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True until onWindowInsets sees the keyboard for the first time. After that, touching the
     * input presizes the bottom area to the measured height.
     */
    public boolean keyboardHeightUnset = true;

    public ConstraintLayout reportLayout;
    public TextView reportButton;
    public TextView cancelButton;
    /**
     * Collects the messages the user ticks while multi-select report mode is active. reportMessage
     * replaces it with a fresh single-message report.
     */
    public ChatMessageReportEntity reportEntity = new ChatMessageReportEntity();
    /**
     * Copied from the contact's unread count when the unread tip is evaluated.
     */
    public int unReadCount;
    /**
     * Adapter position of the first unread message. The scroll-to-bottom tip jumps there, and the
     * scroll listener hides the tip once that row becomes the first one visible.
     */
    public int newMessagePosition;

    /* Message currently quoted in the reply bar */
    public ChatMsgEntity quoteEntity;

    /**
     * The argument keys written here must match those read in onViewCreated and onUserInfoLoaded.
     */
    public static ChatFragment newInstance(UserInfo otherUserInfo, ContactPersonInfoBean contactPersonInfoBean, boolean fromScene, boolean fromStranger, String chatInfo) {
        // A non-empty chatInfo is sent as a text message the first time the user info loads, and
        // is then removed from the arguments.
        Bundle args = new Bundle();
        args.putParcelable("otherUserInfo", otherUserInfo);
        args.putParcelable("contactPersonInfoBean", contactPersonInfoBean);
        args.putBoolean("key_from_scene", fromScene);
        args.putBoolean("isFromStranger", fromStranger);
        args.putString("chatInfo",chatInfo);
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(args);
        return chatFragment;
    }


    @Override
    public void onExpressionsLoaded(List<ExpressionEntity> list) {
        // With entry type 1, a marker entity whose isGotoGiphy flag is set goes in at index 0 of
        // the list that was passed in. Tapping that cell opens the GIF dialog through
        // onExpressionSelected instead of sending anything.
        if (giphyEntryType == 1) {
            ExpressionEntity entity = new ExpressionEntity();
            entity.isGotoGiphy = true;
            list.add(0, entity);

        }
        expressionContainer.setExpressions(list);
    }


    public void onActivityResultHandle(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Each request code has its own branch, and each
        // branch ends the method.
        if (resultCode != Activity.RESULT_OK) return;

        // Picked photos become picture resources of type 1. Width and height are read from the
        // image file, where index 0 is the width and index 1 the height. A null or empty selection
        // still reaches sendPictureMessages, with an empty list.
        if (requestCode == 274) {
            if (data == null) {
                return;
            }

            ArrayList<PhotoItem> selectPhotoList = data.getParcelableArrayListExtra("select_photo_list");
            List<MomentResourceEntity> resourceList = new ArrayList<>();
            if (selectPhotoList != null && selectPhotoList.size() > 0) {
                MomentResourceEntity resourceEntity;
                for (PhotoItem item : selectPhotoList) {
                    resourceEntity = new MomentResourceEntity();
                    resourceEntity.setResourceType(1);
                    resourceEntity.setResourceLocalPath(item.getFinalLoadPath());
                    int[] size = BitmapUtil.getImageSize(item.getFinalLoadPath());
                    resourceEntity.setWidth(size[0]);
                    resourceEntity.setHeight(size[1]);
                    resourceList.add(resourceEntity);
                }
            }
            presenter.sendPictureMessages(resourceList);
            return;
        }


        // Recorder result. A record_type of -1 (the default when the extra is absent) or an empty
        // path drops the result. Type 1 is sent as a picture, and any other type is sent as a
        // video whose duration defaults to 1000 ms.
        if (requestCode == 101) {
            String filePath = data.getStringExtra("record_path");
            int type = data.getIntExtra("record_type", -1);
            long timeLen = data.getLongExtra("timeLen", 1000L);
            if (type == -1 || TextUtils.isEmpty(filePath)) {
                return;
            }
            MomentResourceEntity entity = new MomentResourceEntity();
            entity.setResourceType(type);
            entity.setResourceLocalPath(filePath);
            if (type == 1) {
                List<MomentResourceEntity> entityList = new ArrayList<>();
                int[] size = BitmapUtil.getImageSize(filePath);
                entity.setWidth(size[0]);
                entity.setHeight(size[1]);
                entityList.add(entity);
                presenter.sendPictureMessages(entityList);
            } else {
                // Video dimensions come from DisplayInfo, not from the recorded file. The compress
                // flag is set to 1 and the long duration is narrowed to int.
                entity.setWidth(DisplayInfo.Companion.getVideoWidth());
                entity.setHeight(DisplayInfo.Companion.getVideoHeight());
                entity.setDuration((int) timeLen);
                entity.setCompressSuc(1);
                presenter.sendVideoMessage(entity);
            }
            return;
        }


        // Only the first selected video is used. Its path is handed to VideoTrimmerActivity, and
        // nothing is sent from this branch.
        if (requestCode == 290) {
            if (data == null) return;
            ArrayList<VideoItem> selectVideosList = data.getParcelableArrayListExtra("select_video_list");
            if (selectVideosList != null && selectVideosList.size() > 0) {
                VideoItem backVideoItem = selectVideosList.get(0);
                VideoTrimmerActivity.start(mActivity, backVideoItem.getPath());
            }
            return;
        }

        // A video with an optional cover. Width and height come from the cover image when there is
        // one and stay unset otherwise. The compress flag defaults to 0 when the extra is missing,
        // and the resource type is fixed at 2.
        if (requestCode == 291) {

            if (data == null) return;
            String localCoverPath = data.getStringExtra("cover");
            String localVideoPath = data.getStringExtra("videoPath");
            long timeLen = data.getLongExtra("timeLen", 1000L);
            int compressSuc = data.getIntExtra("compressSuc", 0);
            MomentResourceEntity entity = new MomentResourceEntity();
            if (!TextUtils.isEmpty(localCoverPath)) {
                int[] imgSize = BitmapUtil.getImageSize(localCoverPath);
                entity.setWidth(imgSize[0]);
                entity.setHeight(imgSize[1]);
            }
            entity.setResourceType(2);
            if (!TextUtils.isEmpty(localVideoPath)) {
                entity.setResourceLocalPath(localVideoPath);
            }
            entity.setDuration((int) timeLen);
            entity.setCompressSuc(compressSuc);
            presenter.sendVideoMessage(entity);

        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id. Back opens the stranger list or the centre list
        // through ARouter, chosen by fromStranger, and then finishes the host activity.
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (fromStranger) {
                ARouter.getInstance().build("/oversea/stranger_small").navigation(mActivity);
            } else {
                ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity);
            }
            getActivity().finish();
        } else if (id == R.id.iv_video_chat) {
            // Opens the paid chat flow with entry 0 and records the button click for the private
            // small-chat scene.
            openChatPayment(0);
            trackButtonClick(TrackButtonType.CLICK_CHAT.getType());
        } else if (id == R.id.mediaButton) {
            // Resets the emoji toggle, and hides the keyboard if it is up, before the permission
            // prompt and the picker appear over the screen.
            resetEmojiState();
            requestPhotoSelection();
        } else if (id == R.id.translateView) {
            ChatTranslateSettingDialog.show(mActivity);

        } else if (id == R.id.btn_send) {
            sendTextMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so that the binding field exists. The root is also stored
        // in the base class's rootView, which the other methods use for findViewById.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void initData() {
        super.initData();
        // Creates the full-screen gift animation overlay, hidden until it plays, and adds it on
        // top of everything in the decor view. onDestroyView takes it off again.
        giftPlayer = new SessionManager();
        specialGiftView = new SpecialGiftPagView(getActivity());
        specialGiftView.setVisibility(View.GONE);
        specialGiftView.setBackgroundColor(getResources().getColor(R.color.color_3300));
        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(specialGiftView, params);
        giftPlayer.setGiftView(specialGiftView);

        // The stored avatar url is cleared on every open. onUserInfoLoaded writes a new one when
        // the picture changes.
        PreferenceUtil.put("KEY_ITEM_USERPIC", "");

        // otherUser comes from the arguments. Without it the screen cannot work, so the activity
        // finishes. The gift overlay has already been added at this point.
        if (otherUser == null) {
            getActivity().finish();
            return;
        }

        {
            // Records an exposure of the private small-chat scene with the other user's id and
            // show status.
            UserExtra extra = new UserExtra();
            extra.setTouserid(String.valueOf(otherUser.getUserId()));
            extra.setUserShowStatus(otherUser.getUserShowStatus() + "");
            ChametTracker.trackExposure(TrackScene.PRIVATE_SMALL_CHAT.getSceneId(), extra);


        }
        if (contactInfo != null) {
            hasRelation = contactInfo.getRelation() != 0;
        }
        if (otherUser != null && !TextUtils.isEmpty(otherUser.getName())) {
            nameText.setText(otherUser.getName());
        }


        // Asynchronous. The result arrives in onUserInfoLoaded, which may replace otherUser and
        // refresh the header.
        presenter.loadUserInfo(otherUser.getUserId(), otherUser.getAccountType());

        // The adapter is created with an empty list before any load is started, because the
        // presenter's load callbacks write straight into it.
        messageAdapter = new ChatMessageMultiAdapter(new ArrayList<>(), otherUser, (BaseAppActivity) getActivity(), this);
        messageList.setAdapter(messageAdapter);
        presenter.initChat(otherUser);

        // Above 16 unread messages, the presenter loads by unread count so every unread message is
        // included. For example, 20 unread takes loadUnreadMessages, while 16 or fewer takes the
        // normal loadMessages page.
        if (contactInfo != null && contactInfo.getUnReadMessageNumber() > 16) {
            presenter.loadUnreadMessages(otherUser, contactInfo.getUnReadMessageNumber());
        } else {
            presenter.loadMessages(otherUser);
        }
        LocationUtils.getInstance().check();

        // The config value defaults to "0". Integer.parseInt throws NumberFormatException when the
        // value is not a plain integer.
        String appConfig = ConfigManager.getInstance().getString("m2180", "0");
        giphyEntryType = Integer.parseInt(appConfig);

        requestUserStatus();
    }

    @Override
    public void initView(View rootView) {
        // The album-sharing button is shown only to users who are not male. OnMultiClickListener
        // with 500 ms ignores repeated taps within that window.
        binding.llChatBottomMore.ivAlbum.setVisibility(User.get().isMale() ? View.GONE : View.VISIBLE);
        binding.llChatBottomMore.ivAlbum.setOnClickListener(new OnMultiClickListener(500, v -> onAlbumClick(v)));

        FontIconView backView = rootView.findViewById(R.id.iv_back);
        nameText = rootView.findViewById(R.id.tv_name);
        officialBadge = rootView.findViewById(R.id.iv_official);
        assistantBadge = rootView.findViewById(R.id.iv_diamond_assistant);
        assistantTagView = rootView.findViewById(R.id.iv_diamond_assistant_logo);
        FontIconView moreView = rootView.findViewById(R.id.iv_more);
        translateView = rootView.findViewById(R.id.translateView);
        inputEdit = rootView.findViewById(R.id.edit_et);
        messageList = rootView.findViewById(R.id.lmr_message_list);
        giftControlLayout = (GiftControlLayout) rootView.findViewById(R.id.giftControlLayout);
        bottomContentLayout = rootView.findViewById(R.id.fl_bottom_content);
        emojiToggle = rootView.findViewById(R.id.iv_face_gif);
        sendButton = rootView.findViewById(R.id.btn_send);
        // The send button is always visible in this small layout, and the translation icon is
        // always hidden.
        sendButton.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_translation_icon).setVisibility(View.GONE);
        extraView = rootView.findViewById(R.id.ll_chat_bottom_more);

        expressionContainer = rootView.findViewById(R.id.expression_container);

        translateView.setOnClickListener(this);
        backView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        giftButton = (ImageView) rootView.findViewById(R.id.iv_gift_tip);
        rootView.findViewById(R.id.iv_video_chat).setOnClickListener(this);
        rootView.findViewById(R.id.mediaButton).setOnClickListener(this);
        newMessageTipLayout = rootView.findViewById(R.id.cl_new_message_tip);
        scrollToBottomView = rootView.findViewById(R.id.includeNewMsgTipTopLayout);
        newMessagesCountText = rootView.findViewById(R.id.tv_first_unread);
        rtlArrowStart = rootView.findViewById(R.id.iv_new_arrow_start);
        rtlArrowEnd = rootView.findViewById(R.id.iv_arrow_end);
        // In right-to-left layouts both arrows of the new-message tip are mirrored by a 180 degree
        // rotation around the Y axis.
        if (LanguageUtil.isNeedRtl()) {
            rtlArrowEnd.setRotationY(180);
            rtlArrowStart.setRotationY(180);
        }
        newMessageTipText = rootView.findViewById(R.id.tv_new_message);
        reportLayout = rootView.findViewById(R.id.cl_report_chat_bottom_layout);
        reportButton = rootView.findViewById(R.id.tv_report);
        // The report bar buttons. Report uploads the ticked messages, and cancel leaves report
        // mode.
        reportButton.setOnClickListener(v -> onReportClick(v));
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(v -> onReportCancelClick(v));


        backView.setText(R.string.all_icon_back);
        moreView.setText(R.string.all_icon_more1);


        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        messageList.setLayoutManager(layoutManager);
        // Turning off change animations lets rows refreshed by notifyItemChanged, such as
        // send-status or report-checkbox updates, redraw in place without a cross-fade.
        SimpleItemAnimator messageAnimator = (SimpleItemAnimator) messageList.getItemAnimator();
        messageAnimator.setSupportsChangeAnimations(false);
        // Keeps the newest message in view when the list's height shrinks, for example when the
        // keyboard or a bottom panel opens.
        messageList.addOnLayoutChangeListener(this::onMessageListLayoutChange);
        rootView.findViewById(2131362333).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Runs three independent checks on every scroll event: paging at the top, clearing the
        // new-message tip, and hiding the scroll-to-bottom tip.
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Reached the top: load older messages
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.d(" loadMore start");
                    // The oldest loaded database id tells the presenter where the next older page
                    // starts. Results come back through onMessagesLoaded with firstLoad false.
                    presenter.loadMoreMessages(lastMessageDbId);
                }


                // When the last visible row is the first unseen new message, the user has caught
                // up. The counter and the position are cleared and the tip fades out.
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == firstNewMessagePosition) {
                    newMessageCount = 0;
                    firstNewMessagePosition = 0;
                    updateNewMessageTip();
                }

                // Once the first unread row reaches the top of the viewport, the scroll-to-bottom
                // tip has done its job and slides away.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == newMessagePosition) {
                    animateHideScrollToBottom();
                }

            }
        });

        // Sets the listeners for the expression panel and recent expressions, then for the input
        // field, and last the window-insets listener that measures the keyboard.
        initExpressionListeners();

        initRecentExpressions();

        bindInputListeners();
        
        setupInsetsListener();
    }

    /**
     * Returns Unit because the album dialog callback is a Kotlin function type. The selected album
     * is sent as an album message.
     */
    private Unit onAlbumClick(View view) {
        AlbumManager.INSTANCE.showMyAlbumListDialog(mActivity, albumItem -> onAlbumInfoSelected((AlbumInfo) albumItem));
        return Unit.INSTANCE;
    }

    private Unit onAlbumInfoSelected(AlbumInfo albumItem) {
        presenter.sendAlbumMessage(albumItem);
        return Unit.INSTANCE;
    }

    /**
     * Touching the input decides between showing the keyboard and closing the emoji panel. The
     * watcher enforces the length limit.
     */
    private void bindInputListeners() {
        inputEdit.setOnTouchListener((view, event) -> onInputTouch(view, event));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input is limited to 500 characters
                if (s.length() > 500) {
                    // setText starts onTextChanged again, this time with exactly 500 characters,
                    // which passes the check, so the truncation does not loop.
                    inputEdit.setText(s.toString().substring(0, 500));
                    ToastUtils.showShort(getResources().getString(R.string.label_chat_send_text_hint));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        giftButton.setOnClickListener(view -> onGiftButtonClick(view));
        emojiToggle.setOnClickListener(view -> onFaceToggleClick(view));
    }

    @Override
    public void openAlbumGallery(long userid, String albumId, String resourceId, String msgId) {
        // The gallery starter takes resourceId before albumId, which is the reverse of this
        // method's parameter order.
        AlbumGalleryActivity.startWithMsg(mActivity, userid, resourceId, albumId, msgId);
    }


    private void onReportClick(View view) {
        // Does nothing until at least one message is ticked. Otherwise it hides the report bar,
        // dims the button back to 0.3 alpha and uploads the collected report.
        if (reportEntity.getMessages().size() > 0) {
            reportLayout.setVisibility(View.GONE);
            reportButton.setAlpha(0.3F);
            ReportManager.getInstance().uploadReportMsg(reportEntity);
        }
    }

    private void onReportCancelClick(View view) {
        // Leaves multi-select report mode and redraws every row, so the adapter can draw the rows
        // for the disabled state.
        reportButton.setAlpha(0.3F);
        reportLayout.setVisibility(View.GONE);
        ReportManager.getInstance().setEnabled(false);
        messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
    }


    private void onMessageListLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom edge means the list got shorter. The scroll is posted so it runs after
        // the new layout, when the last position is measured correctly.
        if (oldBottom > bottom) {
            messageList.post(this::scrollToBottom);
        }
    }


    private void initExpressionListeners() {
        // Taps in the expression panel go to onExpressionSelected. The mass-template request
        // result goes to onMassTemplatesLoaded.
        expressionContainer.setCustomExpressionListener(entity -> onExpressionSelected(entity));

        presenter.loadMassTemplates("3");
    }


    private void initRecentExpressions() {
        // The recent-expression strip uses 4 columns. A tap sends the expression at once, quoting
        // the current quoteEntity if one is set.
        binding.recentExpressionRv.setSpanCount(4);

        binding.recentExpressionRv.setCustomExpressionListener(new ExpressionClickListener() {
            @Override
            public void onItemClick(ExpressionEntity entity) {
                presenter.sendExpressionMessage(entity.getExpressionPicUrl(), entity.expressionId, quoteEntity);
            }
        });
    }


    private void loadUserCardInfo() {
        // A user id of 0 skips the request. The card is fetched from the server, and on success it
        // is inserted as a message at the top of the list. Failures only show the error.
        final long toUserId = otherUser.getUserId();
        if (toUserId == 0L) {
            return;
        }
        RxHttp.postEncryptJson("/userHome/getUserCardInfo")
                .add("touserid", toUserId)
                .toObservableResponse(UserCardInfoEntity.class)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userCard -> {
                    addCardMessage(userCard);
                }, (OnError) error -> {
                    error.show();
                });
    }

    private void addCardMessage(UserCardInfoEntity userCard) {

        // The card is wrapped as a media-type 505 message and added at position 0, above all
        // loaded history. Item-visibility tracking starts after the insert.
        userCard.accountType = otherUser.getAccountType();
        ChatMsgEntity<UserCardInfoEntity> entity = new ChatMsgEntity<>();
        entity.setMsgMediaType(505);
        entity.setMsgBody(userCard);
        messageAdapter.addData(0, entity);
        observeItemVisibility();
    }

    /**
     * Set the first time showNewMessageTip runs, so the unread tip is evaluated at most once per
     * fragment, after the first non-empty load.
     */
    public boolean unreadHandled = false;

    /**
     * Only contacts with more than 10 unread messages get the tip. The check waits 300 ms so the
     * list can lay out the loaded messages first.
     */
    private void showNewMessageTip() {
        unreadHandled = true;
        if (contactInfo != null) {
            unReadCount = contactInfo.getUnReadMessageNumber();
            if (unReadCount <= 10) {
                return;
            }

            if (mainHandler != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the 300 ms delay, and its
                        // views and resources must not be touched then.
                        if (!isAdded()) {
                            return;
                        }
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        // The tip appears when the unread messages do not all fit on screen. For
                        // example, rows 3 to 10 visible gives 7, and with 12 unread 7 is less than
                        // 11, so the tip shows.
                        boolean isShowScrollToBottom = lastVisibleItemPosition - firstVisibleItemPosition < unReadCount - 1;
                        if (isShowScrollToBottom) {
                            scrollToBottomView.setVisibility(View.VISIBLE);
                            // Counts above 99 are shown as "99+".
                            newMessagesCountText.setText(getResources().getString(R.string.new_messages, unReadCount > 99 ? "99+" : ("" + unReadCount)));
                            // The first unread row counts back from the end. For example, 40 items
                            // with 12 unread gives position 28. When the last item has view type
                            // 33 it is not counted, and the position moves back by one. The result
                            // is clamped to 0.
                            newMessagePosition = messageAdapter.getItemCount() - unReadCount;
                            ChatMsgEntity item = messageAdapter.getItem(messageAdapter.getItemCount() - 1);
                            if (item != null) {
                                if (messageAdapter.getViewType(item) == 33) {
                                    newMessagePosition--;
                                }
                            }
                            if (newMessagePosition < 0) {
                                newMessagePosition = 0;
                            }
                            // A final copy is captured so the click scrolls to the position worked
                            // out when the tip was shown.
                            int finalPosition = newMessagePosition;
                            scrollToBottomView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    messageList.scrollToPosition(finalPosition);
                                    animateHideScrollToBottom();
                                }
                            });


                        }
                    }
                }, 300L);
            }
        }
    }

    private void animateHideScrollToBottom() {
        // Slides the tip sideways by its own width, to the right in left-to-right layouts and to
        // the left in right-to-left ones. It is set to GONE when the 300 ms animation ends.
        int width = scrollToBottomView.getWidth();
        if (LanguageUtil.isRtl()) {
            width = -width;
        }


        new AnimatorWrapper(new TranslationXAnimator(0, width))
                .duration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        scrollToBottomView.setVisibility(View.GONE);
                    }
                })
                .playOn(scrollToBottomView);

    }


    private void onGiftButtonClick(View v) {
        // Closes any message popup and ignores a second tap within 300 ms.
        ChatPopupHelper.dismiss();
        if (DoubleClickUtil.isDoubleClick(300)) return;
        hideInput();
        if (giftButton != null) {
            // hideInput only requests the keyboard to close, and keyboardVisible changes only when
            // new insets arrive, so it still shows whether the keyboard was up. In that case the
            // board opens 300 ms later, once the keyboard has gone.
            giftButton.postDelayed(() -> showGiftBoard(), keyboardVisible ? 300 : 0);
        } else {
            showGiftBoard();
        }

        {
            // Records the send-gift button click with the other user's id and show status.
            UserExtra extra = new UserExtra();
            extra.setTouserid(otherUser.getUserId() + "");
            extra.setUserShowStatus(otherUser.getUserShowStatus() + "");
            extra.setButton(TrackButtonType.CLICK_SEND_GIFT.getType());
            ChametTracker.trackClick(TrackScene.PRIVATE_SMALL_CHAT.getSceneId(), extra);
        }

    }

    private void showGiftBoard() {
        // The board asks this listener for a message id before sending. A local gift message is
        // created, stored in pendingGiftMessages and its id returned. The board reports the
        // outcome with that same id. An empty string is returned when no message could be created.
        GiftBoardDialogFragment giftBoardDialogFragment = GiftBoardDialogFragment.createInstance(0, otherUser.getUserId(), -1, -1L)
                .setOnSendGiftListener(new OnSendGiftListener() {
                    @Override
                    public String onClickSend(GiftListItem gift, int num) {
                        ChatMsgEntity message = presenter.createGiftMessage(otherUser, gift, num);
                        if (message != null) {
                            pendingGiftMessages.put(message.getMsgId(), message);
                            return message.getMsgId();
                        }
                        return "";
                    }

                    @Override
                    public void onClickTopUp() {
                    }

                    @Override
                    public void onSendGiftFail(String msgId) {
                        // Unknown or empty ids are ignored, so each pending message is resolved
                        // only once. A failure marks it with send status 3 and saves it through
                        // the presenter.
                        if (!TextUtils.isEmpty(msgId) && pendingGiftMessages.containsKey(msgId)) {
                            ChatMsgEntity message = pendingGiftMessages.remove(msgId);
                            message.setMsgSendStatus(3);
                            presenter.updateGiftMessage(message);
                        }
                    }

                    @Override
                    public void onSendGiftSuccess(String msgId, int num, List accountInfoList, GiftListItem gift, GiftSendResult data) {
                        // On success the message gets send status 2 and is saved, and the gift
                        // animation is queued in the gift control layout.
                        if (!TextUtils.isEmpty(msgId) && pendingGiftMessages.containsKey(msgId)) {
                            ChatMsgEntity message = pendingGiftMessages.remove(msgId);
                            message.setMsgSendStatus(2);
                            presenter.updateGiftMessage(message);
                            Gift giftModel = new Gift(otherUser, gift, num, message.getFromId());
                            giftControlLayout.addGift(giftModel);
                        }
                    }
                });

        giftBoardDialogFragment.setTargetUserPic(otherUser.getUserPic());
        giftBoardDialogFragment.setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            @Override
            public void onSendPackageGiftSuccess(int num, List accountInfoList, GiftPackageListItem gift, GiftSendResult data) {
                // Package gifts are not tracked in pendingGiftMessages. The message is created
                // only after the board reports success, and then the animation is queued.
                ChatMsgEntity message = presenter.createPackageGiftMessage(otherUser,gift,num);
                Gift giftModel = new Gift(otherUser, gift, num, message.getFromId());
                giftControlLayout.addGift(giftModel);

            }

            @Override
            public void onSendPackageGiftFail() {
            }
        });
        // The keyboard is hidden only while the activity is not finishing. showAllowingStateLoss
        // lets the board open even after state was saved. Its tag is the one the EventGiftBoard
        // handler looks up to avoid opening it twice.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!activity.isFinishing())
                ToastUtils.hideInputMethdView(requireActivity(), inputEdit);
            giftBoardDialogFragment.showAllowingStateLoss(activity.getSupportFragmentManager(), "GiftBoardDialogFragment");
        }
    }


    private void showEmojiPanel() {
        // The toggle's selected state marks the emoji panel as open. onFaceToggleClick and
        // onWindowInsets read that flag, and the icon switches to a keyboard to offer the way
        // back.
        emojiToggle.setImageResource(R.drawable.all_icon_keyboard);
        expressionContainer.setVisibility(View.VISIBLE);
        emojiToggle.setSelected(true);
    }

    public final void onFaceToggleClick(View v) {
        // With the keyboard up, both branches do the same thing: they open the panel and hide the
        // keyboard, while the bottom area keeps its keyboard-sized height. With the keyboard down,
        // an open panel swaps back to the keyboard, and a closed panel opens at once at the saved
        // keyboard height.
        ChatPopupHelper.dismiss();
        if (keyboardVisible) {
            if (!emojiToggle.isSelected()) {
                showEmojiPanel();
                hideInput();
            } else {
                showEmojiPanel();
                hideInput();
            }
        } else {
            if (emojiToggle.isSelected()) {
                hideExpressionPanel();
                showInput();
            } else {
                showEmojiPanel();
                showBottomPanel(false, 300);
            }
        }
    }



    private void requestPhotoSelection() {

        // The camera permission is asked first. Once granted, the picker opens with a slide-in
        // animation, select type 0, and its result comes back to activityResultLauncher.
        CMPermissionUtils.requestCameraPermissions(mActivity, new PermissionCallback() {
            @Override
            public void onGranted() {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(mActivity,
                        R.anim.dialog_in_300, 0);
                Intent intent = new Intent(Utils.getApp(), SelectGroupPhotoDialogActivity.class);
                intent.putExtra("moment_select_type", 0);
                activityResultLauncher.launch(intent, options);
            }
        });

    }

    /**
     * Registered during field initialization, because the Activity Result API requires
     * registration before the fragment is started.
     */
    public ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            // Only result code 104 is handled. The bundle may carry a video, a picture list, both
            // or neither, and each one present is sent separately.
            if (result.getResultCode() == 104) {
                if(result.getData() == null) {
                    return;
                }
                Bundle bundle = result.getData().getExtras();
                if (bundle == null) {
                    return;
                }
                MomentResourceEntity videoData = (MomentResourceEntity) bundle.get("videoData");
                List<MomentResourceEntity> picList = (List<MomentResourceEntity>) bundle.get("picListData");
                if (videoData != null) {
                    presenter.sendVideoMessage(videoData);
                }
                if (picList != null) {
                    presenter.sendPictureMessages(picList);
                }
            }

        }
    });


    private void hideExpressionPanel() {
        // Acts only when the panel is visible. It restores the smiley icon and clears the selected
        // flag that marks the panel as open.
        if (expressionContainer.getVisibility() == View.VISIBLE) {
            expressionContainer.setVisibility(View.GONE);
            emojiToggle.setImageResource(R.drawable.all_icon_smiley);
            emojiToggle.setSelected(false);
        }
    }

    private void bindQuoteView(ChatMsgEntity item) {
        // Fills in the sender's display name from the current user or the chat partner before
        // showing it. The message is then kept in quoteEntity, and every later send quotes it
        // until hideQuote clears it.
        if (User.get().isCurrentUser(item.getFromId())) {
            item.setFromNickName(User.get().getMe().getName());
        } else if (otherUser != null && otherUser.getUserId() == item.getFromId()) {
            item.setFromNickName(otherUser.getName());
        }
        this.quoteEntity = item;
        binding.llQuoteLayout.getRoot().setVisibility(View.VISIBLE);
        binding.llQuoteLayout.ivCloseQuote.setOnClickListener(new OnMultiClickListener(300L, view -> onQuoteCloseClick(view)));
        // Type 1 shows a single text line. Other types show a name line plus a thumbnail, and the
        // video badge appears only for type 22.
        binding.llQuoteLayout.tvQuoteName.setVisibility(item.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.tvQuoteTextContent.setVisibility(item.getMsgMediaType() == 1 ? View.VISIBLE : View.GONE);
        binding.llQuoteLayout.ivQuotePic.setVisibility(item.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.ivQuoteVideo.setVisibility(item.getMsgMediaType() == 22 ? View.VISIBLE : View.GONE);
        String name = item.getFromNickName() + ":";


        // The translated text is used when there is one, so the quote reads like the bubble. For
        // example, "Ann:" followed by the translation, or by the original content.
        if (item.getMsgMediaType() == 1) {
            ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) item.getMsgBody();
            String content = body.getContent();
            String translateContent = body.getTranslateContent();

            name += TextUtils.isEmpty(translateContent) ? content : translateContent;
            binding.llQuoteLayout.tvQuoteTextContent.setText(name);
        } else if (item.getMsgMediaType() == 3 || item.getMsgMediaType() == 22) {

            binding.llQuoteLayout.tvQuoteName.setText(name);
            String localPath = "";
            String url = "";
            if (item.getMsgMediaType() == 22) {
                ChatMsgMediaEntity.Body body = (ChatMsgMediaEntity.Body) item.getMsgBody();
                localPath = body.getVideoLocalPah();
                url = body.getVideoUrl();
            } else {
                ChatMsgPicEntity.Body body = (ChatMsgPicEntity.Body) item.getMsgBody();
                localPath = body.getPhotoLocalPath();
                url = body.getPhotoUrl();
            }

            // Prefer the remote url, fall back to the local file
            if (!TextUtils.isEmpty(url)) {
                CMGlideUtils.loadImg(url, binding.llQuoteLayout.ivQuotePic, R.drawable.placeholder_custom_expression);
            } else if (!TextUtils.isEmpty(localPath)) {
                CMGlideUtils.loadImg(localPath, binding.llQuoteLayout.ivQuotePic, R.drawable.placeholder_custom_expression);
            }
        }
    }


    public final Unit onQuoteCloseClick(View view) {
       hideQuote();
        return Unit.INSTANCE;
    }

    /**
     * On each animation frame the target's height is set to the animated value.
     */
    public void bindHeightAnimator(ValueAnimator animator, View target) {
        animator.addUpdateListener(animation -> updateViewHeight(target, animation));
    }

    public static void updateViewHeight(View target, ValueAnimator animation) {
        // The animator must be built with ValueAnimator.ofInt, because the value is cast to int.
        int animatedValue = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.height = animatedValue;
        target.setLayoutParams(lp);
    }

    public final void showBottomPanel(boolean isBottomMore, long animationDuration) {
        // ADJUST_NOTHING stops the keyboard from resizing the window, so the bottom area, and not
        // a window resize, decides where the input bar sits.
        setSoftInputMode(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The animated path grows the area from 0 to keyboardHeight over the given duration. The
        // other path sets the height at once and hides the keyboard, and does not use the
        // duration.
        if (isBottomMore) {
            ValueAnimator animator = ValueAnimator.ofInt(0, keyboardHeight);
            bindHeightAnimator(animator, bottomContentLayout);
            animator.setDuration(animationDuration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    bottomContentLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });
            animator.start();
        } else {
            ViewGroup.LayoutParams lp = bottomContentLayout.getLayoutParams();
            lp.height = keyboardHeight;
            bottomContentLayout.setLayoutParams(lp);
            bottomContentLayout.setVisibility(View.VISIBLE);
            hideInput();
        }
    }



    private void hideInput() {
        // Hides the keyboard, drops focus from the input, hides the recent-expression strip and
        // closes any message popup.
        InputMethodUtil.INSTANCE.hideKeyboard(inputEdit);
        inputEdit.clearFocus();
        hideRecentExpressions();
        ChatPopupHelper.dismiss();
    }

    @Override
    public void onChatClick() {
        // Opens paid chat using the other user's chat-card flag as the entry value.
        openChatPayment(otherUser.getChatCardFlag());
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // Compares the new info with the current otherUser before replacing it. A changed avatar
        // url is stored and all rows redraw. A changed account-deleted flag is passed to the
        // adapter and all rows redraw.
        if (userInfo == null) return;
        LogUtils.d("refreshUI");

        if (!TextUtils.equals(otherUser.getUserPic(), userInfo.getUserPic())) {

            PreferenceUtil.put("KEY_ITEM_USERPIC", userInfo.getUserPic());
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
        }
        if (otherUser.getIsAccountDelete() != userInfo.getIsAccountDelete()) {
            otherUser.setIsAccountDelete(userInfo.getIsAccountDelete());
            if (messageAdapter != null) {
                messageAdapter.setUserInfo(userInfo);
                messageAdapter.notifyDataSetChanged();
            }
        }
        // Replaced only after both comparisons, because they need the old values.
        otherUser = userInfo;
        // A deleted account hides both badges and shows a fixed label instead of the name. The
        // pending chatInfo message is not sent in that case.
        if (userInfo.getIsAccountDelete() == 1) {
            officialBadge.setVisibility(View.GONE);
            assistantBadge.setVisibility(View.GONE);
            nameText.setText(Utils.getApp().getResources().getString(R.string.label_user_detail_account_delete));

        } else {
            // For official accounts with an empty history, the presenter loads the official
            // messages.
            if (otherUser.isOfficial()) {
                officialBadge.setVisibility(View.VISIBLE);
                officialBadge.setImageResource(R.drawable.chamet_label_official);
                if (messageAdapter != null) {
                    if (messageAdapter.getData().isEmpty()) {
                        presenter.loadOfficialMessages();
                    }
                }
            }
            if (!TextUtils.isEmpty(otherUser.getAssistantUrl())) {
                assistantBadge.setVisibility(View.VISIBLE);
                ImageUtil.getInstance().loadImage(Utils.getApp(), otherUser.getAssistantUrl(), assistantBadge);

                assistantTagView.setVisibility(View.VISIBLE);
            }
            // Account type 1 gets its own name tag. The gift and video-chat buttons are shown at
            // half opacity and disabled.
            if (otherUser.getAccountType() == 1) {
                officialBadge.setVisibility(View.VISIBLE);
                officialBadge.setImageResource(R.drawable.matemet_tag_name);

                giftButton.setAlpha(0.5f);
                giftButton.setEnabled(false);

                rootView.findViewById(R.id.iv_video_chat).setAlpha(0.5f);
                rootView.findViewById(R.id.iv_video_chat).setEnabled(false);
            }

            // The chatInfo argument is removed once it has been sent, so it is sent only once.
            String chatInfo ="";
            if (getArguments() != null) {
                chatInfo = getArguments().getString("chatInfo");
            }
            LogUtils.d("---->" + chatInfo);
            if(!TextUtils.isEmpty(chatInfo)){
                presenter.sendTextMessage(otherUser, chatInfo, null, quoteEntity);
                getArguments().remove("chatInfo");
            }
            nameText.setText(otherUser.getName());
        }
    }


    public final Unit onGifSelected(Downsized entity) {
        // The GIF's width and height come as strings and are parsed. A non-numeric value throws
        // NumberFormatException.
        presenter.sendGifMessage(entity.getUrl(), Integer.parseInt(entity.getWidth()), Integer.parseInt(entity.getHeight()), quoteEntity);
        return Unit.INSTANCE;
    }

    public final void onExpressionSelected(ExpressionEntity entity) {
        // The GIF-search marker opens the GIF picker, whose choice comes back through
        // onGifSelected. Any other entity is sent as an expression message.
        if (entity.isGotoGiphy) {
            CommonDialogManage.INSTANCE.showMotionGraphDialog(getActivity(), "3", downsized -> onGifSelected(downsized));
        } else {
            presenter.sendExpressionMessage(entity.getExpressionPicUrl(), entity.expressionId, quoteEntity);
        }
    }


    @Override
    public void hideQuote() {
        // Clearing quoteEntity makes the next send go out unquoted. The views are reset so stale
        // text or an old image does not show when the bar is reused.
        quoteEntity = null;
        binding.llQuoteLayout.getRoot().setVisibility(View.GONE);
        binding.llQuoteLayout.tvQuoteName.setText("");
        binding.llQuoteLayout.tvQuoteTextContent.setText("");
        binding.llQuoteLayout.ivQuotePic.setImageResource(com.jalmezo.nim.R.drawable.placeholder_chat_pic);
    }

    @Override
    public void showDraft(String content) {
        inputEdit.setText(content);
        inputEdit.setSelection(content.length());
    }

    @Override
    public void onMessageChanged(ChatMsgEntity entity) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(" resetImageChatMsg = " + entity.toString());
                List<ChatMsgEntity> refreshData = new ArrayList<>();
                List<ChatMsgEntity> dataList = messageAdapter.getData();
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    ChatMsgEntity item = dataList.get(i);
                    if (item.getMsgMediaType() == entity.getMsgMediaType() && entity.getMsgId().equals(item.getMsgId())) {
                        messageAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }


    @Override
    public void onItemChildClick(long actionType, ChatMsgEntity message, int messageSelected) {
        if (actionType == R.id.iv_msg_report) {
            reportEntity.setToUserId(message.getFromId());
            reportEntity.setSourceType(9);
            if (messageSelected == 1) {
                for (ReportMessageEntity entity : reportEntity.getMessages()) {
                    if (entity.getMsgId().equals(message.getMsgId())) {
                        reportEntity.getMessages().remove(entity);
                        break;
                    }
                }
                if (reportEntity.getMessages().size() == 0) {
                    reportButton.setAlpha(0.3f);
                }
            } else if (messageSelected == 2) {
                reportButton.setAlpha(1F);
                reportEntity.getMessages().add(new ReportMessageEntity(message));
            }
        }

    }

    @Override
    public void onMessagesLoaded(List<ChatMsgEntity> messages, boolean firstLoad) {
        if (messages == null || messages.size() == 0) {

            if (firstLoad) {
                loadUserCardInfo();
            }
        } else {
            LogUtils.d(" loadMore loadMessage firstLoad = " + firstLoad + " thread = " + Thread.currentThread().getName());

            // The first page replaces the list and scrolls to the newest row. Its last database id
            // is kept for paging, and the card request puts the profile card above the history.
            if (firstLoad) {
                lastMessageDbId = messages.get(messages.size() - 1).getDbId();
                messageAdapter.replaceData(messages);
                messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
                loadUserCardInfo();
            } else {
                // Older pages go in at the top. Scrolling to the page's last index keeps the user
                // at the boundary. For example, 20 prepended rows scroll to position 19, which
                // sits right above what was on screen.
                messageAdapter.addData(0, messages);
                messageList.scrollToPosition(messages.size() - 1);
            }


            // The unread tip is evaluated once, after the first load that returned messages.
            if (!unreadHandled) {
                showNewMessageTip();
            }
        }
    }


    private void observeItemVisibility() {
        // Calls reportShareExposure when rows become fully visible, with a threshold of 1.0. It is
        // started when the user card is added.
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener2(messageList,
                1.0f, false,
                (v,go,visible)->reportShareExposure(v,go,visible));

    }

    public final Unit reportShareExposure(View view, Integer integer, Boolean visible) {
        // Ignores events that are not visible or out of range. Only type-511 share messages whose
        // share type is not 3 are reported. The method returns null where the Kotlin callback
        // expects Unit.
        if (visible && integer >= 0 && integer < messageAdapter.getData().size()) {
            ChatMsgEntity item = messageAdapter.getData().get(integer);
            if (item == null)  return null;
            // 511: shared live room / video card
            if (item.getMsgMediaType() == 511) {
                LogUtils.v(" doShareExposure position= " + integer);
                Object body = item.getMsgBody();
                if ((body instanceof ChatMsgShareEntity.Body) && body != null && ((ChatMsgShareEntity.Body) body).getShareType() != 3) {
                    BlockMeGameHelper.INSTANCE.reportShareExposure((ChatMsgShareEntity.Body) body);
                }
            }
        }
        return null;
    }

    @Override
    public void onItemClick(BaseViewHolder helper, ChatMsgEntity item, int position) {
        // Type 5 opens paid chat, but only for account type 0. Type 507 opens the shared album
        // when an album id is present.
        if (item.getMsgMediaType() == 5) {
            if (otherUser.getAccountType() != 0)
                return;
            openChatPayment(otherUser.getChatCardFlag());
        } else if (item.getMsgMediaType() == 507) {
            ChatMsgAlbumEntity.Body contentBody = (ChatMsgAlbumEntity.Body) item.getMsgBody();
            if (contentBody == null || contentBody.getAlbumInfo() == null || TextUtils.isEmpty(contentBody.getAlbumInfo().getAlbumId())) {
                return;
            }
            presenter.openAlbum(item.getFromId(), item.getMsgId(), contentBody.getAlbumInfo().getAlbumId());
        } else if (item.getMsgMediaType() == 511) {
            ChatMsgShareEntity.Body body = (ChatMsgShareEntity.Body) item.getMsgBody();
            if (body == null) return;
            if (body.getShareType() == 3) {
                TikTokBrowserConfig browserConfig = new TikTokBrowserConfig(body.getMainId(), 0);
                browserConfig.setUserId(body.getUserid());
                MomentNavigator.INSTANCE.openBrowser(browserConfig);
            } else {
                LivePartyInfoEntity livePartyInfoEntity = new LivePartyInfoEntity();
                livePartyInfoEntity.setUserid(body.getOwnerId());
                livePartyInfoEntity.setSex(body.getSex());
                livePartyInfoEntity.setOwnerPic(body.getOwnerPic());
                livePartyInfoEntity.setRoomId(body.getLiveRoomId());
                livePartyInfoEntity.setYxRoomId(body.getYxRoomId());
                livePartyInfoEntity.setPullUrl(body.getPullUrl());
                livePartyInfoEntity.setRoomType(body.getType());
                livePartyInfoEntity.setBizCode(body.getMainId());

                if (!ActivityUtilsExt.isLiveActivityExistsInStack() && !ActivityUtilsExt.isLiveRoomActivityExistsInStack()) {
                    EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_GO_TO_LIVE_ROOM, livePartyInfoEntity));
                } else {
                    EventBus.getDefault().post(new EventCenter(EventConstant.MESSAGE_GO_TO_ROOM, livePartyInfoEntity));
                }
                BlockMeGameHelper.INSTANCE.reportShareClick(body);
            }
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder helper, ChatMsgEntity item, int position) {
        // Builds the long-press popup for text (1), picture or video (3, 22) and album (507)
        // messages, and other types get none. Report is offered only for the other user's
        // messages. Quote is offered only for text and media, and the copied text has the
        // translation added on a new line.
        ChatPopupConfig popupConfig = new ChatPopupConfig();

        popupConfig.setClickX(item.getClickX());
        View clickView = null;
        if (item.getMsgMediaType() == 1) {
            clickView = helper.getView(R.id.ll_content);
            ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) item.getMsgBody();
            String copyContent = body.getContent() + (TextUtils.isEmpty(body.getTranslateContent()) ? "" : ("\n" + body.getTranslateContent()));
            popupConfig.setCopyText(copyContent);
            popupConfig.setShowQuote(true);
            popupConfig.setFromId(item.getFromId());
            popupConfig.setShowReport(!User.get().isCurrentUser(item.getFromId()));
        } else if (item.getMsgMediaType() == 3 || item.getMsgMediaType() == 22) {
            clickView = helper.getView(R.id.ivPic);
            popupConfig.setShowQuote(true);
            popupConfig.setFromId(item.getFromId());
            popupConfig.setShowReport(!User.get().isCurrentUser(item.getFromId()));
        } else if (item.getMsgMediaType() == 507) {
            clickView = helper.getView(R.id.cl_content);
            popupConfig.setFromId(item.getFromId());
            popupConfig.setShowReport(!User.get().isCurrentUser(item.getFromId()));
        }
        if (clickView != null) {
            ChatPopupHelper.show(mContext, clickView, popupConfig, new PopupCallback() {
                @Override
                public void onReport() {
                    ChatFragment.this.reportMessage(item);
                }

                @Override
                public void onQuote() {
                    ChatFragment.this.bindQuoteView(item);
                }
            });

        }
    }


    private void reportMessage(ChatMsgEntity item) {
        // Album messages take the album report flow. Otherwise nothing happens while report mode
        // is already active or while the other user's name is unknown.
        if (item.getMsgMediaType() == 507) {
            reportAlbum(item);
            return;
        }
        if (ReportManager.getInstance().getEnabled()) {
            return;
        }
        if (otherUser == null || TextUtils.isEmpty(otherUser.getName())) {
            return;
        }
        ArrayList<ReportMessageEntity> messageEntities = new ArrayList<>();
        ReportMessageEntity message = new ReportMessageEntity(item);
        messageEntities.add(message);
        reportButton.setAlpha(1F);


        // A new report is started with just this message. The dialog opens and the id goes into
        // the shared reported-id cache, which onDestroy clears.
        reportEntity = new ChatMessageReportEntity();
        reportEntity.setUserName(otherUser.getName());
        reportEntity.setToUserId(otherUser.getUserId());
        reportEntity.setMessages(messageEntities);
        reportEntity.setSourceType(9);
        ReportManager.getInstance().showReportDialog(reportEntity);

        ChatMsgCache.ReportedMsgIds.add(item.getMsgId());
    }

    private void reportAlbum(ChatMsgEntity entity) {
        // Album reports need a non-empty album id. The report names the album and the message, and
        // targets the chat partner.
        ChatMsgAlbumEntity.Body body = (ChatMsgAlbumEntity.Body) entity.getMsgBody();
        AlbumInfo albumInfo = body.getAlbumInfo();
        if (albumInfo == null || TextUtils.isEmpty(albumInfo.getAlbumId())) return;
        AlbumReportEntity reportEntity = new AlbumReportEntity(albumInfo.getAlbumId(), entity.getMsgId());
        reportEntity.setToUserId(otherUser.getUserId());
        reportEntity.setUserName(otherUser.getName());
        CommonDialogManage.showReportTypeDialog(reportEntity);
    }


    @Override
    public void uploadVoiceMessage(ChatMsgEntity message) {
    }

    @Override
    public void onMessageReceived(ChatMsgEntity msg) {
        addMessage(msg, true);
    }

    private void addMessage(ChatMsgEntity msg, boolean refreshList) {
        LogUtils.d(" refreshList = " + Thread.currentThread().getName());
        // Appends on the UI thread. If the list can still scroll down and the message came from
        // the other user, it counts as unseen and the tip updates. In any other case the counter
        // resets and the list scrolls to the newest row.
        if (msg == null) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (messageAdapter != null) {
                    messageAdapter.getData().add(msg);
                    messageAdapter.notifyItemInserted(messageAdapter.getData().size() - 1);
                    if (messageList.canScrollVertically(1) && msg.getFromId() != User.get().getUserId()) {
                        if (firstNewMessagePosition == 0) {
                            // Only the first unseen message sets the position. For example, with
                            // 30 rows the new message lands at 29, and later arrivals leave that
                            // value unchanged.
                            firstNewMessagePosition = messageAdapter.getData().size() - 1;
                        }
                        newMessageCount++;
                        updateNewMessageTip();
                    } else {
                        resetNewMessageCount();
                    }
                }
            }
        });
    }

    private void updateNewMessageTip() {
        // A count of zero fades the tip out. A count of one shows the singular text, and larger
        // counts show the number capped at "99+". The fade-in runs only when the tip is not
        // already visible.
        if (newMessageCount <= 0) {
            AnimatorUtil.INSTANCE.alphaAnimator(newMessageTipLayout, 200, false);
        } else {
            if ((newMessageCount == 1)) {
                newMessageTipText.setText(getResources().getString(R.string.chat_tip_new_message));
            } else {
                newMessageTipText.setText(getResources().getString(R.string.new_messages, newMessageCount > 99 ? "99+" : ("" + newMessageCount)));
            }
            if (newMessageTipLayout.getVisibility() != View.VISIBLE) {
                AnimatorUtil.INSTANCE.alphaAnimator(newMessageTipLayout,
                        200, true);
            }
        }
        newMessageTipLayout.setOnClickListener(v -> onNewMessageTipClick(v));
    }

    public final void onNewMessageTipClick(View view) {
        // Jumps to the first unseen message, clears the counter and the position, and fades the
        // tip out.
        if (newMessageCount == 0) {
            return;
        }
        newMessageCount = 0;
        AnimatorUtil.INSTANCE.alphaAnimator(newMessageTipLayout, 200, false);
        messageList.scrollToPosition(firstNewMessagePosition);
        firstNewMessagePosition = 0;
    }


    public void resetNewMessageCount() {
        newMessageCount = 0;
        firstNewMessagePosition = 0;
        updateNewMessageTip();
        // The scroll is posted so it runs after the inserted row has been laid out.
        messageList.post(this::scrollToLatest);
    }

    private void scrollToLatest() {
        // Guarded for a null adapter, since a posted scroll can run after onDestroyView has set it
        // to null.
        if (messageAdapter != null && messageAdapter.getItemCount() > 0 && messageList != null)
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    private void scrollToBottom() {
        if (messageAdapter != null && messageAdapter.getItemCount() > 0)
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    public void onPageHidden() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageReview(NimImageReviewEntity entity) {
        if (messageAdapter == null) return;
        if (entity.getTo() == otherUser.getUserId()) {
            List<ChatMsgEntity> data = messageAdapter.getData();
            Observable.fromIterable(data)
                    .as(RxLife.as(this))
                    .subscribe(chatMsgEntities -> updateMessageSendStatus(entity, data, chatMsgEntities));
        }
    }

    public final void updateMessageSendStatus(NimImageReviewEntity entity, List<ChatMsgEntity> data, ChatMsgEntity chatMsgEntities) {
        // Called once for each loaded message. Only the message with the same id changes.
        if (TextUtils.equals(chatMsgEntities.getMsgId(), entity.getMsgId())) {
            chatMsgEntities.setMsgSendStatus(3);
            messageAdapter.notifyItemChanged(data.indexOf(chatMsgEntities));
        }
    }

    @Override
    public void onTopUpRequired(int entrance) {
        // Only entrance 0 shows the recharge dialog, on the UI thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (entrance == 0) {
                    RechargeDialogHelper.showRechargeDialog(getContext(), 8,
                            getResources().getString(R.string.label_insufficient_balance_top_up));
                }
            }
        });
    }

    public void resetEmojiState() {
        // Hides the keyboard only if it is up, and resets the toggle to closed. The panel's
        // visibility and the bottom area's height are left as they are.
        if (keyboardVisible) {
            hideInput();
        }
        emojiToggle.setImageResource(R.drawable.all_icon_smiley);
        emojiToggle.setSelected(false);
    }

    public void onSendButtonClick() {

    }

    public final void sendTextMessage() {
        // The input is cleared before the check, so a text of only spaces is also cleared.
        // Non-blank text is sent as typed, not trimmed, with the current quote.
        String content = inputEdit.getText().toString();
        inputEdit.setText("");
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort(R.string.label_input_empty);
            return;
        }
        presenter.sendTextMessage(otherUser, content, "", quoteEntity);
        // The interest-topic analytics event fires only for the first send after a prefilled
        // topic.
        if (fromInterestTopic) {
            AnalyticsLog.INSTANCE.reportVideoChatInterest("1", 1);
            fromInterestTopic = false;
        }
    }

    private void openChatPayment(int entry) {
        // Starts the paid chat flow with the partner's price and id. The entry value tells where
        // it was opened from.
        ChatLauncher.startChat(getActivity(), otherUser.getChatPrice(), otherUser.getUserId(), 1, 4, entry);
    }

    private void trackButtonClick(String typeValue) {

        UserExtra extra = new UserExtra();
        extra.setTouserid(otherUser.getUserId() + "");
        extra.setUserShowStatus(otherUser.getUserShowStatus() + "");
        extra.setButton(typeValue);
        ChametTracker.trackClick(TrackScene.PRIVATE_SMALL_CHAT.getSceneId(), extra);
    }

    public static void setSoftInputMode(Activity activity, int softInputMode) {

        // Skips the write when the activity is finishing or the mode is already set, which avoids
        // needless window attribute updates.
        if (!activity.isFinishing()) {
            final android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();

            if (params.softInputMode == softInputMode) {
                return;
            }

            params.softInputMode = softInputMode;
            activity.getWindow().setAttributes(params);
        }

    }


    private void showInput() {
        // Shows the keyboard together with the recent-expression strip, and closes any popup.
        InputMethodUtil.INSTANCE.showKeyboard(inputEdit);
        showRecentExpressions();
        ChatPopupHelper.dismiss();
    }

    private void requestUserStatus() {
        // Asks the presenter for the partner's chat status.
        presenter.queryChatStatus(otherUser.getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("ChatActivity", " revce  = " + eventCenter.getEventCode());
        // New and synced messages for other contacts are ignored. For a type-502 lucky message,
        // the lucky-gift view is shown only when the current user sent it. The message is then
        // appended like any other.
        if (eventCenter.getEventCode() == EventConstant.CHAT_MSG
                || eventCenter.getEventCode() == EventConstant.SYNCHRO_MSG_TOCHAT) {
            if (eventCenter.getData() == null)
                return;
            ChatMsgEntity eventEntity = (ChatMsgEntity) eventCenter.getData();
            if (otherUser.getUserId() != eventEntity.getContactId()) {
                return;
            }
            if (eventEntity.getMsgMediaType() == 502) {
                ChatNimLuckyEntity body = (ChatNimLuckyEntity) eventEntity.getMsgBody();
                if (User.get().getMe().getUserId() == body.getFrom()) {
                    UserProfileNavigator.showLuckyGift(body);
                }
            }
            addMessage((ChatMsgEntity) eventCenter.getData(), eventCenter.getEventCode() == EventConstant.CHAT_MSG);
        } else if (eventCenter.getEventCode() == EventConstant.CHAT_MSG_RESEND) {
            presenter.handleMessageEvent((ChatMsgEntity) eventCenter.getData());
        } else if (EventConstant.CHAT_SMALL_HEAD_SHOW_POP == eventCenter.getEventCode()) {
            // Data is the user id to show in a card. Cards are shown only when the chat partner
            // has account type 0.
            if (otherUser.getAccountType() == 0 && eventCenter.getData() != null) {
                ChatGroupDialog.INSTANCE.showUserCard(mActivity,
                        10,
                        (Long) eventCenter.getData(), false, false, false, false, this);
            }
        } else if (EventConstant.CHAT_GROUP_SHOW_GIFT_DIALOG == eventCenter.getEventCode()) {
            // Acts only when a ChatSmallActivity is on top. The board opens after 500 ms on the
            // main thread, since the event arrives on MAIN.
            if (!(ActivityUtils.getTopActivity() instanceof ChatSmallActivity)) return;
            if (eventCenter.getData() == null) return;
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGiftBoard();
                }
            }, 500);
        } else if (EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT == eventCenter.getEventCode()) {
            // Acts only when a ChatSmallActivity is on top. It starts paid chat with the price and
            // id of the user in the event.
            if (!(ActivityUtils.getTopActivity() instanceof ChatSmallActivity)) return;
            if (eventCenter.getData() == null) return;
            UserHomePageEntity userHomePageEntity = (UserHomePageEntity) eventCenter.getData();
            if (userHomePageEntity != null) {
                ChatLauncher.startChat(mActivity, userHomePageEntity.getChatPrice(), userHomePageEntity.getUserid(), 1, 4, 0);
            }

        } else if (EventConstant.CHAT_GROUP_HIDE_BOTTOM_MORE == eventCenter.getEventCode()) {
            // Closes the emoji state and collapses the bottom area to zero height.
            resetEmojiState();
            setBottomPanelHeight(0);
        } else if (EventConstant.CHAT_SEND_INTEREST_MSG == eventCenter.getEventCode()) {
            // Prefills the suggested topic, focuses the input, puts the cursor at the end and sets
            // the flag read by sendTextMessage.
            InterestTopicRecommend interestTopicRecommend = (InterestTopicRecommend) eventCenter.getData();
            if (interestTopicRecommend != null) {
                fromInterestTopic = true;
                inputEdit.setText(interestTopicRecommend.getRecommendTopics());
                inputEdit.requestFocus();
                if (!TextUtils.isEmpty(interestTopicRecommend.getRecommendTopics())) {
                    inputEdit.setSelection(interestTopicRecommend.getRecommendTopics().length());
                }
            }
        } else if (eventCenter.getEventCode() == EventConstant.SEND_LIMITED_GIFT) {
            SendLimitedGiftParam param = (SendLimitedGiftParam) eventCenter.getData();
            // Only source type 0 is handled. The limited gift is turned into a gift item, a
            // pending message is registered, and the gift is sent over HTTP. The request runs on
            // the IO scheduler and its result is handled on the main thread.
            if (param.getSourceType() == 0) {
                GiftListItem giftListItem = LimitedGiftConverter.convert(param);
                ChatMsgEntity giftMsg = presenter.createGiftMessage(otherUser, giftListItem, param.getCount());
                if (giftMsg == null) {
                    return;
                }
                pendingGiftMessages.put(giftMsg.getMsgId(), giftMsg);
                subscription = HttpCommonWrapper.sendGift(otherUser.getUserId(), param.getGiftId(),
                        param.getEnergyConsume(), param.getCount(),
                        0, 0, null)
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(data -> onLimitedGiftSent(giftMsg, giftListItem, param, data), (OnError) error -> onGiftSendError(giftMsg, error));
            }
        }
    }

    public final void onLimitedGiftSent(ChatMsgEntity giftMsg, GiftListItem item, SendLimitedGiftParam param, GiftSendResult data) {
        // Same success path as the gift board: the message gets status 2 and is saved, and the
        // animation is queued. It also broadcasts LIMITED_GIFT_SEND_SUCCESS with the gift id.
        if (pendingGiftMessages.containsKey(giftMsg.getMsgId())) {
            ChatMsgEntity message = pendingGiftMessages.remove(giftMsg.getMsgId());
            message.setMsgSendStatus(2);
            presenter.updateGiftMessage(message);
            Gift gift = new Gift(otherUser, item, param.getCount(), message.getFromId());
            giftControlLayout.addGift(gift);
            EventBus.getDefault().post(new EventCenter(EventConstant.LIMITED_GIFT_SEND_SUCCESS, param.getGiftId()));
        }
    }

    public final void onGiftSendError(ChatMsgEntity giftMsg, ErrorInfo error) {
        // Error 10016 shows the error and opens the recharge dialog. 10088 shows the message as a
        // centred toast with diamond spans. 10105 and 10106 open the restriction dialog in mode 1
        // or 2 when the top activity is alive. Any other code just shows the error.
        if (error.getErrorCode() == 10016) {
            error.show();
            RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 8,
                    getResources().getString(R.string.label_insufficient_balance_top_up));
        } else if (error.getErrorCode() == 10088) {
            if (!TextUtils.isEmpty(error.getErrorMsg())) {
                SpannableString spanString = new SpannableString(error.getErrorMsg());
                ToastUtils.showCenterToast(SpanStringUtils.INSTANCE.makeDiamondsSp(spanString));
            }
        } else if (error.getErrorCode() == 10105 || error.getErrorCode() == 10106) {
            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(),
                        error.getErrorCode() == 10105 ? 1 : 2, 1, 8, error.getErrorMsg());
            }
        } else {
            error.show();
        }

        // Whatever the error, a still-pending message is marked failed (status 3) and saved.
        if (pendingGiftMessages.containsKey(giftMsg.getMsgId())) {
            ChatMsgEntity message = pendingGiftMessages.remove(giftMsg.getMsgId());
            message.setMsgSendStatus(3);
            presenter.updateGiftMessage(message);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGiftBoard eventCenter) {
        LogUtils.d("recv EventGiftBoard");
        if (eventCenter == null || eventCenter.getData() == null)
            return;
        ChatMsgEntity eventEntity = (ChatMsgEntity) eventCenter.getData();
        if (eventEntity.getFromId() != User.get().getUserId()) {
            return;
        }

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
        // Only open the gift board when it is not already showing
        if (fragment == null || fragment.isHidden() || !fragment.isVisible()) {
            showGiftBoard();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MomentReportEntity entity) {
        if (messageAdapter == null) return;
        int pos = -1;
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            ChatMsgEntity item = messageAdapter.getData().get(i);
            // 505: user card message holding the moment list
            if (item.getMsgMediaType() == 505) {
                UserCardInfoEntity card = (UserCardInfoEntity) item.getMsgBody();
                if (card.userMomentList != null && card.userMomentList.size() > 0) {
                    MomentListEntity esMoment = findMomentInList(card.userMomentList, entity.getMomentId());
                    if (esMoment != null) {
                        card.userMomentList.remove(esMoment);
                        pos = i;
                        break;
                    }
                }
            }
        }
        if (pos != -1) {
            messageAdapter.notifyItemChanged(pos);
        }
    }

    private MomentListEntity findMomentInList(List<MomentListEntity> list, String momentId) {
        // The first moment with the same id wins, and null means no match.
        for (MomentListEntity entity : list) {
            if (entity.getMomentId().equals(momentId)) {
                return entity;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatReportEntity reportEntity) {
        // Source type 9 deletes one text or picture message from storage and from the list. When
        // it was the last row, the presenter also updates the conversation's last message. Source
        // type 10 deletes the whole conversation with an empty message id and closes the screen.
        if (reportEntity.getSourceType() == 9) {
            presenter.deleteMessage(otherUser.getUserId(), reportEntity.getMsgId());
            if (messageAdapter == null) return;
            int pos = -1;
            int count = messageAdapter.getData().size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    if (messageAdapter.getData().get(i).getMsgMediaType() == 1
                            || messageAdapter.getData().get(i).getMsgMediaType() == 3) {
                        if (TextUtils.equals(messageAdapter.getData().get(i).getMsgId(),
                                reportEntity.getMsgId())) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
            if (pos == count - 1) {
                presenter.updateLastMessage(reportEntity.getToUserId());
            }
            messageAdapter.remove(pos);
        } else if (reportEntity.getSourceType() == 10) {
            presenter.deleteMessage(otherUser.getUserId(), "");
            requireActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlbumReportEntity reportEntity) {
        // Source type 13 removes a reported album message (507) the same way, including the
        // last-message update when it was the final row.
        if (reportEntity.getSourceType() == 13) {
            presenter.deleteMessage(otherUser.getUserId(), reportEntity.getMsgId());
            int pos = -1;
            int count = messageAdapter.getData().size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    if (messageAdapter.getData().get(i).getMsgMediaType() == 507) {
                        if (TextUtils.equals(messageAdapter.getData().get(i).getMsgId(),
                                reportEntity.getMsgId())) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
            if (pos == count - 1) {
                presenter.updateLastMessage(reportEntity.getToUserId());
            }
            messageAdapter.remove(pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatMessageReportEntity reportEntity) {
        // A successful report leaves report mode, deletes each reported message from storage and
        // removes the matched rows, found by compareData on a copy of the list. Any other outcome
        // enters report mode: the bar shows and all rows redraw, so they can show selection
        // controls.
        if (reportEntity.isReportSuccess()) {
            ReportManager.getInstance().setEnabled(false);
            reportLayout.setVisibility(View.GONE);
            if (messageAdapter == null) return;
            if (messageAdapter.getData().size() > 0) {
                if (this.reportEntity.getMessages().size() > 0) {
                    for (ReportMessageEntity item : this.reportEntity.getMessages()) {
                        presenter.deleteMessage(item.getReportUserId(), item.getMsgId());
                    }

                    List chatMessages = new ArrayList<>();
                    for (ChatMsgEntity chatMessage : messageAdapter.getData()) {
                        chatMessages.add(chatMessage);
                    }
                    List deleteMessages = this.reportEntity.compareData(chatMessages);
                    messageAdapter.getData().removeAll(deleteMessages);
                    messageAdapter.notifyDataSetChanged();
                }
            }
        } else {
            reportLayout.setVisibility(View.VISIBLE);
            ReportManager.getInstance().setEnabled(true);
            messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
        }
    }

    public final void setBottomPanelHeight(int height) {
        // Sets the bottom area's height directly, with no animation.
        ViewGroup.LayoutParams lp = bottomContentLayout.getLayoutParams();
        lp.height = height;
        bottomContentLayout.setLayoutParams(lp);
    }

    private void showRecentExpressions() {
        // The visibility check skips redundant changes.
        if (binding.recentExpressionRv.getVisibility() != View.VISIBLE) {
            binding.recentExpressionRv.setVisibility(View.VISIBLE);
        }
    }

    private void hideRecentExpressions() {
        if (binding.recentExpressionRv.getVisibility() != View.GONE) {
            binding.recentExpressionRv.setVisibility(View.GONE);
        }
    }


    public final boolean onInputTouch(View v, MotionEvent event) {
        // On touch down, an open emoji panel closes first and the keyboard opens 300 ms later.
        // Otherwise the keyboard opens at once. Once a keyboard height has been measured, the
        // bottom area is presized to it. Returning false lets the EditText still handle the touch
        // for focus and the cursor.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
                hideExpressionPanel();
                mainHandler.postDelayed(this::showInputDelayed, 300);
            } else {
                showInput();
            }
            if (!keyboardHeightUnset) {
                setBottomPanelHeight(keyboardHeight);
            }
        }
        return false;
    }

    public final void showInputDelayed() {
        showInput();
    }

    public final WindowInsetsCompat onWindowInsets(View view, WindowInsetsCompat insets) {
        // Reads the IME and navigation-bar bottom insets. Any IME inset above zero means the
        // keyboard is visible.
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        LogUtils.d("ChatFragment imeInsets keyboardHeight = " + imeInsets.bottom + " navigationBarsInsets= " + navigationBarsInsets.bottom);
        int keyboardHeight = imeInsets.bottom;
        keyboardVisible = keyboardHeight > 0;
        if (keyboardHeight > 0) {
            // Remember the first measured keyboard height for the bottom panel
            if (keyboardHeightUnset) {
                keyboardHeightUnset = false;
                // Only the first measured height is stored, with the navigation bar taken out. For
                // example, a 900 px IME inset with a 126 px bar gives 774.
                this.keyboardHeight = keyboardHeight - navigationBarsInsets.bottom;
                setBottomPanelHeight(this.keyboardHeight);
            }
        } else {
            // When the keyboard closes and the emoji panel is not open, the bottom area collapses
            // and the recent strip hides. An open panel keeps its space.
            if (!emojiToggle.isSelected()) {
                setBottomPanelHeight(0);
                hideRecentExpressions();
            }
        }
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }

    private void setupInsetsListener() {
        // Keyboard and navigation-bar insets are observed on the bottom content area, which holds
        // the emoji panel.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flBottomContent, this::onWindowInsets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity != null)
            WindowUtil.setTranslucentStatusBar(mActivity.getWindow());
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_small;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated, so otherUser and the flags are set before
        // anything the base class runs from it.
        if (getArguments() != null) {
            otherUser = getArguments().getParcelable("otherUserInfo");
            contactInfo = getArguments().getParcelable("contactPersonInfoBean");
            fromScene = getArguments().getBoolean("key_from_scene", false);
            fromStranger = getArguments().getBoolean("isFromStranger", false);
        }
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onPause() {
        // Leaving the screen always exits report mode. Rows are redrawn and the bar hidden only
        // when the activity is staying, and failures are only logged. When the activity is
        // finishing, the whole conversation is marked read.
        super.onPause();
        refreshOnResume = false;
        try {
            if (ReportManager.getInstance().getEnabled()) {
                ReportManager.getInstance().setEnabled(false);
                if (!requireActivity().isFinishing()) {
                    messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
                    reportLayout.setVisibility(View.GONE);
                    reportButton.setAlpha(0.3F);
                }
            }
        } catch (Exception e) {
            Log.e("ChatFragment", e.getMessage());
        }
        if (getActivity().isFinishing() && otherUser != null) {
            presenter.markAllRead(otherUser.getUserId());
        }
    }

    @Override
    public void onResume() {
        // After a pause the partner's info is reloaded once. The current user's own info is
        // refreshed on every resume, and the result is not used here.
        super.onResume();
        if (!refreshOnResume) {
            presenter.loadUserInfo(otherUser.getUserId(), otherUser.getAccountType());
            refreshOnResume = true;
        }
        HttpCommonWrapper.getMeInfo().subscribe();
    }


    @Override
    public void onMassTemplatesLoaded(MassMsgTemplateListEntity entityList) {

    }

    @Override
    public void onDestroyView() {
        if (messageAdapter != null) {
            messageAdapter.getData().clear();
            messageAdapter = null;
        }
        if (giftPlayer != null) {
            giftPlayer.release();
            giftPlayer = null;
        }
        if (decorView != null) {
            decorView.removeView(specialGiftView);
        }
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        ChatTranslateSettingDialog.dismissDialog();

        DispatcherUtils.getInstance().saveDraftsInfo(otherUser.getUserId(), inputEdit.getText().toString());

        ChatPopupHelper.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The reported-message id cache is shared and is cleared when the fragment is destroyed.
        super.onDestroy();
        ChatMsgCache.ReportedMsgIds.clear();
    }
}
