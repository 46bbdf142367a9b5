// Stand-in for the face liveness SDK (not served by the registry): the local file record of a detection.
package com.face.lv5.sdk.bean;

public class FaceliveLocalFileInfo {
}
