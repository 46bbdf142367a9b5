package albumlib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.example.album.VideoBrowseDF;
import com.example.album.VideoListActivity;
import com.example.album.entity.Video;

import java.util.ArrayList;

import common.ImageLoader;
import common.ToastUtils2;

/**
 * The video grid of the picker: a tap opens the video browser, the mark toggles the video, up to
 * maxCount.
 */
public class VideoLoader extends RecyclerView.Adapter<VideoLoader.Holder> {
    public VideoListActivity activity;
    public ArrayList<Video> videos;

    public VideoLoader(VideoListActivity activity, ArrayList<Video> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(activity).inflate(R.layout.photo_list_item, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("maxCount", activity.maxCount);
                bundle.putParcelableArrayList("totalVideoList", videos);
                bundle.putParcelableArrayList("selectVideoList", activity.viewModel.getVideos());
                VideoBrowseDF browse = new VideoBrowseDF();
                browse.setArguments(bundle);
                browse.dismissListener = dialog -> activity.viewModel.videosLiveData.postValue(activity.viewModel.getVideos());
                browse.show(activity.getSupportFragmentManager(), "VideoBrowseDF");
            }
        });
        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Video video = videos.get(position);
                ArrayList<Video> selected = activity.viewModel.getVideos();
                if (!video.isSelected() && selected.size() >= activity.maxCount) {
                    ToastUtils2.showToast(activity, activity.getString(R.string.max_select_video, activity.maxCount));
                    return;
                }
                video.setSelected(!video.isSelected());
                if (video.isSelected()) {
                    selected.add(video);
                } else {
                    selected.remove(video);
                }
                activity.viewModel.videosLiveData.postValue(selected);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Video video = videos.get(position);
        video.setSelected(activity.viewModel.getVideos().contains(video));
        holder.selectView.setColorFilter(activity.getResources().getColor(video.isSelected() ? R.color.colorAccent : R.color.unselected_color));
        ImageLoader.load(video.getPath(), holder.imageView, ImageLoader.createOptions().centerCrop());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView selectView;

        public Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_cover);
            selectView = itemView.findViewById(R.id.imv_select);
        }
    }
}
