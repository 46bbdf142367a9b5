/*
 * Shows and manages a chat group's settings page: header, member grid, recent visitors, moments
 * strip, and the name, description, manager, poster and leave actions. onCreate reads roomId, role
 * and description from the launch intent. initView then wires the listeners and starts four
 * independent requests whose main-thread callbacks bind members, room detail, moments and
 * visitors. The role field is shared state: its launch value sets the member page size, the room
 * detail response may overwrite it, and later callbacks and click handlers read whatever value it
 * holds. EventBus handlers react to report and group events by leaving the group, refreshing after
 * a delay, removing a reported moment or finishing.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.GroupApi;

import launcher.ChatLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupAdministratorBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupMembersListItemAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupMomentListItemAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVisitorMembersListItemAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity;
import com.jalmezo.moment.entity.TikTokBrowserConfig;

import focus.FocusChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.rxjava.rxlife.RxLife;

import navigation.MomentNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import repository.GroupUserRepository;

import navigation.UserProfileNavigator;

import service.ServiceLocator;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

/**
 * Reachable through the router path as well as through launch; either way, onCreate expects the
 * roomId, role and groupDescription extras.
 */
@Route(path = "/chat_group/group_administrator")
public class GroupAdministratorActivity extends BaseAppActivity {
    /**
     * Assigned in onCreate before initView, so every handler below can assume it is set.
     */
    public ActivityGroupAdministratorBinding binding;
    /**
     * Stays null until the first room detail response arrives; onReportClick, onPosterClick and
     * the report-event handler check for that.
     */
    public GroupRoomDetailEntity roomDetail;
    public GroupMembersListItemAdapter membersAdapter;
    public GroupVisitorMembersListItemAdapter visitorAdapter;
    /**
     * Backing list handed to the members adapter; bindMembers edits it through
     * membersAdapter.getData().
     */
    public List<GroupMembersEntity> members = new ArrayList<>();
    /**
     * Mutated directly by showVisitors and shared with visitorAdapter, so changes must be followed
     * by an adapter notify call.
     */
    public List<GroupMembersEntity> visitors = new ArrayList<>();
    /**
     * Appended to by bindMoments and shared with the adapter that setupMomentList builds;
     * onMomentClick compares positions against its size.
     */
    public List<MomentListItemEntity> moments = new ArrayList<>();
    public GroupMomentListItemAdapter momentAdapter;
    /**
     * Comes from the intent and defaults to 0 when the extra is missing; every request and
     * navigation here is keyed by it.
     */
    public long roomId;
    /**
     * Starts as the launch extra (-1 if absent); values 1 and 2 count as admin in isAdminRole, and
     * 4 is never overwritten by bindRoomDetail.
     */
    public int role;
    /**
     * Total count from the last members response, passed on when opening the add and select member
     * screens.
     */
    public int memberCount = 0;
    /**
     * Lowered to 18 for admin roles in initView, so 18 members plus the add and remove tiles fill
     * 20 cells, four rows of the five-column grid.
     */
    public int memberPageSize = 20;
    /**
     * One-based page of visitors; loadMoreVisitors advances it before each further request, and
     * showVisitors branches on whether it is still 1.
     */
    public int visitorPageIndex = 1;
    public int visitorPageSize = 30;
    public String groupName;
    public String groupDescription;
    /**
     * Holds the latest delayed refresh timer; each GROUP_SET_SUCCESS event replaces the reference
     * before onDelayedRefresh disposes it.
     */
    public Disposable refreshDisposable = null;
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Puts the three extras under the same keys that onCreate reads back.
     */
    public static void launch(Context context, long roomId,int role,String groupDescription){
        Intent intent = new Intent(context, GroupAdministratorActivity.class);
        intent.putExtra("roomId",roomId);
        intent.putExtra("role",role);
        intent.putExtra("groupDescription",groupDescription);
        context.startActivity(intent);
    }

    /**
     * The binding must be created before initView, because initView dereferences binding fields
     * straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_administrator);
        roomId = getIntent().getLongExtra("roomId",0);
        role = getIntent().getIntExtra("role",-1);
        groupDescription = getIntent().getStringExtra("groupDescription");
        initView();
    }

    /**
     * Listener wiring happens before the requests start, so late responses find the adapters
     * already attached.
     */
    private void initView() {
        binding.back.setOnClickListener(this::onBackClick);//返回
        binding.tvReport.setOnClickListener(this::onReportClick); //举报
        //入驻榜
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(currentActivity,5);
        binding.recyclerGroup.setLayoutManager(layoutManager);
        binding.recyclerGroup.setNestedScrollingEnabled(false);
        membersAdapter = new GroupMembersListItemAdapter(this,members);
        binding.recyclerGroup.setAdapter(membersAdapter);
        membersAdapter.setOnItemClickListener((viewGroup, view, item, position) -> onMemberItemClick(viewGroup,view,(GroupMembersEntity) item,position));
        setupVisitorList();
        binding.tvGroupDelete.setOnClickListener(this::onDeleteClick);
        binding.llMoreMembers.setOnClickListener(this::onMoreMembersClick);
        binding.rlGroupName.setOnClickListener(this::onGroupNameClick);
        binding.rlGroupManager.setOnClickListener(this::onGroupManagerClick);
        binding.rlGroupDescription.setOnClickListener(this::onGroupDescriptionClick);
        binding.rlGroupPoster.setOnClickListener(this::onPosterClick);
        //拦截RecyclerView的触摸事件，防止触摸时列表滚动
        binding.recyclerGroup.setOnTouchListener(GroupAdministratorActivity::consumeTouch);
        // This check reads the launch role, because room detail has not loaded yet; the chosen
        // size is then used by loadMembers.
        if(role == 1 || role == 2){
            memberPageSize = 18;
        }
        //群成员信息
        loadMembers();
        //房间信息（群信息）
        loadRoomDetail();
        //动态信息
        loadMoments();
        //最近来访
        loadVisitors();
        // Removes the leave/delete entry and its separator lines for role 4, so onDeleteClick
        // cannot be reached from that role.
        if(role == 4){
            binding.tvLine2.setVisibility(View.GONE);
            binding.tvGroupDelete.setVisibility(View.GONE);
            binding.tvLine3.setVisibility(View.GONE);
        }
    }
    /**
     * Used as the grid's OnTouchListener; returning true reports every event as handled, whatever
     * view or action it carries.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Always asks for the first page at memberPageSize; later refreshes reload that same first
     * page rather than paging.
     */
    public final void loadMembers(){
        GroupApi.getGroupMembers(roomId,1, 1,memberPageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GroupAdministratorActivity.this::bindMembers, (OnError) ErrorInfo::show);
    }
    //加载房间信息
    public final void loadRoomDetail() {
        // Like the other requests here apart from loadMoments, this sets only observeOn, so the
        // callback runs on the main thread.
        GroupApi.getRoomDetail(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GroupAdministratorActivity.this::bindRoomDetail, (OnError) GroupAdministratorActivity::showError);
    }


    /**
     * memberCount is updated on every response. The list is only replaced when members came back,
     * so an empty result keeps the previous grid and just re-notifies.
     */
    public final void bindMembers(GroupMembersResult result) {
        memberCount = result.getMemberCount();
        if(result.getGroupMembers()!=null && result.getGroupMembers().size()>0){
            membersAdapter.getData().clear();
            membersAdapter.getData().addAll(result.getGroupMembers());

            // Reads role when the response arrives, so whether the tiles appear depends on whether
            // room detail has already replaced the launch role.
            if (isAdminRole()) {
                // The add flag marks placeholder tiles: 1 and 2 are the values onMemberItemClick
                // routes to the add and select screens.
                GroupMembersEntity add = new GroupMembersEntity();
                add.setAdd(1);
                GroupMembersEntity remove = new GroupMembersEntity();
                remove.setAdd(2);
                //添加编辑和删除框框
                membersAdapter.getData().add(add);
                membersAdapter.getData().add(remove);
            }
        }
        membersAdapter.notifyDataSetChanged();
    }
    /**
     * The server role replaces the launch role unless the page was opened with role 4; everything
     * below then uses the updated role.
     */
    public final void bindRoomDetail(GroupRoomDetailEntity roomDetail) {
        if(role != 4){
            role = roomDetail.getRole();
        }
        groupName = roomDetail.getName();
        this.roomDetail = roomDetail;
        // The report entry is hidden only when the signed-in user owns the group.
        binding.tvReport.setVisibility(User.get().isCurrentUser(this.roomDetail.getOwnerId())?View.GONE:View.VISIBLE);
        // An empty server description keeps the one passed in the intent, which
        // onGroupDescriptionClick later forwards.
        if(!TextUtils.isEmpty(roomDetail.getDescription())){
            groupDescription = roomDetail.getDescription();
        }
        //是否是家族圈
        binding.ivFamilyFlag.setVisibility(roomDetail.getType()==2?View.VISIBLE:View.GONE);
        binding.tvGroupType.setText(roomDetail.getType()==2?getResources().getString(R.string.label_create_family_group): getResources().getString(R.string.group_create_basic_group));
        //群标题
        binding.tvTitle.setText(roomDetail.getName());
        binding.tvNum.setText(" ("+roomDetail.getUserCount()+")");
        //头像以及审核状态显示显示
        if(role == 3){
            binding.tvGroupReview.setVisibility(View.INVISIBLE);
            binding.imgGroupHeadPic.setVisibility(View.VISIBLE);
            ImageUtil. getInstance().loadImage(this,roomDetail.getPoster(),binding.imgGroupHeadPic);
        }else {
            if(roomDetail.getPosterStatus() == 0){
                binding.tvGroupReview.setVisibility(View.INVISIBLE);
                binding.imgGroupHeadPic.setVisibility(View.VISIBLE);
                ImageUtil. getInstance().loadImage(this,roomDetail.getPoster(),binding.imgGroupHeadPic);
            }else if(roomDetail.getPosterStatus() == 1){
                binding.tvGroupReview.setVisibility(View.VISIBLE);
                binding.imgGroupHeadPic.setVisibility(View.GONE);
                binding.tvGroupReview.setText(getResources().getString(R.string.in_review));
            }else if(roomDetail.getPosterStatus() == 2){
                binding.tvGroupReview.setVisibility(View.VISIBLE);
                binding.imgGroupHeadPic.setVisibility(View.GONE);
                binding.tvGroupReview.setText(getResources().getString(R.string.label_focus_fail));
            }
        }
        //群名
        binding.tvGroupName.setText(roomDetail.getName());
        //群描述
        if(!TextUtils.isEmpty(roomDetail.getDescription())){
            binding.tvGroupDescription.setVisibility(View.VISIBLE);
            binding.tvGroupDescription.setText(roomDetail.getDescription());
        }else {
            binding.tvGroupDescription.setVisibility(View.GONE);
        }
        binding.tvGroupDescription.setText(roomDetail.getDescription());
        //群id
        if(role == 1 ||
                role == 2){
            binding.lineGroupId.setVisibility(View.VISIBLE);
            binding.rlGroupId.setVisibility(View.VISIBLE);
            binding.tvGroupId.setText(roomId+"");
            binding.tvGroupCopyId.setOnClickListener(new OnMultiClickListener(500, this::copyGroupId));
        }else {
            binding.fonticonArrows.setVisibility(View.INVISIBLE);
            binding.fonticonArrows1.setVisibility(View.INVISIBLE);
            binding.fonticonArrows2.setVisibility(View.INVISIBLE);
            binding.tvWhiteLine2.setVisibility(View.GONE);
            binding.rlGroupManager.setVisibility(View.GONE);
        }
        //成员较少时隐藏更多成员入口
        if(((role == 1 || role == 2) && roomDetail.getUserCount()<18)
                || (role != 1 && role != 2 && roomDetail.getUserCount()<20)){
            binding.llMoreMembers.setVisibility(View.GONE);
        }
    }


    /**
     * Returns Kotlin Unit so it can be passed where the tip dialog expects a callback that yields
     * Unit.
     */
    public static Unit ignoreResult() {
        return Unit.INSTANCE;
    }

    public static Unit doNothing() {
        return Unit.INSTANCE;
    }

    public static void showError(ErrorInfo errorInfo) {
        errorInfo.show();
    }

    /**
     * Given to the moment list as its load-more listener, where it always returns false.
     */
    public static boolean disableLoadMore() {
        return false;
    }

    /**
     * The only request here that also sets subscribeOn(Schedulers.io()); it asks for arguments 1
     * and 4 around roomId.
     */
    public void loadMoments(){
        GroupApi.getMomentList(1,roomId,4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindMoments, (OnError) ErrorInfo::show);
    }
    /**
     * Copies roomId as plain text through the application context's clipboard, then shows a
     * centered toast; it returns Unit because OnMultiClickListener takes it as a function value.
     */
    public final Unit copyGroupId(View v) {
        ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", roomId+"");
        cmb.setPrimaryClip(mClipData);
        ToastUtils.showCenterTost(getResources().getString(R.string.label_copied));
        return Unit.INSTANCE;
    }
    /**
     * Opens a visitor's profile from the user id and sex on the tapped entity; parent, view and
     * position are unused.
     */
    public static void openVisitorProfile(ViewGroup parent, View v, GroupMembersEntity data, int position) {
        UserProfileNavigator.openUserProfile(data.getUserId(),data.getSex());
    }
    /**
     * Only acts on report events for this room. Source type 5 needs loaded detail and the group
     * owner as target, while source type 6, the value onReportClick sets, always qualifies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(GroupReportEntity entity) {
        if(entity.getGroupId()==roomId){
            if(entity.getSourceType() == 5){
                if(roomDetail != null && entity.getToUserId() == roomDetail.getOwnerId()){
                    checkGroupStatus();
                }
            }else if (entity.getSourceType() == 6){
                checkGroupStatus();
            }
        }
    }
    /**
     * Calls GroupApi.leaveGroup for this room. Success goes to onGroupDismissed and errors go to
     * handleError.
     */
    public final void checkGroupStatus(){
        GroupApi.leaveGroup(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGroupDismissed, (OnError) this::handleError);
    }
    /**
     * The returned string is ignored; the leave event is posted before finish so the group list
     * can refresh.
     */
    public final void onGroupDismissed(String userId) {

        //通知更新群列表
        EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_LEAVE_GROUP));

        //关闭页面
        finish();
    }
    /**
     * Error code 2241 gets a tip dialog with an empty title and the server message, and any other
     * code falls back to the error's own show().
     */
    public final void handleError(ErrorInfo errorInfo) {
        switch (errorInfo.getErrorCode()) {
            case 2241:
                CustomDialog.instance.showTipDialog(currentActivity,
                        "",
                        errorInfo.getErrorMsg(),
                        GroupAdministratorActivity::ignoreResult);
                break;
            default:
                errorInfo.show();
                break;
        }
    }
    /**
     * The parameter shadows the moments field. Each entity is reduced to its id plus the type and
     * url of its first resource, then appended to this.moments.
     */
    public final void bindMoments(List<MomentListEntity> moments) {
        if(moments!=null && moments.size()>0){
            for (MomentListEntity moment:moments){
                MomentListItemEntity data = new MomentListItemEntity();
                data.setMomentId(moment.getMomentId());
                data.setResourceType(((MomentResourceEntity) moment.getResources().get(0)).getResourceType());
                data.setResourceUrl(((MomentResourceEntity) moment.getResources().get(0)).getResourceUrl());
                this.moments.add(data);
            }
            binding.setShowMomentList(true);
            binding.rlMoment.setVisibility(View.VISIBLE);
            // Builds a new adapter over the shared list on each non-empty response.
            setupMomentList();
            // Hands the raw server list to FocusChecker under 32, the same value onMomentClick
            // later passes in TikTokBrowserConfig.
            FocusChecker.INSTANCE.saveList(32,moments);
        }else {
            binding.rlMoment.setVisibility(View.GONE);
        }
    }
    private void onBackClick(View v) {
        finish();
    }
    /**
     * The report carries this room, the owner as target and source type 6, which the
     * GroupReportEntity handler matches to leave the group.
     */
    private void onReportClick(View v) {
        if(roomDetail==null){
            return;
        }
        GroupReportEntity roomEntity = new GroupReportEntity();
        roomEntity.setGroupId(roomId);
        roomEntity.setToUserId(roomDetail.getOwnerId());
        roomEntity.setUserName(roomDetail.getName());
        roomEntity.setSourceType(6);
        CommonDialogManage.showReportTypeDialog(roomEntity);
    }
    /**
     * Used as the visitor list's load-more listener. The index advances before the request so
     * loadVisitors asks for the next page, and the return value is false.
     */
    public final boolean loadMoreVisitors() {
        visitorPageIndex++;
        loadVisitors();
        return false;
    }

    /**
     * A horizontal strip over the shared visitors list; taps open profiles and scrolling to the
     * end pages in more visitors.
     */
    public final void setupVisitorList() {
        LinearLayoutManager layoutParams = new LinearLayoutManager(currentActivity);
        layoutParams.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvVisitorList.setLayoutManager(layoutParams);
        visitorAdapter = new GroupVisitorMembersListItemAdapter(visitors);
        binding.rvVisitorList.setAdapter(visitorAdapter);
        visitorAdapter.setOnItemClickListener((viewGroup, view, item,position) -> openVisitorProfile(viewGroup,view,(GroupMembersEntity) item,position));
        binding.rvVisitorList.setOnLoadMoreListener(this::loadMoreVisitors);
    }

    /**
     * CustomGridLayoutManager is assigned to a LinearLayoutManager variable, giving four columns
     * laid out vertically with load-more disabled.
     */
    public final void setupMomentList() {
        LinearLayoutManager linearLayoutManager = new CustomGridLayoutManager(currentActivity,4);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMomentList.setLayoutManager(linearLayoutManager);
        momentAdapter = new GroupMomentListItemAdapter(true,moments);
        binding.rvMomentList.setAdapter(momentAdapter);
        momentAdapter.setOnItemClickListener((viewGroup, view, item, position) -> onMomentClick(viewGroup,view,(MomentListItemEntity)item,position));
        binding.rvMomentList.setOnLoadMoreListener(GroupAdministratorActivity::disableLoadMore);
    }

    /**
     * A tap on the last position opens the group's moment list. Any other position opens the
     * browser at that index, for example index 2 in a four-item list.
     */
    public final void onMomentClick(ViewGroup parent, View v, MomentListItemEntity data, int position) {
        if(position == moments.size()-1){
            UserProfileNavigator.openGroupMoments(roomId);
        }else {
            TikTokBrowserConfig config = new TikTokBrowserConfig(roomId,data.getMomentId(),data.getResourceType(),position, 32);
            MomentNavigator.INSTANCE.openBrowser(config);
        }
    }

    /**
     * Roles 1 and 2 are the only ones allowed to edit the name, description and managers and to
     * get the add and remove tiles.
     */
    public boolean isAdminRole() {
        return role == 1
                || role == 2;
    }
    public final void loadVisitors() {
        GroupApi.getVisitors(roomId,visitorPageIndex,visitorPageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVisitors, (OnError) ErrorInfo::show);
    }
    /**
     * An empty page hides the strip only on page 1; on later pages it returns with
     * visitorPageIndex already advanced.
     */
    public final void showVisitors(GroupMembersResult groupMembers) {
        if(groupMembers==null || groupMembers.getGroupMembers()==null || groupMembers.getGroupMembers().size()==0){
            if(visitorPageIndex == 1){
                binding.setShowVisitorList(false);
            }
            return;
        }
        binding.setShowVisitorList(true);
        binding.tvVisitorNumber.setText(("("+groupMembers.getMemberCount()+")"));
        // Page 1 replaces the list; later pages insert before the last element.
        if(visitorPageIndex == 1){
            visitors.clear();
            visitors.addAll(groupMembers.getGroupMembers());
            visitorAdapter.notifyDataSetChanged();
        }else {
            // With 30 visitors and 30 new ones, insertion starts at index 29 and the list grows to
            // 60. The notify start is then 60-1-30 = 29 with count 30, matching that insertion.
            visitors.addAll(visitors.size()-1,groupMembers.getGroupMembers());
            visitorAdapter.notifyItemRangeInserted(visitors.size()-1-groupMembers.getGroupMembers().size(),groupMembers.getGroupMembers().size());
        }
    }


    /**
     * Needs an admin role and a non-empty name; before room detail loads, groupName is null and
     * the tap does nothing.
     */
    public final void onGroupNameClick(View view) {
        if(isAdminRole()){
            if(!TextUtils.isEmpty(groupName)){
                GroupNameAmendActivity.start(currentActivity,roomId,groupName);
            }
        }
    }

    public final void onGroupManagerClick(View view) {
        if(isAdminRole()){
            GroupSetManagerActivity.start(currentActivity,roomId,role);
        }
    }

    /**
     * Forwards groupDescription, which may still be the intent value if the server description was
     * empty.
     */
    public final void onGroupDescriptionClick(View view) {
        if(isAdminRole()){
            GroupDescriptionAmendActivity.start(currentActivity,roomId,groupDescription);
        }
    }

    public final void onMoreMembersClick(View view) {
        GroupMembersListActivity.start(currentActivity,roomId,role);
    }

    /**
     * Cancel runs doNothing; confirm goes through onDeleteConfirmed to the same leaveGroup call
     * the report handler uses.
     */
    public final void onDeleteClick(View view) {
        CustomDialog.instance.showConfirmDialog(GroupAdministratorActivity.this,
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                "",
                getResources().getString(R.string.label_group_delete_leave),
                GroupAdministratorActivity::doNothing,
                this::onDeleteConfirmed);
    }

    public final Unit onDeleteConfirmed() {
        checkGroupStatus();
        return Unit.INSTANCE;
    }

    /**
     * Needs loaded room detail and a non-empty poster url before opening the cover screen.
     */
    public final void onPosterClick(View view) {
        if(roomDetail==null){
            return;
        }
        String poster = roomDetail.getPoster();
        if(!TextUtils.isEmpty(poster)){
            GroupManageSetCoverActivity.start(this,poster,roomId,role);
        }
    }

    /**
     * Placeholder tiles route by their add flag. Real members are debounced, copied into a
     * UserInfo with id and sex, and passed to showUserActions.
     */
    public final void onMemberItemClick(ViewGroup parent, View v, GroupMembersEntity data, int position){
        if(data.getAdd() == 1) {
            UserProfileNavigator.openAddMembers(roomId,memberCount);
        }else if(data.getAdd() == 2){
            UserProfileNavigator.openGroupMemberSelect(roomId,memberCount,role,2);
        }else {
            if(DoubleClickUtil.isDoubleClick(500)) {
                return;
            }
            UserInfo user = new UserInfo();
            user.setUserId(data.getUserId());
            user.setSex(data.getSex());
            showUserActions(user);
        }
    }
    /**
     * Ids of zero or less are ignored. Role 4 shows the user card straight away with its last flag
     * true; other roles first look up membership through the repository registered as
     * chat_group_user_info.
     */
    public final void showUserActions(UserInfo user) {
        if (user.getUserId() <= 0) {
            return;
        }
        if(role == 4){
            ChatGroupDialog.INSTANCE.showUserCard(this,user.getUserId(),false,true,this);
        }else {
            ((GroupUserRepository) ServiceLocator.getService("chat_group_user_info"))
                    .getMemberInfo(roomId, user.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> onUserInfoLoaded(user, entity), (OnError) ErrorInfo::show);
        }
    }
    /**
     * A null result does nothing; members get the group user card, and anyone not in the group
     * gets the plain profile.
     */
    public final void onUserInfoLoaded(UserInfo user, GroupMembersEntity userInfoResult) {
        if(userInfoResult == null){
            return;
        }
        if(userInfoResult.isInGroup()){
            ChatGroupDialog.INSTANCE.showUserCard(this,user.getUserId(),false,false,this);
        }else {
            UserProfileNavigator.openUserProfile(user.getUserId(),user.getSex());
        }
    }

    /**
     * GROUP_SET_SUCCESS schedules a refresh after 2000 ms bound to this activity's lifecycle
     * through RxLife; the remove, delete, close, finish and close-window codes all end the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (EventConstant.GROUP_SET_SUCCESS == eventCenter.getEventCode()) {
            //延迟刷新群信息和成员
            refreshDisposable = Flowable.timer(2000, TimeUnit.MILLISECONDS)
                    .as(RxLife.<Long>as(this))
                    .subscribe(this::onDelayedRefresh);
        }else if(EventConstant.GROUP_ADMIN_MANAGE_REMOVE_MEMBERS == eventCenter.getEventCode() || EventConstant.CHAT_GROUP_DELETE_GROUP == eventCenter.getEventCode() ||EventConstant.GROUP_CLOSE == eventCenter.getEventCode() || EventConstant.CHAT_GROUP_ADMINISTRATOR_FINISH == eventCenter.getEventCode()){
            finish();
        }else if(EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT == eventCenter.getEventCode()){
            // Only the instance at the top of the stack reacts, so a hidden copy of this page
            // never starts the chat.
            if(ActivityUtils.getTopActivity() instanceof GroupAdministratorActivity){
                UserHomePageEntity user = (UserHomePageEntity) eventCenter.getData();
                if(user!=null){
                    ChatLauncher.startChat(this,user.getChatPrice(),user.getUserid(),1,19,0);
                }
            }
        }else if(EventConstant.GROUP_CLOSE_MESSAGE_WINDOW == eventCenter.getEventCode()){
            finish();
        }else if(EventConstant.REPORT_USER_SUCCESS == eventCenter.getEventCode()){
            //举报动态后从列表中移除该动态
            MomentReportEntity report = (MomentReportEntity) eventCenter.getData();
            // Reports with a comment id target a comment, not a moment, so they are skipped;
            // otherwise the first moment with a matching id is removed.
            if(momentAdapter == null || report == null || !TextUtils.isEmpty(report.getCommentId())){
                return;
            }
            int size = momentAdapter.getData().size();
            if(size > 0){
                for (int index = 0; index < size; index++) {
                    if(report.getMomentId().equals(((MomentListItemEntity) momentAdapter.getData().get(index)).getMomentId())){
                        momentAdapter.removeAt(index);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reloads room detail before members, so the member callback may see the refreshed role, then
     * disposes the timer subscription.
     */
    public final void onDelayedRefresh(Long value) {
        loadRoomDetail();
        loadMembers();
        refreshDisposable.dispose();
    }

}
