// A small stand-in for the Play Store in-app update service (com.google.android.play:app-update),
// whose served package fails here with ERROR_PLAY_STORE_NOT_FOUND: no Play Store on this host.
package com.google.android.play.core.install.model;

public final class InstallErrorCode {
    /** The app was not acquired from the Play Store on this device. */
    public static final int ERROR_APP_NOT_OWNED = -10;

    private InstallErrorCode() {
    }
}
