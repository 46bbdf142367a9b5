/*
 * Loads the media store's videos on an IO thread and groups them into an all-videos album with id
 * -1, followed by one album per folder. It then publishes the chosen album on the main thread.
 * albumLiveData holds one VideoAlbum object throughout, which each load refills through copyFrom
 * before calling setValue. videosLiveData holds the picked videos, which callers change in place.
 * selectedAlbumId decides which loaded album is shown, falling back to the all-videos album.
 */
package com.example.album;

import com.caltaro.chamet.R;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.example.album.entity.Video;
import com.example.album.entity.VideoAlbum;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import common.ToastUtils2;

public class VideoListViewModel extends AndroidViewModel {

    /**
     * 当前选中的相册
     */
    public MutableLiveData<VideoAlbum> albumLiveData;

    public MutableLiveData<ArrayList<Video>> videosLiveData;

    /**
     * 选择的相册ID
     */
    public int selectedAlbumId = -1;

    /**
     * Every album from the latest load, with the all-videos album at index 0.
     */
    public ArrayList<VideoAlbum> selectedAlbums = new ArrayList<>();

    public Disposable disposable;

    public VideoListViewModel(@NonNull Application application) {
        super(application);
        albumLiveData = new MutableLiveData<>();
        // The placeholder lets getAlbum honour @NonNull and gives copyFrom a target before
        // anything has loaded.
        albumLiveData.setValue(new VideoAlbum());

        videosLiveData = new MutableLiveData<>();
        // An empty list from the start, so callers of getVideos can add picks directly.
        videosLiveData.setValue(new ArrayList<Video>());

        disposable = Observable.fromCallable(() -> {
                    // The media store's videos, newest first: the album of all of them, then one a folder.
                    VideoAlbum all = new VideoAlbum(-1, application.getString(R.string.medium_all_videos));
                    // Insertion order keeps folders in the order their first video appears; under
                    // DATE_TAKEN DESC, this puts the folder holding the newest video first.
                    LinkedHashMap<Integer, VideoAlbum> folders = new LinkedHashMap<>();
                    Cursor cursor = application.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_ID,
                                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION},
                            null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
                    ArrayList<VideoAlbum> result = new ArrayList<>();
                    // With no cursor, the result is just the empty all-videos album.
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // Column indexes follow the projection: 0 _ID, 1 DATA, 2 BUCKET_ID, 3
                            // BUCKET_DISPLAY_NAME, 4 DURATION.
                            int bucketId = cursor.getInt(2);
                            VideoAlbum folder = folders.get(bucketId);
                            if (folder == null) {
                                folder = new VideoAlbum(bucketId, cursor.getString(3));
                                folders.put(bucketId, folder);
                            }
                            // One Video object goes into both its folder and the all-videos album,
                            // and each of their counts rises by one per row.
                            Video video = new Video(cursor.getInt(0), cursor.getString(1), cursor.getLong(4));
                            folder.videos.add(video);
                            folder.count++;
                            all.videos.add(video);
                            all.count++;
                        }
                        cursor.close();
                    }
                    // Added even when empty, so the subscriber's get(0) has an album.
                    result.add(all);
                    result.addAll(folders.values());
                    return result;
                })
                //设置生产事件在子线程
                .subscribeOn(Schedulers.io())
                //设置消费事件在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    selectedAlbums.clear();
                    selectedAlbums.addAll(loaded);
                    VideoAlbum shown = selectedAlbums.get(0);
                    // The last album whose id matches wins, and with no match the all-videos album
                    // stays; the default -1 matches the all-videos album itself.
                    for (VideoAlbum album : selectedAlbums) {
                        if (album.albumId == selectedAlbumId) {
                            shown = album;
                        }
                    }
                    // Refilling the existing object, rather than setting shown, keeps the album
                    // and the videos list the activity gave its adapter as the same instances.
                    getAlbum().copyFrom(shown);
                    albumLiveData.setValue(getAlbum());
                }, Throwable::printStackTrace);
    }

    @NonNull
    public VideoAlbum getAlbum() {
        return albumLiveData.getValue();
    }

    public ArrayList<Video> getVideos(){
        return videosLiveData.getValue();
    }

    @Override
    public void onCleared() {
        ToastUtils2.dispose(disposable);
    }
}
