/*
 * Copies a bundled asset into the app's private files directory under the same relative name and
 * returns the resulting path. The copy is skipped when a file of the same length is already there.
 */
package com.zego.wrapper.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHelper {


    public static String copyAssetsFile2Phone(Context context, String fileName) {

        InputStream is = null;
        FileOutputStream fos = null;

        try {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileName);
            is = context.getAssets().open(fileName);
            // An existing file is kept when its length equals available() on the asset stream;
            // otherwise it is overwritten.
            if(!file.exists() || file.length() != is.available()){
                File fileDir = file.getParentFile();
                // The asset name may contain subdirectories, so parent folders are created before
                // writing.
                if (!fileDir.exists()) fileDir.mkdirs();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int count;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            }
            // The path is returned whether the file was copied or already present; an IOException
            // from opening the asset or from writing returns null instead.
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Close errors are ignored so that they cannot replace the returned value.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

}
