/*
 * Base activity for screens that need a runtime permission. A subclass calls
 * requestPermissionIfNeeded and overrides onPermissionGranted. Once the permission is held, either
 * right away or after the system prompt, the hook receives the same request code. On refusal, a
 * dialog offers the app settings, a dismiss button or the privacy policy. onCreate also prepares
 * default preferences, a back-press helper and the ads manager.
 */
package app.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.AdsManager;

import zaldaza.maker.urdu.art.text.editor.R;

public class PermissionActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public BackPressHandler closeHelper;

    /**
     * Back presses go to BackPressHandler's static method, and super is not called.
     */
    public void onBackPressed() {
        BackPressHandler.handleBackPress();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the live state of the first permission only, not grantResults. An interrupted
        // request delivers empty arrays and is ignored.
        if (permissions.length == 0) {
            return;
        }
        // When granted, the same requestCode reaches onPermissionGranted, just as on the direct
        // path in requestPermissionIfNeeded.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
            return;
        }
        // Otherwise a dialog offers three buttons: Settings through OpenSettingsListener, No to
        // dismiss, and Privacy Policy to open the policy link.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = dialogBuilder.P;
        params.mTitle = "Permission Denied";
        params.mMessage = "Do you want to allow in application Setting?";
        params.mIconId = R.mipmap.ic_launcher;
        OpenSettingsListener openSettingsListener = new OpenSettingsListener(this);
        params.mPositiveButtonText = "Settings";
        params.mPositiveButtonListener = openSettingsListener;
        DismissClickListener dismissClickListener = new DismissClickListener(this);
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = dismissClickListener;
        PrivacyPolicyClickListener privacyPolicyClickListener = new PrivacyPolicyClickListener(this);
        params.mNeutralButtonText = "Privacy Policy";
        params.mNeutralButtonListener = privacyPolicyClickListener;
        dialogBuilder.create().show();
    }

    public void requestPermissionIfNeeded(String permission, Integer requestCode) {
        // Up to API 22 permissions are granted at install, so the hook runs at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            onPermissionGranted(requestCode);
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Empty hook for subclasses. It receives the request code once the permission is held.
     */
    public void onPermissionGranted(int requestCode) {
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Moves the view vertically up to 20 pixels either way from its place, three cycles over 500
     * ms through CycleInterpolator.
     */
    public TranslateAnimation createShakeAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 20.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new CycleInterpolator(3.0f));
        return translateAnimation;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Preferences and the back handler are set up before the ads manager is initialized with
        // this activity.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.closeHelper = new BackPressHandler(this);
        AdsManager.getInstance().initialize(this);
    }
}
