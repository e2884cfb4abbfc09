// A small stand-in for the Play Store in-app update service (com.google.android.play:app-update),
// whose served package fails here with ERROR_PLAY_STORE_NOT_FOUND: no Play Store on this host.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface AppUpdateManager {

    /** Whether an update is available for this app; fails when the store cannot tell. */
    Task<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    /** Starts the update flow; false when no flow was started. */
    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
            Activity activity, int requestCode) throws IntentSender.SendIntentException;

    /** Installs a downloaded flexible update. */
    Task<Void> completeUpdate();
}
