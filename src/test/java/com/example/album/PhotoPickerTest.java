package com.example.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.example.album.entity.PhotoItem;
import com.example.album.entity.Video;

import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The photo and video pickers over the device's media store: their albums, picking up to the limit, and the answer. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /** The device's media store as the picker queries it: three photos in two folders, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String kind = uri.getPath().contains("video") ? ".mp4" : ".jpg";
            cursor.addRow(new Object[]{3, "/sdcard/DCIM/Camera/c" + kind, 1, "Camera", "300"});
            cursor.addRow(new Object[]{2, "/sdcard/Pictures/Shots/b" + kind, 2, "Shots", "200"});
            cursor.addRow(new Object[]{1, "/sdcard/DCIM/Camera/a" + kind, 1, "Camera", "100"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static PhotoListActivity open(int maxCount) {
        ActivityController<PhotoListActivity> controller = Robolectric.buildActivity(PhotoListActivity.class,
                PhotoListActivity.createIntent(RuntimeEnvironment.getApplication(), maxCount)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void tapMark(PhotoListActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.photo_recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheMediaStoresPhotosAndAnswersWithThePickedOnes() {
        PhotoListActivity activity = open(3);

        assertEquals("All photos", activity.albumView.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.photo_recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, activity.viewModel.albums.size());

        tapMark(activity, 0);
        tapMark(activity, 2);
        shadowOf(activity).clickMenuItem(R.id.menu_id_confirm);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<PhotoItem> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectPhotoList");
        assertEquals(2, picked.size());
        assertEquals("/sdcard/DCIM/Camera/c.jpg", picked.get(0).path);
        assertEquals("/sdcard/DCIM/Camera/a.jpg", picked.get(1).path);
    }

    @Test
    public void listsTheMediaStoresVideosAndAnswersWithThePickedOnes() {
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("maxCount", 1)).setup();
        VideoListActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.photo_recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imv_select).performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.max_select_video, 1), ShadowToast.getTextOfLatestToast());

        // Turned while picking, the picker keeps its pick once.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewModel.getVideos().size());

        shadowOf(activity).clickMenuItem(R.id.menu_id_confirm);
        ArrayList<Video> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectVideoList");
        assertEquals(1, picked.size());
        assertEquals("/sdcard/Pictures/Shots/b.mp4", picked.get(0).getPath());
    }

    @Test
    public void limitAlbumChoiceAndSinglePick() {
        // Past maxCount a pick is refused with a word; taking one back is allowed.
        PhotoListActivity activity = open(2);
        tapMark(activity, 0);
        tapMark(activity, 1);
        tapMark(activity, 2);
        assertEquals(2, activity.viewModel.getSelectedPhotos().size());
        assertEquals(activity.getString(R.string.max_select, 2), ShadowToast.getTextOfLatestToast());
        tapMark(activity, 1);
        assertEquals(1, activity.viewModel.getSelectedPhotos().size());

        // Turned while picking, the picker keeps its pick once.
        ActivityController<PhotoListActivity> turned = Robolectric.buildActivity(PhotoListActivity.class,
                PhotoListActivity.createIntent(RuntimeEnvironment.getApplication(), 2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tapMark(turned.get(), 0);
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, turned.get().viewModel.getSelectedPhotos().size());

        // Choosing a folder in the album list shows that folder's photos only.
        PhotoAlbumListDF albumList = new PhotoAlbumListDF();
        albumList.show(activity.getSupportFragmentManager(), "PhotoAlbumListDF");
        shadowOf(Looper.getMainLooper()).idle();
        albumList.onItemClick(null, null, albumList.albums.get(2), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shots", activity.albumView.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.photo_recycler_view)).getAdapter().getItemCount());

        // With one photo to pick, the first pick is the answer.
        PhotoListActivity single = open(1);
        tapMark(single, 1);
        assertTrue(single.isFinishing());
        ArrayList<PhotoItem> picked = shadowOf(single).getResultIntent().getParcelableArrayListExtra("selectPhotoList");
        assertEquals("/sdcard/Pictures/Shots/b.jpg", picked.get(0).path);
    }
}
