package com.example.album;

import io.reactivex.Observable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.example.album.entity.PhotoAlbum;
import com.example.album.entity.PhotoItem;

import eb.a_2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import common.AlbumLoadCallable;
import common.RoomListSubscriber;
import common.ToastUtils2;

/**
 * 负责Photo List的显示
 */

public class PhotoListViewModel extends AndroidViewModel {

    /**
     * 当前真正显示的相册
     */
    public MutableLiveData<PhotoAlbum> currentAlbum;
    public MutableLiveData<ArrayList<PhotoItem>> selectedPhotos;

    /**
     * -1 matches the id the activity treats as the "all" album.
     */
    public int currentAlbumId = -1;

    public ArrayList<PhotoAlbum> albums = new ArrayList<>();

    public Disposable subscription;

    public PhotoListViewModel(@NonNull Application application) {
        super(application);
        currentAlbum = new MutableLiveData<>();
        // Starting with an empty album and an empty list keeps getCurrentAlbum() and
        // getSelectedPhotos() non-null before loading finishes.
        currentAlbum.setValue(new PhotoAlbum());
        selectedPhotos = new MutableLiveData<>();
        selectedPhotos.setValue(new ArrayList<PhotoItem>());
        // This subscription starts when the ViewModel is created and is disposed in onCleared().
        subscription = Observable.fromCallable(new AlbumLoadCallable(this))
                .subscribeOn(pc.a_2.c)
                .observeOn(a_2.a())
                .subscribe(new RoomListSubscriber(this));
    }

    @NonNull
    public PhotoAlbum getCurrentAlbum() {
        return currentAlbum.getValue();
    }


    public ArrayList<PhotoItem> getSelectedPhotos() {
        return selectedPhotos.getValue();
    }

    public void togglePhoto(PhotoItem photo) {
        ArrayList<PhotoItem> selectedPhotos = getSelectedPhotos();
        // The flag is flipped first; the list then follows it, removing on deselect and adding on
        // select.
        photo.selected = !photo.selected;
        if (selectedPhotos.contains(photo) && !photo.selected) {
            selectedPhotos.remove(photo);
        } else if (photo.selected) {
            selectedPhotos.add(photo);
        }
        //同步数据
        this.selectedPhotos.postValue(selectedPhotos);
    }

    @Override
    public void onCleared() {
        ToastUtils2.dispose(subscription);
    }
}
