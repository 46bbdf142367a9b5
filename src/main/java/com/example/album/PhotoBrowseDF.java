/*
 * Full-screen photo pager dialog for browsing a list of photos and toggling which ones are
 * selected, up to a maximum count. newInstance packs the lists and flags into arguments, and
 * onCreate reads them back and picks the theme. onCreateDialog lets the window draw under the
 * status bar, and onCreateView wires the pager, the select toggle and the page counter. The page
 * listener keeps position, the toggle tint and the counter in step. Toggle clicks edit
 * selectedPhotos and the item's selected flag, while a tap on an image closes the dialog or
 * finishes the activity.
 */
package com.example.album;

import com.caltaro.chamet.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import common.ImageLoader;
import common.ToastUtils2;

import com.bumptech.glide.request.RequestOptions;
import com.example.album.entity.PhotoItem;
import com.example.album.view.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowseDF extends DialogFragment implements View.OnClickListener, View.OnLongClickListener {
    public ImageView selectView;
    /**
     * Selections are added and removed in this list directly; its size is checked against maxCount
     * before a new selection.
     */
    public List<PhotoItem> selectedPhotos;
    public List<PhotoItem> photoList;
    public int maxCount;
    /**
     * Reusable image views, indexed by page position modulo the array length.
     */
    public ImageView[] pageViews;
    /**
     * Current page index, set by the page listener and read by the select toggle.
     */
    public int position;
    public boolean onlyView;
    public TextView indicatorView;
    /**
     * Called after the dialog fragment's own dismiss handling.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int pos) {
            // Stored first so that a later toggle click acts on the page now shown.
            position = pos;
            PhotoItem item = photoList.get(pos);
            // The toggle tint follows the selected flag of the newly shown page.
            int colorId = item.selected ? R.color.colorAccent : R.color.unselected_color;
            int color = getResources().getColor(colorId);
            selectView.setColorFilter(color);
            updateIndicator(pos);
        }
    };

    public static PhotoBrowseDF newInstance(ArrayList<PhotoItem> totalList, ArrayList<PhotoItem> selectedList,
                                            int position, int maxCount, boolean onlyView, boolean fullScreen) {
        PhotoBrowseDF df = new PhotoBrowseDF();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("maxCount", maxCount);
        bundle.putBoolean("onlyView", onlyView);
        bundle.putBoolean("fullScreen", fullScreen);
        // Both lists are stored as parcelable array lists and read back in onCreate under the same
        // keys.
        bundle.putParcelableArrayList("totalPhotoList", totalList);
        bundle.putParcelableArrayList("selectPhotoList", selectedList);
        df.setArguments(bundle);
        return df;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allocated before the argument check, so the array exists even without arguments.
        pageViews = new ImageView[6];
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        onlyView = bundle.getBoolean("onlyView", false);
        position = bundle.getInt("position", 0);
        maxCount = bundle.getInt("maxCount", 0);
        photoList = bundle.getParcelableArrayList("totalPhotoList");
        selectedPhotos = bundle.getParcelableArrayList("selectPhotoList");

        // A missing fullScreen flag defaults to full screen; the flag only chooses between two
        // black no-title themes, the first also hiding the status bar.
        if (bundle.getBoolean("fullScreen", true)) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // On Lollipop and later the content is laid out behind a transparent status bar; older
            // versions use a translucent status bar instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decor = window.getDecorView();
                int options = decor.getSystemUiVisibility();
                options |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decor.setSystemUiVisibility(options);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // From P on, content may also extend into a display cutout on the short edges.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_browse_activity, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // Keeps two pages on each side of the current one, so at most five consecutive positions
        // are live; their remainders mod 6 all differ, which keeps them in separate pageViews
        // slots.
        viewPager.setOffscreenPageLimit(2);

        indicatorView = view.findViewById(R.id.tv_indicate);

        selectView = view.findViewById(R.id.imv_select);
        // In view-only mode the select toggle is hidden.
        selectView.setVisibility(onlyView ? View.GONE : View.VISIBLE);
        selectView.setOnClickListener(this);

        boolean checked = !photoList.isEmpty() && photoList.get(0).selected;
        int colorId = checked ? R.color.colorAccent : R.color.unselected_color;
        int color = getResources().getColor(colorId);
        selectView.setColorFilter(color);
        // The counter is set before the pager is attached, so it shows e.g. 3/10 for position 2 of
        // 10 straight away.
        updateIndicator(position);

        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(position);

        return view;
    }

    public final void updateIndicator(int position) {
        StringBuilder builder = new StringBuilder();
        // Shown 1-based: position 0 of 5 photos reads 1/5.
        builder.append(position + 1)
                .append("/")
                .append(photoList.size());
        indicatorView.setText(builder);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imv_select) {
            PhotoItem item = photoList.get(position);
            List<PhotoItem> selectedPhotos = this.selectedPhotos;
            // Only adding is blocked at the limit: with maxCount 9 and 9 selected, tapping an
            // unselected photo just shows a toast, while tapping a selected one still deselects
            // it.
            if (selectedPhotos.size() >= maxCount && !item.selected) {
                ToastUtils2.showToast(getActivity(), getString(R.string.max_select, maxCount));
                return;
            }

            item.selected = !item.selected;
            // The flag is flipped first; the list is then brought in line, removing the item on
            // deselect and adding it on select.
            if (selectedPhotos.contains(item) && !item.selected) {
                selectedPhotos.remove(item);
            } else if (item.selected) {
                selectedPhotos.add(item);
            }

            int colorId = item.selected ? R.color.colorAccent : R.color.unselected_color;
            int color = getResources().getColor(colorId);
            selectView.setColorFilter(color);
        } else if (v instanceof ZoomImageView) {
            // In view-only mode a tap on the image ends the whole host activity instead of just
            // the dialog.
            if (onlyView) {
                getActivity().finish();
                return;
            }
            // dismiss is called only while the fragment has a fragment manager.
            if (getFragmentManager() != null) {
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        boolean isZoomIn = v instanceof ZoomImageView;
        // Returning true consumes the long press, so it is not also handled as a click.
        return true;
    }

    /**
     * Pages are the shared image views from pageViews, each loaded with the photo at its position.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the page view itself.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView;
            // 页面视图按下标取模循环复用
            int fakeWrapAroundPos = position % pageViews.length;
            if (pageViews[fakeWrapAroundPos] == null) {
                imageView = new ZoomImageView(getContext());
                pageViews[fakeWrapAroundPos] = imageView;
                imageView.setOnClickListener(PhotoBrowseDF.this);
                imageView.setOnLongClickListener(PhotoBrowseDF.this);
            } else {
                imageView = pageViews[fakeWrapAroundPos];
            }
            container.addView(imageView);

            RequestOptions options = ImageLoader.createOptions();
            RequestOptions requestOptions = options.optionalCenterInside();
            // The image is reloaded on every instantiation, so a reused view shows the photo for
            // its new position, scaled down to fit only if it is larger.
            ImageLoader.load(photoList.get(position).getPath(), imageView, requestOptions);
            return imageView;
        }
    }
}
