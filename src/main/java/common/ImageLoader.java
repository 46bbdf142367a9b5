package common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the album pickers' pictures (a path or a content URI) with Glide.
 */
public class ImageLoader {

    public static RequestOptions createOptions() {
        return new RequestOptions();
    }

    public static void load(String path, ImageView imageView, RequestOptions options) {
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }
}
