package router;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Starts ARouter and hands it out. The route tables are registered by class name, the way ARouter's
 * register plugin does it, so no dex is scanned; a table that is not in the build is skipped.
 */
public final class RouterHelper {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /** The Root, Providers and Interceptors tables of every module, ARouter's own included. */
    private static final String[] TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi",
            "Root$$commonmodule", "Providers$$commonmodule",
            "Root$$app", "Interceptors$$app",
            "Root$$module_chat_group", "Providers$$module_chat_group",
            "Root$$module_moment", "Providers$$module_moment",
            "Root$$module_games", "Providers$$module_games",
            "Root$$racegame", "Providers$$racegame",
            "Root$$videochat", "Root$$renderer"};

    private RouterHelper() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                try {
                    Class.forName(ROUTES + table);
                } catch (ClassNotFoundException notInBuild) {
                    continue;
                }
                register.invoke(null, ROUTES + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(application);
    }
}
