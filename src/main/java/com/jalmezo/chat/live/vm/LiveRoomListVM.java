/*
 * Loads pages of isolation live rooms, filtered by country and language. loadIsolationRooms posts
 * pageNo, a fixed pageSize of 16, countryNo and languageNo to the isolation-room endpoint and
 * reads the body as a LiveListResult. Results go to a SweetRankSubscriber built with this
 * view-model and the page, and failures go to a CallReceiveErrorHandler. getLiveRooms exposes
 * liveRooms as a list that is never null.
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
import com.jalmezo.chat.entity.LiveListResult;
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM;

import java.util.ArrayList;
import java.util.List;

import jb.a_2;

import rxhttp.wrapper.param.RxHttp;

public class LiveRoomListVM extends JoinLiveRoomVM {

    public int page = 1;

    public MutableLiveData<List<LiveListEntity>> liveRooms;

    public MutableLiveData<CheckOpenLiveRoomEntity> checkOpenResult;

    public LiveRoomListVM(@NonNull Application application) {
        super(application);
        liveRooms = new MutableLiveData<>();
        checkOpenResult = new MutableLiveData<>();

    }

    /**
     * A countryNo of 0 is sent as null; any other value, such as 12, is sent as is. The public
     * page field is not read, so the caller supplies pageNo.
     */
    public void loadIsolationRooms( int pageNo, int countryNo ,String languageNo) {
        RxHttp.postEncryptJson("/live/listIsolationRoom")
                .add("pageNo", pageNo)
                .add("pageSize", 16)
                .add("countryNo", countryNo == 0?null:countryNo)
                .add("languageNo",languageNo)
                .asResponse(LiveListResult.class)
                .observeOn(eb.a_2.a())
                .as(k_2.f(this))
                .b(new SweetRankSubscriber(this, pageNo),
                        new CallReceiveErrorHandler(this));
    }



    /**
     * Gives a new empty list until liveRooms receives a value, so callers need no null check.
     */
    public List<LiveListEntity> getLiveRooms() {
        List<LiveListEntity> value = liveRooms.getValue();
        return value == null ? new ArrayList<>() : value;
    }
}
