/*
 * Lets the user pick up to maxCount photos from the device's media store, shown one album at a
 * time in a grid, and returns them as a parcelable list under "selectPhotoList". onCreate connects
 * a PhotoListViewModel whose currentAlbum and selectedPhotos LiveData drive the grid adapter, the
 * album label and the confirm menu; the progress dialog stays up until the first album arrives
 * from the view model's background load. The camera button captures a new photo into the current
 * album's folder. On return the photo is scanned, then sent to startCrop in single pick or added
 * as selected in multi pick. With maxCount of 1 the first selection ends the activity at once, and
 * crop, camera path, album id and selection are carried across recreation through
 * onSaveInstanceState.
 */
package com.example.album;

import com.caltaro.chamet.R;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.album.decoration.GridSpacingItemDecoration;
import com.example.album.entity.Crop;
import com.example.album.entity.PhotoAlbum;
import com.example.album.entity.PhotoItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import common.PhotoListAdapter;
import common.ToastUtils2;

import media.CameraUtils;
import media.MediaScanner;

/**
 * 图片浏览界面
 */

public class PhotoListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Upper bound on selected photos, read from the "maxCount" extra in onCreate with a default of
     * 1; a value of 1 means single pick, where a selection returns at once and the confirm menu is
     * never inflated.
     */
    public int maxCount;
    public TextView albumView;
    public MediaScanner mediaScanner;
    public PhotoListViewModel viewModel;
    public ProgressDialog progressDialog;
    /**
     * Crop settings from the intent or saved state; when null, startCrop skips cropping and
     * toggles the photo straight into the selection.
     */
    public Crop crop;
    /**
     * 拍照时，文件的保存地址
     */
    public String takePicturePath;
    /**
     * Created on the first currentAlbum emission with that album's photo list; later emissions
     * only call notifyDataSetChanged, so the adapter keeps showing whichever list object it was
     * first given.
     */
    public PhotoListAdapter photoAdapter;

    /**
     * Builds the launch intent; a maxCount below 1 is raised to 1, so 0 or -3 both give a
     * single-pick screen. The crop extra is null, so crop is null on a fresh launch and startCrop
     * falls back to toggling.
     */
    public static Intent createIntent(Context context, int maxCount) {
        if (maxCount < 1) {
            maxCount = 1;
        }
        Intent intent = new Intent(context, PhotoListActivity.class);
        intent.putExtra("crop",(Parcelable) null);
        intent.putExtra("maxCount", maxCount);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            PhotoListViewModel viewModel = this.viewModel;
            if (requestCode == 256) {
                //通知系统扫描新拍的照片
                MediaScanner mediaScanner = this.mediaScanner;
                mediaScanner.paths = new String[]{takePicturePath};
                mediaScanner.mimeType = "image/jpeg";
                mediaScanner.connection.connect();
                // Single pick hands the photo to startCrop, which either crops it or toggles it;
                // either way the selection becomes non-empty and the selectedPhotos observer
                // finishes the activity.
                if (maxCount == 1) {
                    startCrop(new PhotoItem(takePicturePath));
                } else {
                    // Multi pick marks the new photo selected directly. The limit was already
                    // checked in onClick before the camera opened.
                    PhotoItem photoItem = new PhotoItem(takePicturePath);
                    photoItem.selected = true;
                    viewModel.getSelectedPhotos().add(photoItem);
                    PhotoAlbum currentAlbum = viewModel.getCurrentAlbum();
                    ArrayList<PhotoAlbum> albums = viewModel.albums;
                    // If albums have not loaded yet, the photo only joins the selection and
                    // nothing is posted, so neither the grid nor the menu title refreshes here.
                    if (!albums.isEmpty()) {
                        //将新照片加入“全部”相册，以及当前相册（当前为“全部”时加入相机相册）
                        for (PhotoAlbum album : albums) {
                            int albumId = album.albumId;
                            if (albumId == -1) {
                                album.addPhoto(0, photoItem);
                                continue;
                            }
                            int currentAlbumId = currentAlbum.albumId;
                            if (currentAlbumId == -1) {
                                if (!album.info.endsWith("/DCIM/Camera")) {
                                    continue;
                                }
                                album.addPhoto(0, photoItem);
                            } else {
                                if (albumId != currentAlbumId) {
                                    continue;
                                }
                                album.addPhoto(0, photoItem);
                            }
                            break;
                        }
                        // currentAlbum is its own object holding a copy, so after the insert it is
                        // refreshed from the matching entry in albums.
                        for (PhotoAlbum album : albums) {
                            if (album.albumId == currentAlbum.albumId) {
                                currentAlbum.copyFrom(album);
                                break;
                            }
                        }
                        // Posting both values reruns both observers: the grid refreshes, and
                        // invalidateOptionsMenu makes the confirm title show the new count.
                        viewModel.currentAlbum.postValue(currentAlbum);
                        viewModel.selectedPhotos.postValue(viewModel.getSelectedPhotos());
                    }
                }
            } else if (requestCode == 273) {
                // crop.path was filled in by startCrop before the crop started, so the cropped
                // file is what joins the selection; with maxCount 1 the observer then returns it.
                viewModel.togglePhoto(new PhotoItem(crop.path));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_album) {
            new PhotoAlbumListDF().show(getSupportFragmentManager(), "PhotoAlbumListDF");
        } else if (id == R.id.fab) {
            PhotoListViewModel viewModel = this.viewModel;
            if (viewModel.getSelectedPhotos().size() >= maxCount) {
                ToastUtils2.showToast(this, getString(R.string.max_select, maxCount));
                return;
            }
            PhotoAlbum currentAlbum = viewModel.getCurrentAlbum();
            takePicturePath = currentAlbum.info
                    + File.separator
                    + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
                    .format(new Date()) + ".jpg";
            Intent takePictureIntent = CameraUtils.createTakePictureIntent(this, takePicturePath);
            //如果输出地址是content://形式，则以它作为拍照路径
            String value = takePictureIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString();
            if (!TextUtils.isEmpty(value) && value.startsWith("content://")) {
                takePicturePath = value;
            }
            // The result comes back to onActivityResult under the same code, which reads
            // takePicturePath to find the new photo.
            startActivityForResult(takePictureIntent, 256);
        }
    }

    public static final int defaultModel;

    static {
        defaultModel = 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int model;
        // Without a "model" extra the photo grid layout is used.
        if (intent.hasExtra("model")) {
            model = intent.getIntExtra("model", 1);
        } else {
            model = 1;
        }
        if (model == 2) {
            setContentView(R.layout.activity_empty);
            new ArrayList<>();
            throw new NullPointerException();
        } else {
            setContentView(R.layout.photo_list_activity);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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

        // Disconnected in onStop; it is connected again only after a camera capture.
        mediaScanner = new MediaScanner(this);

        albumView = (TextView) findViewById(R.id.tv_album);
        albumView.setOnClickListener(this);
        findViewById(R.id.fab).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.photo_recycler_view);

        //添加Item之间的间隔
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 3));
        //禁用动画默认效果
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        //初始化数据
        PhotoListViewModel viewModel = ViewModelProviders.of(this).get(PhotoListViewModel.class);
        // The first emission hides the progress dialog shown at the end of onCreate and creates
        // the adapter; later emissions from an album switch or a new photo only refresh the label
        // and grid.
        Observer<PhotoAlbum> currentAlbumObserver = album -> {
            progressDialog.dismiss();
            albumView.setText(album.name);
            if (photoAdapter == null) {
                photoAdapter = new PhotoListAdapter(this, album.photos);
                recyclerView.setAdapter(photoAdapter);
            } else {
                photoAdapter.notifyDataSetChanged();
            }
        };
        viewModel.currentAlbum.observe(this, currentAlbumObserver);
        /*
        注意，这里在监听已选择的Photo List
         */
        Observer<ArrayList<PhotoItem>> selectedPhotosObserver = photos -> {
            // One photo to pick: picking it is the answer.
            if (maxCount == 1 && !photos.isEmpty()) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectPhotoList", photos));
                finish();
                return;
            }
            // In multi pick, invalidating the menu reruns onPrepareOptionsMenu, which rewrites the
            // confirm title with the new count.
            invalidateOptionsMenu();
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        };
        viewModel.selectedPhotos.observe(this, selectedPhotosObserver);
        // Kept in a field so click handlers and activity results reach the same activity-scoped
        // instance.
        this.viewModel = viewModel;

        //获取最大选中数量
        this.maxCount = getIntent().getIntExtra("maxCount", 1);

        // On recreation the saved state is restored. The selection is added only into an empty
        // list, because a view model that survived the recreation still holds its own.
        // currentAlbumId is read when the load delivers, where it picks the album shown first.
        if (savedInstanceState != null) {
            crop = savedInstanceState.getParcelable("crop");
            takePicturePath = savedInstanceState.getString("takePicturePath");

            viewModel.currentAlbumId = savedInstanceState.getInt("currentAlbumId");
            ArrayList<PhotoItem> selectedPhotos = savedInstanceState.getParcelableArrayList("selectPhotoList");
            if (selectedPhotos != null && viewModel.getSelectedPhotos().isEmpty()) {
                viewModel.getSelectedPhotos().addAll(selectedPhotos);
            }
        } else {
            crop = getIntent().getParcelableExtra("crop");
        }
        // Shown until the first currentAlbum emission dismisses it; onDestroy also dismisses it if
        // the activity ends sooner.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_waiting));
        progressDialog.show();
    }

    /**
     * With crop settings, the photo goes to the system crop activity under request 273; without
     * them it is toggled into the selection. A missing crop.path becomes a new timestamped .jpg in
     * the external cache dir and is stored back in crop so onActivityResult can find it.
     */
    public final void startCrop(PhotoItem item) {
        if (crop != null) {
            final String sourcePath = item.path;
            String destinationPath = crop.path;
            if (TextUtils.isEmpty(destinationPath)) {
                destinationPath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg").getPath();
                crop.path = destinationPath;
            }
            final int aspectX = crop.offsetX;
            final int aspectY = crop.offsetY;
            File sourceFile = new File(sourcePath);
            File destinationFile = new File(destinationPath);
            Intent intent = new Intent("com.android.camera.action.CROP");
            String absolutePath = sourceFile.getAbsolutePath();
            //查找源图片在媒体库中的Uri，没有则插入
            Cursor cursor = null;
            Uri uri;
            try {
                cursor = getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ",
                                new String[]{absolutePath}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int imageId = cursor.getInt(cursor.getColumnIndex("_id"));
                    uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + imageId);
                } else if (sourceFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put("_data", absolutePath);
                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    uri = null;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            intent.setDataAndType(uri, "image/*");
            // offsetX and offsetY serve as both aspect ratio and output size, so 300 and 300 ask
            // for a 300x300 square.
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("outputX", aspectX);
            intent.putExtra("outputY", aspectY);
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            // The cropped image is written to destinationFile through the output extra rather than
            // returned in the result intent, which is why onActivityResult reads crop.path.
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("output", Uri.fromFile(destinationFile));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, 273);
            return;
        }
        viewModel.togglePhoto(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (maxCount > 1) {
            getMenuInflater().inflate(R.menu.menu_confirm, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_id_confirm) {
            ArrayList<PhotoItem> selectedPhotos = viewModel.getSelectedPhotos();
            Intent data = new Intent();
            data.putParcelableArrayListExtra("selectPhotoList", selectedPhotos);
            setResult(RESULT_OK, data);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (maxCount > 1) {
            String msg = getString(R.string.sure, viewModel.getSelectedPhotos().size(), maxCount);
            MenuItem selectedItem = menu.findItem(R.id.menu_id_confirm);
            selectedItem.setTitle(msg);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PhotoListViewModel viewModel = this.viewModel;
        outState.putParcelable("crop", crop);
        outState.putString("takePicturePath", takePicturePath);
        outState.putInt("currentAlbumId", viewModel.currentAlbumId);
        outState.putParcelableArrayList("selectPhotoList", viewModel.getSelectedPhotos());
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaScanner mediaScanner = this.mediaScanner;
        if (mediaScanner != null) {
            mediaScanner.connection.disconnect();
        }
    }
}
