/*
 * Shows the user's friends as an alphabetical list with a letter index bar and a search box, and
 * lets a friend be picked for a group or opened as a profile. GroupFriendManageVM publishes friend
 * lists and search results through LiveData. onFriendListChanged and onSearchResultsChanged
 * rebuild friendList, sectionIndexMap and searchResultList, which the adapters, the floating
 * section headers and the index bar all read. When groupId is positive, taps toggle a selection
 * that onSelectFriend, onSelectSearchResult and onDeselectFriend keep in step across the friend,
 * search and selected lists, and Done sends the chosen ids to GroupApi. When groupId is not
 * positive, a tap fetches that user's info, stores it locally and opens the profile.
 */
package com.jalmezo.chat.module_chat_group.page.friend;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity;
import com.jalmezo.chat.module_chat_group.page.vm.GroupFriendManageVM;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.NimFriendChangeEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.BaseExtra;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.FloatingBarItemDecoration;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.IndexBar;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import service.ServiceLocator;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import repository.FriendRepository;

import api.GroupApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import navigation.UserProfileNavigator;

@Route(path = "/chat_group/group_manage_friend_list")
public class GroupFriendListActivity extends BaseAppActivity {

    /**
     * Resolved lazily from ServiceLocator the first time updateFriendInfo runs, then reused.
     */
    public FriendRepository friendService;
    /**
     * A positive value switches the screen into pick mode: Done and the selected strip are shown,
     * and item taps select rather than open a profile.
     */
    public long groupId;
    /**
     * Subtracted from maxMemberCount to cap how many friends may be selected at once.
     */
    public int groupNum;

    public EditText searchEditText;
    public FontIconView clearSearchIcon;
    public RecyclerView selectedUserRecyclerView;
    public RecyclerView friendRecyclerView;
    public RecyclerView searchResultRecyclerView;
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public TextView doneTextView;
    public GroupFriendListManageAdapter searchAdapter;
    public GroupFriendListManageAdapter friendAdapter;
    public GroupFriendSelectListAdapter selectedAdapter;
    public GroupFriendManageVM viewModel;
    /**
     * Maps the adapter position of the first friend in each initial-letter run to that letter
     * (Integer keys, String values). The same instance is shared with FloatingBarItemDecoration,
     * so it is cleared and refilled in place rather than replaced.
     */
    public LinkedHashMap sectionIndexMap;
    public IndexBar indexBar;
    public LinearLayoutManager layoutManager;
    public List<FriendDetailInfoEntity> searchResultList = new ArrayList<>();
    /**
     * Holds the entities picked in pick mode, in selection order; Done sends their ids in this
     * order.
     */
    public List<FriendDetailInfoEntity> selectedList = new ArrayList<>();
    /**
     * Backs friendAdapter; positions here are the positions used by sectionIndexMap,
     * selectPosition and the scroll listener.
     */
    public List<FriendDetailInfoEntity> friendList = new ArrayList<>();
    /**
     * Default selection cap, replaced by the remote groupMemberCount when that value is non-zero.
     */
    public int maxMemberCount = 100;
    /**
     * Initials last pushed to the index bar, so the bar is only refocused when the top row's
     * initials change.
     */
    public String currentInitials = "";

    /**
     * Kotlin-style callback handed to the tip dialog; it only returns Unit.
     */
    public static Unit returnUnit() {
        return Unit.INSTANCE;
    }

    /**
     * Opts into EventBus registration so onUserEvent receives friend-change events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans rather than resizes the window when the keyboard opens, so the lists keep their
        // layout while searching.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setContentView(R.layout.activity_group_friend_list);
        // Must run before initView, because initAdapters hands friendList and sectionIndexMap to
        // the adapter and decoration. The LiveData observers registered here deliver only once the
        // activity is started, so they fire after the views exist.
        this.initViewModel();
        this.initView();
        this.initListeners();
        this.initVisibilityTracking();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the friend list every time the screen returns to the foreground, so changes made
        // elsewhere show up.
        this.viewModel.loadFriends(this.groupId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(final NimFriendChangeEntity event) {
        // Reloads only while an instance of this activity is still in the activity stack.
        if (ActivityUtils.isActivityExists(this.getPackageName(), GroupFriendListActivity.class.getName())) {
            this.viewModel.loadFriends(this.groupId);
        }
    }

    private void initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(GroupFriendManageVM.class);
        this.selectedList = new ArrayList<>();
        this.friendList = new ArrayList<>();
        this.sectionIndexMap = new LinkedHashMap();
        this.viewModel.loadFriends(this.groupId);
        // Reads a JSON config string and takes groupMemberCount from it. optInt yields 0 when the
        // key is absent, which keeps the default of 100. Text that cannot be parsed throws
        // JSONException, which also leaves the default in place.
        String config = ConfigManager.getInstance().getString("m2156", "");

        try {
            JSONObject jsonObject = new JSONObject(config);
            int groupMemberCount = jsonObject.optInt("groupMemberCount");
            this.maxMemberCount = groupMemberCount == 0 ? this.maxMemberCount: groupMemberCount;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.viewModel.friendsLive.observe(this, this::onFriendListChanged);
        this.viewModel.searchResultsLive.observe(this, this::onSearchResultsChanged);
    }

    private void initView() {
        CommonTitleView titleView = this.findViewById(R.id.title_view);
        titleView.initTitleView(true, this::onBackClick, this.getResources().getString(R.string.mine_label_friends));
        this.doneTextView = this.findViewById(R.id.tv_done);
        // Done is shown only in pick mode.
        this.doneTextView.setVisibility(this.groupId > 0L ? View.VISIBLE: View.GONE);
        this.searchEditText = this.findViewById(R.id.et_search_name);
        this.clearSearchIcon = this.findViewById(R.id.tv_delete_edit);
        this.selectedUserRecyclerView = this.findViewById(R.id.rv_select_user_list);
        this.friendRecyclerView = this.findViewById(R.id.rv_friend_list);
        this.indexBar = this.findViewById(R.id.share_add_contact_sidebar);
        this.searchEditText.addTextChangedListener(this.searchTextWatcher);
        this.emptyView = this.findViewById(R.id.ll_empty_view);
        // Giving the empty view a click listener makes it clickable, so taps on it are consumed
        // and do not reach the views beneath.
        this.emptyView.setOnClickListener(GroupFriendListActivity::onEmptyViewClick);
        this.initAdapters();
    }

    private static void onEmptyViewClick(View v) {
    }

    private void initVisibilityTracking() {
        // Reports visibility changes of friend rows, using a 1.0F threshold, to
        // trackFriendExposure.
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener(this.friendRecyclerView, 1.0F, false, (view, position, visible) -> {
            return GroupFriendListActivity.this.trackFriendExposure(view, position, visible);
        });
    }

    private void initListeners() {
        this.clearSearchIcon.setOnClickListener(this::clearSearch);
        this.friendAdapter.setOnItemClickListener(this::onSelectFriend);
        this.searchAdapter.setOnItemClickListener(this::onSelectSearchResult);
        // selectedAdapter exists only in pick mode, so its listener can only be attached then.
        if (this.groupId > 0L) {
            this.selectedAdapter.setOnItemClickListener(this::onDeselectFriend);
        }

        this.indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingStart(String letter) {
            }

            @Override
            public void onTouchingLetterChanged(String letter) {
                // Walks the map in insertion order, which is ascending position, and scrolls the
                // first position whose letter matches to the top with no offset. For example, with
                // {0:"A", 3:"B"}, touching "B" scrolls to row 3. A letter with no section does
                // nothing.
                Iterator iterator = GroupFriendListActivity.this.sectionIndexMap.keySet().iterator();

                while(iterator.hasNext()) {
                    Integer position = (Integer) iterator.next();
                    if (TextUtils.equals((CharSequence) GroupFriendListActivity.this.sectionIndexMap.get(position), letter)) {
                        GroupFriendListActivity.this.layoutManager.scrollToPositionWithOffset(position, 0);
                        break;
                    }
                }

            }

            @Override
            public void onTouchingEnd(String letter) {
            }
        });
        this.doneTextView.setOnClickListener(this::onDoneClick);
    }

    private void initAdapters() {
        this.friendAdapter = new GroupFriendListManageAdapter(this.groupId, this.friendList);
        this.layoutManager = new LinearLayoutManager(this);
        this.friendRecyclerView.setLayoutManager(this.layoutManager);
        // Turning off change animations makes notifyItemChanged, used for selection toggles,
        // rebind rows in place without a cross-fade. The cast relies on the default animator being
        // a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = this.friendRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The decoration reads sectionIndexMap live, so headers follow each rebuild in
        // onFriendListChanged.
        this.friendRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, this.sectionIndexMap));
        this.friendRecyclerView.setAdapter(this.friendAdapter);
        this.refreshLayout = this.findViewById(R.id.friendRefreshLayout);
        // Only pull-to-refresh is offered. The refresh is completed in onFriendListChanged.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setOnRefreshListener(this::onRefresh);
        this.friendRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // findFirstVisibleItemPosition returns -1 when nothing is shown, and that case is
                // skipped. Otherwise, when the top row's initials differ from currentInitials (for
                // example, scrolling from the last "A" row to the first "B" row), the index bar
                // focus moves to the new letter and the bar is redrawn.
                int firstVisiblePosition = GroupFriendListActivity.this.layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 0) {
                    if (!GroupFriendListActivity.this.currentInitials.equals(((FriendDetailInfoEntity) GroupFriendListActivity.this.friendList.get(firstVisiblePosition)).getUserNameInitials())) {
                        GroupFriendListActivity.this.currentInitials = ((FriendDetailInfoEntity) GroupFriendListActivity.this.friendList.get(firstVisiblePosition)).getUserNameInitials();
                        GroupFriendListActivity.this.indexBar.setmFocusIndex(GroupFriendListActivity.this.currentInitials);
                        GroupFriendListActivity.this.runOnUiThread(this::refreshIndexBar);
                    }

                }
            }

            private void refreshIndexBar() {
                GroupFriendListActivity.this.indexBar.requestLayout();
                GroupFriendListActivity.this.indexBar.invalidate();
            }
        });
        // The selected strip and its adapter are built only in pick mode. Every path that touches
        // selectedAdapter either returns early when groupId is not positive or is wired only in
        // this mode.
        if (this.groupId > 0L) {
            this.selectedAdapter = new GroupFriendSelectListAdapter(this.selectedList);
            this.selectedUserRecyclerView.setVisibility(View.VISIBLE);
            RecyclerView.ItemAnimator searchItemAnimator = this.selectedUserRecyclerView.getItemAnimator();
            if (searchItemAnimator != null) {
                ((SimpleItemAnimator) searchItemAnimator).setSupportsChangeAnimations(false);
            }

            this.selectedUserRecyclerView.setItemAnimator(new DefaultItemAnimator());
            this.selectedUserRecyclerView.setAdapter(this.selectedAdapter);
        }

        this.searchResultRecyclerView = this.findViewById(R.id.rv_search_friend_list);
        RecyclerView.ItemAnimator resultItemAnimator = this.searchResultRecyclerView.getItemAnimator();
        if (resultItemAnimator != null) {
            ((SimpleItemAnimator) resultItemAnimator).setSupportsChangeAnimations(false);
        }

        // Search results use the same row adapter type as the main list, but it is backed by
        // searchResultList.
        this.searchAdapter = new GroupFriendListManageAdapter(this.groupId, this.searchResultList);
        this.searchResultRecyclerView.setAdapter(this.searchAdapter);
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke with non-empty text starts a new search. Clearing the text hides the
            // result list, which shows the full list again, and hides the empty view only when
            // friends exist.
            if (s.length() > 0) {
                GroupFriendListActivity.this.clearSearchIcon.setVisibility(View.VISIBLE);
                GroupFriendListActivity.this.viewModel.searchFriends(s.toString(), GroupFriendListActivity.this.groupId);
            } else {
                GroupFriendListActivity.this.clearSearchIcon.setVisibility(View.GONE);
                if (GroupFriendListActivity.this.friendList != null && GroupFriendListActivity.this.friendList.size() > 0) {
                    GroupFriendListActivity.this.emptyView.setVisibility(View.GONE);
                }

                GroupFriendListActivity.this.searchResultRecyclerView.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void onRefresh(RefreshLayout refreshLayout) {
        this.viewModel.loadFriends(this.groupId);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Posts GROUP_SET_SUCCESS so other listeners can react, then closes the screen.
     */
    public final void onSubmitSuccess(String result) {
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SET_SUCCESS));
        this.finish();
    }

    public final void handleError(ErrorInfo err) {
        // Error code 2237 shows the server message in a tip dialog; any other error uses the
        // error's own show().
        if (err.getErrorCode() == 2237) {
            CustomDialog.Companion.showTipDialog(this.currentActivity, "", err.getErrorMsg(), GroupFriendListActivity::returnUnit);
        } else {
            err.show();
        }

    }

    /**
     * Sends the group id and the comma-joined user ids through GroupApi.inviteMembers and handles
     * the result or error on the main thread.
     */
    public void removeGroupMembers(long qid, String members) {
        GroupApi.inviteMembers(qid, members).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            this.onSubmitSuccess(result);
        }, (OnError) error -> {
            this.handleError(error);
        });
    }

    public final Unit trackFriendExposure(View view, Integer position, Boolean visible) {
        // Only rows becoming visible, with an in-range position and a positive user id, produce an
        // exposure event for the my-friends scene.
        if (visible && position >= 0 && position < friendAdapter.getData().size()) {
            FriendDetailInfoEntity item = friendAdapter.getData().get(position);
            if (item.getUserid() > 0) {
                BaseExtra extra = new UserExtra();
                extra.setTouserid(String.valueOf(item.getUserid()));
                ChametTracker.trackExposure(TrackScene.MY_FRIENDS.getSceneId(), extra);
            }
        }

        return null;
    }

    public final void clearSearch(View v) {
        // Setting empty text triggers the watcher's empty branch, which hides the clear icon and
        // the search results.
        searchEditText.setText("");
    }

    /**
     * Outside pick mode, a tap opens the user's profile. In pick mode, members already in the
     * group ignore taps, and other rows toggle between the friend list and selectedList. The
     * position is treated as an index into friendList.
     */
    public final void onSelectFriend(ViewGroup parent, View view, FriendDetailInfoEntity file, int position) {
        if (groupId <= 0) {
            requestUserInfo(file);
            return;
        }

        if (file.isInGroup()) {
            return;
        }

        if (file.isSelect()) {
            // The index is read before removal because notifyItemRemoved needs the row's old slot
            // in the selected strip.
            int removedIndex = selectedList.indexOf(file);
            if (selectedList.size() > 0) {
               selectedList.remove(file);
            }

            friendList.get(position).setSelect(false);
            if (removedIndex >= 0) {
                selectedAdapter.notifyItemRemoved(removedIndex);
            }
        } else {
            // Allows at most maxMemberCount - groupNum selections. For example, with a cap of 100
            // and 95 members, five friends can be picked and a sixth tap is ignored. When groupNum
            // reaches the cap, nothing can be picked.
            if (!(selectedList.size() < maxMemberCount - groupNum)) {
                return;
            }

            // Records the friendList index so deselection from the strip or from search can clear
            // the right row.
            file.setSelectPosition(position);
            selectedList.add(selectedList.size(), file);
            friendList.get(position).setSelect(true);
            selectedAdapter.notifyItemInserted(selectedList.size() - 1);
        }

        friendAdapter.notifyItemChanged(position);
        updateDoneButton();
    }

    public final void onSelectSearchResult(ViewGroup parent, View view, FriendDetailInfoEntity item, int position) {
        if (groupId <= 0) {
            requestUserInfo(item);
            return;
        }

        if (item.isInGroup()) {
            return;
        }

        // Search results are separate objects from friendList entries, so the matching selection
        // and friend rows are found by user id rather than by identity.
        FriendDetailInfoEntity searchEntity = searchResultList.get(position);
        if (item.isSelect()) {
            searchEntity.setSelect(false);
            for (int i = 0; i < selectedList.size(); i++) {
                FriendDetailInfoEntity selectedItem = selectedList.get(i);
                if (selectedItem.getUserid() == item.getUserid()) {
                    // Clears the flag on the friendList row recorded in selectPosition, then
                    // removes the entry and refreshes both the strip and that friend row.
                    friendList.get(selectedItem.getSelectPosition()).setSelect(false);
                    selectedList.remove(selectedItem);
                    selectedAdapter.notifyItemRemoved(i);
                    friendAdapter.notifyItemChanged(selectedItem.getSelectPosition());
                    break;
                }
            }
        } else {
            if (!(selectedList.size() < maxMemberCount - groupNum)) {
                return;
            }

            searchEntity.setSelect(true);
            // Adds the matching friendList object, not the search entity, so selectedList always
            // holds friendList entries with a valid selectPosition. If no friend matches, only the
            // search row is flagged.
            for (int j = 0; j < friendList.size(); j++) {
                if (item.getUserid() == friendList.get(j).getUserid()) {
                    friendList.get(j).setSelect(true);
                    friendList.get(j).setSelectPosition(j);
                    selectedList.add(friendList.get(j));
                    selectedAdapter.notifyItemInserted(selectedList.size() - 1);
                    friendAdapter.notifyItemChanged(j);
                    break;
                }
            }
        }

        searchAdapter.notifyItemChanged(position);

        updateDoneButton();
    }

    /**
     * Removes the tapped entry, unflags its friend row through selectPosition, and unflags the
     * first search result with the same user id so the search list shows the same state.
     */
    public final void onDeselectFriend(ViewGroup parent, View view, FriendDetailInfoEntity item, int position) {
        if (selectedList != null && selectedList.size() > 0) {
            selectedList.remove(item);
            friendList.get(item.getSelectPosition()).setSelect(false);
            friendAdapter.notifyItemChanged(item.getSelectPosition());
            selectedAdapter.notifyDataSetChanged();
            if (searchResultList.size() > 0) {
                for (int i = 0; i < searchResultList.size(); i++) {
                    if (item.getUserid() == searchResultList.get(i).getUserid()) {
                        searchResultList.get(i).setSelect(false);
                        searchAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            updateDoneButton();
        }

    }

    public final void onDoneClick(View view) {
        if (selectedList.size() > 0) {
            // Builds the id list with a trailing comma. For example, ids 12 and 34 give "12,34,".
            // An empty selection sends nothing.
            StringBuilder builder = new StringBuilder();
            Iterator iterator = selectedList.iterator();

            while(iterator.hasNext()) {
                FriendDetailInfoEntity entity = (FriendDetailInfoEntity) iterator.next();
                builder.append(entity.getUserid());
                builder.append(",");
            }

            this.removeGroupMembers(this.groupId, builder.toString());
        }
    }

    public final void updateFriendInfo(FriendDetailInfoEntity entity, UserInfo userInfo) {
        if (this.friendService == null) {
            this.friendService = (FriendRepository) ServiceLocator.getService("chat_group_friend_list");
        }

        // Copies the freshly fetched profile fields onto the local friend record before it is
        // persisted.
        entity.setNickName(userInfo.getName());
        entity.setSex(userInfo.getSex());
        entity.setCountryName(userInfo.getCountryName());
        entity.setCountryFlagUrl(userInfo.getCountryFlagUrl());
        entity.setUserPic(userInfo.getUserPic());
        entity.setVlevel(userInfo.getVlevel());
        entity.setDynamicResource(userInfo.getDynamicResource());
        // Persists the updated record on the io scheduler without waiting for it, then opens the
        // profile using the entity's id and sex.
        this.friendService.updateFriend(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        UserProfileNavigator.openUserProfile(entity.getUserid(), entity.getSex());
    }

    /**
     * Done is enabled and uses the active color only while selectedList is non-empty; otherwise it
     * is disabled and uses the muted color.
     */
    public final void updateDoneButton() {
        boolean hasSelectionForColor = false;
        List selected = this.selectedList;
        boolean hasSelection;
        if (selected != null && selected.size() > 0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }

        this.doneTextView.setEnabled(hasSelection);
        List selectedForColor = this.selectedList;
        if (selectedForColor != null && selectedForColor.size() > 0) {
            hasSelectionForColor = true;
        }

        int colorRes;
        if (hasSelectionForColor) {
            colorRes = R.color.color_9B44FD;
        } else {
            colorRes = R.color.color_B5AEC0;
        }

        this.doneTextView.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public final void requestUserInfo(FriendDetailInfoEntity user) {
        // Fetches the user on the io scheduler and applies the result on the main thread, because
        // updateFriendInfo touches the UI. Failures show their own error message.
        HttpCommonWrapper.getUserInfo(user.getUserid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            this.updateFriendInfo(user, result);
        }, (OnError) error -> {
            error.show();
        });
    }

    public final void onFriendListChanged(List<FriendDetailInfoEntity> friends) {
        Integer firstPosition = 0;
        // A null list shows the empty view and leaves the previous friends and sections untouched.
        if (friends == null) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.friendList.clear();
            this.sectionIndexMap.clear();
            this.emptyView.setVisibility(friends.size() > 0 ? View.GONE : View.VISIBLE);

            String initials;
            // Records a section at index 0 and at each index whose initials differ from the
            // previous entry. An initials value of "[" is shown as "#". For example, initials A,
            // A, B, [, [ give {0:"A", 2:"B", 3:"#"}. Equal initials must be adjacent, otherwise a
            // letter gets several sections.
            for (int i = 0; i < friends.size(); ++i) {
                initials = ((FriendDetailInfoEntity) friends.get(i)).getUserNameInitials();
                if (i == 0) {
                    if (TextUtils.equals(initials, "[")) {
                        this.sectionIndexMap.put(firstPosition, "#");
                    } else {
                        this.sectionIndexMap.put(firstPosition, initials);
                    }
                } else {
                    int previousIndex = i - 1;
                    String previousInitials = ((FriendDetailInfoEntity) friends.get(previousIndex)).getUserNameInitials();
                    if (!TextUtils.equals(previousInitials, initials)) {
                        if (TextUtils.equals(initials, "[")) {
                            this.sectionIndexMap.put(i, "#");
                        } else {
                            this.sectionIndexMap.put(i, initials);
                        }
                    }
                }
            }

            this.friendList.addAll(friends);
            // The adapter is given the same friendList instance that the selection handlers index
            // into.
            this.friendAdapter.replaceData(friendList);
            ArrayList dataList = new ArrayList();
            Collection values = sectionIndexMap.values();
            dataList.addAll(values);
            // The index bar gets the section letters in list order, and focus starts on the first
            // section.
            this.indexBar.setNavigators(dataList);
            if (sectionIndexMap.size() > 0) {
                indexBar.setmFocusIndex((String) sectionIndexMap.get(firstPosition));
            }

            indexBar.requestLayout();
            indexBar.invalidate();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }

    }

    /**
     * Results whose user id is already in selectedList are marked selected before display, so a
     * new search shows the current picks. An empty result hides the result list, shows the empty
     * view and clears the old results.
     */
    public final void onSearchResultsChanged(List<FriendDetailInfoEntity> friends) {
        if (friends.size() > 0) {
            searchResultRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            if (selectedList.size() > 0) {
                Iterator resultIterator = friends.iterator();

                while(resultIterator.hasNext()) {
                    FriendDetailInfoEntity searchEntity = (FriendDetailInfoEntity) resultIterator.next();
                    Iterator selectedIterator = selectedList.iterator();

                    while(selectedIterator.hasNext()) {
                        FriendDetailInfoEntity selectedItem  = (FriendDetailInfoEntity) selectedIterator.next();
                        if (selectedItem.getUserid() == searchEntity.getUserid()) {
                            searchEntity.setSelect(true);
                        }
                    }
                }
            }

            searchResultList.clear();
            searchResultList.addAll(friends);
            searchAdapter.replaceData(friends);
        } else {
            searchResultRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            searchResultList.clear();
            searchAdapter.notifyDataSetChanged();
        }
    }
}
