/*
 * Stand-in for the effects SDK's face detection result (see RenderManager): the faces found in a
 * frame with their 106 key points, pose and occlusion.
 */
package com.effectsar.labcv.effectsdk;

import android.graphics.Rect;

public class BefFaceInfo {

    private Face106[] face106s = new Face106[0];
    private FaceOcclusionInfo[] faceOcclusionInfo = new FaceOcclusionInfo[0];

    public Face106[] getFace106s() {
        return face106s;
    }

    public FaceOcclusionInfo[] getFaceOcclusionInfo() {
        return faceOcclusionInfo;
    }

    public static class Face106 {
        public Rect rect = new Rect();
        public FacePoint[] points_array = new FacePoint[106];
        public float[] visibility_array = new float[106];
        public float yaw;
        public float pitch;
        public float roll;
    }

    public static class FacePoint {
        public float x;
        public float y;
    }

    public static class FaceOcclusionInfo {
        private float prob;

        public float getProb() {
            return prob;
        }
    }
}
