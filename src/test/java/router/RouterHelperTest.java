package router;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter starts from route tables registered by class name: there is no dex to scan here. */
@RunWith(RobolectricTestRunner.class)
public class RouterHelperTest {

    @Test
    public void registeredTablesResolveAndUnknownPathsDoNot() {
        RouterHelper.init(RuntimeEnvironment.getApplication());

        assertTrue(RouterHelper.getInstance().build("/arouter/service/autowired").navigation() instanceof AutowiredService);
        assertNull(ARouter.getInstance().build("/nowhere/page").navigation());
    }
}
