package com.jalmezo.chat.recommend.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalmezo.chat.entity.RecommendOnlineEntity;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import rxhttp.wrapper.param.RxHttp;

public class RecommendOnlineVM extends ScopeViewModel {
    /**
     * The page counter starts at 1, not 0.
     */
    public int pageIndex = 1;
    public MutableLiveData onlineUsers = new MutableLiveData();
    /** Whether the server lets this user send a mass message now. */
    public MutableLiveData<Boolean> checkMassResult = new MutableLiveData<>();
    /** Set when a page request ends, answered or not. */
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    private final List<RecommendOnlineEntity> users = new ArrayList<>();

    public RecommendOnlineVM(@NonNull Application application) {
        super(application);
    }

    /** Asks for one page of users; onlineUsers then holds the users of all pages so far, and pageIndex the next page. */
    public void loadData(int page) {
        RxHttp.postEncryptJson("/discover/getRecommendOnlineList").add("pageNo", page).add("pageSize", 20)
                .toObservableResponseList(RecommendOnlineEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<List<RecommendOnlineEntity>>as(this))
                .subscribe(list -> {
                    if (page == 1) {
                        users.clear();
                    }
                    users.addAll(list);
                    pageIndex = page + 1;
                    onlineUsers.setValue(new ArrayList<>(users));
                    loadState.setValue(true);
                }, throwable -> loadState.setValue(false), Functions.EMPTY_ACTION);
    }
}
