/*
 * Home screen that sends each button to a flow. Start, gallery and templates first ask for storage
 * permission through requestPermissionIfNeeded with codes 104, 102 and 103, and
 * onPermissionGranted picks the flow by that code. Start opens the image picker, whose
 * cropListener sends the cropped file path to Urdu_StylishActivity. Templates open
 * BackgroundsActivity for result 20, which onActivityResult handles. Both the result and
 * permission callbacks are forwarded to imageCropper so the picker can finish its own steps.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.listener.PermissionActivity;
import ads.AdsManager;
import app.dialog.CustomMessageDialog;
import app.dialog.OptionDialog;

import c.d.b.b.a.l;
import c.d.b.b.c.q.d_2;
import c.d.b.b.f.a.vn2;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_MainActivity extends PermissionActivity implements View.OnClickListener {
    /**
     * Passed to the editor as isStartClick; it is set to false before the start-button flow and
     * before a custom template opens.
     */
    public boolean startClick;
    public ImagePicker imageCropper = new ImagePicker();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de_activity_main);

        AdsManager.getInstance().loadBanner(this,
                (FrameLayout) findViewById(R.id.adContainer2));
        // Extras exist only when the launching intent carried some; title, body and data go to a
        // message dialog, and any failure there is printed while the screen still builds.
        if (getIntent().getExtras() != null) {
            try {
                new CustomMessageDialog().showMessage(this, getIntent().getExtras().getString("title"), getIntent().getExtras().getString("body"), getIntent().getExtras().getString("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ImageView workBtn = findViewById(R.id.myWork);
        ImageView policyBtn = findViewById(R.id.policyBtn);
        findViewById(R.id.startBtn).setOnClickListener(this);
        workBtn.setOnClickListener(this);
        policyBtn.setOnClickListener(this);
        findViewById(R.id.shareFrnds).setOnClickListener(this);
        findViewById(R.id.tempBtn).setOnClickListener(this);
        findViewById(R.id.settings).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.policyBtn:
                this.openPrivacyPolicy();
                break;
            case R.id.startBtn:
                startClick = false;
                // The grant comes back to onPermissionGranted with this same code, so 104 there
                // must stay matched to this request.
                requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, 104);
                break;
            case R.id.myWork:
                requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, 102);
                break;
            case R.id.shareFrnds:
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra(Intent.EXTRA_SUBJECT,
                        getString(R.string.app_name));
                // The store-page address is built from this app's package name, so the shared text
                // follows whatever package is running.
                String link = "https://play.google.com/store/apps/details?id="
                        + this.getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(i, "Share App!"));
                break;
            case R.id.tempBtn:
                requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, 103);
                break;
            case R.id.settings:
                startActivity(new Intent(fvd_MainActivity.this, fvd_ActivitySetting.class));
                AdsManager adsManager = AdsManager.getInstance();
                l interstitialAd = adsManager.admobInterstitial;
                // When admobInterstitial is set, e is called only if r0 on the holder's e field
                // returns true; a RemoteException goes to d_2.U1 and loaded stays false, so
                // nothing is shown.
                if (interstitialAd != null) {
                    // show the interstitial only when it has finished loading
                    boolean loaded = false;
                    vn2 adHolder = interstitialAd.a;
                    try {
                        if (adHolder.e != null) {
                            loaded = adHolder.e.r0();
                        }
                    } catch (RemoteException e) {
                        d_2.U1("#007 Could not call remote method.", e);
                    }
                    if (loaded) {
                        adsManager.admobInterstitial.e();
                    }
                } else {
                    // With no interstitial field set, initialize is called instead and no ad
                    // appears for this click.
                    adsManager.initialize(this);
                }
                break;
        }
    }


    /**
     * Receives crop results. Only onCropImage acts; a null uri does nothing, and onPermissionDenied
     * and onPickImage are left empty.
     */
    public ImagePicker.Callback cropListener = new ImagePicker.Callback() {
        // Runs after the picker finishes cropping. The editor gets the file-system path from
        // uri.getPath() under imageUri, not the uri string, and the interstitial is shown after
        // the editor is started.
        @Override
        public void onCropImage(Uri uri) {
            if (uri != null) {
                Intent i1 = new Intent(fvd_MainActivity.this, Urdu_StylishActivity.class);
                i1.putExtra("isStartClick", startClick);
                i1.putExtra("imageUri", uri.getPath());
                startActivity(i1);
                AdsManager.getInstance().showInterstitial();
            }
        }

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            builder.mOptions.j_2 = false;
            builder.mOptions.guidelines = CropImageView.Guidelines.OFF;
            builder.mOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        }

        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

        }

        @Override
        public void onPickImage(Uri bitmap) {

        }
    };

    @Override
    public void onBackPressed() {
        // Confirmation dialog: only operation 2 releases closeHelper resources and finishes; any
        // other value keeps the activity open.
        OptionDialog.showDialog(this,
                "Are you sure you want to close?",
                "No", "Yes", new OptionDialog.OptionListener() {
                    @Override
                    public void onAction(int operation) {
                        if (operation == 2) {
                            closeHelper.releaseResources();
                            finish();
                        }
                    }
                });
    }




    @Override
    public void onPermissionGranted(int permission) {
        // Dispatches on the code given to requestPermissionIfNeeded. 104 opens the image chooser,
        // 102 shows an interstitial and then the gallery, 100 opens the editor directly, and 103
        // opens the backgrounds list under result code 20. Any other code does nothing.
        switch (permission) {
            case 104:
                imageCropper.startChooser(this, cropListener);
                break;
            case 102:
                AdsManager.getInstance().showInterstitial();
                startActivity(new Intent(this, fvd_GalleryActivity.class));
                break;

            case 100:
                startActivity(new Intent(this, Urdu_StylishActivity.class).putExtra("isStartClick", startClick));
                break;
            case 103:
                Intent i = new Intent(this, BackgroundsActivity.class);
                i.putExtra("parent", "templates");
                startActivityForResult(i, 20);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every result before the check below, so the picker can handle its own
        // request codes and call cropListener.
        imageCropper.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            // isCustom means no preset background was picked, so the editor opens without an image
            // and with startClick reset to false.
            if (data.getBooleanExtra("isCustom", false)) {
                startClick = false;
                startActivity(new Intent(this, Urdu_StylishActivity.class).putExtra("isStartClick", startClick));
            } else {
                String uri = "assets://" + data.getStringExtra("ImageNam");
                Intent i1 = new Intent(fvd_MainActivity.this, Urdu_StylishActivity.class);
                i1.putExtra("uri", uri);
                i1.putExtra("isTempClick", true);
                startActivity(i1);
            }
            // An interstitial follows either branch, but only for an OK result on request 20.
            AdsManager.getInstance().showInterstitial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker can request its own permissions, so their results must reach it as well.
        imageCropper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
