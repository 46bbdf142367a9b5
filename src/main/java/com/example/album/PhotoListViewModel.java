/*
 * Loads every image in the media store on a background thread, groups the images into albums, and
 * exposes the album on screen and the selected photos as LiveData. The load runs once, from the
 * constructor. Its result replaces albums on the main thread, and the album whose id matches
 * currentAlbumId, or the all-photos album, is copied into the currentAlbum object. togglePhoto
 * flips one photo's selected flag, keeps the selection list in step and posts it so observers
 * refresh; onCleared disposes the load.
 */
package com.example.album;

import com.caltaro.chamet.R;

import io.reactivex.Observable;

import android.app.Application;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.example.album.entity.PhotoAlbum;
import com.example.album.entity.PhotoItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import common.ToastUtils2;

/**
 * 负责Photo List的显示
 */

public class PhotoListViewModel extends AndroidViewModel {

    /**
     * 当前真正显示的相册
     */
    public MutableLiveData<PhotoAlbum> currentAlbum;
    /**
     * The constructor's list is the one mutated and re-posted by togglePhoto and
     * PhotoListActivity.
     */
    public MutableLiveData<ArrayList<PhotoItem>> selectedPhotos;

    /**
     * Picks the album shown when loading ends; -1 is the all-photos album, which is also shown
     * when no album has this id.
     */
    public int currentAlbumId = -1;

    /**
     * Replaced on the main thread when loading ends; index 0 is the all-photos album, followed by
     * one album per bucket in order of first appearance.
     */
    public ArrayList<PhotoAlbum> albums = new ArrayList<>();

    public Disposable subscription;

    public PhotoListViewModel(@NonNull Application application) {
        super(application);
        currentAlbum = new MutableLiveData<>();
        currentAlbum.setValue(new PhotoAlbum());
        selectedPhotos = new MutableLiveData<>();
        selectedPhotos.setValue(new ArrayList<PhotoItem>());
        // fromCallable runs the query on the io scheduler and delivery happens on the main thread,
        // so albums and the LiveData are only written there.
        subscription = Observable.fromCallable(() -> {
                    // The media store's photos, newest first: the album of all of them, then one a folder.
                    PhotoAlbum all = new PhotoAlbum(-1, application.getString(R.string.medium_all_photos),
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera");
                    // LinkedHashMap keeps buckets in the order first met, which, under the
                    // DATE_TAKEN DESC sort, is the order of each folder's newest photo.
                    LinkedHashMap<Integer, PhotoAlbum> folders = new LinkedHashMap<>();
                    Cursor cursor = application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN},
                            null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                    ArrayList<PhotoAlbum> result = new ArrayList<>();
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(1);
                            int bucketId = cursor.getInt(2);
                            PhotoAlbum folder = folders.get(bucketId);
                            if (folder == null) {
                                // A folder album's path is the parent directory of its first row's
                                // file; a null DATA gives a null path.
                                folder = new PhotoAlbum(bucketId, cursor.getString(3), path == null ? null : new File(path).getParent());
                                folders.put(bucketId, folder);
                            }
                            PhotoItem photo = new PhotoItem(cursor.getInt(0), path, cursor.getString(4));
                            // Appending keeps newest-first order in both albums; the same
                            // PhotoItem object sits in the folder and in the all-photos album.
                            folder.addPhoto(folder.photos.size(), photo);
                            all.addPhoto(all.photos.size(), photo);
                        }
                        cursor.close();
                    }
                    // The all-photos album is added even with a null cursor or no rows, so
                    // albums.get(0) below has an element.
                    result.add(all);
                    result.addAll(folders.values());
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    albums.clear();
                    albums.addAll(loaded);
                    // The last album whose id equals currentAlbumId wins. If none does, for
                    // example a saved id whose folder no longer has images, all photos are shown.
                    PhotoAlbum shown = albums.get(0);
                    for (PhotoAlbum album : albums) {
                        if (album.albumId == currentAlbumId) {
                            shown = album;
                        }
                    }
                    // currentAlbum keeps its own object; copyFrom fills it from the chosen album
                    // before setValue notifies observers.
                    getCurrentAlbum().copyFrom(shown);
                    currentAlbum.setValue(getCurrentAlbum());
                }, Throwable::printStackTrace);
    }

    @NonNull
    public PhotoAlbum getCurrentAlbum() {
        return currentAlbum.getValue();
    }


    public ArrayList<PhotoItem> getSelectedPhotos() {
        return selectedPhotos.getValue();
    }

    public void togglePhoto(PhotoItem photo) {
        // Flips the photo's own flag, then adds it when it is now selected or removes it when it
        // was deselected; e.g. a selected photo turns false and is removed. contains and remove
        // rely on PhotoItem.equals.
        ArrayList<PhotoItem> selectedPhotos = getSelectedPhotos();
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
