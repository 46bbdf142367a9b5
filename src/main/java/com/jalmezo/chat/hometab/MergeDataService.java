/*
 * Runs as a background job that refreshes friend and group-member data, each at most once per
 * configured interval. onHandleWork resets the per-run collections, gets two caches from
 * CacheManager, and compares the time since each last recorded merge end against its interval from
 * ConfigManager. When enough time has passed, it starts a request: page 1 of the sweet-rank list
 * for friends, or the user's group-room list for groups. Network calls run on Schedulers.c, and
 * results go to subscribers on the main thread. loadFriendPage and loadSweetRankPage are public so
 * those subscribers can request further pages.
 */
package com.jalmezo.chat.hometab;

import android.content.Intent;

import androidx.annotation.NonNull;

import b4.SweetRankSubscriber;
import b4.StringAppender;
import b5.ChatGroupFriendCache;
import b5.ChatGroupUserInfoCache;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity;
import com.jalmezo.commonmodule.util.MyJobIntentService;
import com.jalmezo.commonmodule.util.SPUtils;

import a5.CacheManager;

import e4.FriendMergeSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import events.RoomListSubscriber;

import pc.Schedulers;

import rxhttp.wrapper.param.RxHttp;

import com.jalmezo.commonmodule.manager.ConfigManager;
import requests.FriendRepository;
import requests.PagedRequestHelper;

public class MergeDataService extends MyJobIntentService {
    public static final int JOB_ID = 0;
    public List<FriendDetailInfoEntity> friendList;
    /**
     * Page size sent with both the sweet-rank and friend-page requests.
     */
    public int pageSize = 50;
    public HashMap<Long, List<GroupMembersEntity>> groupMembersMap;
    public ChatGroupFriendCache friendListCache;
    public ChatGroupUserInfoCache userInfoCache;

    /**
     * 这里是异步处理工作，如有需要请异步请求或者开启新线程处理
     */
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        LogUtils.d("msp", "MergeDataServiceSuccess");
        // The collections are recreated on every work request, so entries from an earlier run are
        // not reused in this one.
        friendList = new ArrayList<>();
        groupMembersMap = new HashMap<>();
        friendListCache = (ChatGroupFriendCache) CacheManager.get("chat_group_friend_list");
        userInfoCache = (ChatGroupUserInfoCache) CacheManager.get("chat_group_user_info");
        // Parsed with Integer.parseInt, so a non-numeric config value throws. The default "24"
        // gives 24 * 3600 * 1000 = 86,400,000 ms.
        long friendMergeInterval = Integer.parseInt(ConfigManager.getInstance().getString("m2157", "24")) * 3600 * 1000;
        long groupMergeInterval = Integer.parseInt(ConfigManager.getInstance().getString("m2158", "24")) * 3600 * 1000;
        long nowTime = System.currentTimeMillis();
        // Elapsed time since the stored merge end time, which defaults to 0L when absent. On a
        // first run the elapsed value is therefore the whole current epoch time, which is far
        // above the default 86,400,000 ms, so the merge runs.
        long oldFriendMergeInterval = nowTime - (long) SPUtils.get(Utils.getApp(), StringAppender.build(new StringBuilder(), "friend_data_merge_end_time"), 0L);
        long oldGroupMergeInterval = nowTime - (long) SPUtils.get(Utils.getApp(), StringAppender.build(new StringBuilder(), "group_member_data_merge_end_time"), 0L);
        // The comparison is strict: with the default interval, the friend merge runs only once
        // more than 24 hours have passed since the stored friend end time.
        if (oldFriendMergeInterval > friendMergeInterval) {
            loadSweetRankPage(1);
        }
        // The group check is independent of the friend check, so one call can start both requests,
        // either one, or neither.
        if (oldGroupMergeInterval > groupMergeInterval) {
            RxHttp.postEncryptJson("/groupchat/user/getMyGroupRoom").asResponseList(RecommendListEntity.class)
                    .subscribeOn(Schedulers.c)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RoomListSubscriber(this));
        }
    }

    public final void loadFriendPage(long chatGroupId, int pageNo) {
        // Loads one page of members of the given chat group. The subscriber receives the service,
        // the group id and the page number, so results are handled against that group and page.
        FriendRepository.loadPage(chatGroupId, 1, pageNo, pageSize)
                .subscribeOn(Schedulers.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendMergeSubscriber(this, chatGroupId, pageNo));
    }

    public final void loadSweetRankPage(int pageNo) {
        // Posts pageNo and, through the helper, pageSize under the key "pageSize", then maps the
        // response to a list of FriendDetailInfoEntity. The subscriber is given the page number it
        // belongs to.
        PagedRequestHelper.asResponseList(pageSize, RxHttp.postEncryptJson("/userTabel/getMySweetRankList").add("pageNo", pageNo), "pageSize", FriendDetailInfoEntity.class)
                .subscribeOn(Schedulers.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SweetRankSubscriber(this, pageNo));

    }

}
