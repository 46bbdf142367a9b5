/*
 * Lets the user pick group members from a paged list in one of four modes set by sourceType:
 * choose a new owner, choose admins, remove members or add members. The view model's membersLive
 * feeds onMembersLoaded, which fills members and the list adapter; onRefresh and onLoadMore change
 * page and isRefresh before asking the view model again. Taps on the member list and on the
 * selected list keep selectedMembers and each entity's select flag in step. The done button turns
 * the selection into a GroupApi call, and each success callback posts GROUP_SET_SUCCESS and closes
 * the page.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupMembersManageListAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupSelectMembersListAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.chat.module_chat_group.page.vm.GroupFriendManageVM;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import api.GroupApi;
import repository.GroupUserRepository;
import service.ServiceLocator;

/**
 * 群成员管理页（选择新群主，设置群管理员，移除群成员，添加群成员）
 */
@Route(path = "/chat_group/group_manage_members_list")
public class GroupMembersManageActivity extends BaseAppActivity {
    @Autowired(name = "groupId")
    public long groupId;

    /**
     * sourceType picks the mode, the load filter and the title, and it indexes the title array, so
     * it must be 0 to 3.
     */
    @Autowired(name = "sourceType")
    public int sourceType;//选择群主：0，选择群管理员：1，踢出群：2，添加群成员：3
    /**
     * Role of the current user; it is passed to the list adapter and compared with 2 in remove
     * mode.
     */
    @Autowired(name = "userRole")
    public int userRole;
    @Autowired(name = "groupNum")
    public int groupNum;//群成员数量

    //选中用户列表
    public RecyclerView selectUserList;
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;

    //好友列表
    public RecyclerView friendList;
    //完成
    public TextView doneView;

    public GroupFriendManageVM viewModel;
    /**
     * Holds the same entity objects as members, so a select flag set through one list is seen
     * through the other.
     */
    public List<GroupMembersEntity> selectedMembers = new ArrayList<GroupMembersEntity>();//选中的群成员列表
    public List<GroupMembersEntity> members = new ArrayList<GroupMembersEntity>();//群成员列表
    public GroupMembersManageListAdapter membersAdapter;
    public GroupSelectMembersListAdapter selectMembersAdapter;

    /**
     * page is 1-based; onLoadMore increments it and onMembersLoaded steps it back when a page
     * comes back empty. isRefresh tells onMembersLoaded whether to clear the list and which
     * refresh-layout finish call to make.
     */
    public int page = 1;
    public boolean isRefresh = true;
    /**
     * Defaults, kept unless the config read in loadData supplies non-zero values; adminLimit caps
     * how many admins can be selected.
     */
    public int adminLimit = 10;
    public int memberLimit = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_friend_manage);

        viewModel = new ViewModelProvider(this).get(GroupFriendManageVM.class);
        // Replaced before initList so both adapters are built on these list instances; reassigning
        // the lists later would detach them from their adapters.
        selectedMembers = new ArrayList<GroupMembersEntity>();
        members = new ArrayList<GroupMembersEntity>();
        initView();
        loadData();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        final int eventCode = event.getEventCode();
        if (EventConstant.GROUP_CLOSE_MESSAGE_WINDOW == eventCode) {
            finish();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // optInt yields 0 for a missing key, so a missing or zero count keeps the default; e.g.
        // {"groupAdminUserCount":5} gives adminLimit 5 while memberLimit stays 100. Text that is
        // not valid JSON throws, and both defaults stay.
        String s = ConfigManager.getInstance().getString("m2156", "");
        try {
            JSONObject jsonObj = new JSONObject(s);
            int admin = jsonObj.optInt("groupAdminUserCount");
            int member = jsonObj.optInt("groupMemberCount");
            adminLimit = admin == 0 ? adminLimit : admin;
            memberLimit = member == 0 ? memberLimit : member;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Owner mode requests with filter value 2, admin and remove modes with 1, and add mode the
        // unfiltered list; onRefresh and onLoadMore repeat this same mapping.
        switch (sourceType) {
            case 0://选择群主
                viewModel.loadMembersFiltered(groupId, 2, page);
                break;
            case 1://选择群管理员
            case 2://踢出群
                viewModel.loadMembersFiltered(groupId, 1, page);
                break;
            default:
                viewModel.loadMembers(groupId, page);
                break;
        }

        // Registered after the first request; LiveData delivers an earlier value once this
        // observer is active, so the first page is not lost.
        viewModel.membersLive.observe(this, new Observer<GroupMembersResult>() {
            @Override
            public void onChanged(GroupMembersResult groupMembersResult) {
                onMembersLoaded(groupMembersResult);
            }
        });
    }

    /**
     * 标题栏-返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 标题栏-完成（踢出成员，设置群管理，转让群主）
     */
    private void onDoneClick(View v) {
        // Owner mode sends the first and only selected user id; an empty selection does nothing.
        if (sourceType == 0) {//选择群主
            if (selectedMembers.size() > 0) {//选择新群主列表
                transferOwner(groupId, selectedMembers.get(0).getUserId() + "");
            }
        } else if (sourceType == 1) {//选择群管理员
            // Admin mode submits even with nothing selected; ids are joined with a trailing comma,
            // e.g. users 5 and 9 give "5,9," and no selection gives an empty string.
            StringBuilder builder = new StringBuilder();
            for (GroupMembersEntity selectedMember : (List<GroupMembersEntity>) selectedMembers) {
                builder.append(selectedMember.getUserId()).append(",");
            }
            setAdmins(groupId, builder.toString());

        } else if (sourceType == 2) {//踢出群成员
            // Remove mode needs at least one selection; the list itself is passed on so the
            // success callback can mark and store those entities.
            if (selectedMembers.size() > 0) {//选择需踢出的群成员列表
                StringBuilder builder = new StringBuilder();
                for (GroupMembersEntity selectedMember : (List<GroupMembersEntity>) selectedMembers) {
                    builder.append(selectedMember.getUserId()).append(",");
                }
                removeMembers(groupId, builder.toString(), selectedMembers);
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Order matches sourceType values 0 to 3, so titles[sourceType] picks the page title.
        String[] titles = new String[]{getString(R.string.group_manage_select_new_leader), getString(R.string.group_manage_set_admin), getString(R.string.group_manage_remove_member), getString(R.string.group_manage_add_friends)};
        CommonTitleView titleView = findViewById(R.id.ctv_title);
        emptyView = findViewById(R.id.emptyView);
        titleView.initTitleView(true, v -> {
            onBackClick(v);
        }, titles[sourceType]);

        doneView = findViewById(R.id.tv_done);
        doneView.setOnClickListener(v -> {
            onDoneClick(v);
        });
        initList();
    }

    public final void initList() {
        selectUserList = findViewById(R.id.rv_select_user_list);
        selectUserList.setVisibility(View.GONE);
        friendList = findViewById(R.id.rv_friend_list);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down refresh is turned off; paging happens through load-more, which also fires
        // automatically near the end of the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        // The adapter works on the members list instance, which onMembersLoaded fills before
        // refreshing it.
        membersAdapter = new GroupMembersManageListAdapter(userRole, members);
        membersAdapter.setSelectMode(sourceType);
        selectMembersAdapter = new GroupSelectMembersListAdapter(selectedMembers);
        friendList.setAdapter(membersAdapter);

        membersAdapter.setOnItemClickListener((adapter, view, data, position) -> {
            onFriendItemClick(adapter, view, (GroupMembersEntity) data, position);
        });
        selectUserList.setAdapter(selectMembersAdapter);
        selectMembersAdapter.setOnItemClickListener((adapter, view, data, position) -> {
            onSelectedItemClick(adapter, view, (GroupMembersEntity) data, position);
        });
    }

    /**
     * 群成员数据变化
     */
    public final void onMembersLoaded(GroupMembersResult groupMembersResult) {
        // A null or empty page counts as the end of data: page is stepped back so the next
        // load-more asks for the same page again, e.g. requesting page 3 with no results leaves
        // page at 2.
        if (groupMembersResult != null && groupMembersResult.getGroupMembers() != null && groupMembersResult.getGroupMembers().size() > 0) {
            List<GroupMembersEntity> groupMembers = groupMembersResult.getGroupMembers();

            // In admin mode each loaded member with role 2 is preselected; the done text turns
            // purple when any admin is selected and grey otherwise.
            if (sourceType == 1) {//选择群管理员打开
                for (GroupMembersEntity groupMember : groupMembers) {
                    if (groupMember.getRole() == 2) {//已是群管理员，默认选中
                        selectedMembers.add(groupMember);
                        groupMember.setSelect(true);
                    }
                }
                selectMembersAdapter.notifyDataSetChanged();
                if (selectedMembers.size() == 0) {
                    doneView.setTextColor(getResources().getColor(R.color.color_B5AEC0));
                } else {
                    doneView.setTextColor(getResources().getColor(R.color.color_9B44FD));
                }
                selectUserList.setVisibility(selectedMembers.isEmpty() ? View.GONE : View.VISIBLE);
            }
            // A refresh replaces the list from page 1 while load-more appends, e.g. two pages of
            // 20 leave 40 members.
            if (isRefresh) {//如果是刷新，清空当前数据
                members.clear();
            }

            if (groupMembers != null) {
                members.addAll(groupMembers);
            }

            membersAdapter.replaceData(members);//替换数据
            membersAdapter.notifyDataSetChanged();
        } else {
            page--;
        }

        // Checked after either branch, so the empty view also shows when the first page is empty.
        if (membersAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Ends the refresh or load-more animation that matches the request behind this result.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 下拉刷新
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and sets isRefresh so onMembersLoaded clears the list before adding.
        page = 1;
        isRefresh = true;
        switch (sourceType) {
            case 0: //选择群主
                viewModel.loadMembersFiltered(groupId, 2, page);
                break;
            case 1://选择群管理员
            case 2://踢出群
                viewModel.loadMembersFiltered(groupId, 1, page);
                break;
            default:
                viewModel.loadMembers(groupId, page);
                break;
        }
    }

    /**
     * 上拉加载更多
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the request; onMembersLoaded undoes this if the page is empty.
        page++;
        isRefresh = false;
        switch (sourceType) {
            case 0: //选择群主
                viewModel.loadMembersFiltered(groupId, 2, page);
                break;
            case 1://选择群管理员
            case 2://踢出群
                viewModel.loadMembersFiltered(groupId, 1, page);
                break;
            default:
                viewModel.loadMembers(groupId, page);
                break;
        }
    }

    /**
     * 群成员列表的Item点击
     */
    public final void onFriendItemClick(ViewGroup adapter, View view, GroupMembersEntity data, int position) {
        // Checks run in order, and each one that fails leaves the selection unchanged: the user's
        // own entry, members with role 1 or 2 in remove mode when the user's role is 2, members
        // whose canTransferOwner is 0 in owner mode, and a new pick once adminLimit is reached in
        // admin mode.
        if (data.getUserId() == User.get().getUserId()) {//自己不可操作自己
            return;
        }

        if (sourceType == 2) {//踢出群成员
            if (userRole == 2) {//操作人为群管理员
                if (data.getRole() == 1 || data.getRole() == 2) {//群管理员无法踢出此角色的成员
                    return;
                }
            }
        }

        if (sourceType == 0) {//选群主的时候
            if (data.getCanTransferOwner() == 0) {
                return;
            }
        }
        if (!data.isSelect() && sourceType == 1 && selectedMembers.size() >= adminLimit) {
            return;
        }
        //如果data是选中状态，则删除，否则直接add到选中列表中
        if (data.isSelect()) {
            // The selection lists are updated from the flag's old value; the flag itself is
            // flipped further down.
            selectedMembers.remove(data);
        } else {
            if (sourceType == 0) {//选择群主
                // Owner mode keeps a single choice: the earlier pick is found in members by user
                // id, unflagged and redrawn, then the selection is cleared before the new one is
                // added.
                if (selectedMembers.size() > 0) {//已有选中元素 则先将元素取消选中，再清空选中列表
                    for (int i = 0; i < members.size(); i++) {
                        if (selectedMembers.get(0).getUserId() == members.get(i).getUserId()) {
                            members.get(i).setSelect(false);
                            membersAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    selectedMembers.clear();
                }
                selectedMembers.add(data);
                selectUserList.setVisibility(selectedMembers.isEmpty() ? View.GONE : View.VISIBLE);
            } else if (sourceType == 1) {//选择群管理员
                if (selectedMembers.size() < adminLimit) {//限制群管理员数量
                    selectedMembers.add(data);
                    selectUserList.setVisibility(selectedMembers.isEmpty() ? View.GONE : View.VISIBLE);
                }
            } else {//踢出群员、添加群成员
                selectedMembers.add(data);
                selectUserList.setVisibility(selectedMembers.isEmpty() ? View.GONE : View.VISIBLE);
            }

        }
        selectMembersAdapter.notifyDataSetChanged();//刷新数据
        // Flips the flag of the entity at position, which the adapter passed in as data.
        members.get(position).setSelect(!data.isSelect());
        membersAdapter.notifyItemChanged(position);
        // Grey done text means there is nothing to submit; in admin mode it stays purple because
        // an empty admin list is still submitted.
        if (selectedMembers.size() == 0 && sourceType != 1) {
            doneView.setTextColor(getResources().getColor(R.color.color_B5AEC0));
        } else {
            doneView.setTextColor(getResources().getColor(R.color.color_9B44FD));
        }
    }

    /**
     * 选择列表的item点击（上滑列表）
     */
    public final void onSelectedItemClick(ViewGroup adapter, View view, GroupMembersEntity data, int position) {
        // Tapping an entry in the selected list deselects it: the matching member is found by user
        // id, since its index in members differs, and is unflagged before removal.
        for (int i = 0; i < members.size(); i++) {
            if (data.getUserId() == members.get(i).getUserId()) {
                members.get(i).setSelect(false);
                membersAdapter.notifyItemChanged(i);
                break;
            }
        }
        selectedMembers.remove(data);
        selectMembersAdapter.notifyDataSetChanged();
        selectUserList.setVisibility(selectedMembers.isEmpty() ? View.GONE : View.VISIBLE);
        // The done text greys out when the last selection is removed, except in admin mode; this
        // path only shrinks the selection, so it never turns it purple.
        if (selectedMembers.size() == 0 && sourceType != 1) {
            doneView.setTextColor(getResources().getColor(R.color.color_B5AEC0));
        }
    }

    /**
     * 完成（踢出）
     */
    public void removeMembers(long groupId, String userIds, List selectedMembers) {
        // The response is handled on the main thread; errors go to ErrorInfo.show and leave the
        // page open.
        GroupApi.removeGroupMembers(groupId, userIds)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    onRemoveMembersSuccess(selectedMembers, groupId, data);
                }, (OnError) ErrorInfo::show);
    }

    /**
     * 完成（设置群管理）
     */
    public void setAdmins(long groupId, String userIds) {
        GroupApi.setGroupAdmins(groupId, userIds)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> onSetAdminSuccess(data), (OnError) ErrorInfo::show);
    }

    /**
     * 转让群主
     */
    public void transferOwner(long groupId, String newUserId) {
        GroupApi.transferGroupOwner(groupId, newUserId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> onTransferOwnerSuccess(data), (OnError) ErrorInfo::show);
    }

    /**
     * 踢出群成员成功回调
     */
    public final void onRemoveMembersSuccess(List selectedMembers, long groupId, String data) {
        // Posts a general success event and a removal event carrying the removed entities as JSON,
        // then marks each entity as no longer in the group.
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SET_SUCCESS));
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_ADMIN_MANAGE_REMOVE_MEMBERS, JsonUtil.getInstance().toJsonString(selectedMembers)));
        GroupUserRepository repository = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
        for (int i = 0; i < selectedMembers.size(); i++) {
            ((GroupMembersEntity) selectedMembers.get(i)).setInGroup(false);
            // The repository update runs once, on the last iteration, after every entity has been
            // marked; it runs on the io scheduler, and finish does not wait for it.
            if (i == selectedMembers.size() - 1) {
                repository.updateGroupMembers(groupId, selectedMembers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        }
        finish();
    }

    /**
     * 设置管理员成功回调
     */
    public final void onSetAdminSuccess(String data) {
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SET_SUCCESS));
        finish();
    }

    /**
     * 设定群主成功回调
     */
    public final void onTransferOwnerSuccess(String data) {
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SET_SUCCESS));
        finish();
    }

}
