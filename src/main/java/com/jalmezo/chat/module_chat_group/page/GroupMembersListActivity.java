/*
 * Lists a group's members in a five-column grid, 50 per page, with pull-to-refresh and load-more.
 * loadMembers requests a page, and onMembersLoaded either replaces the list (page 1) or extends
 * it. It also updates the title with the member count and enables load-more only after a full
 * page. For roles 1 and 2, an add entry and a remove entry are kept at the end of the list.
 * Tapping one of them opens the add or select screen, while tapping a real member checks whether
 * they are still in the group and shows a user card or their profile. EventBus events close the
 * page or start a chat.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupMemberBinding;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupMembersListItemAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import service.ServiceLocator;
import repository.GroupUserRepository;
import navigation.UserProfileNavigator;
import api.GroupApi;
import launcher.ChatLauncher;

@Route(path = "/chat_group/group_members_list")
public class GroupMembersListActivity extends BaseAppActivity {
    public ActivityGroupMemberBinding binding;

    public GroupMembersListItemAdapter adapter;
    /**
     * This list is handed to the adapter when it is created. onMembersLoaded edits
     * adapter.getData() but uses members.size() to find where later pages go.
     */
    public List<GroupMembersEntity> members = new ArrayList<>();

    /**
     * Page last requested, starting at 1. onRefresh resets it, onLoadMore increments it before
     * requesting, and a failed load-more rolls it back.
     */
    public int page = 1;
    public long roomId;
    public int role;
    /**
     * Total from the latest response, passed to the add and remove screens; it stays 0 until the
     * first page arrives.
     */
    public int memberCount = 0;

    public static void start(Context context, long roomId, int role) {
        Intent intent = new Intent(context, GroupMembersListActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_member);
        roomId = getIntent().getLongExtra("roomId", -1L);
        role = getIntent().getIntExtra("role", 0);
        initView();
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(currentActivity, 5);
        binding.recyclerGroup.setLayoutManager(gridLayoutManager);
        binding.recyclerGroup.setHasFixedSize(true);

        adapter = new GroupMembersListItemAdapter(this, members);
        binding.recyclerGroup.setAdapter(adapter);
        adapter.setOnItemClickListener((parent, view, doyenGroupEntity, position) -> {
            onItemClick(parent, view, (GroupMembersEntity) doyenGroupEntity, position);
        });

        // The first page is requested as soon as the list is set up, so the title and count appear
        // only after this response.
        loadMembers(page);
    }

    /**
     * 请求成员列表
     */
    public final void loadMembers(int page) {
        // Requests 50 members per page, the same size that onMembersLoaded compares against to
        // decide whether another page may exist.
        GroupApi.getMembers(roomId, 1, page, 50)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> onMembersLoaded(page, resp),
                        (OnError) errorInfo -> {
                            // A failed first page only ends the refresh. A failed later page also
                            // steps page back, but only if no newer refresh or load has changed
                            // it. Example: page 3 fails while page is still 3, so page becomes 2
                            // and the next load-more asks for 3 again.
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                                if (this.page == page) {
                                    this.page--;
                                }
                            }
                            errorInfo.show();
                        });
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onMembersLoaded(int page, GroupMembersResult result) {
        memberCount = result.getMemberCount();
        // The title is rebuilt on every successful load, so the bracketed count follows the latest
        // response.
        binding.titleView.initTitleView(true, view -> onBackClick(view),
                getResources().getString(R.string.label_group_members) + " (" + result.getMemberCount() + ")");
        // 满一页时才允许加载更多
        if (null != result.getGroupMembers() && result.getGroupMembers().size() == 50) {
            // Example: 120 members give pages of 50, 50 and 20; the third page turns load-more
            // off, and so does a null list.
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
            if (null != result.getGroupMembers()) {
                // Page 1 replaces the data outright, so a refresh drops every page loaded before
                // it.
                adapter.getData().clear();
                adapter.getData().addAll(result.getGroupMembers());
                // 角色 1、2 在列表末尾显示添加、移除入口
                if (role == 1 || role == 2) {
                    // These are two synthetic entries marked by add values 1 and 2, with empty
                    // usernames; onItemClick routes on that mark instead of on a user.
                    GroupMembersEntity add = new GroupMembersEntity();
                    add.setAdd(1);
                    add.setUsername("");
                    GroupMembersEntity remove = new GroupMembersEntity();
                    remove.setAdd(2);
                    remove.setUsername("");
                    adapter.getData().add(add);
                    adapter.getData().add(remove);
                }
            }
        } else {
            binding.refreshLayout.finishLoadMore();
            if (null != result.getGroupMembers()) {
                if (role == 1 || role == 2) {
                    // Later pages go in two places before the end of members, so the add and
                    // remove entries placed on page 1 stay last.
                    adapter.getData().addAll(members.size() - 2, result.getGroupMembers());
                } else {
                    adapter.getData().addAll(result.getGroupMembers());
                }
            }
        }
        // A full data-set change is signalled because items may be inserted mid-list rather than
        // only appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMembers(page);
    }

    /**
     * 上拉加载更多
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadMembers(page);
    }

    private void onItemClick(ViewGroup parent, View view, GroupMembersEntity doyenGroupEntity, int position) {
        if (doyenGroupEntity.getAdd() == 1) {//添加成员
            // Both the add and the remove screen receive memberCount from the latest response; the
            // remove screen also gets the role.
            UserProfileNavigator.openAddMembers(roomId, memberCount);
        } else if (doyenGroupEntity.getAdd() == 2) {//移除成员
            UserProfileNavigator.openGroupMemberSelect(roomId, memberCount, role, 2);
        } else {//（已添加）点击
            UserInfo userInfo = new UserInfo();
            // Only the id and sex are copied: fetchUserInfo needs the id, and the profile screen
            // also takes the sex.
            userInfo.setUserId(doyenGroupEntity.getUserId());
            userInfo.setSex(doyenGroupEntity.getSex());
            fetchUserInfo(userInfo);
        }
    }

    /**
     * 点击成员
     */
    private void fetchUserInfo(UserInfo userInfo) {
        // Ids of 0 or below are ignored, so such a tap does nothing.
        if (userInfo.getUserId() > 0) {
            // The repository is looked up by name from ServiceLocator on each tap and cast to
            // GroupUserRepository.
            GroupUserRepository repo = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
            repo.getMemberInfo(roomId, userInfo.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            resp -> handleMemberAction(userInfo, resp),
                            (OnError) ErrorInfo::show);
        }
    }

    /**
     * 成员
     */
    public final void handleMemberAction(UserInfo userInfo, GroupMembersEntity resp) {
        if (null == resp) {
            return;
        }
        // A current member gets the in-app user card; anyone who has left gets their profile page
        // instead.
        boolean isInGroup = resp.isInGroup();
        if (isInGroup) {// 当前是群成员
            // The fourth argument is true only for role 4.
            ChatGroupDialog.INSTANCE.showUserCard(GroupMembersListActivity.this,
                    userInfo.getUserId(), false, role == 4, this);
        } else {//不是群成员
            UserProfileNavigator.openUserProfile(userInfo.getUserId(), userInfo.getSex());
        }
    }

    /**
     * 是否开启EventBus功能
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        if (EventConstant.CHAT_GROUP_ADMINISTRATOR_FINISH == event.getEventCode()) {
            finish();
        } else if (EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT == event.getEventCode()) {
            // The chat starts only while this list is the top activity, so an instance sitting
            // behind another screen ignores the event.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof GroupMembersListActivity) {
                UserHomePageEntity userInfo = (UserHomePageEntity) event.getData();
                // The event data is cast to UserHomePageEntity, and a null payload is ignored.
                if (!Objects.isNull(userInfo)) {
                    ChatLauncher.startChat(GroupMembersListActivity.this,
                            userInfo.getChatPrice(), userInfo.getUserid(), 1, 19, 0);
                }
            }
        } else if (event.getEventCode() == EventConstant.GROUP_CLOSE_MESSAGE_WINDOW) {
            finish();
        }
    }
}
