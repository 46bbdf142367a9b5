package common;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.example.album.PhotoBrowseDF;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;

import java.util.ArrayList;

/**
 * The photo grid of the picker. With one photo to pick, a tap picks it (through the crop when
 * one is asked for); else a tap opens the photo browser and the mark toggles the photo, up to
 * maxCount.
 */
public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.Holder> {
    public PhotoListActivity activity;
    public ArrayList<PhotoItem> photos;

    public PhotoListAdapter(PhotoListActivity activity, ArrayList<PhotoItem> photos) {
        this.activity = activity;
        this.photos = photos;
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
                if (activity.maxCount == 1) {
                    activity.startCrop(photos.get(position));
                } else {
                    PhotoBrowseDF browse = PhotoBrowseDF.newInstance(photos, activity.viewModel.getSelectedPhotos(),
                            position, activity.maxCount, false, true);
                    // The browser picks in the same list: the grid and the menu follow when it closes.
                    browse.dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            activity.viewModel.selectedPhotos.postValue(activity.viewModel.getSelectedPhotos());
                        }
                    };
                    browse.show(activity.getSupportFragmentManager(), "PhotoBrowseDF");
                }
            }
        });
        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PhotoItem item = photos.get(position);
                if (!item.selected && activity.viewModel.getSelectedPhotos().size() >= activity.maxCount) {
                    ToastUtils2.showToast(activity, activity.getString(R.string.max_select, activity.maxCount));
                    return;
                }
                if (activity.maxCount == 1) {
                    activity.startCrop(item);
                } else {
                    activity.viewModel.togglePhoto(item);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PhotoItem item = photos.get(position);
        item.selected = activity.viewModel.getSelectedPhotos().contains(item);
        holder.selectView.setColorFilter(activity.getResources().getColor(item.selected ? R.color.colorAccent : R.color.unselected_color));
        ImageLoader.load(item.getUri(), holder.imageView, ImageLoader.createOptions().centerCrop());
    }

    @Override
    public int getItemCount() {
        return photos.size();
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
