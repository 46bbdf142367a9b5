package albumkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.example.album.entity.Album;

import java.util.List;

import common.ImageLoader;

/**
 * The rows of the album list: cover, name and count of each album, the selected one marked.
 */
public class AlbumAdapter<T extends Album> extends RecyclerView.Adapter<AlbumAdapter.Holder> {
    public Context context;
    public List<T> albums;
    public int selectedPosition;
    public OnItemClickListener onItemClickListener;

    public AlbumAdapter(Context context, List<T> albums) {
        this.context = context;
        this.albums = albums;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup adapter, View view, int position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T album = albums.get(position);
        holder.nameView.setText(album.getName());
        holder.countView.setText(String.valueOf(album.getCount()));
        holder.selectView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        if (album.getCount() > 0) {
            ImageLoader.load(album.getCoverPath(), holder.coverView, ImageLoader.createOptions().centerCrop());
        }
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView nameView;
        public TextView countView;
        public ImageView selectView;

        public Holder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_count);
            selectView = itemView.findViewById(R.id.imv_select);
        }
    }
}
