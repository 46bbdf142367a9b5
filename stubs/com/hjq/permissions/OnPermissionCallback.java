// Stand-in for XXPermissions (not served by the registry): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions granted; allGranted when that is every one asked for. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain when one of them was refused for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
