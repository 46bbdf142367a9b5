/*
 * Album picker that reads the album list and the current album id from the activity's
 * PhotoListViewModel and writes the chosen album back to it. onCreate copies the list and finds
 * the preselected row before the base class builds the dialog. A click copies the picked album
 * into the view model's current album object, posts it and closes the dialog.
 */
package com.example.album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import albumkit.AlbumAdapter;

import com.example.album.entity.PhotoAlbum;

/**
 * 自定义相册列表对话框
 */
public class PhotoAlbumListDF extends AlbumListDF<PhotoAlbum> {
    @Override
    public AlbumAdapter<PhotoAlbum> createAdapter() {
        return new AlbumAdapter<>(getActivity(), albums);
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, PhotoAlbum album, int position) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PhotoListViewModel viewModel = ViewModelProviders.of(activity).get(PhotoListViewModel.class);
            // 更新全部的相册
            PhotoAlbum viewAlbum = viewModel.getCurrentAlbum();
            // The existing current-album object is updated in place from the picked one and then
            // reposted, rather than replaced.
            viewAlbum.copyFrom(album);

            // 通知相片显示活动当前相册的改变
            viewModel.currentAlbumId = album.albumId;
            // postValue hands the change to currentAlbum's observers on the main thread.
            viewModel.currentAlbum.postValue(viewAlbum);
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            // Without an activity the list stays empty and selectedPosition stays 0.
            return;
        }

        PhotoListViewModel viewModel = ViewModelProviders.of(fragmentActivity).get(PhotoListViewModel.class);
        this.albums.addAll(viewModel.albums);

        // 将初始时传进来的要选择的相册对象选择项用于初始化 --selectedPosition
        int afterAlbumId = viewModel.currentAlbumId;

        // If no album has the current id, selectedPosition keeps its default of 0.
        for (PhotoAlbum album : albums) {
            if (album.albumId == afterAlbumId) {
                this.selectedPosition = this.albums.indexOf(album);
                break;
            }
        }
    }
}
