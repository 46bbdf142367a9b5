package com.jalmezo.chat.recommend.vm;

import io.reactivex.disposables.Disposable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.chat.recommend.adapter.CardNewAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.rxjava.rxlife.RxLife;

import consumer.RecommendDataConsumer;
import consumer.RecommendErrorConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import paging.PagedRequestHelper;

import request.RxRequestHelper;

import rxhttp.wrapper.param.RxHttp;

import subscriber.FriendMergeSubscriber;

/**
 * @description 推荐列表页面的 ViewModel
 */
public class RecommendCardViewNewModel extends JoinLiveRoomVM {
    //------- popular 视频卡片 -----
    public MutableLiveData<List<PopularEntity>> popularList = new MutableLiveData<>();
    public Disposable disposable;//推荐列表请求的disposable
    public boolean loading = false;
    public MutableLiveData<List<BannerEntity>> bannerList = new MutableLiveData<>();
    public StringBuffer notShowUserIds;

    public RecommendCardViewNewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 请求首页推荐列表
     */
    public void loadPopularPage(boolean delay, int isAuto, int countryId, String countryFlagUrl) {
        // Calls made while a request is in flight are dropped. Nothing here resets loading, so it
        // must be cleared elsewhere when the request ends, or every later call returns here.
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
                .subscribeOn(pc.a_2.c)
                .observeOn(eb.a_2.a())
                .as(RxLife.f(this))
                .subscribe(new RecommendDataConsumer(this, 1),
                        new RecommendErrorConsumer(this, isAuto, countryId, countryFlagUrl));
    }


    /**
     * 获取推荐用户的信息
     */
    public void loadUserInfos(CardNewAdapter adapter, long targetUid, int position) {
        // Requests one user's info; the subscriber merges it into the adapter at position.
        PagedRequestHelper.requestList(1, RxHttp.postEncryptJson("/discover/getRecomRankUserInfos")
            .add("userIds", targetUid+""), "type", PopularEntity.class)
            .as(RxLife.f(this))
            .subscribe(new FriendMergeSubscriber(adapter,position,targetUid));
    }

    /**
     * 获取banners
     */
    public void loadBanners() {
        // Banners share RecommendDataConsumer with the popular list but use type 0 instead of 1.
        RxRequestHelper.requestList(16, RxHttp.postEncryptJson("/config/getBannerInfo"),"type",
                        BannerEntity.class)
                .as(RxLife.f(this))
                .subscribe(new RecommendDataConsumer(this, 0));
    }
}
