package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSongListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPlayBtn;

  @NonNull
  public final com.jalmezo.chat.music.CMMusicButton ivMusicCover;

  @NonNull
  public final android.widget.LinearLayout llMusicEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView songDuration;

  @NonNull
  public final android.widget.TextView songName;

  protected FragmentSongListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgPlayBtn, com.jalmezo.chat.music.CMMusicButton ivMusicCover, android.widget.LinearLayout llMusicEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView songDuration, android.widget.TextView songName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayBtn = imgPlayBtn;
    this.ivMusicCover = ivMusicCover;
    this.llMusicEmpty = llMusicEmpty;
    this.recyclerView = recyclerView;
    this.songDuration = songDuration;
    this.songName = songName;
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSongListBinding)inflateInternal(inflater, R.layout.fragment_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSongListBinding)inflateInternal(inflater, R.layout.fragment_song_list, null, false, component);
  }

  public static FragmentSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongListBinding)bind(component, view, R.layout.fragment_song_list);
  }
}
