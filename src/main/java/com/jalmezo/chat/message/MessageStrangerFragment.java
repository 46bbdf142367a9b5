/*
 * Shows the stranger-message list: contacts are loaded from the local contact cache, filtered to
 * strangers, sorted newest first and handed to a MessageCenterAdapter. Scrolling to rest, and each
 * fresh load, asks the server for the online show status of up to the visible rows. That reply
 * updates the rows and reports exposure for users seen fully on screen. A separate request fetches
 * the harass-filter level, which drives a switch icon and a status row that open a level dialog.
 * EventBus events keep the list in step with block, update and reload events; every adapter change
 * recomputes the app-wide unread count; leaving the screen marks all rows read.
 */
package com.jalmezo.chat.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.databinding.FragmentMessageStrangeBinding;
import com.jalmezo.chat.entity.StrangerHarassConfig;
import com.jalmezo.chat.entity.UserShowStatusInfo;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import navigation.UserProfileNavigator;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventAddBlack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventUnReadCount;
import com.jalmezo.commonmodule.sp.SystemBigSalePStore;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.MessageCacheHelper;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import router.RouterHelper;

import io.reactivex.schedulers.Schedulers;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import chatdb.ContactCache;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import push.PushMessageHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 陌生人消息
 */
public class MessageStrangerFragment extends BaseAppFragment {

    /**
     * Built in initRecyclerView over the contacts list; every later method assumes it is non-null,
     * so initView must have bound the view first.
     */
    public MessageCenterAdapter adapter;
    public FragmentMessageStrangeBinding binding;

    /**
     * Synchronized list that is also locked explicitly around every multi-step read or rewrite
     * (showContacts, updateUnreadCount, onPause, onUserEvent), because iteration over a
     * synchronized list is not atomic on its own.
     */
    public List<ContactPersonInfoBean> contacts = Collections.synchronizedList(new ArrayList<>());

    /**
     * Together with relationArgs this makes the cache query return every contact whose relation is
     * not -1, the value onUserAddBlack gives to blocked users.
     */
    public String relationSelection = "relation!=?";

    public String[] relationArgs = {"-1"};

    public String[] menuItems;
    public ContactCache contactCache;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public Disposable statusDisposable;
    /**
     * Time in milliseconds of the last status request that passed the one-second throttle in
     * requestShowStatus; zero lets the very first call through.
     */
    public long lastLoadTime = 0;

    // 记录已曝光用户的状态
    public HashMap<Long, Integer> exposureStatusMap = new HashMap<>();


    /**
     * The bundle is empty; the fragment takes no arguments.
     */
    public static MessageStrangerFragment newInstance() {
        Bundle args = new Bundle();
        MessageStrangerFragment fragment = new MessageStrangerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Disposable configDisposable;
    /**
     * Stays null until a config with showConfigFlag 1 arrives; the click listeners that read it
     * are only attached in that case.
     */
    public StrangerHarassConfig harassConfig;

    private void setupVisibilityListener() {
        // The 1.0f threshold means a row counts as visible only when it is fully on screen; each
        // change is routed to recordVisibleStatus.
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener(
                binding.swipeRecyclerView,
                1.0f,
                false,
                (view, position, visible) -> {
                    recordVisibleStatus(view, position, visible);
                    return null;
                }
        );
    }


    @Override
    public void initView(View view) {
        menuItems = new String[]{
                getResources().getString(R.string.label_hidden),
                getResources().getString(R.string.label_delete),
        };

        // DataBindingUtil.bind returns null when the view has no binding, and then none of the
        // setup below runs and the list stays unloaded.
        binding = DataBindingUtil.bind(view);
        if (binding != null) {
            emptyLayout = binding.emptyView.llRootView;
            recyclerView = binding.swipeRecyclerView;
            binding.titleview.setBackgroundColor(getResources().getColor(R.color.white));

            binding.titleview.initTitleView(true, view1 -> {
                onBackClick(view1);
            }, getString(R.string.label_stranger_message));

            binding.emptyView.emptyContentTv.setText(getResources().getString(R.string.label_no_message));
            // The recycler and adapter must exist before loadStrangers, since showContacts writes
            // straight into the adapter.
            initRecyclerView();
            setupVisibilityListener();
            requestHarassConfig();
            loadStrangers();
        }
    }


    private void onBackClick(View view) {
        mActivity.finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_strange;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * 请求骚扰配置
     */
    public final void requestHarassConfig() {
        // The request runs on the io scheduler and delivers on the main thread because
        // bindHarassConfig touches views; failures are only logged, leaving the harass controls as
        // they were.
        configDisposable = RxHttp.postEncryptJson("/privateChat/strangerHarassConfig")
                .toObservableResponse(StrangerHarassConfig.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    bindHarassConfig(config);
                }, throwable -> LogUtils.e(throwable));
    }

    /**
     * 绑定骚扰配置到UI
     */
    public final void bindHarassConfig(StrangerHarassConfig config) {
        // Any flag other than 1 leaves the harass controls untouched and harassConfig unchanged.
        if (config.getShowConfigFlag() == 1) {
            this.harassConfig = config;
            // The two controls are exclusive: level 0 shows the switch icon with the closed image,
            // and any level above 0 shows the status row with the open image and the level number
            // in its text, e.g. level 2 hides the icon.
            binding.ivHarassConfig.setVisibility(config.getCurrentLevel() > 0 ? View.GONE : View.VISIBLE);
            binding.llHarassStatus.setVisibility(config.getCurrentLevel() > 0 ? View.VISIBLE : View.GONE);
            binding.tvHarassStatus.setText(Utils.getApp().getResources().getString(R.string.label_messages_from_level, "" + config.getCurrentLevel()));
            binding.ivHarassConfig.setImageResource(config.getCurrentLevel() > 0 ? R.drawable.all_icon_harass_switch_open : R.drawable.all_icon_harass_switch_close);
            binding.ivHarassConfig.setOnClickListener(this::onHarassConfigClick);
            binding.llHarassStatus.setOnClickListener(this::onHarassStatusClick);
        }
    }

    public final void onHarassConfigClick(View view) {
        // Both harass controls share the key "clickHarassConfig", so a tap on either within 500 ms
        // of a tap on the other is also ignored.
        if (DoubleClickUtil.isDoubleClick("clickHarassConfig", 500L)) {
            return;
        }
        showHarassConfigDialog(this.harassConfig);
    }

    public final void onHarassStatusClick(View view) {
        if (DoubleClickUtil.isDoubleClick("clickHarassConfig", 500L)) {
            return;
        }
        showHarassConfigDialog(this.harassConfig);
    }

    public final void showHarassConfigDialog(StrangerHarassConfig config) {
        // The callback writes the chosen level into the stored config and rebinds it, so the icon
        // and status row switch at once without another request to the server.
        AppDialogManage.INSTANCE.showHarassConfigDialog(config, (newLevel) -> {
            // 更新本地状态
            this.harassConfig.setCurrentLevel(newLevel);
            bindHarassConfig(this.harassConfig);
            return Unit.INSTANCE;
        });
    }


    public final void initRecyclerView() {
        binding.swipeRecyclerView.setBackgroundResource(R.color.white);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.swipeRecyclerView.setLayoutManager(layoutManager);
        binding.swipeRecyclerView.setHasFixedSize(true);
        binding.swipeRecyclerView.addOnScrollListener(scrollListener);

        // Without an item animator, the frequent notify calls on this list redraw rows directly
        // instead of running change animations.
        binding.swipeRecyclerView.setItemAnimator(null);

        adapter = new MessageCenterAdapter(mContext, contacts, 1);
        binding.swipeRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((group, view, bean, position) ->
                onItemClick(group, view, (ContactPersonInfoBean) bean, position));

        adapter.setOnItemLongClickListener((group, view, bean, position) ->
                onItemLongClick(group, view, (ContactPersonInfoBean) bean, position));

        // Only full changes and removals trigger a recount; replaceData and notifyDataSetChanged
        // arrive as onChanged, and row insertions or range changes do not recount.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                LogUtils.d(" messageCenterAdapter onChanged");

                updateUnreadCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                LogUtils.d(" messageCenterAdapter onItemRangeRemoved");

                updateUnreadCount();
            }
        });
    }

    /**
     * Status is fetched only when scrolling comes to rest, not on every scroll frame, and only for
     * the rows on screen at that moment.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动停止时识别
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                    requestShowStatus(firstItem, lastItem);

                }
            }
        }
    };

    /**
     * Orders contacts by descending timestamp by returning -1, 0 or 1: with p1 at 100 and p2 at
     * 200 it returns 1, so p2 sorts first.
     */
    public static int compareByTimeStampDesc(ContactPersonInfoBean p1, ContactPersonInfoBean p2) {
        if (p2.getTimeStamp() > p1.getTimeStamp()) {
            return 1;
        } else if (p2.getTimeStamp() < p1.getTimeStamp()) {
            return -1;
        } else {
            return 0;
        }
    }

    private void requestShowStatus(int firstItem, int lastItem) {
        // Calls less than 1000 ms after the last one are dropped, e.g. a scroll that stops 400 ms
        // after showContacts requested status gets no request of its own.
        if (System.currentTimeMillis() - lastLoadTime < 1000) {
            // 限制1s一次
            return;
        }

        lastLoadTime = System.currentTimeMillis();
        // The throttle time is stamped and any pending status request is cancelled before the
        // empty-range check, so even a call with no visible rows stops an older reply from being
        // applied.
        Disposable statusDisposable1 = statusDisposable;
        if (statusDisposable1 != null) {
            statusDisposable1.dispose();
        }
        if (firstItem == -1) {
            return;
        }

        LogUtils.d(firstItem, lastItem);
        LogUtils.d(adapter.getItemCount());
        List<ContactPersonInfoBean> visibleItems;
        try {
            // The end index is inclusive, so lastItem + 1 is passed; if that runs past the list,
            // the exclusive range is used instead, e.g. with 4 items showContacts passes (0, 4),
            // subList(0, 5) throws and subList(0, 4) is taken.
            visibleItems = adapter.items.subList(firstItem, lastItem + 1);
        } catch (Exception e) {
            e.printStackTrace();
            visibleItems = adapter.items.subList(firstItem, lastItem);
        }

        StringBuffer ids = new StringBuffer();
        for (ContactPersonInfoBean bean : visibleItems) {
            // Rows of item type 1 are skipped, as are users without a positive id, so they never
            // join the request.
            if (bean.getItemType() == 1) {
                continue;
            }
            if (bean.getUserInfo().getUserId() > 0) {
                // Ids are joined with a trailing comma, e.g. users 12 and 34 become "12,34,".
                ids.append(bean.getUserInfo().getUserId());
                ids.append(",");
            }
        }
        // When no row qualifies the request is not sent, and statusDisposable still holds the
        // request cancelled above.
        if (TextUtils.isEmpty(ids)) {
            return;
        }


        statusDisposable = RxHttp.postEncryptJson("/userEdit/getUserShowStatus")
                .add("userIds", ids)
                .toObservableResponseList(UserShowStatusInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((result) -> {
                    applyShowStatus(firstItem, result);

                });
    }

    /**
     * For each returned user, every row with that user id gets the new status, then the visible
     * block is redrawn.
     */
    public final void applyShowStatus(int firstItem, List<UserShowStatusInfo> result) {
        for (UserShowStatusInfo info : result) {
            long userid = info.getUserid();
            int userShowStatus = info.getUserShowStatus();
            for (int i = 0; i < adapter.items.size(); i++) {
                if (((ContactPersonInfoBean) adapter.items.get(i)).getUserInfo().getUserId() == userid) {
                    ((ContactPersonInfoBean) adapter.items.get(i)).userShowStatus = userShowStatus;

                    // 检查是否需要上报曝光
                    if (exposureStatusMap != null && exposureStatusMap.containsKey(userid)) {
                        UserExtra extra = new UserExtra();
                        extra.setTouserid(String.valueOf(userid));
                        extra.setUserShowStatus(String.valueOf(userShowStatus));
                        ChametTracker.trackExposure(TrackScene.STRANGER_LIST.getSceneId(), extra);
                        exposureStatusMap.remove(userid);
                    }
                }
            }
        }

        // Redraws at most ten rows starting at firstItem, clamped to the rows left and to zero,
        // e.g. 25 rows with firstItem 20 redraws 5.
        adapter.notifyItemRangeChanged(firstItem, Math.max(0, Math.min(10, adapter.getItemCount() - firstItem)));
    }

    /**
     * Called from the visibility listener; positions outside the current items are ignored, since
     * the list can be replaced between layout and callback.
     */
    public final Unit recordVisibleStatus(View view, Integer position, Boolean visible) {
        if (visible && position >= 0 && position < adapter.items.size()) {
            ContactPersonInfoBean bean = (ContactPersonInfoBean) adapter.items.get(position);
            if (bean.getUserInfo().getUserId() > 0) {
                // The key is the contact id, while the value is the status known before the server
                // reply.
                exposureStatusMap.put(bean.getContactId(), bean.getUserShowStatus());
            }
        }
        return null;
    }

    public void loadStrangers() {
        if (contactCache == null) {
            // The contact manager is fetched once and kept for the later reload, delete and update
            // calls.
            contactCache = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        }

        // Because subscribeOn comes after map, filterStrangers runs on the io scheduler as well as
        // the query, and only showContacts runs on the main thread.
        contactCache.query(relationSelection, relationArgs)
                .map(MessageStrangerFragment::filterStrangers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> showContacts(list));
    }

    /**
     * A new user always gets an empty list; otherwise rows with a negative contact id or that are
     * not strangers are dropped and the rest are sorted newest first.
     */
    private static List<ContactPersonInfoBean> filterStrangers(List<ContactPersonInfoBean> list) {

        if (User.get().isNewUser()) {
            return new ArrayList<>();
        }

        if (list.isEmpty()) {
            // An empty query result is returned as is; the sort would have nothing to do.
            return list;
        }

        List<ContactPersonInfoBean> strangers = new ArrayList<>();
        for (ContactPersonInfoBean bean : list) {
            if (bean.getContactId() < 0) {
                continue;
            }
            if (!bean.isStranger()) {
                continue;
            }

            strangers.add(bean);
        }

        Collections.sort(strangers, (p1, p2) -> compareByTimeStampDesc(p1, p2));
        return strangers;
    }


    /**
     * Toggles between the empty view and the list by size, replaces the adapter data, and asks for
     * the show status of the first rows.
     */
    private void showContacts(List<ContactPersonInfoBean> list) {
        synchronized (contacts) {
            if (list.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            adapter.replaceData(list);

            // 首次展示状态
            requestShowStatus(0, Math.min(adapter.items.size(), 10));
        }
    }

    // 获取页面聊天未读数量
    public void updateUnreadCount() {
        // Adds the unread numbers of the stranger rows to the push, group, moment, help and sale
        // counters, so the stored total and the posted event cover every message source, not only
        // this list.
        SystemMessageHelper messageHelper = new SystemMessageHelper();
        synchronized (contacts) {
            int unread = 0;
            for (ContactPersonInfoBean bean : contacts) {
                unread += bean.getUnReadMessageNumber();
            }
            int allUnreadCountMsg = MessageCacheHelper.INSTANCE.getAiHelpUnreadCountAll();
            int unreadAll = unread
                    + PushMessageHelper.getInstance().getUnreadCount()
                    + messageHelper.getGroupUnReadNumber()
                    + messageHelper.getMomentUnReadNumber()
                    + allUnreadCountMsg
                    + SystemBigSalePStore.getSharedInstance().getUnreadCount();
            // The total is stored under "key_unread_message_count" before the event is posted, so
            // listeners that read the stored value see the new count.
            SPUtils.put(Utils.getApp(), "key_unread_message_count", unreadAll);
            EventBus.getDefault().post(new EventUnReadCount(unreadAll));
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the scroll listener and cancels the config request; the status and load
        // subscriptions are already bound to the fragment through RxLife.
        if (binding != null) {
            binding.swipeRecyclerView.removeOnScrollListener(scrollListener);
        }
        if (configDisposable != null) {
            configDisposable.dispose();
        }
        super.onDestroyView();
    }

    public final void onItemClick(ViewGroup group, View view, ContactPersonInfoBean bean, int position) {

        UserInfo userInfo = bean.getUserInfo();
        // Rows without user info can't open a chat, so the click is ignored without logging it.
        if (userInfo == null) {
            return;
        }
        AnalyticsLog.reportReportMessageClick(userInfo.getUserId(), 1, System.currentTimeMillis());

        // Opens the chat route with both the user and the contact row, so the chat screen gets the
        // contact entry as well as the user.
        RouterHelper.getInstance().build("/oversea/chat")
                .withParcelable("otherUserInfo", userInfo)
                .withParcelable("contactPersonInfoBean", bean)
                .navigation(mActivity);
    }

    public final void onItemLongClick(ViewGroup group, View view, ContactPersonInfoBean bean, int position) {
        // The menu is built from menuItems, the hidden and delete labels set in initView.
        CustomDialog.Companion.showTextList(mContext, menuItems, (which, text) -> {
            return onMenuAction(position, bean, which, text);
        });
    }

    public final Unit onMenuAction(int position, ContactPersonInfoBean bean, Integer which, String text) {

        // Actions are matched by label text, not by index; hide and delete both remove the row and
        // its cache entry, and delete also clears the stored chat messages.
        if (TextUtils.equals(text, getResources().getString(R.string.label_delete)) ||
                TextUtils.equals(text, getResources().getString(R.string.label_hidden))) {
            // The size check stops a removal when the list has shrunk since the menu opened, e.g.
            // after a reload; the cache delete is then skipped too.
            if (contacts.size() > position) {
                contacts.remove(position);
                adapter.notifyDataSetChanged();

                contactCache.delete(bean)
                        .as(RxLife.as(this)).subscribe((data) -> {
                            postRefreshEvent(position, data);

                        });
            }

            if (TextUtils.equals(text, getResources().getString(R.string.label_delete))) {
                ChatMessageDbManager messageFactory = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
                // Messages are cleared by the row's user id, whether or not the row removal above
                // took place.
                messageFactory.clearMessages(bean.getUserInfo().getUserId(), "");
            }

        }

        return Unit.INSTANCE;
    }

    /**
     * Only a delete that succeeded on the top row posts the stranger-collection refresh.
     */
    public static void postRefreshEvent(int position, Boolean success) {
        if (success && position == 0) {
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_UPDATE_STRANGERCOLLECTION));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The read-state reset runs only when the activity is finishing, not on every pause, so
        // switching apps leaves unread counts as they are.
        if (mActivity != null && mActivity.isFinishing()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // 退出界面消除未读状态
                    synchronized (contacts) {
                        List<ContactPersonInfoBean> updateBeans = new ArrayList<>();
                        for (ContactPersonInfoBean bean : contacts) {
                            int unReadNumber = bean.getUnReadMessageNumber();
                            // The unread count is added to the preview count before being zeroed,
                            // e.g. 3 unread with preview 2 becomes preview 5, unread 0, read
                            // status 1.
                            bean.setUnReadPreview(bean.getUnReadPreview() + unReadNumber);
                            bean.setUnReadMessageNumber(0);
                            bean.setReadStatus(1);
                            updateBeans.add(bean);
                        }
                        contactCache.update(updateBeans).subscribeOn(Schedulers.io()).subscribe();
                        // After the cache write is started, MSG_LOAD_ALL is posted so other
                        // screens, and this one if still registered, reload the updated rows.
                        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LOAD_ALL));
                    }
                }
            });
        }
    }

    /**
     * Static, so every instance shares one worker thread and read-state resets from separate exits
     * run one after another in order.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddBlack(EventAddBlack eventAddBlack) {
        LogUtils.d(" revce  EventAddBlack = " + eventAddBlack.getUserId());
        // Contacts are keyed "user_" plus the user id; a blocked user with no cached contact is
        // ignored.
        ContactPersonInfoBean bean = (ContactPersonInfoBean) ContactCache.contactMap.get("user_" + eventAddBlack.getUserId());
        if (bean != null) {
            // Relation -1 both drops the contact from the relation!=-1 query and, through the
            // reposted event, makes onUserEvent remove the row at once.
            bean.setRelation(-1);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, bean));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d(" revce  = " + event.getEventCode());
        if (event.getEventCode() == EventConstant.MSG_CENTER_UPDATE) {
            synchronized (contacts) {
                ContactPersonInfoBean data = (ContactPersonInfoBean) event.getData();
                // Events without a contact, or with a contact id of 0 or less, fall back to a full
                // reload from the cache.
                if (data == null || data.getContactId() <= 0) {
                    LogUtils.d("recv event loadMessage ");
                    loadStrangers();
                } else {
                    // contains tests equality, and then the loop finds the row by contact id; a
                    // matching row is replaced if still a stranger with relation 0, otherwise
                    // removed.
                    if (contacts.contains(data)) {
                        for (int i = 0; i < contacts.size(); i++) {
                            if (contacts.get(i).getContactId() == data.getContactId()) {

                                if (data.getRelation() == 0 && data.isStranger()) {
                                    // 替换
                                    contacts.set(i, data);
                                } else {
                                    contacts.remove(i);
                                }
                                break;
                            }
                        }
                    } else {
                        // Unknown contacts are added only if they are strangers with relation 0,
                        // so updates for other contacts never enter this list.
                        if (data.getRelation() == 0 && data.isStranger()) {
                            contacts.add(data);
                        }
                    }

                    // The list is resorted after each change so a contact with a new timestamp
                    // moves to its place, newest first.
                    Collections.sort(contacts, (p1, p2) -> {
                        return compareContactsByTimeStamp(p1, p2);
                    });

                    if (adapter != null) {
                        adapter.replaceData(contacts);
                    }
                }
            }
        } else if (event.getEventCode() == EventConstant.ENTER_SYSPAGE_REFRESH) {
            updateUnreadCount();
        } else if (event.getEventCode() == EventConstant.MSG_LOAD_ALL) {
            LogUtils.d("陌生人页面 MSG_LOAD_ALL ");
            loadStrangers();
        } else if (event.getEventCode() == EventConstant.JOIN_USER_DETAIL_INFO_PAGE && ActivityUtils.getTopActivity() instanceof MessageStrangerActivity) {
            UserInfo eventData = (UserInfo) event.getData();
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return;
            if (getActivity() != null) {
                // Only account type 0 opens a profile, and double taps within the shared debounce
                // time are dropped first.
                if (eventData != null && eventData.getAccountType() == 0) {
                    UserProfileNavigator.openUserProfile(eventData.getUserId(), eventData.getSex());
                }
            }
        }
    }

    /**
     * Same descending order as compareByTimeStampDesc: -1 when p1 is newer, 1 when p2 is newer, 0
     * on equal timestamps.
     */
    public static int compareContactsByTimeStamp(ContactPersonInfoBean p1, ContactPersonInfoBean p2) {
        if (p2.getTimeStamp() > p1.getTimeStamp()) {
            return 1;
        } else if (p2.getTimeStamp() < p1.getTimeStamp()) {
            return -1;
        } else {
            return 0;
        }
    }
}
