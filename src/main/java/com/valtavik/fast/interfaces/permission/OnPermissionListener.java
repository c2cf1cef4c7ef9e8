package com.valtavik.fast.interfaces.permission;

import java.util.List;

/**
 * Outcome of a FastPermission request.
 */
public interface OnPermissionListener {

    /** Every requested permission is granted. */
    void onPermissionGranted();

    /**
     * Some were refused. always: at least one was refused with "don't ask again", so only the
     * app's system settings can grant it.
     */
    void onPermissionDenied(List<String> denied, boolean always);
}
