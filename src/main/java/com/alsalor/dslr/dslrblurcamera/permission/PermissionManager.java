package com.alsalor.dslr.dslrblurcamera.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Runs a task that needs runtime permissions: doNext at once when all are granted, else after the
 * activity's own permission request grants them all, and noPermission otherwise. The answer is
 * taken through the activity's result registry, so the activity need not forward it.
 */
public class PermissionManager {

    public interface callBack {
        void doNext();

        void noPermission(boolean isPermanentlyDeclined);
    }

    private static int requestCount = 0;

    public static void doPermissionTask(Activity activity, callBack callBack, String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callBack.doNext();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("PermissionManager" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // A denied permission whose rationale may no longer be shown was declined for good.
                    boolean permanentlyDeclined = false;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!entry.getValue() && !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey()))
                            permanentlyDeclined = true;
                    }
                    if (!result.isEmpty() && !result.containsValue(false)) callBack.doNext();
                    else callBack.noPermission(permanentlyDeclined);
                });
        launcher[0].launch(permissions);
    }
}
