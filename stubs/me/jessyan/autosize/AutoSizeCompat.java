// Stand-in for AndroidAutoSize (not served by the registry). The library rescales density to a design width; this
// stand-in keeps the system density, so converting the global density changes nothing.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // The system density is already in force.
    }
}
