package rxhttp.wrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/**
 * Stand-in for RxHttp's download observable (RxHttp is not served by the registry): writes the answer
 * body to a file, appending after {@code offset} bytes when resuming, reports the progress, and emits
 * the file's path. It runs on the io scheduler.
 */
public class ObservableDownload extends Observable<String> {
    private final CallFactory factory;
    private final String destPath;
    private final long offset;
    private Consumer<Progress> onProgress;
    private Scheduler progressScheduler;

    public ObservableDownload(CallFactory factory, String destPath, long offset) {
        this.factory = factory;
        this.destPath = destPath;
        this.offset = offset;
    }

    public ObservableDownload onProgress(Consumer<Progress> consumer) {
        return onProgress(consumer, null);
    }

    public ObservableDownload onMainProgress(Consumer<Progress> consumer) {
        return onProgress(consumer, AndroidSchedulers.mainThread());
    }

    /** Progress comes on the given scheduler, or on the download's thread for null. */
    public ObservableDownload onProgress(Consumer<Progress> consumer, Scheduler scheduler) {
        onProgress = consumer;
        progressScheduler = scheduler;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        Observable.<String>create(emitter -> {
            Call call = factory.newCall();
            emitter.setCancellable(call::cancel);
            try {
                emitter.onNext(download(call));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /** Runs the call and writes the file; the caller's thread waits. */
    public String download(Call call) throws Exception {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (body == null || !response.isSuccessful()) {
                throw new HttpStatusCodeException(response);
            }
            boolean append = offset > 0 && response.code() == 206;
            long done = append ? offset : 0;
            long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
            File file = new File(destPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    report(new Progress(done, total));
                }
            }
            return destPath;
        }
    }

    private void report(Progress progress) throws Exception {
        if (onProgress == null) {
            return;
        }
        if (progressScheduler == null) {
            onProgress.accept(progress);
            return;
        }
        Consumer<Progress> consumer = onProgress;
        progressScheduler.scheduleDirect(() -> {
            try {
                consumer.accept(progress);
            } catch (Exception e) {
                RxJavaPlugins.onError(e);
            }
        });
    }
}
