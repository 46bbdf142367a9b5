/*
 * Runs a paged keyword search for group chats and posts each page's results to resultsLive. pageNo
 * holds the next page to request: newSearch resets it to 1, each successful load advances it, and
 * loadNextPage requests whatever it holds. A failure leaves pageNo unchanged and re-posts the
 * current results, so a retry asks for the same page.
 */
package com.jalmezo.chat.module_chat_group.page.vm;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;

import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SearchGroupListVM extends ScopeViewModel {
    public MutableLiveData<List<RecommendListEntity>> resultsLive = new MutableLiveData<>();
    public int pageNo = 1;

    public SearchGroupListVM(@NonNull Application application) {
        super(application);
    }

    public final void searchGroups(String keyword, int page) {
        RxHttp.postEncryptJson("/groupchat/searchGroupChat")
                .add("keyword", keyword)
                .add("pageNo", page)
                .add("pageSize", 16)
                .toObservableResponseList(RecommendListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(
                        list -> onResultsLoaded(list),
                        (OnError) error -> onSearchError(error)
                );
    }

    public final void onResultsLoaded(List<RecommendListEntity> list) {
        // Advanced only on success. For example, newSearch requests page 1, success makes pageNo
        // 2, and the next loadNextPage asks for page 2.
        pageNo++;
        // Each page replaces the previous list rather than being appended to it.
        resultsLive.setValue(list);
    }

    public final void onSearchError(ErrorInfo ignored) {
        // Re-posting the existing list, or an empty one if none was loaded yet, notifies observers
        // of the failed attempt without changing what they show.
        resultsLive.setValue(getCurrentResults());
    }

    public void loadNextPage(String keyword) {
        searchGroups(keyword, this.pageNo);
    }

    public void newSearch(String keyword) {
        pageNo = 1;
        searchGroups(keyword, pageNo);
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public List<RecommendListEntity> getCurrentResults() {
        List<RecommendListEntity> current = resultsLive.getValue();
        return current == null ? new ArrayList<>() : current;
    }
}
