/*
 * Holds the last update info and install state, which InAppUpdateManager writes into the
 * package-private fields; both checks return false until the matching value has arrived.
 */
package com.alsalor.dslr.inAppUpdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateStatus {
    AppUpdateInfo appUpdateInfo;
    InstallState installState;

    public boolean isUpdateAvailable() {
        return appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }

    public boolean isDownloaded() {
        return installState != null && installState.installStatus() == InstallStatus.DOWNLOADED;
    }
}
