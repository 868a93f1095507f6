/*
 * Lets the user choose a gradient, either from templates or as a custom one, and returns the
 * choice through setResult. One fragment at a time sits in fragment_container: the templates
 * fragment at start, then whichever one the speed dial picks, with tabSelection recording which.
 * The fragments report back through onTemplateSelected and onGradientChanged, which only store
 * their values, and btnOk packs all three values into the result. Start and end colours from
 * preferences are put on the activity's own intent during onCreate.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.FragmentTransaction;

import ads.AdsManager;

import app.gradient.GradientColorFragment;
import app.gradient.GradientTemplatesFragment;
import app.listener.PermissionActivity;

import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;
import c.d.b.b.a.h;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_ColorsActivity extends PermissionActivity implements GradientColorFragment.GradientColorCallback, GradientTemplatesFragment.TemplateSelectListener
{
    public Bundle customGradient;
    /**
     * 0 means templates and 1 means custom. The int default of 0 matches the templates fragment
     * that onCreate shows first.
     */
    public int tabSelection;
    public SpeedDialView speedDial;

    public SpeedDialView.OnActionSelectedListener speedMenuListener = new SpeedDialView.OnActionSelectedListener() {
        @Override
        public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {

            if(speedDialActionItem.getId() == R.id.customGradientSpeedMenu)
            {
                tabSelection = 1;

                Fragment fragment = new GradientColorFragment();
                FragmentTransaction transaction = new BackStackRecord((FragmentManagerImpl) getSupportFragmentManager());
                // The last argument 2 is FragmentTransaction's replace op, so the fragment already
                // in the container is swapped out instead of stacked. onCreate uses 1, the add op,
                // because the container starts empty.
                transaction.doAddOp(R.id.fragment_container, fragment,null,2);
                transaction.commit();
            }
            else if(speedDialActionItem.getId() == R.id.tempGradientSpeedMenu)
            {
                tabSelection = 0;

                Fragment fragment = new GradientTemplatesFragment();
                FragmentTransaction transaction = new BackStackRecord((FragmentManagerImpl) getSupportFragmentManager());
                transaction.doAddOp(R.id.fragment_container, fragment,null,2);
                transaction.commit();
            }
            // The dial is closed here whichever item was chosen.
            speedDial.close();
            return false;
        }
    };

    public int gradientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kl_bc_activity_gradient_genrator);

        Fragment fragment = new GradientTemplatesFragment();
        FragmentTransaction transaction = new BackStackRecord((FragmentManagerImpl) getSupportFragmentManager());
        transaction.doAddOp(R.id.fragment_container, fragment,null, 1);
        transaction.commit();

        speedDial = findViewById(R.id.speedDialGradient);
        speedDial.inflate(R.menu.gradient_menu);
        speedDial.setOnActionSelectedListener(speedMenuListener);

        // Put on the activity's own intent so that code which later reads getIntent() gets the
        // saved colours, or these two defaults before any are saved.
        getIntent().putExtra("startColor", preferences.getInt("startColor", Color.parseColor("#FFff00ff")));
        getIntent().putExtra("endColor", preferences.getInt("endColor", Color.parseColor("#FF00ffff")));

        AdsManager.getInstance();
        FrameLayout adContainer = findViewById(R.id.adContainer);
        h adView = new h(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        adContainer.addView(adView);
        e_2 adRequest = new e_2.a_2().a();
        // banner width follows the screen width in dp
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // For example, 1080 pixels at density 2.75 gives 392.7, which the cast cuts to 392.
        adView.setAdSize(f_2.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.a(adRequest);
    }

    @Override
    public void onTemplateSelected(int gradientId) {
        // Only stored here, and nothing is returned until btnOk.
        this.gradientId = gradientId;
    }

    @Override
    public void onGradientChanged(Bundle bundle) {

        customGradient = bundle;
    }

    public void onGradientOption(View v) {

        switch(v.getId())
        {
            case R.id.btnBack:
                // Back finishes without setResult, so the caller gets RESULT_CANCELED.
                fvd_ColorsActivity.this.finish();

                break;

            case R.id.btnOk:

                Intent returnIntent = new Intent();
                // All three values go back whatever the tab, and the caller tells them apart by
                // "index". customGradient is null, and gradientId is 0, when the matching fragment
                // never reported.
                returnIntent.putExtra("index", this.tabSelection);
                returnIntent.putExtra("bundle", this.customGradient);
                returnIntent.putExtra("gradientId", this.gradientId);
                setResult(RESULT_OK, returnIntent);
                fvd_ColorsActivity.this.finish();

                break;
        }
    }
}
