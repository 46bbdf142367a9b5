package com.jalmezo.googletranslate.voice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import speechtranslate.StreamingTranslateClient;
import translate.TranslateConfig;
import translate.TranslateListener;

/**
 * The call's voice translation, bound by the call page: it streams the microphone's audio of one
 * utterance to the speech-translation service (key and target language from TranslateConfig) and
 * hands what is recognised and its translation to the page's listener on the main thread. In real
 * time a finished utterance is translated at once; while paused (manual mode) only the text that
 * the user commits is translated. Without translation enabled, only the recognised text is shown.
 */
public class VoiceTranslateService extends Service implements StreamingTranslateClient.Callback {

    public class LocalBinder extends Binder {
        public VoiceTranslateService getService() {
            return VoiceTranslateService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TranslateListener listener;
    private StreamingTranslateClient client;
    private boolean translateEnabled;
    private boolean paused;
    private boolean cancelled;
    private boolean manualCommit;

    public static VoiceTranslateService fromBinder(IBinder binder) {
        return ((LocalBinder) binder).getService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        closeClient();
        listener = null;
        super.onDestroy();
    }

    public void setTranslateListener(TranslateListener listener) {
        this.listener = listener;
    }

    public void removeTranslateListener(TranslateListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setTranslateEnabled(boolean enabled) {
        this.translateEnabled = enabled;
    }

    /** Paused, a finished utterance waits for commitText instead of being translated. */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Takes results again after cancel(). */
    public void resume() {
        cancelled = false;
    }

    /** Opens a new utterance; one still open is dropped. */
    public void startRecognize(int sampleRate, String languageNo) {
        closeClient();
        cancelled = false;
        client = new StreamingTranslateClient(TranslateConfig.realTimeTranslateKey, sampleRate, languageNo,
                TranslateConfig.toUserLanguageNo, this);
    }

    /** Streams audio of the open utterance; last ends it. */
    public void sendAudioData(byte[] data, int length, boolean last) {
        StreamingTranslateClient current = client;
        if (current == null) {
            return;
        }
        if (data != null && length > 0) {
            current.write(data, length);
        }
        if (last) {
            current.finish();
        }
    }

    /** Translates the text the user confirmed (manual mode). */
    public void commitText(String text) {
        if (TextUtils.isEmpty(text) || cancelled) {
            return;
        }
        manualCommit = true;
        if (client == null) {
            client = new StreamingTranslateClient(TranslateConfig.realTimeTranslateKey, 0, null,
                    TranslateConfig.toUserLanguageNo, this);
        }
        client.translate(text);
    }

    /** Drops the open utterance and whatever it would still answer. */
    public void cancel() {
        cancelled = true;
        closeClient();
    }

    private void closeClient() {
        if (client != null) {
            client.close();
            client = null;
        }
    }

    @Override
    public void onRecognized(String text, boolean finished) {
        if (cancelled) {
            return;
        }
        handler.post(() -> {
            if (listener == null || cancelled) {
                return;
            }
            if (!finished) {
                listener.onPartialResult(text);
                return;
            }
            listener.onRecognized(text, true);
            if (translateEnabled && !paused && client != null) {
                client.translate(text);
            }
        });
    }

    @Override
    public void onTranslated(String original, String translation) {
        boolean manual = manualCommit;
        manualCommit = false;
        if (cancelled) {
            return;
        }
        handler.post(() -> {
            if (listener != null && !cancelled) {
                listener.onTranslateResult(original, translation, true, manual);
            }
        });
    }

    /** The service could not answer: the utterance ends with nothing shown. */
    @Override
    public void onError(String reason) {
        manualCommit = false;
        closeClient();
        handler.post(() -> {
            if (listener != null) {
                listener.onClear();
                listener.onEnd();
            }
        });
    }
}
