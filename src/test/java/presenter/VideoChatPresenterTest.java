package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import java.util.ArrayList;
import java.util.List;

import canvas.VideoCanvas;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media of a 1:1 call (J05): the caller's page joins the room and sees the callee once they publish. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatPresenterTest {

    static class Page implements VideoChatView {
        final List<String> calls = new ArrayList<>();

        public void onVideoChatStarted() {}
        public void onVideoChatPaused(boolean paused) {}
        public void onVideoChatStateChanged(boolean state) {}

        public VideoCanvas getRemoteVideoView(long userId) {
            calls.add("remote view of " + userId);
            return new VideoCanvas(new View(RuntimeEnvironment.getApplication()), userId);
        }

        public VideoCanvas getLocalVideoView() {
            return new VideoCanvas(new View(RuntimeEnvironment.getApplication()), User.get().getUserId());
        }

        public void onLocalVideoStateChanged(boolean pause, int event) {
            calls.add("network " + event);
        }

        public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType vadType) {}

        public void onRecvSEI(String streamId, byte[] data) {
            calls.add("sei " + new String(data));
        }

        public void onCapturedAudioData(java.nio.ByteBuffer buffer, int dataLength, int sampleRate, int channels) {}
        public void onFaceDetectStart() {
            calls.add("face detect");
        }
    }

    @Test
    public void callerJoinsRoomAndSeesCalleeUntilHangUp() {
        User.get().setUserId(7L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        Page page = new Page();
        VideoChatPresenter presenter = new VideoChatPresenter();
        presenter.attachView(page);
        presenter.setReportParams("videochat", "2");
        presenter.init();

        EventAvInfo avInfo = new EventAvInfo();
        avInfo.setFromId(7L);
        avInfo.setToId(9L);
        Bundle extras = new Bundle();
        extras.putParcelable("KEY_EVENTAVINFO", avInfo);
        presenter.enterRoom(new Gson().fromJson("{\"roomid\":\"call-1\"}", RoomInfo.class), extras);
        assertEquals(List.of("remote view of 9"), page.calls);

        String calleeStream = ZegoEngine.getStreamId("call-1", 9L);
        ZegoExpressEngine.remotePublish("call-1", "9", calleeStream);
        ZegoExpressEngine.remoteSendSEI(calleeStream, "face".getBytes());
        assertEquals(List.of("remote view of 9", "network 1", "face detect", "sei face"), page.calls);
        assertTrue(ZegoEngine.getInstance().isPublishing());

        presenter.stopCall();
        ZegoExpressEngine.remoteSendSEI(calleeStream, "late".getBytes());
        assertEquals(4, page.calls.size());
        assertTrue(!ZegoEngine.getInstance().isPublishing());
    }
}
