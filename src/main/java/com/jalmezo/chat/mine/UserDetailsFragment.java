/*
 * Shows one user's profile page by filling a data-bound layout from the LiveData of a UserDetailVM
 * and an AlbumViewModel. initData reads the user id and options from the arguments, registers the
 * profile, summary, group, follow and gift observers, and then picks a path. For the signed-in
 * user it loads their own detail and starts albums (when not male), gifts and moments at once. For
 * anyone else it loads the visitor home page, and bindUserHomePage starts albums, gifts and
 * moments only once that user's sex and flags are known. Album paging, the loaded profile entities
 * and the group shown on the single card are fields shared by the observers, click handlers and
 * EventBus handlers; while someone else's page is resumed, a five-second poll reloads a short
 * home-page summary.
 */
package com.jalmezo.chat.mine;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.album.SelectAlbumPhotoDialogActivity;
import com.jalmezo.chat.databinding.FragmentUserDetailBinding;
import com.jalmezo.chat.entity.UserDetailByMyselfEntity;
import com.jalmezo.chat.entity.UserDetailReceiveGiftEntity;
import com.jalmezo.chat.entity.UserFamilyAndVisitorGroupEntity;
import com.jalmezo.chat.mine.adapter.UserDetailGiftListItemAdapter;
import com.jalmezo.chat.mine.adapter.UserDetailGroupListItemAdapter;
import com.jalmezo.chat.mine.vm.UserDetailVM;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.album.AlbumRankActivity;
import com.jalmezo.commonmodule.album.AlbumViewModel;
import com.jalmezo.commonmodule.album.adapter.UserDetailAlbumListAdapter;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.base.adapter.OnItemClickAdapter;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.AlbumHomeInfo;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.InterestTag;
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity;
import com.jalmezo.commonmodule.entity.RankLabelEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.manager.MysteryStatusManager;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.DataUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.NotificationManager;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.widget.LongClickUtils;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration;
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import focus.FocusChecker;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.GiftStatistics;
import navigation.UserProfileNavigator;

import io.reactivex.Flowable;

import url.WebNavigator;

import io.reactivex.disposables.Disposable;

/**
 * 用户详情
 */
public class UserDetailsFragment extends BaseAppFragment implements View.OnClickListener {

    /**
     * Fragment-scoped view model, also added as a lifecycle observer in initData; its LiveData
     * drives the profile, summary, group, follow, gift and moment callbacks below.
     */
    public UserDetailVM viewModel;
    /**
     * Own-profile detail, set at the start of bindMyselfDetail; it stays null on another user's
     * page, which is why the sex-dependent click paths check it before use.
     */
    public UserDetailByMyselfEntity myselfEntity;
    /**
     * Another user's home page, set by bindUserHomePage and replaced by updateUserHomePageSummary
     * on each poll; the follow, remark and tracking code reads it, and onFollowStateChanged writes
     * the new follow value into it.
     */
    public UserHomePageEntity homePageEntity;
    /**
     * Horizontal list adapter, filled only when the user has two or more groups; with exactly one
     * group the single card is used instead.
     */
    public UserDetailGroupListItemAdapter groupAdapter;
    /**
     * The only group when exactly one was returned, kept so the single-card click can open its
     * room.
     */
    public UserFamilyAndVisitorGroupEntity familyGroup;
    /**
     * Whose profile this is; it is compared against the signed-in user throughout to choose
     * own-profile or visitor behavior.
     */
    public long userId;
    public int userSex;
    /**
     * Passed on to the follow request; it falls back to empty when the argument is missing.
     */
    public String requestId = "";
    /**
     * Also passed to the follow request; it is read without a default, so a null given to
     * newInstance stays null.
     */
    public String scene = "";
    /**
     * Forwarded to the moment view when moments are bound.
     */
    public boolean isLiveSource;
    /**
     * Pending fetchMeInfo call from an album refresh event; an older one is disposed before a new
     * one starts, and again on destroy.
     */
    public Disposable albumRefreshDisposable;

    public FragmentUserDetailBinding binding;

    /**
     * Separate fragment-scoped view model that pages the album list.
     */
    public AlbumViewModel albumViewModel;
    public UserDetailAlbumListAdapter albumAdapter;
    /**
     * Five-second poll started in onResume for other users' profiles; RxLife disposes it on pause
     * and onStop disposes it again.
     */
    public Disposable pollDisposable;
    /**
     * First-page album response; openSelectAlbumPhoto reads its maximum photo count from here.
     */
    public AlbumHomeInfo albumHomeInfo;
    public int albumPage = 1;//请求相册的每页起始的页码
    public int albumPageSize = 8;//请求相册的每页大小
    public boolean hasMoreAlbums = true;//是否还有更多


    /**
     * Builds the fragment with arguments stored under fixed keys that initData reads back, so
     * renaming a key here means renaming it there as well.
     */
    public static UserDetailsFragment newInstance(long userId, int sex, boolean isLiveSource, String requestId, String scene) {
        UserDetailsFragment fragment = new UserDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid", userId);
        bundle.putInt("key_sex", sex);
        bundle.putBoolean("key_live_source", isLiveSource);
        bundle.putString("requestId", requestId);
        bundle.putString("key_scene", scene);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void initData() {
        // Both view models are scoped to this fragment, not to the host activity, so they are not
        // shared with other fragments.
        viewModel = ViewModelProviders.of(this).get(UserDetailVM.class);
        albumViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
        // Adding the view model as an observer lets it react to this fragment's lifecycle events
        // on its own.
        getLifecycle().addObserver(viewModel);
        // Arguments are required here, so the fragment has to be created through newInstance.
        Bundle arguments = getArguments();
        userId = arguments.getLong("key_userid");
        userSex = arguments.getInt("key_sex");
        isLiveSource = arguments.getBoolean("key_live_source");
        requestId = arguments.getString("requestId", "");
        scene = arguments.getString("key_scene");

        // Observers are tied to this fragment's lifecycle and are registered before any of the
        // loads below are started.
        viewModel.getMyInfo().observe(this, this::bindMyselfDetail);
        viewModel.getVisitorHomeInfo().observe(this, this::bindUserHomePage);
        viewModel.getHomeInfo().observe(this, this::updateUserHomePageSummary);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Uses binding, so initView must already have run.
        binding.recyclerviewGroups.setLayoutManager(mLayoutManager);
        // Starts empty; bindGroups clears and refills this same list when more than one group
        // arrives.
        groupAdapter = new UserDetailGroupListItemAdapter(new ArrayList<>(), userId, userSex);
        binding.recyclerviewGroups.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener((viewGroup, view, itemData, position) ->
            openGroupEntry(viewGroup, view, (UserFamilyAndVisitorGroupEntity) itemData, position));

        viewModel.getFamilyGroups().observe(this, this::bindGroups);
        viewModel.getFollowResult().observe(this, this::onFollowStateChanged);
        viewModel.getReceivedGifts().observe(this, this::onReceivedGiftsChanged);
        viewModel.getOtherGifts().observe(this, this::onSentGiftsChanged);

        // Own-profile path: the detail comes from loadMyInfo, and the album, gift and moment
        // sections start at once based on the signed-in user's sex. For other users these sections
        // wait for bindUserHomePage, because they depend on that user's sex and flags.
        if (User.get().isCurrentUser(userId)) {
            //查询自己的详情
            viewModel.loadMyInfo();
            // Only a non-male own profile gets the album section; the two branches pass different
            // second arguments to loadTopGifts, and bindUserHomePage makes the same choice by sex
            // for other users.
            if (!User.get().isMale()) {
                initAlbumList();
                viewModel.loadTopGifts(userId, 0);
            } else {
                viewModel.loadTopGifts(userId, 1);
            }
            //时刻动态
            observeMomentList();
        } else {
            viewModel.loadVisitorHomeInfo(userId);
        }
    }

    @Override
    public void initView(View view) {
        // Binds the already inflated view; initData and every later view update depend on this
        // field.
        binding = DataBindingUtil.bind(view);
        //备注信息
        binding.clRemarks.setOnClickListener(this);
        //关注
        binding.imgFollow.setOnClickListener(this);
        //年龄
        binding.llSexContent.llAge.setOnClickListener(this);
        //VIP
        binding.vipdrawable.setOnClickListener(this);
        //群资料列表更多
        binding.ivGroupsListMore.setOnClickListener(this);
        binding.tvGroupsTitle.setOnClickListener(this);
        binding.llGroupsListGo.setOnClickListener(this);
        binding.clOneFamilyGroup.setOnClickListener(this);
        //留言板
        binding.tvMessageBoard.setOnClickListener(this);
        //长按头像
        LongClickUtils.setLongClick(new Handler(), binding.rlHead, 3000, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showCenterTost(userId + "");
                CommonTools.copyStr(userId + "");
                return true;
            }
        });
    }

    /**
     * Sets up the album section. It is called from initData for a non-male own profile and from
     * bindUserHomePage for a profile with sex 0. The first-page request goes out right away, and
     * onAlbumsLoaded handles that page and every later one.
     */
    private void initAlbumList() {
        albumAdapter = new UserDetailAlbumListAdapter(userId, new ArrayList<AlbumInfo>(), false);
        albumAdapter.setOnItemClickListener((viewGroup, view, entity, position) ->
            onAlbumItemClick(viewGroup, view, (AlbumInfo) entity, position));
        // Reaching the end of the list calls loadMoreAlbums, which stops requesting once a short
        // page has been seen.
        binding.recyclerviewAlbum.setOnLoadMoreListener(() -> loadMoreAlbums());

        albumViewModel.getAlbumHomeData().observe(this, this::onAlbumsLoaded);
        albumViewModel.loadAlbumHome(userId, albumPage, albumPageSize, 0);

        // The rank entry shows only when AlbumManager allows it; taps that fall inside the
        // double-click window are ignored.
        if (AlbumManager.INSTANCE.isAlbumRankEntranceShown()) {
            binding.ivAlbumRank.setVisibility(View.VISIBLE);
        } else {
            binding.ivAlbumRank.setVisibility(View.GONE);
        }
        binding.ivAlbumRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return;
                }
                AlbumRankActivity.launch(mContext);
            }
        });

    }

    /**
     * Handles every album page. A page shorter than albumPageSize ends paging: with a size of 8, a
     * page of 8 keeps hasMoreAlbums true and a page of 5 sets it false. Page 1 rebuilds the
     * section, while later pages are merged into the adapter's list.
     */
    public final void onAlbumsLoaded(AlbumHomeInfo albumHomeInfo) {

        List<AlbumInfo> mAlbumList;
        // A null list is replaced by an empty one, so the checks below always work on a real list.
        if (albumHomeInfo.getAlbumList() != null) {
            mAlbumList = albumHomeInfo.getAlbumList();
        } else {
            mAlbumList = new ArrayList<>();
        }
        if (mAlbumList == null || mAlbumList.isEmpty() || mAlbumList.size() < albumPageSize) {
            hasMoreAlbums = false;
        } else {
            hasMoreAlbums = true;
        }

        // albumPage is 1 on the first load and again after reloadAlbumList resets it.
        if (albumPage == 1) {
            this.albumHomeInfo = albumHomeInfo;
            // The grid is sized from the server list before the add button is inserted, so that
            // entry does not count toward the two-row threshold.
            setupAlbumRecycler(mAlbumList.size());
            if (User.get().isCurrentUser(userId)) {
                if (albumHomeInfo.getShowAddBtn()) {
                    // On the own profile an empty AlbumInfo is put at the front as the add button;
                    // onAlbumItemClick sends album type 0 to the photo picker.
                    mAlbumList.add(0, new AlbumInfo());
                }
            }
            // If there is nothing to show, even counting the add button, the whole section is
            // hidden. reloadAlbumList then skips later reloads, because it checks this visibility.
            if (!mAlbumList.isEmpty()) {
                albumAdapter.replaceData(mAlbumList);
                binding.clAlbum.setVisibility(View.VISIBLE);
            } else {
                //没有数据不显示模块
                binding.clAlbum.setVisibility(View.GONE);
            }
        } else {
            // Later pages leave albumHomeInfo and the grid's row count as page 1 set them; the
            // adapter's list and the new page go to DataUtil.removeDuplicate, and then the whole
            // list is redrawn.
            DataUtil.removeDuplicate(albumAdapter.getData(), mAlbumList);
            albumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On the own profile a tap on the add button opens the picker while the activity is alive; an
     * album with audit status 2 reopens its send flow, status 0 opens the gallery, and other
     * statuses do nothing. On another profile, private type 1 always opens, type 2 opens only with
     * an album subscription, and every other case shows the recharge dialog.
     */
    public final void onAlbumItemClick(ViewGroup viewGroup, View view, AlbumInfo entity, int position) {
        if (User.get().isCurrentUser(userId)) {
            if (entity.getAlbumType() == 0) {
                //添加按钮点击
                if (getActivity() != null && !getActivity().isFinishing()) {
                    openSelectAlbumPhoto();
                }
            } else {
                if (entity.getAuditStatus() == 2) {
                    AlbumManager.INSTANCE.openAlbumSendWithId(entity.getAlbumId(), true);
                } else if (entity.getAuditStatus() == 0) {
                    //跳转相册详情页
                    openAlbumGallery(entity.getAlbumId());
                }
            }
            // Own-profile taps end here, so they never reach the access check below.
            return;
        }
        if (entity.getPrivateType() == 1
            || (entity.getPrivateType() == 2 && AlbumManager.hasAlbumSubscription())) {
            //打开相册
            openAlbumGallery(entity.getAlbumId());
        } else {
            //无查看权限,弹充值窗
            RechargeDialogHelper.showRechargeDialog(mContext, 701);
        }
    }

    /**
     * The owner name comes from homePageEntity, which may be null on the own profile; an empty
     * name is sent in that case.
     */
    public final void openAlbumGallery(String albumId) {
        if (getActivity() != null) {
            AlbumGalleryActivity.start(getActivity(), userId, albumId, homePageEntity == null ? "" : homePageEntity.getName());
        }
    }

    /**
     * Lays the albums out in a horizontal grid with one row by default and two rows when the list
     * has more than 4 items: 4 albums give one row and 5 give two. Nested scrolling is turned off
     * for this list.
     */
    private void setupAlbumRecycler(int size) {
        binding.recyclerviewAlbum.setNestedScrollingEnabled(false);
        GridLayoutManager mLayoutManager = new CustomGridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        //相册超过4张时显示2行
        if (size > 4) {
            mLayoutManager.setSpanCount(2);
        }
        binding.recyclerviewAlbum.setLayoutManager(mLayoutManager);
        // This runs on every first-page load, so the spacing decoration is added only when none
        // exists yet; otherwise the gaps would stack.
        if (binding.recyclerviewAlbum.getItemDecorationCount() <= 0) {
            binding.recyclerviewAlbum.addItemDecoration(new CommonItemDecoration(ScreenUtils.dp2px(16), ScreenUtils.dp2px(6)));
        }
        binding.recyclerviewAlbum.setAdapter(albumAdapter);
    }

    /**
     * Requests the next page only while hasMoreAlbums is true. The page number is raised before
     * the call, so after page 1 the request is for page 2. The return value is always false.
     */
    public final boolean loadMoreAlbums() {
        if (!hasMoreAlbums) {
            return false;
        }
        albumPage++;
        albumViewModel.loadAlbumHome(userId, albumPage, albumPageSize, 0);
        return false;
    }

    /**
     * Expects a non-null list; an empty one hides the moment view.
     */
    public final void bindMoments(List momentList) {
        if (!momentList.isEmpty()) {
            binding.vUserDetailMoment.setVisibility(View.VISIBLE);
            binding.vUserDetailMoment.bindMoments(userId, isLiveSource, requestId, momentList);
        } else {
            binding.vUserDetailMoment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the tag section only when there is at least one tag; a null or empty list leaves its
     * visibility unchanged. Tag clicks go to onInterestTagClick.
     */
    public final void bindInterestTags(List<InterestTag> mList) {
        if (mList != null && !mList.isEmpty()) {
            binding.clInterestTag.setVisibility(View.VISIBLE);
            binding.labelInterestTag.setLabels(mList, false, (userInterestTag) -> onInterestTagClick(userInterestTag));
        }
    }

    /**
     * Builds two label rows for the own profile. The location row holds the country as hot type 1
     * and the city position as hot type 2 with a local icon. The tag row puts the first and second
     * languages ahead of the interest tags. A missing name drops only that label.
     */
    public final void bindMyselfLabels(UserDetailByMyselfEntity u) {
        //地区标签
        List<RankLabelEntity> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(u.countryName)) {
            RankLabelEntity mUserLabel = new RankLabelEntity();
            mUserLabel.setLabelHotType(1);
            mUserLabel.setLabelNo(u.countryNo + "");
            mUserLabel.setLabelName(u.countryName);
            mUserLabel.setLabelPic(u.countryFlagUrl);
            mList.add(mUserLabel);
        }
        if (!TextUtils.isEmpty(u.posAddr)) {
            RankLabelEntity mUserLabel = new RankLabelEntity();
            mUserLabel.setLabelHotType(2);
            mUserLabel.setLabelPicResource(R.drawable.aboutme_positioning);
            mUserLabel.setLabelNo(u.getPosCityNo() + "");
            mUserLabel.setLabelName(u.posAddr);
            mUserLabel.setLabelCountryNo(u.getPosCountryNo() + "");
            mList.add(mUserLabel);
        }
        // The click handler routes each label by the hot type set above.
        binding.aboutMeLabel.setUserDetailLabels(mList, (rankLabelEntity) -> onMyselfRankLabelClick(rankLabelEntity));

        //兴趣标签+语言标签
        List<InterestTag> mList1 = new ArrayList<>();
        if (!TextUtils.isEmpty(u.userLanguageName)) {
            // Language entries use -1 and empty-string values for the other constructor fields and
            // are flagged as language, so onInterestTagClick takes its language branch.
            InterestTag mInterestTag = new InterestTag(-1, "", u.userLanguageName, -1);
            mInterestTag.setLanguage(true);
            mInterestTag.setLanguageNo(u.userLanguageNo);
            mList1.add(mInterestTag);
        }
        if (!TextUtils.isEmpty(u.userSecondLanguageName)) {
            InterestTag mInterestTag = new InterestTag(-1, "", u.userSecondLanguageName, -1);
            mInterestTag.setLanguage(true);
            mInterestTag.setLanguageNo(u.userSecondLanguageNo);
            mList1.add(mInterestTag);
        }
        if (u.allInterestTags != null && !u.allInterestTags.isEmpty()) {
            //兴趣标签
            mList1.addAll(u.allInterestTags);
        }
        bindInterestTags(mList1);
    }

    /**
     * Builds the same labels as bindMyselfLabels, read through the getters of another user's home
     * page. The location click handler receives this page, so the statistics call carries that
     * user's id and sex.
     */
    public final void bindUserHomeLabels(UserHomePageEntity u) {
        //地区标签
        List<RankLabelEntity> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(u.getCountryName())) {
            RankLabelEntity mUserLabel = new RankLabelEntity();
            mUserLabel.setLabelHotType(1);
            mUserLabel.setLabelNo(u.getCountryNo() + "");
            mUserLabel.setLabelName(u.getCountryName());
            mUserLabel.setLabelPic(u.getCountryFlagUrl());
            mList.add(mUserLabel);
        }
        if (!TextUtils.isEmpty(u.getPosAddr())) {
            RankLabelEntity mUserLabel = new RankLabelEntity();
            mUserLabel.setLabelHotType(2);
            mUserLabel.setLabelPicResource(R.drawable.aboutme_positioning);
            mUserLabel.setLabelNo(u.getPosCityNo() + "");
            mUserLabel.setLabelName(u.getPosAddr());
            mUserLabel.setLabelCountryNo(u.getPosCountryNo() + "");
            mList.add(mUserLabel);
        }
        binding.aboutMeLabel.setUserDetailLabels(mList, (rankLabelEntity) -> onOtherRankLabelClick(u, rankLabelEntity));

        //兴趣标签+语言标签
        List<InterestTag> mList1 = new ArrayList<>();
        if (!TextUtils.isEmpty(u.getUserLanguageName())) {
            InterestTag mInterestTag = new InterestTag(-1, "", u.getUserLanguageName(), -1);
            mInterestTag.setLanguage(true);
            mInterestTag.setLanguageNo(u.getUserLanguageNo());
            mList1.add(mInterestTag);
        }
        if (!TextUtils.isEmpty(u.getUserSecondLanguageName())) {
            InterestTag mInterestTag = new InterestTag(-1, "", u.getUserSecondLanguageName(), -1);
            mInterestTag.setLanguage(true);
            mInterestTag.setLanguageNo(u.getUserSecondLanguageNo());
            mList1.add(mInterestTag);
        }
        if (u.allInterestTags != null && !u.allInterestTags.isEmpty()) {
            //兴趣标签
            mList1.addAll(u.allInterestTags);
        }
        bindInterestTags(mList1);
    }

    /**
     * Registers the moment observer first, then requests the list for userId.
     */
    public final void observeMomentList() {
        viewModel.moments.observe(this, this::bindMoments);
        viewModel.loadMoments(userId);
    }

    /**
     * Own-profile location click: hot type 1 reports a country label and hot type 2 a position
     * label, each with a female flag from myselfEntity.sex == 0 and the signed-in user's id; other
     * types do nothing. It needs myselfEntity, which bindMyselfDetail sets before binding the
     * labels. It returns Unit to match the Kotlin callback type.
     */
    public final Unit onMyselfRankLabelClick(RankLabelEntity rankLabelEntity) {
        if (rankLabelEntity.getLabelHotType() == 1) {
            GiftStatistics.INSTANCE.onCountryLabelClick(rankLabelEntity.getLabelNo(), rankLabelEntity.getLabelName(),
                rankLabelEntity.getLabelPic(), myselfEntity.sex == 0, User.get().getUserId());
        } else if (rankLabelEntity.getLabelHotType() == 2) {
            GiftStatistics.INSTANCE.onPosLabelClick(rankLabelEntity.getLabelCountryNo(), rankLabelEntity.getLabelName(),
                rankLabelEntity.getLabelNo(), myselfEntity.sex == 0, User.get().getUserId());
        }
        return Unit.INSTANCE;
    }

    /**
     * Static counterpart of the handler above for other profiles; the female flag and the user id
     * come from the given home page.
     */
    public static Unit onOtherRankLabelClick(UserHomePageEntity u, RankLabelEntity rankLabelEntity) {
        if (rankLabelEntity.getLabelHotType() == 1) {
            GiftStatistics.INSTANCE.onCountryLabelClick(rankLabelEntity.getLabelNo(), rankLabelEntity.getLabelName(),
                rankLabelEntity.getLabelPic(), u.getSex() == 0, u.getUserid());
        } else if (rankLabelEntity.getLabelHotType() == 2) {
            GiftStatistics.INSTANCE.onPosLabelClick(rankLabelEntity.getLabelCountryNo(), rankLabelEntity.getLabelName(),
                rankLabelEntity.getLabelNo(), u.getSex() == 0, u.getUserid());
        }

        return Unit.INSTANCE;
    }

    /**
     * Opens the room list for a tag. The sex filter comes from myselfEntity if it is loaded,
     * otherwise from homePageEntity, and is left unset if neither is loaded. Language tags pass
     * their name and language number; other tags pass their name, tab url and type.
     */
    public final Unit onInterestTagClick(InterestTag userInterestTag) {
        LabelListRoomInfoEntity mLabelRoomList = new LabelListRoomInfoEntity();
        if (myselfEntity != null) {
            mLabelRoomList.setTagSex(myselfEntity.sex);
        } else if (homePageEntity != null) {
            mLabelRoomList.setTagSex(homePageEntity.getSex());
        }
        if (userInterestTag.isLanguage()) {
            mLabelRoomList.setLanguageName(userInterestTag.getTagName());
            mLabelRoomList.setLanguageNo(userInterestTag.getLanguageNo());
            UserProfileNavigator.openLabelRoomList(mLabelRoomList);
        } else {
            mLabelRoomList.setTagName(userInterestTag.getTagName());
            mLabelRoomList.setTagTabUrl(userInterestTag.getTagTabUrl());
            mLabelRoomList.setTagType(userInterestTag.getTagType());
            UserProfileNavigator.openLabelRoomList(mLabelRoomList);
        }
        return Unit.INSTANCE;
    }

    /**
     * A current VIP level above 0 shows the SVip badge, which gets its own click handling for
     * userId, and hides the regular level drawable. At 0 or below, the drawable shows sex, level
     * and maximum level, so the drawable's page in onClick can open only in this second case.
     */
    public final void setVipLevelView(int currentVipLevel, int userSex, int level, int vLevelMax) {
        if (currentVipLevel > 0) {
            binding.vipdrawable.setVisibility(View.GONE);
            binding.ivSVip.setVisibility(View.VISIBLE);
            binding.ivSVip.setLevel(currentVipLevel);
            binding.ivSVip.click(userId);
        } else {
            binding.ivSVip.setVisibility(View.GONE);
            binding.vipdrawable.setVisibility(View.VISIBLE);
            binding.vipdrawable.setLevel(userSex, level, vLevelMax);
        }
    }

    /**
     * Picks one of three layouts by group count: none hides the section, exactly one fills the
     * single card, and two or more fill the horizontal list. It runs after bindMyselfDetail or
     * bindUserHomePage has stored its entity, because the single-card branch reads the sex from
     * that entity.
     */
    public final void bindGroups(List<UserFamilyAndVisitorGroupEntity> mGroups) {
        if (mGroups.size() == 0) {
            binding.clGroups.setVisibility(View.GONE);
        } else if (mGroups.size() == 1) {

            familyGroup = mGroups.get(0);
            binding.clGroups.setVisibility(View.VISIBLE);
            binding.clOneFamilyGroup.setVisibility(View.VISIBLE);
            binding.recyclerviewGroups.setVisibility(View.GONE);
            ImageUtil.getInstance().loadImage(mContext, mGroups.get(0).getPoster(), binding.imgGroupPic);
            // Group type 2 gets the family flag here and the family title, colors and background
            // below; any other type gets the general look.
            if (mGroups.get(0).getType() == 2) {
                binding.ivFamilyFlag.setVisibility(View.VISIBLE);
            } else {
                binding.ivFamilyFlag.setVisibility(View.GONE);
            }

            // The arrow is mirrored for right-to-left languages.
            if (LanguageUtil.isNeedRtl()) {
                binding.ivGroupsListGo.setRotationY(180);
            }
            // The sex chooses the his or her wording in the title: 1 gives the his strings and any
            // other value gives the her strings.
            int mSex;
            if (User.get().isCurrentUser(userId)) {
                mSex = myselfEntity.sex;
            } else {
                mSex = homePageEntity.getSex();
            }
            String mTitle;
            if (mGroups.get(0).getType() == 2) {
                //家族
                if (mSex == 1) {
                    //男性主播
                    mTitle = Utils.getApp().getResources().getString(R.string.label_his_family_group);
                } else {
                    //女性主播
                    mTitle = Utils.getApp().getResources().getString(R.string.label_her_family_group);
                }
            } else {
                //普通房间群
                if (mSex == 1) {
                    //男性主播
                    mTitle = Utils.getApp().getResources().getString(R.string.label_his_public_group);
                } else {
                    //女性主播
                    mTitle = Utils.getApp().getResources().getString(R.string.label_her_public_group);
                }
            }
            binding.tvGroupName.setText(mTitle);
            // The member count is wrapped in brackets, so 12 members show as (12).
            binding.tvGroupMember.setText("(" + mGroups.get(0).getUserCount() + ")");
            binding.tvGroupLocationName.setText(mGroups.get(0).getName());
            if (mGroups.get(0).getType() == 2) {
                //家族
                binding.tvGroupName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD));
                binding.tvGroupMember.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_C99AFF));
                binding.tvGroupLocationName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_C99AFF));
                binding.clOneFamilyGroup.setBackgroundResource(R.drawable.bg_user_detail_groups_family);

            } else {
                binding.tvGroupName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_1C004C));
                binding.tvGroupMember.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_95909D));
                binding.tvGroupLocationName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_95909D));
                binding.clOneFamilyGroup.setBackgroundResource(R.drawable.bg_user_detail_groups_general);
            }


        } else {
            // With two or more groups, the adapter's own list is cleared and refilled in place and
            // then fully redrawn.
            binding.clGroups.setVisibility(View.VISIBLE);
            binding.clOneFamilyGroup.setVisibility(View.GONE);
            binding.recyclerviewGroups.setVisibility(View.VISIBLE);
            groupAdapter.getData().clear();
            groupAdapter.getData().addAll(mGroups);
            groupAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Handles the result of viewModel.follow. A value of 1 means the user is now followed: the
     * follow button hides, homePageEntity and FocusChecker store 1, and a notification prompt may
     * appear. Any other value stores 2 and shows the button again. It writes through
     * homePageEntity, so the visitor home page must already be bound. In both cases two events
     * tell other screens to refresh their follow state.
     */
    private void onFollowStateChanged(Integer response) {
        if (response == 1) {
            binding.imgFollow.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.label_focus_success);
            homePageEntity.setIsfocus(1);
            FocusChecker.INSTANCE.updateFollowState(userId, 1);
            NotificationManager.getInstance().showDialogIfNeeded(getContext());
        } else {
            binding.imgFollow.setVisibility(View.VISIBLE);
            ToastUtils.showShort(R.string.label_title_unfollow);
            homePageEntity.setIsfocus(2);
            FocusChecker.INSTANCE.updateFollowState(userId, 2);
        }
        EventBus.getDefault().post(new EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, userId));
        EventBus.getDefault().post(new EventCenter(EventConstant.FOLLOW_STATUS));
    }

    /**
     * Opens the full gift list, passing 1 for the sent title here and 0 for the received title
     * below.
     */
    public final Unit onSentGiftTitleClick(View view) {
        UserProfileNavigator.openUserGiftList(userId, 1);
        return Unit.INSTANCE;
    }

    public final Unit onReceivedGiftTitleClick(View view) {
        UserProfileNavigator.openUserGiftList(userId, 0);
        return Unit.INSTANCE;
    }

    /**
     * Received and sent gifts share one title, rank button and list, so whichever setup runs last
     * decides what is shown. The title click is wrapped in OnMultiClickListener with 500.
     */
    public final void setupReceivedGifts(List<UserDetailReceiveGiftEntity> mTrueReceivedGifts) {
        binding.llGiftContent.setVisibility(View.VISIBLE);
        binding.flGiftContent.setVisibility(View.VISIBLE);
        binding.tvGiftTitle.setText(Utils.getApp().getString(R.string.label_gift_received));
        binding.tvGiftTitle.setOnClickListener(new OnMultiClickListener(500, this::onReceivedGiftTitleClick));
        binding.giftRankIvLayout.setOnClickListener((view) -> openReceivedGiftRank(view));
        OnItemClickAdapter mAdapter = new UserDetailGiftListItemAdapter(mTrueReceivedGifts, true);
        binding.rvGifts.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((parent, view, entity, position) ->
            onReceivedGiftItemClick(parent, view, (UserDetailReceiveGiftEntity) entity, position));
    }

    public final void onReceivedGiftItemClick(ViewGroup viewGroup, View view, UserDetailReceiveGiftEntity entity, int position) {
        // Reports the tap with a last argument of 0 for received gifts; the sent-gift handler
        // passes 1.
        GiftStatistics.INSTANCE.onGiftClick(userId, 4, entity.giftId, entity.giftName, 0);
    }

    /**
     * Mirrors setupReceivedGifts, using the sent title, sent list handler and sent rank handler.
     */
    public final void setupSentGifts(List<UserDetailReceiveGiftEntity> mFalseReceivedGifts) {
        binding.llGiftContent.setVisibility(View.VISIBLE);
        binding.flGiftContent.setVisibility(View.VISIBLE);
        binding.tvGiftTitle.setText(Utils.getApp().getString(R.string.label_gift_sent));
        binding.tvGiftTitle.setOnClickListener(new OnMultiClickListener(500, this::onSentGiftTitleClick));
        binding.giftRankIvLayout.setOnClickListener((view) -> openSentGiftRank(view));
        OnItemClickAdapter mAdapter = new UserDetailGiftListItemAdapter(mFalseReceivedGifts, true);
        binding.rvGifts.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((parent, view, entity, position) ->
            onSentGiftItemClick(parent, view, (UserDetailReceiveGiftEntity) entity, position));
    }

    public final void onSentGiftItemClick(ViewGroup viewGroup, View view, UserDetailReceiveGiftEntity entity, int position) {
        if (User.get().isCurrentUser(userId)) {
            //送出去的礼物仅自己主页可跳转
            GiftStatistics.INSTANCE.onGiftClick(userId, 4, entity.giftId, entity.giftName, 1);
        }
    }

    /**
     * A non-empty list replaces the gift area and an empty one leaves it as it is; the list must
     * not be null here.
     */
    public final void onSentGiftsChanged(List<UserDetailReceiveGiftEntity> mFalseReceivedGifts) {
        if (!mFalseReceivedGifts.isEmpty()) {
            setupSentGifts(mFalseReceivedGifts);
        }
    }

    public final void onReceivedGiftsChanged(List<UserDetailReceiveGiftEntity> mTrueReceivedGifts) {
        if (mTrueReceivedGifts != null && mTrueReceivedGifts.size() > 0) {
            setupReceivedGifts(mTrueReceivedGifts);
        }
    }

    /**
     * Rooms owned by the signed-in user always open as a group chat; other rooms open as a visitor
     * room when flagged as visitor, and as a group chat otherwise.
     */
    public static void openGroupEntry(ViewGroup viewGroup, View view, UserFamilyAndVisitorGroupEntity itemData, int position) {

        if (User.get().isCurrentUser(itemData.getOwnerId())) {
            UserProfileNavigator.openGroupChat(itemData.getRoomId());
            return;
        }

        if (itemData.isIsVisitor()) {
            UserProfileNavigator.openVisitorRoom(itemData.getRoomId(), true);
        } else {
            UserProfileNavigator.openGroupChat(itemData.getRoomId());
        }
    }

    /**
     * Routes clicks from the views registered in initView; a registered view whose id is not
     * matched below does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.vipdrawable) {
            String url;
            // The VIP page url is read from config under one of two keys chosen by sex (1 versus
            // anything else), and touserid is appended to it. Nothing opens until the matching
            // profile entity has loaded.
            if (User.get().isCurrentUser(userId)) {
                if (myselfEntity == null) {
                    return;
                }
                if (myselfEntity.sex == 1) {
                    url = ConfigManager.getInstance().getString("m2046", "");
                } else {
                    url = ConfigManager.getInstance().getString("m2047", "");
                }
            } else {
                if (homePageEntity == null) {
                    return;
                }
                if (homePageEntity.getSex() == 1) {
                    url = ConfigManager.getInstance().getString("m2046", "");
                } else {
                    url = ConfigManager.getInstance().getString("m2047", "");
                }
            }
            WebNavigator.openUrl(getActivity(), WebNavigator.appendParam(url, "touserid", "" + userId));
        } else if (view.getId() == R.id.img_follow) {
            // The result comes back through onFollowStateChanged; the click is tracked only once
            // the home page is loaded.
            viewModel.follow(userId, requestId, scene);
            trackClick(TrackButtonType.CLICK_FOLLOW.getType());
        } else if (view.getId() == R.id.iv_groups_list_more || view.getId() == R.id.tv_groups_title) {
            if (User.get().isCurrentUser(userId)) {
                if (myselfEntity == null) {
                    return;
                }
                UserProfileNavigator.openUserGroupList(userId, myselfEntity.sex);
            } else {
                if (homePageEntity == null) {
                    return;
                }
                UserProfileNavigator.openUserGroupList(userId, homePageEntity.getSex());
            }
        } else if (view.getId() == R.id.cl_remarks) {
            if (homePageEntity == null) {
                return;
            }
            // Opens the remark editor with the current remark taken from homePageEntity.
            UserProfileNavigator.openEditRemark(userId, homePageEntity.getUserRemark());
        } else if (view.getId() == R.id.tv_message_board) {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return;
            }
            // Shows the full introduction text in a preview dialog on the top activity.
            CustomDialog.instance.showTextPreview(ActivityUtils.getTopActivity(), binding.tvMessageBoard.getText().toString(), "");
        } else if (view.getId() == R.id.cl_one_family_group) {
            if (familyGroup == null) {
                return;
            }
            // The single-group card always opens the room as a visitor, unlike openGroupEntry,
            // which also checks ownership.
            UserProfileNavigator.openVisitorRoom(familyGroup.getRoomId(), true);
        }
    }

    /**
     * Fills the header for the own profile. myselfEntity is stored first because setVipLevelView,
     * the label clicks and bindGroups read it, and the group load starts last so that bindGroups
     * runs with it set.
     */
    public final void bindMyselfDetail(UserDetailByMyselfEntity mUserDetail) {
        myselfEntity = mUserDetail;
        viewModel.checkInRoom(userId);
        // The assistant icon url comes from the signed-in user object, not from the loaded detail.
        if (!TextUtils.isEmpty(User.get().getMe().getAssistantUrl())) {
            binding.ivDiamondAssistant.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadImage(Utils.getApp(), User.get().getMe().getAssistantUrl(), binding.ivDiamondAssistant);
        }
        binding.ivOfficialTag.setVisibility(myselfEntity.isOfficial == 1 ? View.VISIBLE : View.GONE);
        binding.llSexContent.llAge.setVisibility(View.VISIBLE);
        binding.rlHead.setUserInfo(ResourceUtils.getResourceHeadUrl(mUserDetail.userPic), mUserDetail.vlevel,
            mUserDetail.sex, mUserDetail.getUserPicFrameUrl()).widthScale(54).hideUserLevelInfo().show();
        // Sex 0 gets the female background and icon; any other value gets the male ones.
        if (mUserDetail.sex == 0) {
            binding.llSexContent.llAge.setBackgroundResource(R.drawable.shape_user_detail_sex_female_bg);
            binding.llSexContent.tvSexIcon.setText(getResources().getString(R.string.personal_icon_female));
        } else {
            binding.llSexContent.llAge.setBackgroundResource(R.drawable.shape_user_detail_purple_bg);
            binding.llSexContent.tvSexIcon.setText(getResources().getString(R.string.personal_icon_male));
        }
        binding.tvUserName.setText(mUserDetail.name);
        if (mUserDetail.isVerified == 1) {
            binding.imgVerified.setVisibility(View.VISIBLE);
        } else {
            binding.imgVerified.setVisibility(View.GONE);
        }
        binding.llSexContent.tvAge.setText(mUserDetail.year + "");

        bindMyselfLabels(mUserDetail);

        if (!TextUtils.isEmpty(mUserDetail.introduce)) {
            binding.tvMessageBoard.setText(mUserDetail.introduce);
            binding.tvMessageBoard.setVisibility(View.VISIBLE);
        } else {
            binding.tvMessageBoard.setVisibility(View.GONE);
        }

        // Passes the own detail's SVip level, sex, level and maximum level.
        setVipLevelView(myselfEntity.currentVipLevel, myselfEntity.sex, myselfEntity.vlevel, myselfEntity.vLevelMax);

        setUserShowStatus(myselfEntity.userShowStatus);

        viewModel.loadFamilyGroups(userId);
    }

    public void setUserShowStatus(int status) {
        MysteryStatusManager.instance.bindStatus(status, binding.imgStatus, binding.llStatus, binding.tvStatus);
    }

    /**
     * Fills the page for another user. The entity is stored before the mystery check, so with
     * isSVipMystery 1 the follow, remark and tracking code still have it, but nothing else is
     * bound or loaded here.
     */
    public final void bindUserHomePage(UserHomePageEntity homePage) {
        if (homePage == null) {
            return;
        }

        this.homePageEntity = homePage;

        if (homePage.isSVipMystery == 1) {
            return;
        }

        // Sex 0 enables albums and one kind of top gifts, and a male viewer also triggers
        // HttpCommonWrapper.triggerAIMass. Other profiles request the other kind of gifts only
        // when getIsSendAnonymous is 0; otherwise no gift section is loaded.
        if (homePage.getSex() == 0) {
            if (User.get().isMale()) {
                //男生触发召唤
                HttpCommonWrapper.triggerAIMass(userId, 1);
            }
            //主播才有相册
            initAlbumList();

            viewModel.loadTopGifts(userId, 0);
        } else if (homePage.getIsSendAnonymous() == 0) {
            viewModel.loadTopGifts(userId, 1);
        }
        // Moments load for every profile that passed the mystery check.
        observeMomentList();

        viewModel.checkInRoom(userId);

        binding.llSexContent.llAge.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(homePage.getAssistantUrl())) {
            binding.ivDiamondAssistant.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadImage(Utils.getApp(), homePage.getAssistantUrl(), binding.ivDiamondAssistant);
        }
        binding.ivOfficialTag.setVisibility(homePage.getIsOfficial() == 1 ? View.VISIBLE : View.GONE);

        if (homePage.getSex() == 0) {
            binding.llSexContent.llAge.setBackgroundResource(R.drawable.shape_user_detail_sex_female_bg);
            binding.llSexContent.tvSexIcon.setText(getResources().getString(R.string.personal_icon_female));
        } else {
            binding.llSexContent.llAge.setBackgroundResource(R.drawable.shape_user_detail_purple_bg);
            binding.llSexContent.tvSexIcon.setText(getResources().getString(R.string.personal_icon_male));
        }
        binding.rlHead.setUserInfo(ResourceUtils.getResourceHeadUrl(homePage.getUserPic()), homePage.getVlevel(), homePage.getSex(),
            homePage.getUserPicFrameUrl()).widthScale(54).hideUserLevelInfo().show();

        binding.tvUserName.setText(homePage.getName());
        if (homePage.getIsVerified() == 1) {
            binding.imgVerified.setVisibility(View.VISIBLE);
        } else {
            binding.imgVerified.setVisibility(View.GONE);
        }

        bindUserHomeLabels(homePage);

        if (!TextUtils.isEmpty(homePage.getIntroduce())) {
            binding.tvMessageBoard.setText(homePage.getIntroduce());
            binding.tvMessageBoard.setVisibility(View.VISIBLE);
        } else {
            binding.tvMessageBoard.setVisibility(View.GONE);
        }

        setVipLevelView(homePage.currentVipLevel, homePage.getSex(), homePage.getVlevel(), homePage.getvLevelMax());

        // An empty remark keeps the layout's default text, but the remark row is shown either way.
        if (!TextUtils.isEmpty(homePage.getUserRemark())) {
            binding.tvRemarks.setText(homePage.getUserRemark());
        }
        binding.clRemarks.setVisibility(View.VISIBLE);

        // The follow button shows only when the user is not already followed, that is when isfocus
        // is not 1.
        if (homePage.getIsfocus() == 1) {
            binding.imgFollow.setVisibility(View.GONE);
        } else {
            binding.imgFollow.setVisibility(View.VISIBLE);
        }

        binding.llSexContent.tvAge.setText(homePage.getYear() + "");

        viewModel.checkVideoChatStatus(userId);

        setUserShowStatus(homePage.getUserShowStatus());

        // The group load starts after homePageEntity is set, which bindGroups needs.
        viewModel.loadFamilyGroups(userId);

        // Reports a page exposure with the shown user's id and show status.
        UserExtra mUserExtra = new UserExtra();
        mUserExtra.setTouserid(String.valueOf(homePage.getUserid()));
        mUserExtra.setUserShowStatus(String.valueOf(homePage.getUserShowStatus()));
        ChametTracker.trackExposure(TrackScene.USER_HOMEPAGE.getSceneId(), mUserExtra);
    }

    /**
     * Light refresh fed by loadHomeInfo, both from the poll and from MENU_FOLLOW_STATUS. It
     * updates the stored page, the room check, the sex icon, the remark, the follow button and the
     * status, and leaves albums, gifts, groups and the rest of the header as they are.
     */
    public final void updateUserHomePageSummary(UserHomePageEntity homePage) {
        this.homePageEntity = homePage;
        viewModel.checkInRoom(userId);
        binding.llSexContent.tvSexIcon.setText(getResources().getString(homePage.getSex() == 0 ? R.string.personal_icon_female : R.string.personal_icon_male));
        if (!TextUtils.isEmpty(homePage.getUserRemark())) {
            binding.tvRemarks.setText(homePage.getUserRemark());
        }

        if (homePage.getIsfocus() == 1) {
            binding.imgFollow.setVisibility(View.GONE);
        } else {
            binding.imgFollow.setVisibility(View.VISIBLE);
        }
        setUserShowStatus(homePage.getUserShowStatus());
    }

    /**
     * The tick count is ignored; each tick only reloads the summary.
     */
    private void onPollTick(Long aLong) {
        viewModel.loadHomeInfo(userId);
    }

    // 本人在单聊中发出的616消息,页面可见时处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatNimLuckyEntity entity) {
        // Runs on the main thread; a matching event that arrives while the page is not resumed is
        // dropped, not kept for later.
        if (entity.isSingle() && entity.getFrom() == User.get().getUserId() && entity.code == 616) {
            if (isResumed()) {
                UserProfileNavigator.showLuckyGift(entity);
            }
        }
    }

    /**
     * Click tracking needs the loaded home page for the show status; a click made before it loads
     * is not tracked.
     */
    private void trackClick(String type) {
        if (homePageEntity != null) {
            UserExtra mUserExtra = new UserExtra();
            mUserExtra.setTouserid(String.valueOf(userId));
            mUserExtra.setUserShowStatus(homePageEntity.getUserShowStatus() + "");
            mUserExtra.setButton(type);
            ChametTracker.trackClick(TrackScene.USER_HOMEPAGE.getSceneId(), mUserExtra);
        }
    }

    /**
     * Both rank buttons open the same gift rank with argument 0.
     */
    public static void openSentGiftRank(View v) {
        //礼物榜界面
        GiftStatistics.INSTANCE.openGiftRank(0);
    }

    public static void openReceivedGiftRank(View v) {
        //礼物榜界面
        GiftStatistics.INSTANCE.openGiftRank(0);
    }

    /**
     * Requests camera permission and, once it is granted, opens the album picker with select type
     * 0 and the server's photo limit. albumHomeInfo is set by the first album page, which is also
     * the step that adds the add button, so it is present by the time this runs.
     */
    private void openSelectAlbumPhoto() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            CMPermissionUtils.requestCameraPermissions(mActivity, new PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent i = new Intent(Utils.getApp(), SelectAlbumPhotoDialogActivity.class);
                    i.putExtra("album_select_type", 0);
                    i.putExtra("album_max_select_pic", albumHomeInfo.getMaxPhotoNum());
                    startActivity(i);
                }
            });
        }
    }

    /**
     * Restarts paging from page 1, whose result rebuilds the section in onAlbumsLoaded; it does
     * nothing once the section is hidden.
     */
    public final void reloadAlbumList() {
        if (binding.clAlbum.getVisibility() == View.GONE) {
            return;
        }
        hasMoreAlbums = true;
        albumPage = 1;
        albumViewModel.loadAlbumHome(userId, albumPage, albumPageSize, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case EventConstant.SET_USER_REMARK_SUCCESS:
                // An empty remark falls back to the default remark label.
                String url = (String) eventCenter.getData();
                if (TextUtils.isEmpty(url)) {
                    binding.tvRemarks.setText(Utils.getApp().getResources().getString(R.string.label_user_details_remark));
                } else {
                    binding.tvRemarks.setText(url);
                }
                break;
            case EventConstant.ALBUM_AUDIT_NOTIFY:
                // isAdded keeps a detached fragment from starting a reload.
                if (isAdded()) {
                    reloadAlbumList();
                }
                break;
            case EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS:
            case EventConstant.ALBUM_REFRESH:
                if (!isAdded()) {
                    return;
                }
                // Only the latest refresh is kept: a pending fetch is disposed first, and once
                // fetchMeInfo completes, the album list reloads from page 1.
                if (albumRefreshDisposable != null) {
                    albumRefreshDisposable.dispose();
                }
                albumRefreshDisposable = AlbumManager.fetchMeInfo(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        UserDetailsFragment.this.reloadAlbumList();
                        return null;
                    }
                });
                break;
            case EventConstant.SET_USET_SELF_INTRODUCTION:
                // An empty introduction hides the message board.
                String introduce = (String) eventCenter.getData();
                if (TextUtils.isEmpty(introduce)) {
                    binding.tvMessageBoard.setVisibility(View.GONE);
                } else {
                    binding.tvMessageBoard.setText(introduce);
                    binding.tvMessageBoard.setVisibility(View.VISIBLE);
                }
                break;
            case EventConstant.MENU_FOLLOW_STATUS:
                // Follow state is refreshed through the summary observer.
                viewModel.loadHomeInfo(userId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the pending album refresh and posts an event asking the lucky gift win dialog
        // to close.
        super.onDestroy();
        if (albumRefreshDisposable != null) {
            albumRefreshDisposable.dispose();
        }
        EventBus.getDefault().post(new EventCenter(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (User.get().isCurrentUser(userId)) {
            //本人的不轮询
            return;
        }
        // A poll left over from an earlier resume is disposed before a new one starts.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        // The interval fires first at 0 s and then every 5 s, so a resume at t=0 reloads at 0, 5,
        // 10 s and so on. Ticks are delivered on the main thread, and RxLife ends the stream at
        // ON_PAUSE.
        pollDisposable = Flowable.interval(0L, 5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.<Long>as(this, Lifecycle.Event.ON_PAUSE))
            .subscribe(aLong -> {
                onPollTick(aLong);
            });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing a poll that RxLife already ended at pause has no further effect.
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
    }
}
