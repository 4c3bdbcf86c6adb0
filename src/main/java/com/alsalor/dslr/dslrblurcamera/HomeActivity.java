/*
 * Runs the home screen that sends the user to the app's photo tools. Each button first checks
 * runtime permissions, either through the Permissions library or through manual ActivityCompat
 * requests. It then starts a camera, blur, effects, editor or wallpaper screen, or opens a system
 * image picker whose result comes back in onActivityResult. onCreate binds views, loads ads,
 * starts the in-app update and remote-config redirect checks, and uses the stored purchase flag to
 * pick between subscription management and the pro banner. Back press shows an interstitial, then
 * a bottom exit dialog.
 */
package com.alsalor.dslr.dslrblurcamera;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.adLoader.NativeAdLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.selrabex.common.utilities.appredirector.dialog.CheckAppIsLiveOrNot;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity.HomeWallpaperActivity;
import com.alsalor.dslr.dslrblurcamera.blureffects.PhotoBlurConstant;
import com.alsalor.dslr.dslrblurcamera.databinding.ExitDialogFragmentBinding;
import com.alsalor.dslr.dslrblurcamera.editor.MainActivity;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.BlurActivity;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.alsalor.dslr.dslrblurcamera.tilt.CropActivity;
import com.alsalor.dslr.dslrblurcamera.tilt.EffectsActivity;
import com.alsalor.dslr.dslrblurcamera.tilt.TiltActivity;
import com.alsalor.dslr.dslrblurcamera.tilt.Utils;
import com.alsalor.dslr.inAppUpdate.Constants;
import com.alsalor.dslr.inAppUpdate.InAppUpdateManager;
import com.alsalor.dslr.inAppUpdate.InAppUpdateStatus;
import com.alsalor.dslr.utils.StaticData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class HomeActivity extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler {

    /**
     * Created in showinAppUpdate and reused by the RESTART snackbar action in onInAppUpdateStatus,
     * so it is null until onCreate has called showinAppUpdate.
     */
    InAppUpdateManager inAppUpdateManager;
    /**
     * Shared by the share and rate buttons, so a tap on either one blocks both for one second.
     */
    private long mLastClickTime = 0;
    ImageView ivGallery, ivCamera, ivPatternBlur, ivShare, ivRate, auto_blur, more_wallpapers;
    /**
     * Set to false by the pattern-blur click and to true by the auto-blur click.
     */
    public boolean isEditor = true;
    Button changemylanguage;
    LinearLayout wallpapers_images;
    RelativeLayout menu_navigation, progress_bar, pro_member;
    FrameLayout admob_banner, adContainer, smallAdContainer;
    RelativeLayout rlManageSubscription;
    TextView tvManageSubscription;
    /**
     * Fixed per SDK level in the constructor; checkPermission uses its first element for the
     * rationale check and requests the whole array with code 51515.
     */
    private final String[] writePermissions;
    /**
     * The single permission that isReadStorageAllowed checks.
     */
    private final String readPermissions;

    private static final int SELECT_PICTURE_FROM_CAMERA = 905;
    private static final int SELECT_PICTURE_FROM_GALLERY = 907;
    /**
     * Request code of the ShowPopUp picker; onActivityResult hands its Uri to EffectsActivity and
     * returns early.
     */
    private static final int SELECT_PICTURE_FROM_GALLERY_BLUR = 1010;
    private ProgressDialog dialog;
    /**
     * Request code of chooseImage; the result is turned into a file path and sent to BlurActivity.
     */
    private static final int SELECT_PICTURE = 201;
    /**
     * Filled from the MediaStore DATA column of the picked image in onActivityResult, then passed
     * to verifyImagePath.
     */
    private String selectedImagePath;
    ReviewManager manager;
    /**
     * Result of requestReviewFlow, needed as the argument to launchReviewFlow.
     */
    private ReviewInfo reviewInfo;

    /**
     * The fields are final, so they must be set here. On Android 13 (TIRAMISU) and above both use
     * READ_MEDIA_IMAGES; below that, the write array holds WRITE_EXTERNAL_STORAGE and the read
     * permission is READ_EXTERNAL_STORAGE.
     */
    public HomeActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            /* write permissions*/
            writePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            /* read permissions*/
            readPermissions = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readPermissions = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }

    /**
     * Binds every view first, because the visibility switch, loadAds and the click listeners all
     * use these fields. It then sets up ads, update and redirect checks, and the save folder
     * before attaching listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ivCamera = findViewById(R.id.ivCamera);
        ivPatternBlur = findViewById(R.id.ivPatternBlur);
        ivGallery = findViewById(R.id.ivGallery);
        ivRate = findViewById(R.id.ivRate);
        ivShare = findViewById(R.id.ivShare);
        auto_blur = findViewById(R.id.auto_blur);
        more_wallpapers = findViewById(R.id.wallpaper_more);
        wallpapers_images = findViewById(R.id.wallpapers_images);
        menu_navigation = findViewById(R.id.menu_navigation);
        progress_bar = findViewById(R.id.progress_bar);
        admob_banner = findViewById(R.id.admob_banner);
        changemylanguage = findViewById(R.id.changeLang);
        pro_member = findViewById(R.id.pro_member);
        adContainer = findViewById(R.id.adView);
        smallAdContainer = findViewById(R.id.smallAdContainer);
        tvManageSubscription = findViewById(R.id.tvManageSubscription);
        rlManageSubscription = findViewById(R.id.rlManageSubscription);
        ImageView iv_crown = findViewById(R.id.iv_crown);

        // The purchase flag is read from AppPreferenceManager; when it is true the
        // manage-subscription row replaces the pro banner and the animated crown GIF is never
        // loaded.
        if (AppPreferenceManager.getBooleanData(HomeActivity.this, Data.forRemoveAds)) {
            rlManageSubscription.setVisibility(View.VISIBLE);
            pro_member.setVisibility(View.GONE);
        } else {
            rlManageSubscription.setVisibility(View.GONE);
            pro_member.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.crown)
                    .into(iv_crown);
        }


        // If the pixel drawable cannot be resolved, the activity finishes and opens the Error
        // activity; there is no return, so the rest of onCreate still runs.
        try {
            ContextCompat.getDrawable(HomeActivity.this, R.drawable.pixel);
        } catch (Resources.NotFoundException e) {
            finish();
            startActivity(new Intent(HomeActivity.this, Error.class));
        }

        // Called after admob_banner and the native containers are bound, since loadAds hides or
        // fills them.
        loadAds();
        // Any exception from the update or redirect setup is swallowed so the home screen still
        // appears.
        try {
            showinAppUpdate();
            checkIsAppLiveorNot();
        } catch (Exception e) {
        }

        genrateMainFolderForSaveImage();


        // Opens the Play subscriptions page in whatever handles ACTION_VIEW; any failure to start
        // it shows the not-installed toast instead.
        rlManageSubscription.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                );
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.playstore_is_not_installed), Toast.LENGTH_SHORT).show();
            }
        });

        // Marks is_for_introscreen, then needs a network connection. It opens SubScriptionActivity
        // and closes home only when the purchase flag read through PreferenceManager is false.
        pro_member.setOnClickListener(v -> {
            PreferenceManager.saveData(HomeActivity.this, PreferenceKeys.is_for_introscreen, true);
            if (Utils.isNetworkConnected(HomeActivity.this)) {
                if (!PreferenceManager.getBooleanData(HomeActivity.this, Data.forRemoveAds)) {
                    startActivity(new Intent(HomeActivity.this, SubScriptionActivity.class));
                    finish();
                }
            } else {
                Toast.makeText(HomeActivity.this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // A new popup is built on every tap. Privacy policy opens the URL held in a string
        // resource, rate_us goes through initReview, and every item reports the click as handled.
        menu_navigation.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(this, menu_navigation);
            popupMenu.getMenuInflater().inflate(R.menu.main_page_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.privacy_policy) {
                    // SystemDialogOpened is set to true before each action in this class that
                    // leaves for a system screen, picker, permission prompt or review flow.
                    PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, true);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.Privacy_policy))));
                    return true;
                }
                if (itemId == R.id.rate_us) {
                    initReview();
                }
                return true;
            });
            popupMenu.show();
        });

        // This view and more_wallpapers open the same screen with the same NEW_TASK flag.
        wallpapers_images.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, HomeWallpaperActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        more_wallpapers.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, HomeWallpaperActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // The gallery button goes through the blur listener to gotoBlurActivity, which handles
        // permissions manually instead of using Permissions.check.
        ivGallery.setOnClickListener(new blur());
        // Below Android 13 both read and write storage are requested; on 13 and above only
        // READ_MEDIA_IMAGES is. The picker opens only from onGranted.
        ivPatternBlur.setOnClickListener(view -> {
            isEditor = false;

            String permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                /* read permissions*/
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
            }

            Permissions.check(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{permission}
                    : new String[]{permission, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    chooseImage();

                }
            });
        });

        // Both ternary branches build the same two-element array; the SDK level only changes which
        // storage permission is placed next to CAMERA.
        ivCamera.setOnClickListener(v -> {
            PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, true);
            String permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                /* write permissions*/
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
            Permissions.check(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.CAMERA, permission}
                    : new String[]{Manifest.permission.CAMERA, permission}, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    openTiltActivity();
                }
            });
        });

        // On Android 13 and above it requests READ_MEDIA_IMAGES and CAMERA; below that it requests
        // write storage, read storage and CAMERA. The editor opens only after all are granted.
        auto_blur.setOnClickListener(view -> {
            PreferenceManager.saveData(HomeActivity.this, PreferenceKeys.SystemDialogOpened, true);
            isEditor = true;
            String permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                /* write permissions*/
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
            Permissions.check(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{permission, Manifest.permission.CAMERA}
                    : new String[]{permission, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    startActivity(new Intent(HomeActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
            // Logs on every tap, even while the permission prompt is still open.
            Log.w("msg", "ivGallery click");

        });

        // The flag is saved before the debounce check, so it is written even for blocked taps. For
        // example, a tap at 5000 ms followed by one at 5600 ms gives 600 < 1000 and returns, while
        // a tap at 6100 ms passes and stores 6100.
        ivShare.setOnClickListener(v -> {
            PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, true);
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                // The shared text ends with a store link built from this app's package name.
                shareIntent.putExtra("android.intent.extra.TEXT", "Download this app.. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Choose one"));
            } catch (Exception e) {
            }
        });

        // Same one-second debounce as share, using the same mLastClickTime.
        ivRate.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            initReview();
        });
    }

    /**
     * Creates the save directory and any missing parents once; when the folder already exists
     * nothing happens, and the result of mkdirs is not checked.
     */
    private void genrateMainFolderForSaveImage() {
        File folder = new File(StaticData.imageFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * Runs only when online. After 3000 ms it passes the remote-config live flag,
     * immediate-redirect flag and target package to the redirector dialog. The dialog's callback
     * ends the process with exit status 1, and any exception while scheduling is only logged.
     */
    private void checkIsAppLiveorNot() {
        try {
            /* when online, shows the app redirector dialog from the remote config values after a delay */
            if (Utils.isNetworkConnected(this)) {
                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread when called from onCreate.
                new Handler().postDelayed(() ->
                                CheckAppIsLiveOrNot.INSTANCE.openAppRedirectorDialog(
                                        HomeActivity.this,
                                        Data.remoteConfig.getBoolean(Data.is_app_live),
                                        Data.remoteConfig.getBoolean(Data.is_app_redirect_immediate),
                                        Data.remoteConfig.getString(Data.app_redirect_package),
                                        "English",
                                        () -> {
                                            System.exit(1);
                                            return null;
                                        }
                                ), 3000);
            }
        } catch (Exception e) {
            Log.w("msg", "mFirebaseRemoteConfig List  admob_ boolean is_app_redirect_immediate  Catch --" + e.getMessage());
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Builds the update manager with this activity as handler, so results come back through
     * onInAppUpdateError and onInAppUpdateStatus. IMMEDIATE mode is set, and resumeUpdates lets a
     * stalled update continue; checkForAppUpdate starts the check.
     */
    void showinAppUpdate() {
        inAppUpdateManager = InAppUpdateManager.Builder(this, 530)
                .resumeUpdates(true) // Resume the update, if the update was stalled
                .mode(Constants.UpdateMode.IMMEDIATE)
                .snackBarMessage("An update has just been downloaded.")
                .snackBarAction("RESTART")
                .handler(this);
        inAppUpdateManager.checkForAppUpdate();
    }

    /**
     * Uses the Play in-app review API. Once the tasks complete, every branch ends in rateUs: a
     * failed request, a thrown exception, or a finished review flow all lead there. So the store
     * page opens after the review attempt either way.
     */
    private void initReview() {        // Create an instance of a reviewManager
        PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, true);
        try {
            Log.w("msg", "ThemeKEyboardOpenTestActivit==-=-=-");
            manager = ReviewManagerFactory.create(HomeActivity.this);
            Task request = manager.requestReviewFlow();
            request.addOnCompleteListener((OnCompleteListener<ReviewInfo>) task -> {
                if (task.isSuccessful()) {
                    try {
                        // We can get the ReviewInfo object
                        reviewInfo = task.getResult();

                        Task flow = manager.launchReviewFlow(HomeActivity.this, reviewInfo);
                        flow.addOnCompleteListener((OnCompleteListener<Void>) flowTask -> {
                            try {
                                Log.w("task<void>", "" + flowTask.isComplete());
                                Log.w("task<void>", "" + flowTask.isSuccessful());
                                // getResult throws when the flow task failed, which sends control
                                // to the catch block; that block also calls rateUs.
                                flowTask.getResult();
                                Log.w("msg", "inApp task  getResult null: ");
                                // The flow has finished. The API does not indicate whether the user
                                // reviewed or not, or even whether the review dialog was shown. Thus, no
                                // matter the result, we continue our app flow.
                                rateUs();
                            } catch (Exception e) {
                                rateUs();
                            }
                        });
                    } catch (Exception e) {
                        rateUs();
                    }
                } else {
                    rateUs();
                }
            });
        } catch (Exception e) {
            rateUs();
        }
    }

    /**
     * Tries the market: scheme first. If no app can handle it, ActivityNotFoundException switches
     * to the web store URL built from the same package name.
     */
    private void rateUs() {
        final String appPackageName = getApplicationContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Click listener for the gallery button that only forwards to gotoBlurActivity.
     */
    class blur implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            gotoBlurActivity();
        }
    }

    public void openTiltActivity() {
        startActivity(new Intent(this, TiltActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Update errors are only logged, with no message shown to the user.
     */
    @Override
    public void onInAppUpdateError(int code, Throwable error) {
        Log.w("msg", "Main act onInAppUpdateError " + code);
    }

    /**
     * Only the downloaded state is acted on; other statuses are just logged.
     */
    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus status) {
        Log.w("msg", "Main act onInAppUpdateStatus " + status.isUpdateAvailable());
        try {
            if (status.isDownloaded()) {
                Log.w("msg", "Main act onInAppUpdateStatus isDownloaded ");
                // Indefinite length keeps the snackbar on screen until RESTART is tapped or it is
                // swiped away, and RESTART calls completeUpdate on the manager made in
                // showinAppUpdate.
                Snackbar snackbar = Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("RESTART", view -> inAppUpdateManager.completeUpdate());
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when checkStorage already reports camera and storage as granted. Otherwise it
     * shows a rationale dialog if the system asks for one, or requests at once. Either way only
     * writePermissions are requested, with code 51515, and the answer lands in
     * onRequestPermissionsResult.
     */
    protected void checkPermission() {
        PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, true);
        if (!checkStorage()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, writePermissions[0])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Camera,  Storage permissions are required to do the task.");
                builder.setTitle("Please grant those permissions");

                builder.setPositiveButton("OK", (dialogInterface, i) -> ActivityCompat.requestPermissions(HomeActivity.this, writePermissions, 51515));

                builder.setNeutralButton("Cancel", null);

                AlertDialog dialog = builder.create();

                dialog.show();

            } else {
                Log.e("msg", "msg accepted ");
                ActivityCompat.requestPermissions(this, writePermissions, 51515);
            }
        }
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
     * granted. For example, camera granted (0) plus storage denied (-1) gives -1, which returns
     * false.
     */
    public boolean checkStorage() {
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_MEDIA_IMAGES)
                : ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result == 0;
    }


    /**
     * Opens a GET_CONTENT chooser for any image type, titled from txt_select; the chosen Uri
     * returns under SELECT_PICTURE_FROM_GALLERY_BLUR.
     */
    void ShowPopUp() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.txt_select)), SELECT_PICTURE_FROM_GALLERY_BLUR);

    }

    /**
     * Checks only the SDK-specific read permission chosen in the constructor.
     */
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        Log.e("msg", "msg accepted 5");
        int result = ContextCompat.checkSelfPermission(this, readPermissions);

        //If permission is granted returning true
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isCameraAllowed() {
        //Getting the permission status
        Log.e("msg", "msg accepted 6");
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        //If permission is granted returning true
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles request codes 100, 51515 and 12; 51515 is the code used by checkPermission. Each
     * branch checks that the results array is not empty, because Android can return empty arrays
     * when the request is interrupted. Only the first result is examined.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Set again here because the system permission dialog has just closed.
        PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, true);

        if (requestCode == 100) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.txt_select)), SELECT_PICTURE_FROM_GALLERY);
            } else {
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }

        // After the checkPermission request is granted, the same picker as the gallery button
        // opens.
        if (requestCode == 51515) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ShowPopUp();
            } else {
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }

        // Code 12 opens the editor when the first permission is granted.
        switch (requestCode) {

            case 12: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                } else {
                    Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Does not call super, so back press never closes the activity directly. The interstitial
     * helper gets the remote-config back-press flag, and all three callbacks lead to exitDialog
     * whether or not an ad showed.
     */
    @Override
    public void onBackPressed() {
        IntertitialAdLoader.showAdWithControl(HomeActivity.this, false,  Data.remoteConfig.getBoolean(Data.is_Enable_HomeActivity_BackPress_IntAds), false, new IntertitialAdLoader.adfinishwithControl() {
            @Override
            public void adfinished() {
                exitDialog();
            }

            @Override
            public void rewareddismiss(boolean status) {
                exitDialog();
            }

            @Override
            public void rewaredfailed() {
                exitDialog();
            }
        });
    }

    /**
     * Builds a full-width dialog pinned to the bottom, with a transparent window background, from
     * the exit layout. Tapping the exit row dismisses it, sends the task to the back and finishes
     * home.
     */
    private void exitDialog() {
        ExitDialogFragmentBinding binding = ExitDialogFragmentBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Cancelling (back or outside tap) dismisses the dialog only if it is still showing.
        dialog.setOnCancelListener(dialog1 -> {
            Log.e("JASH", "exitDialog: DIALOG CANCELED");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.clExit.setOnClickListener(v -> {
            dialog.dismiss();
            moveTaskToBack(true);
            HomeActivity.this.finish();
        });

        // The large banner loads only when nothing has been bought and the remote-config flag is
        // on; in every other case the whole ad block is hidden.
        if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
            if (Data.remoteConfig.getBoolean(Data.is_Enable_HomeExit_LargeBanner)) {
                binding.ivAdIsLoadingJson.setVisibility(View.GONE);
                BannerAds.loadLargeBanner(this, binding.admobNativeTemplateBlureffects);
            } else {
                binding.rlAdmobNativeMain.setVisibility(View.GONE);
            }
        } else {
            binding.rlAdmobNativeMain.setVisibility(View.GONE);
        }


        // Skipped while the activity is finishing, since a dialog cannot attach to a window that
        // is going away.
        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * The interstitial preload and the banner depend on the purchase flag. The two native ad
     * containers are loaded without checking that flag, with different boolean arguments.
     */
    private void loadAds() {
        if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
            IntertitialAdLoader.loadAd(this);
            BannerAds.loadAdmob_BannerADs(HomeActivity.this, Data.is_Enbale_HomeActivity_Banner, admob_banner);
        } else {
            admob_banner.setVisibility(View.GONE);
        }

        NativeAdLoader.loadSmallNativeAD(this, adContainer, false);
        NativeAdLoader.loadSmallNativeAD(this, smallAdContainer, true);
    }

    /**
     * Takes two queries. The first reads column 0 of the given Uri and keeps the text after the
     * last colon as a row id; for example, "image:42" becomes "42". The second finds the
     * MediaStore image with that _ID and returns its DATA path.
     */
    public String getImagePath(Uri uri) {
        String document_id;
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            document_id = cursor.getString(0);
            document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        }

        String path;
        try (Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null)) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        }

        return path;
    }

    /**
     * Cancels whatever dialog it is attached to; used as the OK button of the no-image dialog in
     * onActivityResult.
     */
    static class DIalog implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }

    /**
     * Branches are checked in order. The blur-picker result returns early so later branches never
     * see it, while the other branches can each run for the same call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
        Log.e("HomeActivity", "onActivityResult: requestCode:" + requestCode);
        Log.e("HomeActivity", "onActivityResult: resultCode:" + resultCode);

        // String.valueOf turns a null Uri into the text "null" instead of throwing, and
        // EffectsActivity receives that string.
        if (resultCode == RESULT_OK && requestCode != SELECT_PICTURE && data != null && requestCode == SELECT_PICTURE_FROM_GALLERY_BLUR) {
            String selectedImageUri = String.valueOf(data.getData());

            sendDataToEffectsActivity(selectedImageUri);

            return;

        }

        if (resultCode == RESULT_OK && requestCode != SELECT_PICTURE) {
            // A null intent is accepted only for the camera code; for any other code, including
            // the gallery code, it produces the pick-an-image dialog.
            if (data == null && requestCode != SELECT_PICTURE_FROM_CAMERA) {

                AlertDialog noImageDialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog).setMessage(PhotoBlurConstant.getSpannableString(this, Typeface.DEFAULT, R.string.picUpImg)).setPositiveButton(PhotoBlurConstant.getSpannableString(this, Typeface.DEFAULT, R.string.ok), new DIalog()).create();
                // The window animation is set before show so it applies when the dialog appears.
                noImageDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
                noImageDialog.show();

            } else if (requestCode == SELECT_PICTURE_FROM_GALLERY) {
                Uri selectedImageUri = data.getData();
                Intent i = new Intent(this, CropActivity.class);
                i.setData(selectedImageUri);
                startActivity(i);
            }
        }


        // Request 19999 has two handled result codes: 29999 closes home, and 39999 opens the store
        // page, falling back from market: to the web URL.
        if (requestCode == 19999) {

            if (resultCode == 29999) {
                finish();
            } else if (resultCode == 39999) {

                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
            }
        }

        // Reads the DATA column of the picked Uri as a file path. Any failure, such as a null
        // cursor or a missing column, ends in the same "Photo Not Found" toast as a null intent.
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {

            if (data != null) {
                try {
                    Uri selectedImageUri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    try (Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null)) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedImagePath = cursor.getString(columnIndex);
                    }
                    verifyImagePath(selectedImagePath);
                } catch (Exception e) {
                    Toast.makeText(this, "Photo Not Found", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Photo Not Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The Uri is passed as a string in the "src" extra and opens EffectsActivity.
     */
    private void sendDataToEffectsActivity(String uri) {
        Intent intent = new Intent(this, EffectsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("src", uri);
        startActivity(intent);
    }

    /**
     * ACTION_PICK on external images inside a chooser; an exception while starting is swallowed,
     * so nothing opens. The result comes back under SELECT_PICTURE.
     */
    private void chooseImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
        } catch (Exception e) {
        }
    }

    /**
     * Sets is_for_introscreen before checking. A null path or a file with no readable size shows
     * the unsupported toast; otherwise BlurActivity opens. runOnUiThread runs the action at once
     * when already on the main thread.
     */
    private void verifyImagePath(String path) {
        PreferenceManager.saveData(this, PreferenceKeys.is_for_introscreen, true);
        if (path == null) {
            runOnUiThread(() -> Toast.makeText(this, "Photo Format Not Supported", Toast.LENGTH_SHORT).show());
        } else if (verifyImageHeightAndWidth(path)) {
            runOnUiThread(() -> openBlurActivity(path));
        } else {
            runOnUiThread(() -> Toast.makeText(this, "Photo Format Not Supported", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Starts BlurActivity with the file path in the "image" extra.
     */
    public void openBlurActivity(String path) {
        Intent intent = new Intent(this, BlurActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image", path);
        startActivity(intent);
    }

    /**
     * inJustDecodeBounds reads only the image size without allocating pixels. If the file cannot
     * be opened, the IOException is caught and outWidth and outHeight keep their initial 0, so the
     * method returns false.
     */
    private boolean verifyImageHeightAndWidth(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return options.outWidth != 0 && options.outHeight != 0;
    }

    /**
     * Everything runs on the UI thread: the progress dialog is dismissed, the unsupported-format
     * toast is shown, and the error goes to standard output.
     */
    public void onError(String error) {
        runOnUiThread(() -> {
            dismissDialog();
            Toast.makeText(HomeActivity.this, "Photo Format Not Supported", Toast.LENGTH_SHORT).show();
            System.out.println(error);
        });
    }

    /**
     * Any exception from dismiss is ignored.
     */
    private void dismissDialog() {
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Below Android 6 (M), permissions are granted at install, so the picker opens directly. From
     * M on, both read storage and camera must already be granted; otherwise checkPermission asks,
     * and the 51515 result opens the picker.
     */
    private void gotoBlurActivity() {
        Log.e("msg", "blur method implemented ");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ShowPopUp();
            Log.e("msg", "ShowPopUp ");
        } else if (isReadStorageAllowed() && isCameraAllowed()) {
            ShowPopUp();
            Log.e("msg", "ShowPopUp 222 ");
        } else {
            checkPermission();
            Log.e("msg", "check permission 643");
        }
    }
}
