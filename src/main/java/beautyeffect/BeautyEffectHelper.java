package beautyeffect;

import com.sensetime.stmobile.STMobileEffectNative;

/**
 * Hands the beauty settings to SenseTime's effect engine that the camera renders with: strengths
 * are given in 0-100 and set as 0-1, keyed by the engine's parameter codes (101-204 skin and
 * shape, 303-317 reshaping, 402-410 makeup parts and style, 601/602 contrast and saturation).
 */
public class BeautyEffectHelper {
    private static final int FILTER = 501;
    private static final int STYLE = 410;

    /** The engine in the first slot; effectNative is the one the camera renders with. */
    public static STMobileEffectNative ZERO_INDEX = new STMobileEffectNative();
    public static STMobileEffectNative effectNative = ZERO_INDEX;
    /** What the face detector must find for the effects set (the engine's detect config). */
    public static long humanActionConfig;

    public static void applyBeautyParam(int type, int value) {
        effectNative.setParam(type, value / 100f);
    }

    public static void applyBaseBeauty(int smooth, int whiten, int redden, int enlargeEye, int shrinkFace, int narrowFace) {
        applyBeautyParam(103, smooth);
        applyBeautyParam(101, whiten);
        applyBeautyParam(102, redden);
        applyBeautyParam(202, enlargeEye);
        applyBeautyParam(201, shrinkFace);
        applyBeautyParam(204, narrowFace);
    }

    /** The reshaping strengths; the last one no slider sets. */
    public static void applyPlastic(int chinLength, int shrinkJaw, int removeNasolabialFolds, int narrowNose,
                                    int noseLength, int profileRhinoplasty, int removeDarkCircles, int brightEye,
                                    int openCanthus, int eyeDistance, int eyeAngle, int hairlineHeight,
                                    int appleMusle, int mouthSize, int whiteTeeth, int philtrumLength, int reserved) {
        applyBeautyParam(303, chinLength);
        applyBeautyParam(203, shrinkJaw);
        applyBeautyParam(316, removeNasolabialFolds);
        applyBeautyParam(306, narrowNose);
        applyBeautyParam(307, noseLength);
        applyBeautyParam(308, profileRhinoplasty);
        applyBeautyParam(315, removeDarkCircles);
        applyBeautyParam(314, brightEye);
        applyBeautyParam(313, openCanthus);
        applyBeautyParam(311, eyeDistance);
        applyBeautyParam(312, eyeAngle);
        applyBeautyParam(304, hairlineHeight);
        applyBeautyParam(305, appleMusle);
        applyBeautyParam(309, mouthSize);
        applyBeautyParam(317, whiteTeeth);
        applyBeautyParam(310, philtrumLength);
    }

    private static float filterStrength = 0.5f;

    /** A null path takes the filter off; the strength stays. */
    public static void applyFilter(String path) {
        effectNative.setPackage(FILTER, path, filterStrength);
    }

    /** The strength of the filter on now. */
    public static void applyFilterValue(int value) {
        filterStrength = value / 100f;
        effectNative.setParam(FILTER, filterStrength);
    }

    /** A makeup part (lipstick, blush, ...) by its code; an empty path takes that part off. */
    public static void applyMakeup(int type, BeautyParam param) {
        effectNative.setPackage(type, param.path, param.value / 100f);
    }

    public static void applyStyle(BeautyParam param) {
        applyMakeup(STYLE, param);
    }
}
