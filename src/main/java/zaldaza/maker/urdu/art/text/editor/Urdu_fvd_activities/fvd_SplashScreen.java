/*
 * Splash screen that starts ad setup, then after 4000 ms opens the main screen and finishes,
 * unless back was pressed before then.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.listener.PermissionActivity;
import ads.AdsManager;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_SplashScreen extends PermissionActivity implements Runnable {

    /**
     * Set by back press; the delayed run checks it and skips launching the main screen.
     */
    public boolean cancelled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gh_activity_splash);
        AdsManager.getInstance().initialize(this);
        // Posts this activity's own run method to the main thread 4 seconds later.
        new Handler().postDelayed(this, 4 * 1000);
    }


    @Override
    public void onBackPressed() {
        cancelled = true;
        closeHelper.releaseResources();
    }

    @Override
    public void run() {
        if (!cancelled) {
            startActivity(new Intent(this, fvd_MainActivity.class));
            finish();
        }
    }

}
