/*
 * Album picker dialog for videos, built on AlbumListDF. It takes its album list and current album
 * from the activity-scoped VideoListViewModel, and a tap makes the tapped album current there and
 * closes the dialog.
 */
package com.example.album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.example.album.entity.Album;
import com.example.album.entity.VideoAlbum;

import albumkit.AlbumAdapter;
import common.VideoAlbumAdapter;

public class VideoAlbumListDF extends AlbumListDF {

    @Override
    public AlbumAdapter<VideoAlbum> createAdapter() {
        return new VideoAlbumAdapter(getActivity(),albums);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Without an attached activity, the dialog keeps an empty album list.
        if (activity == null) {
            return;
        }
        VideoListViewModel videoListViewModel = ViewModelProviders.of(activity).get(VideoListViewModel.class);
        // selectedPosition becomes the index of the album whose id is selectedAlbumId, and stays
        // unchanged when none matches.
        this.albums.addAll(videoListViewModel.selectedAlbums);
        int currentId = videoListViewModel.selectedAlbumId;
        for (VideoAlbum videoAlbum : videoListViewModel.selectedAlbums) {
            if (videoAlbum.albumId == currentId) {
                selectedPosition = albums.indexOf(videoAlbum);
                break;
            }
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Album album, int position) {
        VideoAlbum selectedAlbum = (VideoAlbum) album;
        FragmentActivity activity = getActivity();
        if(activity != null){
            VideoListViewModel videoListViewModel = ViewModelProviders.of(activity).get(VideoListViewModel.class);
            VideoAlbum currentVideoAlbum = videoListViewModel.getAlbum();
            // The tapped album is copied into the view model's existing album object, then that
            // object is posted so the video screen refreshes before the dialog closes.
            currentVideoAlbum.copyFrom(selectedAlbum);
            videoListViewModel.selectedAlbumId = selectedAlbum.albumId;
            videoListViewModel.albumLiveData.postValue(currentVideoAlbum);
            dismiss();
        }
    }
}
