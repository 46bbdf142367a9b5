package com.example.album;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.example.album.entity.Video;
import com.example.album.entity.VideoAlbum;

import io.reactivex.Observable;
import eb.a_2;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import albumlib.RoomListSubscriber;
import albumlib.VideoAlbumCallable;
import albumlib.ToastUtils2;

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
     * Album list held by the ViewModel alongside the current album.
     */
    public ArrayList<VideoAlbum> selectedAlbums = new ArrayList<>();

    public Disposable disposable;

    /**
     * Both LiveData fields are seeded before loading starts, so getAlbum and getVideos return
     * non-null until a null is posted.
     */
    public VideoListViewModel(@NonNull Application application) {
        super(application);
        albumLiveData = new MutableLiveData<>();
        albumLiveData.setValue(new VideoAlbum());

        videosLiveData = new MutableLiveData<>();
        videosLiveData.setValue(new ArrayList<Video>());

        // Loading begins as soon as the ViewModel is created. The handle is kept so onCleared can
        // release it.
        disposable = Observable.fromCallable(new VideoAlbumCallable(this))
                //设置生产事件在子线程
                .subscribeOn(pc.a_2.c)
                //设置消费事件在主线程
                .observeOn(a_2.a())
                .subscribe(new RoomListSubscriber(this));
    }

    @NonNull
    public VideoAlbum getAlbum() {
        // Non-null only because the constructor seeds an empty VideoAlbum.
        return albumLiveData.getValue();
    }

    public ArrayList<Video> getVideos(){
        return videosLiveData.getValue();
    }

    @Override
    public void onCleared() {
        // Releases the loading subscription when the owner is permanently gone.
        ToastUtils2.dispose(disposable);
    }
}
