// A small stand-in for the Play Store in-app update service (com.google.android.play:app-update),
// whose served package fails here with ERROR_PLAY_STORE_NOT_FOUND: no Play Store on this host.
// This one answers as the store answers for an app it did not sell: install error
// ERROR_APP_NOT_OWNED.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallErrorCode;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NotOwnedAppUpdateManager();
    }

    /** The store's answers for an app that was not acquired from it. */
    private static final class NotOwnedAppUpdateManager implements AppUpdateManager {

        private static Exception notOwned() {
            return new Exception("Install Error(" + InstallErrorCode.ERROR_APP_NOT_OWNED
                    + "): ERROR_APP_NOT_OWNED: the app was not acquired from the Play Store.");
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Tasks.forException(notOwned());
        }

        // No update ever installs here, so no install state is ever reported to a listener.
        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                Activity activity, int requestCode) {
            return false;
        }

        @Override
        public Task<Void> completeUpdate() {
            return Tasks.forException(notOwned());
        }
    }
}
