/*
 * Loads pages of live rooms ranked by language. loadLanguageRank posts pageNo, a fixed pageSize of
 * 16 and languageNo to the language-rank endpoint and reads the body directly as a list of
 * LiveListEntity. Results go to a SweetRankSubscriber and failures to a CallReceiveErrorHandler.
 * Unlike the sibling lists, this class extends ScopeViewModel and sends no country filter.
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
import com.rxjava.rxlife.ScopeViewModel;

import java.util.ArrayList;
import java.util.List;

import jb.a_2;

import rxhttp.wrapper.param.RxHttp;

public class LiveRoomLanguageVM extends ScopeViewModel {

    public int page = 1;

    public MutableLiveData<List<LiveListEntity>> liveRooms;

    public MutableLiveData<CheckOpenLiveRoomEntity> checkOpenResult;


    public LiveRoomLanguageVM(@NonNull Application application) {
        super(application);
        liveRooms = new MutableLiveData<>();
        checkOpenResult = new MutableLiveData<>();

    }

    /**
     * Only pageNo and languageNo vary per call, and the page size is always 16.
     */
    public final void loadLanguageRank(int pageNo,String languageNo) {
        RxHttp.postEncryptJson("/live/getPartyLanguageRank")
                .add("pageNo", pageNo)
                .add("pageSize", 16)
                .add("languageNo",languageNo)
                .asResponseList(LiveListEntity.class)
                .observeOn(eb.a_2.a())
                .as(k_2.f(this))
                .b(new SweetRankSubscriber(this, pageNo),
                        new CallReceiveErrorHandler(this));
    }


    /**
     * Returns a new empty list while liveRooms has no value, and otherwise the stored list.
     */
    public List<LiveListEntity> getLiveRooms() {
        List<LiveListEntity> value = liveRooms.getValue();
        return value == null ? new ArrayList<>() : value;
    }
}
