/*
 * Shows one saved image, given as a path string in the "ImgUrl" extra, with back, delete, share
 * and done buttons that all route through onClick. onCreate loads the image with ImageLoader and
 * hides the done button layout when "isWork" is true, as it is when fvd_GalleryActivity opens this
 * screen. Sharing sends the same string as the stream uri, and done goes back to fvd_MainActivity.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dialog.SmartAdDialog;
import app.listener.DeleteImageListener;
import app.listener.PermissionActivity;

import app.common.image.utils.ImageLoader;

import ads.AdsManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_ActivityDetailed_Image extends PermissionActivity implements View.OnClickListener
{
    /**
     * Null when the intent has no "ImgUrl" extra. Both the image load and the share action use the
     * string as given.
     */
    public String imageUrl = null;
    public boolean isWork=false;
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        // allow sharing plain file:// uris on newer platform versions
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Method disableDeathMethod = null;
            try {
                // Reached by reflection because the method is not in the public API. If the lookup
                // fails, disableDeathMethod stays null and the click is still handled.
                disableDeathMethod = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            } catch(NoSuchMethodException e) {
                e.printStackTrace();
            }

            if (disableDeathMethod != null) {
                try {
                    // The method is static, so the receiver passed to invoke is null.
                    disableDeathMethod.invoke((Object)null);
                } catch(IllegalAccessException e) {
                    e.printStackTrace();
                } catch(InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }


        Intent i;
        // Ids other than these four do nothing beyond the StrictMode step above.
        switch (v.getId())
        {
            case R.id.btnBack:
                fvd_ActivityDetailed_Image.this.onBackPressed();
                break;
            case R.id.deleteBtn:
                // Shows the confirmation text with a DeleteImageListener bound to this activity,
                // and the deletion itself is left to that listener.
                SmartAdDialog.showWithDefaults(this, "Are you sure you want to delete?", new DeleteImageListener(fvd_ActivityDetailed_Image.this));
                break;
            case R.id.shareBtn:

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                share.putExtra(Intent.EXTRA_STREAM,Uri.parse(imageUrl));
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text carries a store link built from this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "via"));
                break;
            case R.id.doneBtn:

                i =new Intent(this, fvd_MainActivity.class);
                // CLEAR_TOP removes the activities above an existing fvd_MainActivity in the task
                // before it gets the intent, and "start" false is passed along to it.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("start",false);
                startActivity(i);
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.mn_cd_activity_image_detail);
        FrameLayout ad_container_top = findViewById(R.id.adContainer);
        AdsManager.getInstance().loadBanner(this, ad_container_top);

        ImageView mainImage = findViewById(R.id.mainImageView);
        // Defaults to false, so a caller that omits the extra keeps the done button visible.
        isWork = getIntent().getBooleanExtra("isWork",false);

        ImageView shareBtn = findViewById(R.id.shareBtn);
        ImageView deleteBtn = findViewById(R.id.deleteBtn);
        ImageView backBtn = findViewById(R.id.btnBack);
        ImageView doneBtn = findViewById(R.id.doneBtn);
        if(isWork)
        {
            findViewById(R.id.doneButtonLayout).setVisibility(View.GONE);
        }




        imageUrl = getIntent().getStringExtra("ImgUrl");

        shareBtn.setOnClickListener(this);

        deleteBtn.setOnClickListener(this);

        backBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        ImageLoader.loadImage(this, mainImage, imageUrl);
    }
}
