/*
 * Full-screen pager over a video list passed in arguments. Each page shows a video's cover with a
 * play button, and unless onlyView is set there is a select toggle. The select toggle edits the
 * video's own flag and the selectedVideos list, capped at maxCount, and the play button opens an
 * external player. The page listener keeps position, the icon tint and the "n/total" indicator in
 * step with the visible page, and onClick reads position to know which video it acts on.
 */
package com.example.album;

import com.caltaro.chamet.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.example.album.entity.Video;
import com.example.album.view.ZoomImageView;

import java.io.File;
import java.util.List;

import common.ImageLoader;
import common.ToastUtils2;

public class VideoBrowseDF extends DialogFragment implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Defaults to 0 when the argument is missing, in which case every attempt to select shows the
     * limit toast.
     */
    public int maxCount;
    public boolean onlyView;
    public ImageView selectIcon;
    //页面视图缓存
    public View[] pageViews;
    public List<Video> videos;
    public List<Video> selectedVideos;
    /**
     * Index of the page on screen, updated by pageChangeListener; onClick uses it to pick the
     * video.
     */
    public int position;
    public TextView indicatorView;
    /**
     * Optional callback, run after the dialog's own onDismiss.
     */
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imv_select) {
            Video image = videos.get(position);
            List<Video> selectedVideos = this.selectedVideos;
            //如果已选满的话提示一下
            if (selectedVideos.size() >= maxCount && !image.isSelected()) {
                ToastUtils2.showToast(getActivity(), getString(R.string.max_select_video, maxCount));
                return;
            }
            image.setSelected(!image.isSelected());
            boolean selected = image.isSelected();
            //当前照片是否在已选中照片里
            if (selectedVideos.contains(image) && !selected) {
                selectedVideos.remove(image);
            } else if (selected) {
                selectedVideos.add(image);
            }
            // The tint shows the new state: the accent color when selected, the unselected color
            // otherwise.
            int colorRes = selected ? R.color.colorAccent : R.color.unselected_color;
            @ColorInt int color = getResources().getColor(colorRes);
            selectIcon.setColorFilter(color);
        } else if (id == R.id.iv_play) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            String path = videos.get(position).getPath();
            //使用外部播放器播放视频
            FragmentActivity context = getActivity();
            File file = new File(path);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, "com.jalmezo.commonmodule.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(uri, "video/*");
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                ToastUtils2.showToast(activity, getString(R.string.no_available_player));
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Six page views are cached, and the adapter reuses them by position modulo 6.
        pageViews = new View[6];
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (arguments == null) {
            return;
        }
        onlyView = arguments.getBoolean("onlyView", false);
        position = arguments.getInt("position", 0);
        maxCount = arguments.getInt("maxCount", 0);
        videos = arguments.getParcelableArrayList("totalVideoList");
        selectedVideos = arguments.getParcelableArrayList("selectVideoList");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.video_browse_df,
                container,
                false
        );
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Two pages on each side stay alive, so at most five pages are attached at once.
        viewPager.setOffscreenPageLimit(2);
        indicatorView = (TextView) view.findViewById(R.id.tv_indicate);
        selectIcon = (ImageView) view.findViewById(R.id.imv_select);
        selectIcon.setVisibility(onlyView ? View.GONE : View.VISIBLE);
        selectIcon.setOnClickListener(this);

        Video currentItem = videos.get(0);
        int colorRes = currentItem.isSelected() ? R.color.colorAccent : R.color.unselected_color;
        @ColorInt int color = getResources().getColor(colorRes);
        selectIcon.setColorFilter(color);

        // The indicator is set for the start position here; the listener updates it on later page
        // changes.
        updateIndicator(position);
        viewPager.setAdapter(new VideoPagerAdapter());
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(position);
        return view;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            VideoBrowseDF.this.position = position;
            Video video = videos.get(position);
            boolean isSelected = video.isSelected();

            int colorRes = isSelected ? R.color.colorAccent : R.color.unselected_color;
            @ColorInt int color = getResources().getColor(colorRes);
            selectIcon.setColorFilter(color);

            updateIndicator(position);
        }
    };

    public final void updateIndicator(int position) {
        // Shows a 1-based index over the total, e.g. position 0 of 12 videos reads 1/12.
        CharSequence text = (position + 1) + "/" + videos.size();
        indicatorView.setText(text);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismiss first, then the optional listener is told.
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v instanceof ZoomImageView) {
        }
        return true;
    }

    /**
     * Pages come from the pageViews cache slot position % 6. Positions 1 and 7 share slot 1, and a
     * reused view gets its cover reloaded for its new position.
     */
    public class VideoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            // A view for an empty slot is inflated once and given the play listener; reused views
            // keep that listener.
            if (pageViews[position % pageViews.length] == null) {
                view = View.inflate(getActivity(), R.layout.video_list_item_df, null);
                pageViews[position % pageViews.length] = view;
                View playButton = view.findViewById(R.id.iv_play);
                playButton.setOnClickListener(VideoBrowseDF.this);
            } else {
                view = pageViews[position % pageViews.length];
            }
            // destroyItem later removes the view from the container, but it stays in the cache for
            // reuse.
            container.addView(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_cover);
            RequestOptions options = ImageLoader.createOptions();
            options = options.optionalCenterInside();
            // The cover is loaded from the video path through ImageLoader with center-inside
            // scaling.
            ImageLoader.load(videos.get(position).getPath(), imageView, options);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
