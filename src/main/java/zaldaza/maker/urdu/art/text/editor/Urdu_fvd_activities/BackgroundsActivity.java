/*
 * Lets the user pick a background or shape asset and hands the choice back to the caller through
 * setResult. onCreate fills the horizontal menu from the "templates" or "shapes" arrays, and the
 * pager shows one AssetFolderFragment per menu item, with a menu click and a page change each
 * keeping the other in step. A selected asset arrives in onAssetSelected and is either returned at
 * once as a path or sent through imageCropper. A cropped result reaches cropListener.onCropImage
 * and is returned as PNG bytes. Both result callbacks of the activity are forwarded to
 * imageCropper so that the crop chain can finish.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.AdsManager;

import app.allanix.AssetFolderFragment;
import app.listener.PermissionActivity;

import app.menu.click.MenuItem;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageOptions;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import zaldaza.maker.urdu.art.text.editor.R;

public class BackgroundsActivity extends PermissionActivity implements AssetFolderFragment.AssetSelectListener {

    /**
     * onCreate adds one MenuItem per category to menuView.r, and the pager adapter reads titles
     * back from that same list by position.
     */
    public HorizontalScrollMenuView menuView;
    public ViewPager pager;
    /**
     * Category taken from the "parent" extra: it picks the menu arrays, is the parent folder of
     * every page and decides in onAssetSelected whether to crop. The launching intent must supply
     * it, since equalsIgnoreCase is called on it directly.
     */
    public String parent;

    /**
     * Cropper callbacks used for shape assets. Only cropConfig and onCropImage do anything here.
     */
    public ImagePicker.Callback cropListener = new ImagePicker.Callback() {

        @Override
        public void onPickImage(Uri uri) {}
        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {}

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            CropImageOptions options = builder.mOptions;

            options.j_2 = false;
            options.guidelines = CropImageView.Guidelines.OFF;
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            // RESIZE_INSIDE with a 300 by 300 request scales the crop down to fit that box while
            // keeping its aspect, so a 600 by 400 crop comes back at about 300 by 200.
            options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            options.outputRequestWidth = 300;
            options.outputRequestHeight = 300;
        }

        @Override
        public void onCropImage(Uri resultUri) {
            if (resultUri != null) {
                Intent returnedIntent = new Intent();
                returnedIntent.putExtra("isCustom",true);


                Context context = BackgroundsActivity.this;
                Bitmap bitmap = null;
                String uri_ = resultUri.getPath();

                // the path may point to a drawable resource, an asset or a plain file
                if(uri_.startsWith("drawable://")) {
                    try {
                        int id = Integer.parseInt(uri_.substring(11));
                        bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    if(!uri_.startsWith("assets://")) {
                        bitmap = BitmapFactory.decodeFile(uri_);
                    }else
                    {
                        InputStream inputStream = null;

                        try {
                            inputStream = context.getAssets().open(uri_.substring(9));

                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                        catch(IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A cropped image is sent back as PNG bytes with "isCustom" true. onAssetSelected
                // instead puts a path string under the same "ImageNam" key. One that cannot be
                // decoded sends nothing and keeps the screen open.
                if (bitmap == null) {
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG keeps transparency, and the quality argument of 100 has no effect for this
                // lossless format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();


                returnedIntent.putExtra("ImageNam",byteArray);
                setResult(RESULT_OK, returnedIntent);
                finish();
            }
        }
    };
    public ImagePicker imageCropper = new ImagePicker();

    /**
     * Names and icons pair by index, so each names array must stay as long as its icons array. A
     * name is also the child folder that the matching page lists.
     */
    public String[] shapeNames = {"Badges", "Islamic", "Love", "Caligraphy", "Lines"};
    public int[] shapeIcons = {
            R.drawable.badges_shapes,
            R.drawable.islamic_shapes,
            R.drawable.love_shapes,
            R.drawable.calligraphy_icon,
            R.drawable.lines_shapes,
    };

    public String[] styleNames = {"Simple", "Necklace", "Heart", "Leather", "Wooden", "Cake"};
    public int[] styleIcons = {
            R.drawable.bg_menu_,
            R.drawable.neckles,
            R.drawable.heart,
            R.drawable.braclet,
            R.drawable.wood_,
            R.drawable.cake,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.ij_activity_thumbnail_pager);
        parent = getIntent().getStringExtra("parent");

        menuView = findViewById(R.id.horizontal_menu);
        pager = findViewById(R.id.viewpager);

        // Any parent other than these two adds no menu items. In both loops the third MenuItem
        // argument is true only for index 0.
        if(parent.equalsIgnoreCase("templates"))
        {
            for(int i=0;i<styleNames.length;i++)
                menuView.r.add(new MenuItem(styleIcons[i],styleNames[i],i==0));
        }
        else if(parent.equalsIgnoreCase("shapes"))
        {
            for(int i=0;i<shapeNames.length;i++)
                menuView.r.add(new MenuItem(shapeIcons[i],shapeNames[i],i==0));
        }

        menuView.c();
        menuView.setOnHSMenuClickListener(new HorizontalScrollMenuView.a_2() {
            @Override
            public void a(MenuItem menuItem, int index) {
                // Menu index and page index are the same number, because page i is built from menu
                // item i.
                pager.setCurrentItem(index);
            }
        });
        pager.setAdapter(new BackgroundsPagerAdapter(getSupportFragmentManager()));
        ViewPager.h pageChangeListener = new ViewPager.h() {
            @Override
            public void a(int i, float v, int i2) { }

            @Override
            public void b(int i) { }

            @Override
            public void c(int i) {
                // Each call to c with index i selects menu item i and asks AdsManager for an
                // interstitial, on every call and not only the first.
                menuView.setItemSelected(i);

                AdsManager.getInstance().showInterstitial();
            }
        };
        // The list is created when still null so that the add below cannot throw.
        if (pager.S == null) {
            pager.S = new ArrayList<>();
        }
        pager.S.add(pageChangeListener);
        FrameLayout ad_container_top = findViewById(R.id.adContainer);
        AdsManager.getInstance().loadBanner(this, ad_container_top);

    }

    @Override
    public void onAssetSelected(String assetPath, int resType) {
        Intent returnIntent = new Intent();

        // Only resType 0 assets under "shapes" go through the cropper, and they come back through
        // cropListener.onCropImage. Everything else returns the asset path at once.
        if(resType == 0 && parent.equalsIgnoreCase("shapes"))
            imageCropper.startChooser(BackgroundsActivity.this,cropListener);
        else
        {
            returnIntent.putExtra("ImageNam", assetPath);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    public class BackgroundsPagerAdapter extends FragmentPagerAdapter {

        public BackgroundsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from menuView.b() while getItem indexes menuView.r, so both
            // must describe the same items.
            return menuView.b();
        }

        /**
         * Page i lists the assets under parent/label of menu item i, e.g. "templates/Heart".
         */
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putString("parent_folder_path", parent);
            args.putString("child_folder_path", menuView.r.get(position).title);
            AssetFolderFragment fragment = new AssetFolderFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Forwarded so that imageCropper receives the results of the activities started from
        // startChooser, which is the path by which a crop reaches cropListener.
        imageCropper.onActivityResult(BackgroundsActivity.this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results reach imageCropper as well, after PermissionActivity has handled them
        // in super.
        imageCropper.onRequestPermissionsResult(BackgroundsActivity.this, requestCode, permissions, grantResults);
    }
}
