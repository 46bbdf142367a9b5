/*
 * Loads a chat group's friend list, friend search results and paged member lists, and publishes
 * each result to its own LiveData for the page to observe. Friend data comes from a
 * FriendRepository that is fetched lazily from ServiceLocator on first use. Member data comes from
 * static GroupApi calls sized by pageSize. Each request is bound to this ViewModel's scope through
 * RxLife, and a failure is shown through the error object's own show method rather than posted to
 * observers.
 */
package com.jalmezo.chat.module_chat_group.page.vm;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.List;

import service.ServiceLocator;

import repository.FriendRepository;

import api.GroupApi;

public class GroupFriendManageVM extends ScopeViewModel {
    /**
     * Shared by the filtered and unfiltered member loads, so observers see whichever of those
     * responses arrives last.
     */
    public MutableLiveData<GroupMembersResult> membersLive = new MutableLiveData<>();
    public MutableLiveData<List> friendsLive = new MutableLiveData<>();
    public MutableLiveData<List> searchResultsLive = new MutableLiveData<>();
    public FriendRepository friendRepo;
    /**
     * Page size sent with both member requests; the friend requests do not use it.
     */
    public int pageSize = 16;

    public GroupFriendManageVM(@NonNull Application application) {
        super(application);
    }

    public void loadFriends(long roomId) {
        if (friendRepo == null) {
            // Looked up by key only while the field is still null, so whichever of loadFriends or
            // searchFriends runs first resolves it and later calls reuse it; the cast throws if
            // the registered service is not a FriendRepository.
            friendRepo = (FriendRepository) ServiceLocator.getService("chat_group_friend_list");
        }
        // The upstream work is subscribed on the io scheduler and results are delivered on the
        // main thread, then RxLife ties the subscription to this ViewModel's scope.
        friendRepo.getFriendList(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(RxLife.as(this))
                .subscribe(res -> showFriends(res), (OnError) error -> error.show());
    }

    public final void showFriends(List list) {
        // postValue is usable from any thread; here it is already called on the main thread, and
        // observers receive the value on a later main-loop pass.
        friendsLive.postValue(list);
    }

    public void loadMembersFiltered(long roomId, int filterType, int page) {
        // The arguments go to the API in the order room, page, filter, size, which differs from
        // this method's parameter order.
        GroupApi.getFilteredMembers(roomId, page, filterType, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(res -> showFilteredMembers(res), (OnError) error -> error.show());
    }

    public final void showFilteredMembers(GroupMembersResult result) {
        membersLive.postValue(result);
    }

    public void loadMembers(long roomId, int page) {
        GroupApi.getMembers(roomId, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(res -> showMembers(res), (OnError) error -> error.show());
    }

    public final void showMembers(GroupMembersResult result) {
        membersLive.postValue(result);
    }

    public final void showSearchResults(List list) {
        searchResultsLive.postValue(list);
    }

    public void searchFriends(String roomId, long page) {
        if (friendRepo == null) {
            friendRepo = (FriendRepository) ServiceLocator.getService("chat_group_friend_list");
        }
        friendRepo.searchFriendList(roomId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(RxLife.as(this))
                .subscribe(res -> showSearchResults(res), (OnError) error -> error.show());
    }
}
