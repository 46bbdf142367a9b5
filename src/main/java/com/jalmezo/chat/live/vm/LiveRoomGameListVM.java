/*
 * Loads pages of game-ranked live rooms, filtered by country and language. loadGameRank posts
 * pageNo, a fixed pageSize of 16, countryNo and languageNo to the game-rank endpoint and reads the
 * body as a LiveListResult. Results go to a SweetRankSubscriber built with this view-model and the
 * page, and failures go to a CallReceiveErrorHandler. getLiveRooms exposes liveRooms as a list
 * that is never null.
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

public class LiveRoomGameListVM extends JoinLiveRoomVM {

    public int page = 1;

    public MutableLiveData<List<LiveListEntity>> liveRooms;

    public MutableLiveData<CheckOpenLiveRoomEntity> checkOpenResult;

    public LiveRoomGameListVM(@NonNull Application application) {
        super(application);
        liveRooms = new MutableLiveData<>();
        checkOpenResult = new MutableLiveData<>();
    }


    /**
     * A countryNo of 0 is sent as null, not as 0, and any other value, such as 5, is sent
     * unchanged. languageNo is passed through as given.
     */
    public final void loadGameRank(int pageNo, int countryNo , String languageNo) {
        RxHttp.postEncryptJson("/live/getIsolationPartyRoomGameRank")
                .add("pageNo", pageNo)
                .add("pageSize", 16)
                .add("countryNo", countryNo == 0?null:countryNo)
                .add("languageNo", languageNo)
                .asResponse(LiveListResult.class)
                .observeOn(eb.a_2.a())
                .as(k_2.f(this))
                .b(new SweetRankSubscriber(this, pageNo),
                        new CallReceiveErrorHandler(this));
    }

    /**
     * Falls back to a new empty list when liveRooms has no value yet, so callers can iterate
     * without a null check.
     */
    public List<LiveListEntity> getLiveRooms() {
        List<LiveListEntity> value = liveRooms.getValue();
        return value == null? new ArrayList<>():value;
    }
}
