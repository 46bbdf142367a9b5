/*
 * A lazily created singleton that drives the shared static state of BeautyEffectHelper. init
 * stores the application context, creates a resource loader once, and, if no EGL context is
 * flagged, starts a dedicated handler thread and posts a create task to it. It then enables
 * beauty, stickers and filtering with fixed default parameters. destroy clears the active flag
 * and, if EGL was flagged as created, posts a destroy task to the same GL handler.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.jalmezo.commonmodule.base.BaseApplication;

import senseme.BeautyEffectHelper;
import senseme.CreateGlTask;
import senseme.DestroyGlTask;

import sensemeutil.BeautyLogger;
import sensemeutil.BeautyResourceLoader;

public class SensemeManager {

    private static final String TAG = "SensemeManager";

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which first
     * happens on getInstance, and JVM class initialization makes that creation thread-safe.
     */
    public static class Singleton {
        private static final SensemeManager INSTANCE = new SensemeManager();

        private Singleton() {}
    }

    public static SensemeManager getInstance() {
        return Singleton.INSTANCE;
    }

    public void destroy() {
        Context context = BeautyEffectHelper.context;
        BeautyLogger.debug("Senseme", "stDestroyEGLContextWithoutGL:");
        // glActive is cleared before the destroy task is posted.
        BeautyEffectHelper.glActive = false;
        if (BeautyEffectHelper.eglCreated) {
            BeautyEffectHelper.runOnGlThread(0, new DestroyGlTask());
            // The flag is cleared right after posting, so a later init call starts a fresh thread
            // and posts a new create task.
            BeautyEffectHelper.eglCreated = false;
        }
    }
    public void init() {
        BeautyEffectHelper.initialize(BaseApplication.application.getApplicationContext());
        Context applicationContext = BaseApplication.application.getApplicationContext();
        BeautyLogger.info("Senseme", "stCreateEGLContextWithoutGL:");
        BeautyEffectHelper.context = applicationContext;
        // The loader is kept across init calls and created only the first time.
        if (BeautyEffectHelper.resourceLoader == null) {
            BeautyEffectHelper.resourceLoader = new BeautyResourceLoader(applicationContext);
        }
        BeautyLogger.info("Senseme", "createEGLContextWithoutGL:");
        if (!BeautyEffectHelper.eglCreated) {
            BeautyEffectHelper.glActive = true;
            // GL work runs on its own handler thread
            HandlerThread thread = new HandlerThread("OpenGLBeautifyThread");
            thread.start();
            // Binding the Handler to the new thread's looper makes runOnGlThread tasks run on that
            // thread rather than on the caller's.
            BeautyEffectHelper.glHandler = new Handler(thread.getLooper());
            BeautyEffectHelper.runOnGlThread(0, new CreateGlTask());
        }

        BeautyEffectHelper.setBeautyEnabled(true);
        BeautyLogger.debug("Senseme", "stEnableSticker:");
        BeautyEffectHelper.stickerEnabled = true;
        BeautyLogger.debug("Senseme", "stEnableSticker, enable=true");
        // Fixed defaults are applied on every init and overwrite any earlier values; all the
        // face-shape values start at zero.
        BeautyEffectHelper.setBeautyParams(50, 50, 10, 30, 30, 10);
        BeautyEffectHelper.setFaceShapeParams(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        BeautyEffectHelper.setFilterEnabled(true);

        // The listener body is empty, so reported errors are received here and dropped.
        BeautyEffectHelper.errorListener = new BeautyEffectHelper.STErrorListener() {
            @Override
            public void onSTError(int error, String message) {
            }
        };
        BeautyLogger.enabled = true;
    }

}
