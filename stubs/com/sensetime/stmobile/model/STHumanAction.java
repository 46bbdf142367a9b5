package com.sensetime.stmobile.model;

/**
 * Stand-in for the SenseTime SDK's detection result (the SDK is not served): the number of faces
 * found in one camera frame.
 */
public class STHumanAction {
    public int faceCount;
}
