package com.jalmezo.commonmodule.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The beauty engine's model files ship in the app's assets; the engine reads them from storage.
 */
public class BeautyFileUtils {

    /**
     * Copies every file of the asset folder into the app's files folder of the same name and gives
     * their paths in asset order; null when the assets hold none.
     */
    public static List<String> copyFilterModelFiles(Context context, String assetDir) {
        String[] names;
        try {
            names = context.getAssets().list(assetDir);
        } catch (IOException e) {
            return null;
        }
        if (names == null || names.length == 0) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        File dir = new File(context.getFilesDir(), assetDir);
        for (String name : names) {
            String dest = new File(dir, name).getAbsolutePath();
            if (com.blankj.utilcode.util.ResourceUtils.copyFileFromAssets(assetDir + "/" + name, dest)) {
                paths.add(dest);
            }
        }
        return paths;
    }
}
