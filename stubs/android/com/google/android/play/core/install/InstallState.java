// A small stand-in for the Play Store in-app update service (com.google.android.play:app-update),
// whose served package fails here with ERROR_PLAY_STORE_NOT_FOUND: no Play Store on this host.
package com.google.android.play.core.install;

public interface InstallState {

    /** One of InstallStatus's values. */
    int installStatus();
}
