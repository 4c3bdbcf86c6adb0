/*
 * Builds a configured manager through chained setters; checkForAppUpdate then queries the store
 * asynchronously and, when the state qualifies, launches the Play flow from the given activity
 * under requestCode. The mode and resumeUpdates are read when the check runs, so set them before
 * calling it. One InAppUpdateStatus object holds the latest update info and install state and goes
 * to the handler after the check and after each install event. In flexible mode, the install
 * listener shows an indefinite snackbar once the download finishes, and its action calls
 * completeUpdate.
 */
package com.alsalor.dslr.inAppUpdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Wraps the Play in-app update flow: checks the store for an update, starts the flow in the chosen
 * mode and reports each status change, or the error, to the handler. In flexible mode a finished
 * download asks for the restart with the snackbar's message and action.
 */
public class InAppUpdateManager {

    /**
     * Error codes are the Constants values that name the failed step: the store check, or the flow
     * start in either mode.
     */
    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }

    private final Activity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    /**
     * Reused for the manager's whole lifetime: the handler receives this same object every time,
     * with its fields overwritten by later events.
     */
    private final InAppUpdateStatus inAppUpdateStatus = new InAppUpdateStatus();
    private boolean resumeUpdates = true;
    /**
     * Flexible unless mode is called; it decides both the update type requested and whether
     * install events are listened to.
     */
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;
    private String snackBarMessage;
    private String snackBarAction;
    private InAppUpdateHandler handler;

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public InAppUpdateManager snackBarMessage(String snackBarMessage) {
        this.snackBarMessage = snackBarMessage;
        return this;
    }

    public InAppUpdateManager snackBarAction(String snackBarAction) {
        this.snackBarAction = snackBarAction;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    /**
     * Asks the store for the update state. An available update starts the flow of the chosen mode;
     * with resumeUpdates, an immediate update already in progress is started again.
     */
    public void checkForAppUpdate() {
        // Only flexible mode registers for install-state events, so in immediate mode the handler
        // hears just the check result and errors.
        if (mode == Constants.UpdateMode.FLEXIBLE) {
            appUpdateManager.registerListener(this::onInstallStateUpdate);
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            inAppUpdateStatus.appUpdateInfo = appUpdateInfo;
            int type = mode == Constants.UpdateMode.FLEXIBLE ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
            // Starts the flow in two cases: an update is available and the store allows this type,
            // or resumeUpdates is on and an update flow is already in progress. The resume case
            // skips the allowed-type check and reuses the current mode's type.
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(type))
                    || (resumeUpdates && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                startAppUpdate(appUpdateInfo, type);
            }
            // Reported whether or not a flow was started; a failed check reports only the error.
            reportStatus();
        }).addOnFailureListener(e -> reportUpdateError(Constants.UPDATE_ERROR_CHECK_FOR_UPDATE, e));
    }

    /**
     * Installs a downloaded flexible update; the app restarts.
     */
    public void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    private void startAppUpdate(AppUpdateInfo appUpdateInfo, int type) {
        try {
            // The flow's outcome comes back to the activity's onActivityResult under requestCode.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            reportUpdateError(type == AppUpdateType.FLEXIBLE ? Constants.UPDATE_ERROR_START_APP_UPDATE_FLEXIBLE
                    : Constants.UPDATE_ERROR_START_APP_UPDATE_IMMEDIATE, e);
        }
    }

    private void onInstallStateUpdate(InstallState state) {
        inAppUpdateStatus.installState = state;
        // Only the DOWNLOADED status prompts; the indefinite snackbar stays until its action runs
        // completeUpdate.
        if (inAppUpdateStatus.isDownloaded()) {
            Snackbar.make(activity.findViewById(android.R.id.content), snackBarMessage, Snackbar.LENGTH_INDEFINITE)
                    .setAction(snackBarAction, view -> completeUpdate()).show();
        }
        reportStatus();
    }

    /**
     * With no handler set, status and errors are dropped.
     */
    private void reportStatus() {
        if (handler != null) {
            handler.onInAppUpdateStatus(inAppUpdateStatus);
        }
    }

    private void reportUpdateError(int code, Throwable error) {
        if (handler != null) {
            handler.onInAppUpdateError(code, error);
        }
    }
}
