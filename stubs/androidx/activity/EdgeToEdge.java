// Stand-in for androidx.activity.EdgeToEdge (activity 1.8.0+), which the project's AndroidX set
// (core 1.6.0, activity 1.3.1) lacks: lays the window out behind transparent system bars.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(@NonNull ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
