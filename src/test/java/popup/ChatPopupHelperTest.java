package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.TouchCloseInfutSoftMethodFrameLayout;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** A chat message's long-press menu: it offers what its config allows, runs the tapped action, and a tap on the chat closes it. */
@RunWith(RobolectricTestRunner.class)
public class ChatPopupHelperTest {

    private FragmentActivity activity;

    private View show(ChatPopupConfig config, PopupCallback callback) throws Exception {
        View message = new TextView(activity);
        activity.setContentView(message);
        ChatPopupHelper.show(activity, message, config, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Field popup = ChatPopupHelper.class.getDeclaredField("popup");
        popup.setAccessible(true);
        return (BasePopupView) popup.get(null);
    }

    @Test
    public void theMenuOffersWhatItsConfigAllowsAndRunsTheTappedAction() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatPopupConfig config = new ChatPopupConfig();
        config.setCopyText("hello\nbonjour");
        config.setShowReport(true);
        int[] reports = {0};
        View menu = show(config, new PopupCallback() {
            @Override
            public void onReport() {
                reports[0]++;
            }
        });
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_copy).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.tv_quote).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.tv_translate).getVisibility());

        menu.findViewById(R.id.tv_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello\nbonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(ChatPopupHelper.isShowing());

        menu = show(config, new PopupCallback() {
            @Override
            public void onReport() {
                reports[0]++;
            }
        });
        menu.findViewById(R.id.tv_report).performClick();
        assertEquals(1, reports[0]);
    }

    @Test
    public void aShortTapOnTheChatClosesTheMenu() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        show(new ChatPopupConfig(), new PopupCallback() {
        });
        assertTrue(ChatPopupHelper.isShowing());

        TouchCloseInfutSoftMethodFrameLayout chat = new TouchCloseInfutSoftMethodFrameLayout(activity);
        chat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        chat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ChatPopupHelper.isShowing());
    }
}
