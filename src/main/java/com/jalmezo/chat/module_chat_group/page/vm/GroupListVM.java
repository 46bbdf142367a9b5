/*
 * Fetches the user's own group rooms and a paged list of recommended groups through encrypted JSON
 * posts, and posts each list to its own LiveData on the main thread. Requests for the user's
 * groups carry the stored location strings and the current pageNo, which both refresh methods
 * reset to 1 before reloading. Failures become values instead of errors: an empty list for the
 * user's groups and null for recommendations, so observers can tell a failed recommendation load
 * from an empty one.
 */
package com.jalmezo.chat.module_chat_group.page.vm;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;

import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import prefs.PreferenceUtil;

/**
 * Group list ViewModel
 * 群组列表ViewModel
 */
public class GroupListVM extends ScopeViewModel {
    public MutableLiveData<List<RecommendListEntity>> groupsLive = new MutableLiveData<>();
    public MutableLiveData<List<RecommendListEntity>> recommendLive = new MutableLiveData<>();
    /**
     * Page number for the user's-groups request only; recommendation loads take their page as a
     * parameter.
     */
    public int pageNo = 1;

    public GroupListVM(@NonNull Application application) {
        super(application);
    }

    public void loadMyGroups() {
        RxHttp.postEncryptJson("/groupchat/user/getMyGroupRoom")
                .add("pageNo", pageNo)
                .add("pageSize", 100)
                .add("longitudestr", PreferenceUtil.getString("LONGITUDE", ""))
                .add("latitudestr", PreferenceUtil.getString("LATITUDE", ""))
                .toObservableResponseList(RecommendListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(
                        list -> setGroups(list),
                        error -> clearGroups(error)
                );
    }

    public final void setGroups(List<RecommendListEntity> list) {
        groupsLive.setValue(list);
    }

    public final void clearGroups(Throwable ignored) {
        // A fresh empty list replaces any earlier data, so the page shows no groups after a
        // failure; the error itself is dropped.
        groupsLive.setValue(new ArrayList<RecommendListEntity>());
    }

    public void loadRecommendGroups(int page, int countryId, String language) {
        RxHttp.postEncryptJson("/groupchat/recommendGroupChatNew")
                .add("pageNo", page)
                .add("pageSize", 8)
                .add("languageNo", language)
                .add("countryNo", countryId == 0 ? null : countryId)
                .toObservableResponseList(RecommendListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(
                        list -> setRecommendGroups(list),
                        error -> setRecommendError(error)
                );
    }

    public final void setRecommendGroups(List<RecommendListEntity> list) {
        recommendLive.setValue(list);
    }

    public final void setRecommendError(Throwable error) {
        // Null, not an empty list, marks the failure for observers; the message is only printed to
        // standard output.
        recommendLive.setValue(null);
        System.out.println(error.getMessage());
    }

    public void refreshMyGroups() {
        pageNo = 1;
        loadMyGroups();
    }

    public void reloadMyGroups() {
        pageNo = 1;
        loadMyGroups();
    }

    public int getPageNo() {
        return this.pageNo;
    }
}
