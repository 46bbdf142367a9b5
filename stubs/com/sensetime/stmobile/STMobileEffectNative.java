// Stand-in for SenseTime's effect engine (com.sensetime.stmobile; the SDK and its native renderer are not served):
// it keeps the beauty strengths, the filter and the makeup packages it is given and renders nothing.
package com.sensetime.stmobile;

import java.util.HashMap;
import java.util.Map;

public class STMobileEffectNative {
    /** Face detection, the only detection the kept effects need. */
    public static final long DETECT_FACE = 1L;

    private final Map<Integer, Float> params = new HashMap<>();
    private final Map<Integer, String> packages = new HashMap<>();

    public void setParam(int type, float value) {
        params.put(type, value);
    }

    /** An empty or null path takes the package of that type off. */
    public void setPackage(int type, String path, float strength) {
        if (path == null || path.isEmpty()) {
            packages.remove(type);
        } else {
            packages.put(type, path);
        }
        params.put(type, strength);
    }

    /** The detection the effects now set need: face detection while any strength or package is on. */
    public long getHumanActionDetectConfig() {
        if (!packages.isEmpty()) return DETECT_FACE;
        for (float value : params.values()) {
            if (value != 0f) return DETECT_FACE;
        }
        return 0L;
    }
}
