/*
 * Shows the device's videos in a three-span grid for picking, with a toolbar whose confirm item
 * returns the picked list to the caller. VideoListViewModel owns the data: albumLiveData carries
 * the album on show and videosLiveData the picked videos. This activity observes both, creating
 * the VideoLoader adapter on the first album delivery and only notifying it afterwards. The picked
 * list arrives in the "selectVideoList" extra, survives recreation in the saved state under the
 * same key, and goes back under that key on confirm. Tapping the album label opens
 * VideoAlbumListDF, and a progress dialog is shown from creation until an album is delivered.
 */
package com.example.album;

import com.caltaro.chamet.R;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.album.decoration.GridSpacingItemDecoration;
import com.example.album.entity.Video;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import common.ToastUtils2;
import albumlib.VideoLoader;

import media.MediaScanner;

/**
 * 视频选择界面 Activity
 */
public class VideoListActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public TextView albumTextView;

    public VideoListViewModel viewModel;

    public VideoLoader loader;

    public MediaScanner connector;

    public ProgressDialog progressDialog;

    /**
     * Upper bound shown in the confirm item's title; read from the "maxCount" extra, 100 when the
     * extra is absent.
     */
    public int maxCount;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_album) {
            new VideoAlbumListDF().show(getSupportFragmentManager(), "VideoAlbumListDF");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity);

        // toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        ViewCompat.setElevation(toolbar, 10);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ToastUtils2.setupForApi23(this);
        }

        connector = new MediaScanner(this);

        albumTextView = findViewById(R.id.tv_album);
        albumTextView.setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.photo_recycler_view);
        // Spacing for a three-span grid with 3 pixels between neighbouring cells;
        // GridSpacingItemDecoration splits each gap between the two cells that share it.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 3));
        // The cast expects a SimpleItemAnimator, as RecyclerView's default animator is; turning
        // off change animations stops notified cells from cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // viewModel
        viewModel = ViewModelProviders.of(this).get(VideoListViewModel.class);
        // LiveData runs this only once the activity is started, so progressDialog, created at the
        // end of onCreate, already exists. It runs first with the current value, possibly the
        // ViewModel's empty placeholder album, and then after each load. Because the ViewModel
        // refills that same album object in place, a notify is enough once the adapter exists.
        viewModel.albumLiveData.observe(this, album -> {
            progressDialog.dismiss();
            albumTextView.setText(album.name);
            if (loader == null) {
                loader = new VideoLoader(this, album.videos);
                recyclerView.setAdapter(loader);
            } else {
                loader.notifyDataSetChanged();
            }
        });
        // The picked list changed: invalidating the menu reruns onPrepareOptionsMenu so the
        // confirm title shows the new count, and the notify rebinds the cells.
        viewModel.videosLiveData.observe(this, (Observer<ArrayList<Video>>) videos -> {
            invalidateOptionsMenu();
            if (loader != null) {
                loader.notifyDataSetChanged();
            }
        });


        Intent intent = getIntent();
        maxCount = intent.getIntExtra("maxCount", 100);
        // On recreation the ViewModel may have outlived the activity and still hold the picks, so
        // the saved list is added only into an empty list to avoid duplicates. The restored album
        // id lets a load that has not yet delivered show that album.
        if (savedInstanceState != null) {
            viewModel.selectedAlbumId = savedInstanceState.getInt("currentAlbumId");
            ArrayList<Video> selectedPhotos = savedInstanceState.getParcelableArrayList("selectVideoList");
            if (selectedPhotos != null && viewModel.getVideos().isEmpty()) {
                viewModel.getVideos().addAll(selectedPhotos);
            }
        } else {
            ArrayList<Video> selectedPhotos = intent.getParcelableArrayListExtra("selectVideoList");
            if (selectedPhotos != null) {
                viewModel.getVideos().addAll(selectedPhotos);
            }
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_waiting));
        progressDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_id_confirm) {
            Intent data = new Intent();
            // Returns the ViewModel's picked list with result -1, the value of Activity.RESULT_OK.
            data.putExtra("selectVideoList", viewModel.getVideos());
            setResult(-1, data);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_id_confirm);
        // Rerun after each invalidateOptionsMenu; for example, 3 picks with the default maxCount
        // format R.string.sure with 3 and 100.
        item.setTitle(getString(R.string.sure, viewModel.getVideos().size(), maxCount));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys that onCreate reads back when savedInstanceState is non-null.
        outState.putInt("currentAlbumId", viewModel.selectedAlbumId);
        outState.putParcelableArrayList("selectVideoList", viewModel.getVideos());
    }


    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, not only when finishing, while the scanner itself is created only
        // once, in onCreate.
        connector.connection.disconnect();
    }
}
