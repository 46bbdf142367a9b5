/*
 * Shows the group notification list, read from a local repository in pages of 16, with
 * pull-to-refresh and load-more. Each loaded page goes through showNotifyList, which marks stale
 * pending entries with status 3 before it replaces or extends the adapter data. New notifications
 * that arrive over EventBus are inserted at the top. Tapping an item's action view sends that
 * view's tag to the server: on success the tag becomes the item's status, and known error codes
 * map to fixed statuses; each change is saved in the background. When the screen finishes, the
 * unread counters of the group notification contact are set to zero and the change is broadcast.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupNotificationAdapter;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;

import kotlin.Unit;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import msgbuilder.ChatMessageFactory;

import service.ServiceLocator;

import org.greenrobot.eventbus.ThreadMode;

import repository.NotifyRepository;

import navigation.UserProfileNavigator;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.GroupApi;

@Route(path = "/chat_group/notification_list")
public class ChatGroupNotificationListActivity extends BaseAppActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Refresh resets this to 1 and load-more increments it before querying; it is not rolled back
     * when a page comes back empty.
     */
    public int pageIndex = 1;
    public final int pageSize = 16;
    public RecyclerView recyclerView;

    public NotifyRepository notifyService;
    public SmartRefreshLayout refreshLayout;

    /**
     * Handlers look rows up here by adapter position, so this list must follow the adapter's
     * order. After the first non-empty page, showNotifyList points it at adapter.getData().
     */
    public List notifyList;
    public ChatGroupNotificationAdapter adapter;
    public ContactCache contactService;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_invitation);
        // Both services are looked up by string key and cast. notifyService is used without a null
        // check, while clearUnreadCount skips its work when contactService is null.
        notifyService = (NotifyRepository) ServiceLocator.getService("chat_group_notify_message");
        contactService = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        notifyList = new ArrayList();

        initTitle();
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFinishing separates leaving the screen from going to the background, so the counters
        // are cleared only on exit.
        if (isFinishing()) {
            clearUnreadCount();
        }
    }

    public final void clearUnreadCount() {
        if (null != contactService) {
            // The entry is read from the static ContactCache.contactMap; the contactService
            // instance only serves as the null guard. A missing map or a missing "group_-2" entry
            // ends the method quietly.
            ConcurrentHashMap contactPersonMap = ContactCache.contactMap;
            if (null == contactPersonMap) {
                return;
            }
            ContactPersonInfoBean contactPersonInfoBean = (ContactPersonInfoBean) contactPersonMap.get("group_-2");
            if (null == contactPersonInfoBean) {
                return;
            }
            // This changes the cached bean in place; the posted MSG_CENTER_UPDATE event carries
            // the same object to its subscribers.
            contactPersonInfoBean.setUnReadMessageNumber(0);
            contactPersonInfoBean.setUnReadPreview(0);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        }
    }

    public final void initTitle() {
        CommonTitleView titleView = findViewById(R.id.title_view);
        titleView.initTitleView(true, this::onBackClick,
                getResources().getString(R.string.group_notification));
    }

    private void initView() {

        recyclerView = findViewById(R.id.recycler_invitation);
        adapter = new ChatGroupNotificationAdapter(notifyList, R.layout.item_chat_group_invitation);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClick(this::onItemChildClick);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The first load runs after both listeners are attached, with pageIndex still 1.
        loadNotifyMessages(true);
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onItemChildClick(View view, int position, Object data) {
        // A click that DoubleClickUtil reports as a repeat within 800 ms is dropped before any
        // request is sent.
        if (DoubleClickUtil.isDoubleClick(800L)) {
            return;
        }
        GroupNotifyMessageEntity notifyEntity = (GroupNotifyMessageEntity) data;
        handleNotifyAction(view, position, notifyEntity);

    }

    private void loadNotifyMessages(boolean isRefresh) {
        // Results are observed on the main thread because showNotifyList touches the adapter and
        // the refresh layout.
        notifyService.queryByPage(User.get().getUserId(), pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showNotifyList(isRefresh, list));
    }

    public final void showNotifyList(boolean isRefresh, List list) {
        // An empty page stops both the refresh and the load-more animation and leaves the adapter
        // data as it was, so a refresh that finds nothing keeps the old rows.
        if (list.isEmpty()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (isRefresh)
                LogUtils.d("MSP", "NotifyMessage is empty && userId = " + User.get().getUserId());
            return;
        }
        // The config value is read as a count of seconds, and an empty value turns off the expiry
        // check. A value that is not numeric makes Long.parseLong throw.
        String inviteValidSeconds = ConfigManager.getInstance().getString("m2154", "");
        for (GroupNotifyMessageEntity t : (List<GroupNotifyMessageEntity>) list) {
            // Only status 0 entries can expire. Example: with a value of "600", a message time of
            // 1,000,000 and a current time of 1,600,000, the gap of 600,000 is at least 600 ×
            // 1000, so the status becomes 3. This change stays in memory and is not saved here.
            if (t.getNotifyStatus() == 0 && !inviteValidSeconds.isEmpty() && (ChatMessageFactory.currentTime() - t.getNotifyMessageTime() >= Long.parseLong(inviteValidSeconds) * 1000)) {
                t.setNotifyStatus(3);
            }

        }
        // A refresh replaces all rows. Load-more appends to the adapter's own list, then redraws
        // the whole list.
        if (isRefresh) {
            adapter.replaceData(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
        // This keeps notifyList on the same list the adapter draws, so position lookups and top
        // inserts hit the right rows.
        notifyList = adapter.getData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadNotifyMessages(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex += 1;
        loadNotifyMessages(false);

    }

    /**
     * 新通知插入列表顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("ChatGroupNotificationListActivity", " code=" + eventCenter.getEventCode());
        // Other event codes are ignored. Inserting at index 0 moves every existing row down by one
        // position.
        if (EventConstant.CHAT_GROUP_NOTIFY_MESSAGE == eventCenter.getEventCode()) {
            GroupNotifyMessageEntity notifyEntity = (GroupNotifyMessageEntity) eventCenter.getData();
            notifyList.add(0, notifyEntity);
            adapter.notifyDataSetChanged();
        }
    }

    public final void handleNotifyAction(View view, int position, GroupNotifyMessageEntity notifyEntity) {
        // The tag must be an Integer; a null tag fails when it is unboxed. The same value is sent
        // to the server as the action and, on success, saved as the item's status.
        int actionType = (Integer) view.getTag();
        GroupApi.handleNotify(notifyEntity.getRoomId(), notifyEntity.getRecordId(), notifyEntity.getNotifyType(), actionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onNotifyActionSuccess(position, view, o),
                        (OnError) e -> handleActionError(position, notifyEntity, e));
    }

    public final void onNotifyActionSuccess(int position, View view, String result) {
        // The entity is looked up again by the position captured at click time, not taken from the
        // clicked object.
        GroupNotifyMessageEntity entity = (GroupNotifyMessageEntity) notifyList.get(position);
        entity.setNotifyStatus((Integer) view.getTag());
        // The save runs on the io scheduler with no result handling, and the row is redrawn at
        // once without waiting for it.
        notifyService.update(entity).subscribeOn(Schedulers.io())
                .subscribe();
        adapter.notifyItemChanged(position);
    }


    public final void handleActionError(int position, GroupNotifyMessageEntity notifyEntity, ErrorInfo errorInfo) {
        // Error 2235 sets status 1 and, for notify type 1, also opens the group chat. Error 2243
        // sets status 3, the same value the time-based expiry uses.
        if (errorInfo.getErrorCode() == 2235) {
            GroupNotifyMessageEntity entity = (GroupNotifyMessageEntity) notifyList.get(position);
            entity.setNotifyStatus(1);
            notifyService.update(entity).subscribeOn(Schedulers.io())
                    .subscribe();
            adapter.notifyItemChanged(position);
            if (notifyEntity.getNotifyType() == 1) {
                UserProfileNavigator.openGroupChat(notifyEntity.getRoomId());
            }
        } else if (errorInfo.getErrorCode() == 2243) {
            GroupNotifyMessageEntity entity = (GroupNotifyMessageEntity) notifyList.get(position);
            entity.setNotifyStatus(3);
            notifyService.update(entity).subscribeOn(Schedulers.io())
                    .subscribe();
            adapter.notifyItemChanged(position);
        } else {
            // Any other error shows the server message in a tip dialog, and its callback sets
            // status 2 through markItemExpired.
            CustomDialog.instance.showTipDialog(this, "", errorInfo.getErrorMsg(), () -> markItemExpired(position));
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin-typed dialog callback.
     */
    public final Unit markItemExpired(int position) {
        GroupNotifyMessageEntity entity = (GroupNotifyMessageEntity) notifyList.get(position);
        entity.setNotifyStatus(2);
        notifyService.update(entity).subscribeOn(Schedulers.io())
                .subscribe();
        adapter.notifyItemChanged(position);
        return Unit.INSTANCE;
    }

}
