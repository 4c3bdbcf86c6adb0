// Replacement for com.nabinbhandari.android.permissions (not served here): asks for the permissions through the
// activity's own permission request and calls onGranted only when every one is granted.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class Permissions {

    public static class Options {
    }

    private static int requests;

    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            handler.onGranted();
            return;
        }
        // Unlike the library, which starts its own activity from any context and can show the
        // rationale, this needs a ComponentActivity and ignores rationale and options.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register("permissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> results) -> {
                    launcher[0].unregister();
                    if (!results.isEmpty() && !results.containsValue(false)) {
                        handler.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
