package common;

import android.content.Context;

import com.example.album.entity.VideoAlbum;

import java.util.List;

import albumkit.AlbumAdapter;

/**
 * The rows of the video album list; each cover is the album's first video.
 */
public class VideoAlbumAdapter extends AlbumAdapter<VideoAlbum> {

    public VideoAlbumAdapter(Context context, List<VideoAlbum> albums) {
        super(context, albums);
    }
}
