/*
 * Loads pages of the live rooms the current user follows. loadFollowList sends the page number to
 * the follow-room endpoint, with PagedRequestHelper adding a pageSize of 16, then passes results
 * to a SweetRankSubscriber built with this view-model and the requested page, and failures to a
 * CallReceiveErrorHandler built with this view-model.
 */
package com.jalmezo.chat.live.vm;

import com.rxjava.rxlife.RxLife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import livelist.CallReceiveErrorHandler;
import livelist.SweetRankSubscriber;

import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM;
import com.rxjava.rxlife.h_2;

import java.util.ArrayList;
import java.util.List;

import jb.a_2;

import rxhttp.wrapper.param.RxHttp;

import requesthelper.PagedRequestHelper;

public class LiveRoomFollowListVM extends JoinLiveRoomVM {

    public int page = 1;

    public MutableLiveData<List<LiveListEntity>> liveRooms;

    public MutableLiveData<CheckOpenLiveRoomEntity> checkOpenResult;

    public LiveRoomFollowListVM(@NonNull Application application) {
        super(application);
        liveRooms = new MutableLiveData<>();
        checkOpenResult = new MutableLiveData<>();
    }

    /**
     * The page argument is sent as pageNo, and the public page field is not read here, so callers
     * must track and pass the page themselves.
     */
    public final void loadFollowList(int page) {
        ((h_2) PagedRequestHelper.withPageSize(16, RxHttp.postEncryptJson("/live/user/listMyFollowRoom")
                .add("pageNo", page), "pageSize", LiveListEntity.class)
                .observeOn(eb.a_2.a())
                .as(k_2.f(this)))
                .b(new SweetRankSubscriber(this, page),
                        new CallReceiveErrorHandler(this));
    }


    /**
     * While liveRooms holds no value this returns a new empty list, so callers never get null;
     * otherwise it returns the stored list.
     */
    public List<LiveListEntity> getLiveRooms() {
        List<LiveListEntity> value = liveRooms.getValue();
        return value == null ? new ArrayList<>() : value;
    }
}
