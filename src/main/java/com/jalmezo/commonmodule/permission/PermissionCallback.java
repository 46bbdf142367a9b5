package com.jalmezo.commonmodule.permission;

import java.util.List;

/**
 * The answer to a permission request: all granted, some denied, or denied for good (return true
 * when the denial is handled, so no settings dialog is shown).
 */
public interface PermissionCallback {

    void onGranted();

    default void onDenied(List<String> permissions) {
    }

    default boolean onNeverAskAgain(List<String> permissions) {
        return false;
    }
}
