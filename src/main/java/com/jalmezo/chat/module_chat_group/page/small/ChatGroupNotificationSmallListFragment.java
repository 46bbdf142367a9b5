/*
 * Shows the current user's group notifications in a paged, pull-to-refresh list loaded from a
 * local notification repository. initView loads page 1. Refresh resets pageNumber and replaces the
 * rows, while load-more advances pageNumber and appends. Tapping an item's child view sends its
 * tag to GroupApi.handleNotify, then stores the resulting notify status locally and redraws that
 * row; certain error codes map to fixed statuses. Notifications posted on the event bus go to the
 * top, and when the host is finishing the cached unread count of the "group_-2" contact is cleared
 * and announced.
 */
package com.jalmezo.chat.module_chat_group.page.small;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import api.GroupApi;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupNotificationAdapter;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import service.ServiceLocator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import navigation.UserProfileNavigator;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import repository.NotifyRepository;

import msgbuilder.ChatMessageFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatGroupNotificationSmallListFragment extends BaseAppFragment implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page index passed to queryByPage. onRefresh resets it to 1, and onLoadMore
     * increments it before each load.
     */
    public int pageNumber = 1;
    public final int pageSize = 16;
    public ContactCache contactCache;
    public NotifyRepository notifyService;
    public ChatGroupNotificationAdapter adapter;
    /**
     * Passed to the adapter at construction; the click and error handlers look entries up in it by
     * adapter position.
     */
    public List dataList;

    public ChatGroupNotificationSmallListFragment() {
    }

    public static ChatGroupNotificationSmallListFragment newInstance() {
        Bundle args = new Bundle();
        ChatGroupNotificationSmallListFragment fragment = new ChatGroupNotificationSmallListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the small center screen through ARouter, then finishes the host activity so the
     * notification window is not left behind it.
     */
    public final void navigateToCenter(View v) {
        ARouter.getInstance()
                .build("/oversea/CENTER_SMALL")
                .navigation(mActivity);
        getActivity().finish();
    }

    public final void initTitleBar(View view) {

        CommonTitleView titleBar = view.findViewById(R.id.title_view);
        // The title bar's back action goes to navigateToCenter, and its text is the group
        // notification string.
        titleBar.initTitleView(true,
                v -> {
                    navigateToCenter(v);
                },
                getResources().getString(R.string.group_notification));
    }

    public final void onItemChildClick(View view, int position, Object item) {
        // Dropped when DoubleClickUtil reports a repeat tap for the window 800, so quick repeated
        // taps do not send duplicate handleNotify requests.
        if (DoubleClickUtil.isDoubleClick(800)) {
            return;
        }
        updateNotifyStatus(view, position, (GroupNotifyMessageEntity) item);
    }

    private void updateNotifyStatus(View view, int position, GroupNotifyMessageEntity entity) {
        // The clicked view's Integer tag is the action sent to the server. Results are observed on
        // the main thread because both handlers change rows and notify the adapter.
        GroupApi.handleNotify(
                        entity.getRoomId(),
                        entity.getRecordId(),
                        entity.getNotifyType(),
                        (Integer) view.getTag())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> applyNotifyStatusFromTag(position, view, o),
                        (OnError) info -> handleNotifyError(position, entity, info));
    }

    /**
     * Passed as the tip dialog's callback: sets status 2 on the row at this position, writes it in
     * the background and redraws the row.
     */
    private Unit markNotifyHandled(int position) {
        GroupNotifyMessageEntity notifyEntity = (GroupNotifyMessageEntity) dataList.get(position);
        notifyEntity.setNotifyStatus(2);
        // The write runs on the IO scheduler without being awaited; the in-memory entry has
        // already changed, so the row can redraw before the write completes.
        notifyService.update(notifyEntity).subscribeOn(Schedulers.io()).subscribe();
        adapter.notifyItemChanged(position);
        return Unit.INSTANCE;
    }

    /**
     * On success the stored status is the same tag value that was sent to the server; for example,
     * a tag of 1 stores status 1.
     */
    private void applyNotifyStatusFromTag(int position, View view, String response) {
        GroupNotifyMessageEntity notifyEntity = (GroupNotifyMessageEntity) dataList.get(position);
        notifyEntity.setNotifyStatus((int) view.getTag());
        notifyService.update(notifyEntity).subscribeOn(Schedulers.io()).subscribe();
        adapter.notifyItemChanged(position);
    }

    private void handleNotifyError(int position, GroupNotifyMessageEntity entity, ErrorInfo info) {
        // Error 2235 stores status 1 and, for notify type 1, also opens that room's group chat.
        // Error 2243 stores status 3. Any other code shows the server's message in a tip dialog
        // whose callback stores status 2.
        if (info.getErrorCode() == 2235) {
            GroupNotifyMessageEntity notifyEntity = (GroupNotifyMessageEntity) dataList.get(position);
            notifyEntity.setNotifyStatus(1);
            notifyService.update(notifyEntity).subscribeOn(Schedulers.io()).subscribe();
            adapter.notifyItemChanged(position);

            if (entity.getNotifyType() == 1) {
                UserProfileNavigator.openGroupChat(entity.getRoomId());
            }
        } else if (info.getErrorCode() == 2243) {
            GroupNotifyMessageEntity notifyEntity = (GroupNotifyMessageEntity) dataList.get(position);
            notifyEntity.setNotifyStatus(3);
            notifyService.update(notifyEntity).subscribeOn(Schedulers.io()).subscribe();
            adapter.notifyItemChanged(position);
        } else {
            CustomDialog.instance.showTipDialog(getContext(), "", info.getErrorMsg(), () -> {
                return markNotifyHandled(position);
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The unread count is reset only when the host activity is actually closing, not on every
        // pause.
        if (getActivity().isFinishing()) {
            resetUnreadCount();
        }
    }

    /**
     * Clears both unread fields of the cached "group_-2" contact and posts MSG_CENTER_UPDATE with
     * it. Nothing happens when the cache instance, the static map or that entry is missing.
     */
    private void resetUnreadCount() {
        if (contactCache != null) {
            if (ContactCache.contactMap != null) {
                ContactPersonInfoBean entity = (ContactPersonInfoBean) ContactCache.contactMap.get("group_-2");
                if (entity != null) {
                    entity.setUnReadMessageNumber(0);
                    entity.setUnReadPreview(0);
                    EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, entity));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_group_invitation_small;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity != null) {
            WindowUtil.setTranslucentStatusBar(mActivity.getWindow());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These are prepared before the view is built, because initView and the load it starts
        // read dataList and notifyService.
        notifyService = (NotifyRepository) ServiceLocator.getService("chat_group_notify_message");
        contactCache = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        dataList = new ArrayList();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        initTitleBar(view);

        recyclerView = view.findViewById(R.id.recycler_invitation);
        adapter = new ChatGroupNotificationAdapter(dataList, R.layout.item_chat_group_invitation);
        adapter.setClickLocked(true);
        recyclerView.setAdapter(adapter);

        // Child clicks go through onItemChildClick so the repeat-tap guard applies.
        adapter.setOnItemChildClick((view1, position, item) -> ChatGroupNotificationSmallListFragment.this.onItemChildClick(view1, position, item));

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Unlike the title back action, the background close area only finishes the activity and
        // does not open the center screen.
        view.findViewById(R.id.bg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The first load asks for page 1 with clearData true, so its rows replace the adapter's
        // data.
        loadNotifications(true);
    }

    @Override
    public boolean regEvent() {
        // Tells the base fragment that this instance uses the event bus, which onUserEvent relies
        // on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatGroupNotificationListActivity", " code=" + event.getEventCode());
        if (EventConstant.CHAT_GROUP_NOTIFY_MESSAGE == event.getEventCode()) {
            GroupNotifyMessageEntity entity = (GroupNotifyMessageEntity) event.getData();
            // Inserted at index 0 so the newest notification shows on top. The timeout check in
            // onNotifyListLoaded is not applied to it.
            dataList.add(0, entity);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadNotifications(boolean clearData) {
        // Requests page pageNumber of pageSize rows for the current user and delivers the result
        // on the main thread.
        notifyService.queryByPage(User.get().getUserId(), pageNumber, pageSize)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(notifyMessageEntities -> {
                    onNotifyListLoaded(clearData, notifyMessageEntities);
                });
    }

    private void onNotifyListLoaded(boolean refresh, List data) {
        // An empty page stops both the refresh and the load-more spinners and leaves the existing
        // rows as they are.
        if (data.isEmpty()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            if (refresh)
                LogUtils.d("MSP", "NotifyMessage is empty && userId = " + User.get().getUserId());
            return;
        }

        // Pending notifications older than the configured number of seconds are marked as timed out
        String timeout = ConfigManager.getInstance().getString("m2154", "");
        for (GroupNotifyMessageEntity entity : (List<GroupNotifyMessageEntity>) data) {
            // Example: with a setting of 60, a status-0 entry whose time is 60 × 1000 = 60000 or
            // more before currentTime() becomes status 3. An empty setting skips the check, and
            // entries at any other status are untouched. A non-numeric setting makes
            // Long.parseLong throw NumberFormatException.
            if (entity.getNotifyStatus() == 0 && !timeout.isEmpty() &&
                    ChatMessageFactory.currentTime() - entity.getNotifyMessageTime() >= Long.parseLong(timeout) * 1000) {
                entity.setNotifyStatus(3);
            }
        }

        if (refresh) {
            // Refresh replaces the rows with this page. Load-more appends the page to the
            // adapter's data and stops the load-more spinner instead.
            adapter.replaceData(data);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reload replace the list rather than extend it.
        pageNumber = 1;
        loadNotifications(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so after the first page a load-more asks for page 2 of 16
        // rows.
        pageNumber++;
        loadNotifications(false);
    }
}
