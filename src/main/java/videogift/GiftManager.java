package videogift;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.videochat.SpecialGiftView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays the full-screen animation of the gifts received during a fast-match call, one after the
 * other, in the special gift overlay.
 */
public class GiftManager {
    public SpecialGiftView specialGiftView;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void release() {
        executor.shutdownNow();
        specialGiftView = null;
    }

    /** Shows the gift's SVGA animation (its giftSvg) in the overlay. */
    public static class PlayGiftTask implements Runnable {
        private final GiftManager manager;
        private final ChatMsgEntity message;

        public PlayGiftTask(GiftManager manager, ChatMsgEntity message) {
            this.manager = manager;
            this.message = message;
        }

        @Override
        public void run() {
            SpecialGiftView view = manager.specialGiftView;
            String svga = ((ChatMsgGiftEntity.Body) message.getMsgBody()).getGiftSvg();
            if (view == null || svga == null || svga.isEmpty()) {
                return;
            }
            final CountDownLatch decoded = new CountDownLatch(1);
            final long[] durationMs = {0};
            ThreadUtils.runOnUiThread(() -> {
                try {
                    view.parser.decodeFromURL(new URL(svga), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            view.setVisibility(View.VISIBLE);
                            view.setVideoItem(videoItem);
                            view.startAnimation();
                            durationMs[0] = videoItem.getFrames() * 1000L / videoItem.getFPS();
                            decoded.countDown();
                        }

                        @Override
                        public void onError() {
                            LogUtils.e("gift animation failed " + svga);
                            decoded.countDown();
                        }
                    });
                } catch (java.net.MalformedURLException e) {
                    LogUtils.e(e);
                    decoded.countDown();
                }
            });
            try {
                decoded.await();
                Thread.sleep(durationMs[0]);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
