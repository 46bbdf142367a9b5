package com.jalmezo.moment.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.base.adapter.ItemClickListener;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.moment.R;
import com.jalmezo.moment.dialog.MomentLikedCompilationsDialog;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.moment.page.adapter.MomentNotificationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;
import chatdb.MomentNotifyDao;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import navigation.MomentNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.lxj.xpopup.XPopup;

/**
 * 动态通知列表页
 */
public class MomentNotificationListFragment extends BaseAppFragment implements OnRefreshListener, OnLoadMoreListener {
    public boolean isClickDisabled = false;

    public MomentNotifyDao momentMessageService;
    public ContactCache contactPersonService;
    public MomentNotificationAdapter adapter;
    public List<MomentNotifyMessageEntity> dataList = new ArrayList<>();

    public int pageIndex = 1;
    public int selectedIndex = -1;
    public int compilationsNum = 1;
    public SmartRefreshLayout refreshLayout;

    public static MomentNotificationListFragment newInstance() {
        Bundle args = new Bundle();
        MomentNotificationListFragment fragment = new MomentNotificationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_notification_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        momentMessageService = (MomentNotifyDao) ChatDbFactory.getManager("moment_message");
        contactPersonService = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        CommonTitleView titleView = view.findViewById(R.id.title_view);
        titleView.initTitleView(true, this::onCloseClicked, getResources().getString(R.string.label_moment_notification));

        RecyclerView rv_list = view.findViewById(R.id.recycler_invitation);
        adapter = new MomentNotificationAdapter(isClickDisabled, dataList, R.layout.item_moment_notification);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((ItemClickListener<MomentNotifyMessageEntity>) this::onItemClick);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        loadMessages(true);
    }

    private void onCloseClicked(View view) {
        getActivity().finish();
    }

    public final void onItemClick(ViewGroup parent, View view, MomentNotifyMessageEntity messageEntity, int position) {
        if (messageEntity.isDeleteState() == 1) {
            return;
        }
        if (isClickDisabled) {
            return;
        }

        selectedIndex = position;
        compilationsNum = adapter.getData().get(position).getCompilationsNum();

        if (messageEntity.getCompilations() == 1 || messageEntity.getCompilations() == 2 || messageEntity.getCompilations() == 4) {
            int state = 1;
            if (messageEntity.getCompilations() == 4) {
                state = 3;
            }
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new MomentLikedCompilationsDialog(getActivity(), compilationsNum, messageEntity.getMomentDate(), messageEntity.getMomentId(), messageEntity.getCommentId(), state))
                    .show();
        } else {
            TikTokBrowserConfig tikTokBrowserConfig = new TikTokBrowserConfig(messageEntity.getMomentId(), 0);
            tikTokBrowserConfig.setUserId(messageEntity.getUserid());
            MomentNavigator.INSTANCE.openBrowser(tikTokBrowserConfig);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatGroupNotificationListActivity", " code=" + event.getEventCode());
        if (EventConstant.MOMENT_ADD_NEW_CONTENT == event.getEventCode()) {
            MomentNotifyMessageEntity compilationsMoreNum = (MomentNotifyMessageEntity) event.getData();
            adapter.getData().add(0, compilationsMoreNum);
            adapter.notifyDataSetChanged();
        } else if (EventConstant.MESSAGE_REFRESH_MOMENT == event.getEventCode()) {
            MomentNotifyMessageEntity momentNotifyMessageEntity = adapter.getData().get(selectedIndex);
            momentNotifyMessageEntity.setDeleteState(1);
            adapter.notifyItemChanged(selectedIndex);
            momentMessageService.update(momentNotifyMessageEntity)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity().isFinishing()) {
            clearUnreadCount();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadMessages(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadMessages(false);
    }

    private void clearUnreadCount() {
        if (contactPersonService == null)
            return;
        ConcurrentHashMap uid2ContactPersonInfoMap = ContactCache.contactMap;
        if (uid2ContactPersonInfoMap == null)
            return;
        ContactPersonInfoBean contactPersonInfoBean =
                (ContactPersonInfoBean) uid2ContactPersonInfoMap.get("moment_-3");
        if (contactPersonInfoBean != null) {
            contactPersonInfoBean.setUnReadMessageNumber(0);
            contactPersonInfoBean.setUnReadPreview(0);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        }
    }

    private void loadMessages(boolean isRefresh) {
        momentMessageService.queryMessages(0L, pageIndex, 16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageList -> handleLoadResult(isRefresh, messageList));
    }

    public final void handleLoadResult(boolean isRefresh, List<MomentNotifyMessageEntity> messageList) {
        if (messageList.isEmpty()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            if (isRefresh) {
                compilationsNum = messageList.get(0).getCompilationsNum();
                adapter.replaceData(messageList);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            } else {
                adapter.getData().addAll(messageList);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
