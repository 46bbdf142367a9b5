package url;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web pages open in the app's web page; their addresses take further query pairs. */
@RunWith(RobolectricTestRunner.class)
public class WebNavigatorTest {

    @Test
    public void opensTheAppsWebPageWithTheAddress() {
        Application app = RuntimeEnvironment.getApplication();
        WebNavigator.openUrl(app, "https://h5.app.example/appH5/pact/privacy.html");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalmezo.commonmodule.webview.ChametWebViewActivity", started.getComponent().getClassName());
        assertEquals("https://h5.app.example/appH5/pact/privacy.html", started.getStringExtra("KEY_URL"));
    }

    @Test
    public void queryPairsJoinWithTheRightSeparator() {
        assertEquals("https://h5.example/rank?", WebNavigator.prepareUrl("https://h5.example/rank"));
        assertEquals("https://h5.example/rank?a=1&", WebNavigator.prepareUrl("https://h5.example/rank?a=1"));
        assertEquals("https://h5.example/rank?a=1&", WebNavigator.prepareUrl("https://h5.example/rank?a=1&"));
        assertEquals("https://h5.example/vip?touserid=7&rechargeType=a%20b",
                WebNavigator.appendParam("https://h5.example/vip?touserid=7", "rechargeType", "a b"));
        assertEquals("", WebNavigator.buildUrl(RuntimeEnvironment.getApplication(), ""));
    }
}
