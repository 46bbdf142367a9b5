package com.jalmezo.chat.recommend.vm;

import io.reactivex.disposables.Disposable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.chat.recommend.adapter.CardNewAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description 推荐列表页面的 ViewModel
 */
public class RecommendCardViewNewModel extends JoinLiveRoomVM {
    //------- popular 视频卡片 -----
    public MutableLiveData<List<PopularEntity>> popularList = new MutableLiveData<>();
    public Disposable disposable;//推荐列表请求的disposable
    public boolean loading = false;
    public MutableLiveData<List<BannerEntity>> bannerList = new MutableLiveData<>();
    /** Set true to have the page load the current card's user info again. */
    public MutableLiveData<Boolean> refreshUserInfo = new MutableLiveData<>();
    public StringBuffer notShowUserIds;

    public RecommendCardViewNewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 请求首页推荐列表
     */
    public void loadPopularPage(boolean delay, int isAuto, int countryId, String countryFlagUrl) {
        // Calls made while a request is in flight are dropped; the request's end clears loading.
        if (loading) return;
        // The previous subscription is cancelled before the handle is replaced.
        if (disposable != null) {
            disposable.dispose();
        }
        // A non-auto load (isAuto 0) clears the exclusion list, so no user ids are sent to skip.
        if (isAuto == 0) { notShowUserIds = null; }
        loading = true;

        // Six items per page; with delay the request starts 7000 ms after subscribe, otherwise at
        // once. notShowUserIds goes out as null when unset.
        disposable = RxHttp.postEncryptJson("/discover/getRecomRank")
                .add("sex", -1)
                .add("pageSize", 6)
                .add("notShowUserIds", notShowUserIds != null ? notShowUserIds.toString() : null)
                .add("isAuto",isAuto)
                .add("countryNo",countryId)
                .add("languageNo",countryFlagUrl)
                .asResponseList(PopularEntity.class)
                .delaySubscription(delay ? 7000 : 0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<List<PopularEntity>>as(this))
                .subscribe(list -> {
                    // The users shown are skipped by the next automatic load; an empty page is not
                    // handed on.
                    loading = false;
                    if (list.isEmpty()) return;
                    if (notShowUserIds == null) notShowUserIds = new StringBuffer();
                    for (PopularEntity entity : list) notShowUserIds.append(entity.getUserid()).append(",");
                    popularList.setValue(list);
                }, throwable -> {
                    // A failed load is asked again, after the delay.
                    loading = false;
                    loadPopularPage(true, isAuto, countryId, countryFlagUrl);
                });
    }


    /**
     * 获取推荐用户的信息
     */
    public void loadUserInfos(CardNewAdapter adapter, long targetUid, int position) {
        // Requests one user's info and merges it into the adapter at position.
        RxHttp.postEncryptJson("/discover/getRecomRankUserInfos")
            .add("userIds", targetUid+"").add("type", 1).asResponseList(PopularEntity.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.<List<PopularEntity>>as(this))
            .subscribe(list -> {
                // The fresh info replaces the card only while that card still shows this user.
                if (list.isEmpty() || position >= adapter.entities.size()
                        || adapter.entities.get(position).getUserid() != targetUid) return;
                adapter.entities.set(position, list.get(0));
                adapter.notifyItemChanged(position);
            }, throwable -> {
            });
    }

    /**
     * 获取banners
     */
    public void loadBanners() {
        RxHttp.postEncryptJson("/config/getBannerInfo").add("type", 16).asResponseList(BannerEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<List<BannerEntity>>as(this))
                .subscribe(bannerList::setValue, throwable -> {
                });
    }
}
