/*
 * Checks the splash timing and the home screen's buttons and dialogs under Robolectric. Tests
 * start either at the splash through AppFlow.launch() or directly at home through
 * AppFlow.startApp() or start(intent). They click views by id, then read results from the shadow
 * activity's queue of started intents, the latest dialog or the default shared preferences.
 * Without the storage permission, the tests follow the request under code 103, the denial dialog
 * and its route to the app's settings page.
 */
package zaldaza.maker.urdu.art.text.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.AdsManager;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_ActivitySetting;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_GalleryActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_MainActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_SplashScreen;

/** The splash, the home screen and what its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The delay is checked on both sides: nothing is started at 3900 ms, and exactly one start has
     * happened by 4000 ms, after which the splash is finishing.
     */
    @Test
    public void splashHandsOverToHomeAfterFourSeconds() throws Exception {
        Activity splash = AppFlow.launch();
        assertEquals(fvd_SplashScreen.class, splash.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(fvd_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows home was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashCancelsTheLaunch() throws Exception {
        Activity splash = AppFlow.launch();
        // Back before the timer fires cancels the pending hand-over, so nothing starts even after
        // five seconds.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void backOnHomeAsksBeforeClosing() throws Exception {
        Activity home = AppFlow.startApp();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to close?", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // On this dialog btnAction1 is No and btnAction2 is Yes, the reverse of the save and
        // delete dialogs, where btnAction1 confirms.
        assertEquals("No", ((TextView) dialog.findViewById(R.id.btnAction1)).getText().toString());
        dialog.findViewById(R.id.btnAction1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("Yes", ((TextView) again.findViewById(R.id.btnAction2)).getText().toString());
        again.findViewById(R.id.btnAction2).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLinkOfThisApp() throws Exception {
        Activity home = AppFlow.startApp();
        home.findViewById(R.id.shareFrnds).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is the app name, and the text is the store page for this package id.
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=zaldaza.maker.urdu.art.text.editor",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensItsLink() throws Exception {
        Activity home = AppFlow.startApp();
        home.findViewById(R.id.policyBtn).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(home.getString(R.string.privacy_policy_link), view.getDataString());
    }

    /**
     * The defaults are keyboard on and alpha off. One click on each box writes its preference
     * immediately, before back is pressed.
     */
    @Test
    public void settingsStoreBothOptionsAtOnce() throws Exception {
        Activity home = AppFlow.startApp();
        home.findViewById(R.id.settings).performClick();
        Activity settings = AppFlow.next(home);
        assertEquals(fvd_ActivitySetting.class, settings.getClass());
        CheckBox keyboard = settings.findViewById(R.id.cbKeyboardMode);
        CheckBox alpha = settings.findViewById(R.id.cbColorMode);
        assertTrue(keyboard.isChecked());
        assertFalse(alpha.isChecked());
        keyboard.performClick();
        alpha.performClick();
        // Each read passes a default opposite to the expected value, so a key that was never
        // written fails the check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("urdu_keyboard", true));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("alpha_color", false));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void heldPermissionOpensMyWork() throws Exception {
        // With the permission already held, My Work starts the gallery directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = AppFlow.startApp();
        home.findViewById(R.id.myWork).performClick();
        assertEquals(fvd_GalleryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionOffersTheAppSettings() throws Exception {
        // No permission is granted in this test, so Templates starts the system permission request
        // instead of a screen.
        Activity home = AppFlow.startApp();
        home.findViewById(R.id.tempBtn).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        // Kept so the denied result can hand back the same permissions that were asked.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(103, shadowOf(home).getLastRequestedPermission().requestCode);
        // An interrupted request comes back with empty arrays and asks nothing.
        home.onRequestPermissionsResult(103, new String[0], new int[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Denying the asked permissions opens an AlertDialog rather than a custom dialog.
        home.onRequestPermissionsResult(103, asked, new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Denied", shadowOf(denied).getTitle().toString());
        Button settings = denied.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Settings", settings.getText().toString());
        assertEquals("No", denied.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Privacy Policy", denied.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // Clears the app's queue so the next read returns only the intent started by the Settings
        // button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.performClick();
        // Idling runs anything the button click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The data is "package:" followed by the app id, which opens this app's details page.
        assertEquals("package:zaldaza.maker.urdu.art.text.editor", details.getDataString());
    }

    @Test
    public void homeMessageOffersToVisitItsUrl() throws Exception {
        // The title, body and data extras feed the message dialog shown when home starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fvd_MainActivity.class)
                .putExtra("title", "Eid offer").putExtra("body", "New fonts").putExtra("data", "https://example.com/news");
        Activity home = AppFlow.start(intent);
        Dialog message = ShadowDialog.getLatestDialog();
        // The body appears in text_title and the title in txt_file_path.
        assertEquals("New fonts", ((TextView) message.findViewById(R.id.text_title)).getText().toString());
        assertEquals("Eid offer", ((TextView) message.findViewById(R.id.txt_file_path)).getText().toString());
        Button okay = message.findViewById(R.id.btn_okay);
        assertEquals("Visit", okay.getText().toString());
        okay.performClick();
        // Visit starts an activity whose data is the URL from the data extra.
        assertEquals("https://example.com/news", shadowOf(home).getNextStartedActivity().getDataString());
        // Cancel only closes the message dialog.
        message.findViewById(R.id.btn_cancel).performClick();
        assertFalse(message.isShowing());
    }

    @Test
    public void adsShowNothingAndBreakNoScreen() throws Exception {
        // The banner container holds a single empty FrameLayout, and showInterstitial reports
        // false. Home still loads normally without either ad.
        Activity home = AppFlow.startApp();
        FrameLayout banner = home.findViewById(R.id.adContainer2);
        assertEquals(1, banner.getChildCount());
        assertEquals(0, ((FrameLayout) banner.getChildAt(0)).getChildCount());
        assertFalse(AdsManager.getInstance().showInterstitial());
    }
}
