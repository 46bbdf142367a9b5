package com.jalmezo.chat.hometab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.R;
import com.jalmezo.chat.databinding.ActivityHometabNewBinding;
import com.jalmezo.chat.entity.LiveListEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.hometab.dialog.CreateLiveOrPartyDialogActivity;
import com.jalmezo.chat.hometab.viewmodel.SignInViewModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.AutoSignInDialogEntity;
import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.entity.TaskCompleteEntity;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventFcm;
import com.jalmezo.commonmodule.eventbus.EventMissedCall;
import com.jalmezo.videochat.dialog.MissedCallDialog;
import com.jalmezo.nim.entity.LiveChatEntity;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.util.track.param.TrackScene;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

/**
 * The home screen: a bottom bar over the live lists, party rooms, groups and the user's own page,
 * with the add button that starts a live or a party. It opens on the live lists; the default nav
 * the server gave at start or login is read there (7 opens its Discover page).
 */
@Route(path = "/oversea/homeTabPage")
public class HomeTabActivity extends BaseAppActivity implements View.OnClickListener {
    public static final int TAB_LIVE = 0;
    public static final int TAB_PARTY = 1;
    public static final int TAB_GROUP = 2;
    public static final int TAB_MINE = 3;

    public ActivityHometabNewBinding binding;
    private final Fragment[] tabs = new Fragment[4];
    private int currentTab = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hometab_new);
        binding.setClick(this);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag(TAB_PAGES[i]);
        }
        // a /party link that started the app opens its tab; a /userHomePage link, the user's page
        int deepLinkTab = SystemHelper.getInstance().getPartyDeepLinkTabIndex();
        SystemHelper.getInstance().setPartyDeepLinkTabIndex(0);
        selectTab(deepLinkTab > 0 ? deepLinkTab : TAB_LIVE);
        long schemeUserId = SystemHelper.getInstance().getSchemeUserId();
        if (schemeUserId > 0) {
            SystemHelper.getInstance().setSchemeUserId(0);
            Bundle bundle = new Bundle();
            bundle.putLong("key_userid", schemeUserId);
            ARouter.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation(this);
        }
        handleLaunchData(getIntent());
        handler.postDelayed(new DelayedTask(this), 3000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchData(intent);
    }

    /** The floating match button asks the server for the quick pairs left each time the home screen shows. */
    @Override
    public void onResume() {
        super.onResume();
        binding.fastMatch.checkVisibility(true);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rlTabLiveList) {
            selectTab(TAB_LIVE);
        } else if (v == binding.rlTabParty) {
            selectTab(TAB_PARTY);
        } else if (v == binding.rlTabGroup) {
            selectTab(TAB_GROUP);
        } else if (v == binding.rlTabMine) {
            selectTab(TAB_MINE);
        } else if (v == binding.rlTabAdd) {
            startActivity(new Intent(this, CreateLiveOrPartyDialogActivity.class));
        }
    }

    public void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] != null) {
                transaction.add(R.id.content, tabs[index], TAB_PAGES[index]);
            }
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
        binding.imageLiveList.setSelected(index == TAB_LIVE);
        binding.imageParty.setSelected(index == TAB_PARTY);
        binding.imageGroup.setSelected(index == TAB_GROUP);
        binding.imageMine.setSelected(index == TAB_MINE);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * The tab pages live in the other parts of the app and are found by name, as routed pages are:
     * a page made by its own static newInstance where it has one, else by its empty constructor. A
     * page that is not in the app leaves its tab empty.
     */
    private static final String[] TAB_PAGES = {
            "com.jalmezo.chat.singleLive.LiveViewPagerMainFragment",
            "com.jalmezo.chat.party.pagelist.PartyTabFragment",
            "com.jalmezo.chat.module_chat_group.page.GroupFragment",
            "com.jalmezo.chat.mine.MineFragment"};

    private static Fragment createTab(int index) {
        try {
            Class<?> page = Class.forName(TAB_PAGES[index]);
            try {
                return (Fragment) page.getMethod("newInstance").invoke(null);
            } catch (NoSuchMethodException e) {
                return (Fragment) page.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The scene that clicks on the home screen are tracked under, when the tab has one. */
    public String currentTrackPage() {
        if (currentTab == TAB_LIVE) {
            return TrackScene.LIVE_FEED.getSceneId();
        }
        if (currentTab == TAB_PARTY) {
            return TrackScene.PARTY_FEED.getSceneId();
        }
        return null;
    }

    /** Runs once the home screen has settled: the beauty resources ask for storage. */
    public void performDelayedTask() {
        CMPermissionUtils.requestExternalPermissions(this, new RendererDownloadPermissionCallback(this));
    }

    /** A push or deep link that started the app is handed on once the tabs exist (after this start's steps). */
    private void handleLaunchData(Intent intent) {
        Object fcm = intent.getSerializableExtra("key_fcm_data");
        if (fcm instanceof EventFcm) {
            handler.post(() -> EventBus.getDefault().post(fcm));
        }
    }

    /**
     * The add button's choice: 2 starts a live, 1 a party, once camera and microphone are granted. The IM's
     * automatic sign-in (2199) and a finished task (2200) show their popups here, and so does signing in (2197).
     * A room named elsewhere (a web page, a message popup, a room's end page: 2327) opens as a list's room tap opens
     * it, type 1 on the party page; an in-app message (2128) goes to the message popup over the page on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter<?> event) {
        if (event.getEventCode() == EventConstant.CHECK_CREATE_LIVE_AND_ROOM) {
            CMPermissionUtils.requestLivePermissions(this, new LiveStartPermissionCallback(this, (Integer) event.getData()));
        } else if (event.getEventCode() == EventConstant.SHOW_AUTO_SIGN_DIALOG_SUCCESS) {
            AppDialogManage.INSTANCE.showAutoSignInSuccessDialog(this, (AutoSignInDialogEntity) event.getData());
        } else if (event.getEventCode() == EventConstant.SHOW_TASK_COMPLETE) {
            AppDialogManage.INSTANCE.showTaskCompleteDialog(this, (TaskCompleteEntity) event.getData());
        } else if (event.getEventCode() == EventConstant.SHOW_SIGN_DIALOG) {
            showSignInDialog();
        } else if (event.getEventCode() == EventConstant.LIVE_ROOM_END_TO_ROOM) {
            LiveListEntity room = (LiveListEntity) event.getData();
            ARouter.getInstance().build(room.getRoomType() == 1 ? "/oversea/liveroom_audience" : "/oversea/live_audience")
                    .withSerializable("data", room).navigation(this);
        } else if (event.getEventCode() == EventConstant.LIVE_CHAT_SHOW_DIALOG) {
            AppDialogManage.INSTANCE.onLiveChatReceived(ActivityUtils.getTopActivity(), (LiveChatEntity) event.getData());
        }
    }

    /** Mine's sign icon and the task page's Sign in card: the sign days from the server, then the sign-in popup over the page on top. */
    private void showSignInDialog() {
        Activity top = ActivityUtils.getTopActivity();
        ComponentActivity page = top instanceof ComponentActivity ? (ComponentActivity) top : this;
        new ViewModelProvider(page).get(SignInViewModel.class).getSignInfo(0, info -> {
            AppDialogManage.INSTANCE.showSignInDialog(page, info, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }, 0);
    }

    /**
     * App links posted on the bus: a list opens the tab that holds it (the tab then picks its own
     * page), the match page opens, or starts a fast match when asked to, and the live page starts a live.
     * The page name after "://" decides; the scheme is the app's.
     */
    /** A host's missed call (IM notice 528), which the notice dispatcher passes on only while this page is on top. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMissedCall event) {
        MissedCallDialog.newInstance(event).show(getSupportFragmentManager(), "MissedCallDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventFcm event) {
        FcmMessageEntity message = event.getData();
        if (message == null || message.getAppLink() == null) {
            return;
        }
        String link = message.getAppLink();
        int shownTab = currentTab;
        switch (link.substring(link.indexOf("://") + 3)) {
            case "popularListPage":
            case "discoverPage":
            case "liveNearByListPage":
                selectTab(TAB_LIVE);
                break;
            case "roomNearByListPage":
                selectTab(TAB_PARTY);
                break;
            case "momentVideoListPage":
                selectTab(TAB_GROUP);
                break;
            case "newMatchMalePage":
                if (message.getIsStartFastMatch() == 1) {
                    CMPermissionUtils.requestVideoChatPermissions(this, new HomeFastMatchPermissionCallback(this));
                } else {
                    ARouter.getInstance().build("/oversea/fast_match_new").navigation(this);
                }
                break;
            case "livePrepare":
                CMPermissionUtils.requestLivePermissions(this, new LiveStartPermissionCallback(this, 2));
                break;
            default:
                break;
        }
        // a tab made just now was not listening yet: once it is laid out (its own pages attached), the event is handed to it
        if (currentTab != shownTab && tabs[currentTab] != null && !tabs[currentTab].isAdded()) {
            getSupportFragmentManager().executePendingTransactions();
            OneShotPreDrawListener.add(tabs[currentTab].requireView(), () -> EventBus.getDefault().post(event));
        }
    }
}
