/*
 * Drives the app through Robolectric from its launcher to the editor and checks every way the
 * editor's background can be set: a picked photo, a template, a camera capture, a gallery chooser,
 * a slider colour, and a template or custom gradient. The helpers chain the screens through
 * AppFlow. homeWithStorage grants storage and passes the splash, editorFrom feeds a generated PNG
 * to the start pick, and tap, touch and page click into the menu, the colour slider and the pager.
 * Results go back through AppFlow.deliver, which only works for a child built with nextForResult.
 * Two tests call GradientStyle and GradientShaderFactory directly, with no activity.
 */
package zaldaza.maker.urdu.art.text.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowResolveInfo.newResolveInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManagerImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.common.image.utils.ImageLoader;
import app.gradient.GradientColorFragment;
import app.gradient.GradientPreviewDrawable;
import app.gradient.GradientShaderFactory;
import app.gradient.GradientStyle;
import app.gradient.GradientTemplatesFragment;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.BackgroundsActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_ColorsActivity;
import zaldaza.maker.urdu.art.text.editor.gradian_fvd_genrator.GradientColorSlider;

/** A photo, a template or a gradient as the editor's background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundsTest {

    /**
     * The start button asks for a picture with request code 200. A cancelled result must start
     * nothing, while a real pick opens the editor on that photo at its own size.
     */
    @Test
    public void startWithAPhotoShowsItInTheEditorAndACancelledPickNothing() throws Exception {
        Activity home = homeWithStorage();
        home.findViewById(R.id.startBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        // Clears what is already queued, so the null check after the cancelled result sees only
        // what that result started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());

        // A 40 by 30 red PNG must reach the editor unscaled, so its size and the pixel at (5,5)
        // are compared.
        Bitmap shown = shownBitmap(editorFrom(home, 40, 30, Color.RED));
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }

    @Test
    public void templatesScreenReturnsTheTappedTemplateToTheEditor() throws Exception {
        Activity home = homeWithStorage();
        home.findViewById(R.id.tempBtn).performClick();
        BackgroundsActivity templates = (BackgroundsActivity) AppFlow.nextForResult(home);
        idle();
        // The templates screen has six categories, and "Simple" comes first.
        assertEquals(6, templates.menuView.b());
        assertEquals("Simple", templates.menuView.r.get(0).title);

        // menu and pager follow each other
        tap(templates.menuView, "Heart");
        assertEquals(2, templates.pager.mCurItem);
        templates.pager.setCurrentItem(4);
        assertTrue(templates.menuView.r.get(4).selected);
        assertFalse(templates.menuView.r.get(2).selected);

        GridView grid = page(templates.pager, 4);
        // Runs posted main-looper work so the grid's adapter has filled it before it is counted.
        idle();
        assertEquals(2, grid.getCount());
        // The second cell of page 4 finishes the screen with its asset path under "ImageNam"; the
        // expected path shows that page 4 reads templates/Wooden.
        grid.performItemClick(null, 1, 1);
        assertTrue(templates.isFinishing());
        assertEquals("templates/Wooden/wooden_2.png", shadowOf(templates).getResultIntent().getStringExtra("ImageNam"));

        // Once the result is delivered, home starts the editor, whose first pixel must match the
        // decoded asset.
        AppFlow.deliver(templates, home);
        Activity editor = AppFlow.next(home);
        assertEquals(asset("templates/Wooden/wooden_2.png").getPixel(0, 0), shownBitmap(editor).getPixel(0, 0));
    }

    @Test
    public void backgroundMenuTakesCameraGalleryTemplatesColorScaleAndHide() throws Exception {
        Urdu_StylishActivity editor = (Urdu_StylishActivity) editorFrom(homeWithStorage(), 20, 20, Color.BLUE);
        editor.speedDial.findViewWithTag("Background").performClick();
        assertEquals(7, editor.menuView.b());

        // Camera: permission first, then the capture into the file the app names
        tap(editor.menuView, "Camera");
        // Without CAMERA the tap requests it with code 2011. The grant is passed to
        // onRequestPermissionsResult directly, so the activity goes on to start the capture.
        assertEquals(2011, shadowOf(editor).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        editor.onRequestPermissionsResult(2011, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra("output");
        // The capture's "output" extra must name createImageFile, so a green PNG is written there
        // before RESULT_OK, and the editor reads it back from that path.
        assertEquals(ImageLoader.createImageFile(editor).getPath(), output.getPath());
        writePng(ImageLoader.createImageFile(editor), 24, 16, Color.GREEN);
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, shownBitmap(editor).getPixel(1, 1));

        // Camera again, now that the permission is held: the capture starts at once
        tap(editor.menuView, "Camera");
        // With the permission now held, the tap starts the capture without a new request.
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(editor).getNextStartedActivityForResult().intent.getAction());

        // Gallery: a chooser aimed at the gallery app; its pick is cropped and shown
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Registers one image app for ACTION_GET_CONTENT. The chooser must target it through
        // EXTRA_INTENT, with an empty EXTRA_INITIAL_INTENTS.
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(getContent, newResolveInfo("Photos", "org.example.photos", "org.example.photos.Pick"));
        tap(editor.menuView, "Gallery");
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(200, chooser.requestCode);
        Intent target = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.photos.Pick", target.getComponent().getClassName());
        assertEquals(0, chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
        File photo = writePng(new File(editor.getCacheDir(), "gallery.png"), 12, 18, Color.YELLOW);
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(Color.YELLOW, shownBitmap(editor).getPixel(1, 1));

        // Templates: the background screen over the templates
        tap(editor.menuView, "Templates");
        BackgroundsActivity templates = (BackgroundsActivity) AppFlow.nextForResult(editor);
        idle();
        // The first cell of page 0 is templates/Simple/simple_1.png, which the editor must then
        // show.
        page(templates.pager, 0).performItemClick(null, 0, 0);
        AppFlow.deliver(templates, editor);
        assertEquals(asset("templates/Simple/simple_1.png").getPixel(0, 0), shownBitmap(editor).getPixel(0, 0));

        // Color: the colour bar, aimed at the background (target 7)
        editor.speedDial.findViewWithTag("Background").performClick();
        tap(editor.menuView, "Color");
        idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.colorSliderLayout).getVisibility());
        // touch returns the palette colour of cell 3, and the background must become a
        // ColorDrawable of exactly that colour.
        int picked = touch(editor.gradientSlider, 3);
        assertEquals(picked, ((ColorDrawable) editor.imageView.getDrawable()).getColor());

        // Scale cycles, Hide empties the strip
        editor.speedDial.findViewWithTag("Background").performClick();
        ImageView image = editor.findViewById(R.id.cakeImageView);
        // Scale cycles FIT_CENTER, CENTER_CROP, FIT_XY and back to FIT_CENTER, so three taps
        // return to the start.
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
        tap(editor.menuView, "Scale");
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        tap(editor.menuView, "Scale");
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
        tap(editor.menuView, "Scale");
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
        tap(editor.menuView, "Hide");
        assertEquals(0, editor.menuView.b());
    }

    @Test
    public void gradientScreenAppliesTemplateOrCustomGradientAndRemembersColours() throws Exception {
        Urdu_StylishActivity editor = (Urdu_StylishActivity) editorFrom(homeWithStorage(), 20, 20, Color.BLUE);

        // template: the tapped card is marked, OK puts that gradient behind the cleared image
        fvd_ColorsActivity colors = openGradientScreen(editor);
        RecyclerView grid = colors.findViewById(R.id.recycler_view);
        // Tapping card 2 marks it with a black background, while the others stay at colour 0
        // (transparent).
        grid.mHolders.get(2).itemView.findViewById(R.id.view).performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) grid.mHolders.get(2).itemView.getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) grid.mHolders.get(1).itemView.getBackground()).getColor());
        colors.findViewById(R.id.btnOk).performClick();
        // Index 0 marks a template result and gradientId the tapped card. The editor then clears
        // the image and puts a preview behind it that holds the very factory instance at that
        // position (== is checked).
        assertEquals(0, shadowOf(colors).getResultIntent().getIntExtra("index", -1));
        assertEquals(2, shadowOf(colors).getResultIntent().getIntExtra("gradientId", -1));
        AppFlow.deliver(colors, editor);
        ImageView image = editor.findViewById(R.id.cakeImageView);
        assertNull(image.getDrawable());
        GradientPreviewDrawable behind = (GradientPreviewDrawable) editor.findViewById(R.id.cakeLinearLayout).getBackground();
        assertTrue(behind.shapeDrawable.getShaderFactory() == ImageLoader.getGradients().get(2));

        // custom: the dial switches fragments, a tile is chosen, two colours are picked
        colors = openGradientScreen(editor);
        colors.speedDial.findViewWithTag("Custom").performClick();
        // Custom swaps the templates fragment out, so the recycler view is gone.
        assertNull(colors.findViewById(R.id.recycler_view));
        idle();
        // Tile gd3 selects style 3, the one with a stroke. Cell 1 gives the start colour and cell
        // 16 the end colour.
        colors.findViewById(R.id.gd3).performClick();
        int start = touch(colors.findViewById(R.id.color_slider_start), 1);
        int end = touch(colors.findViewById(R.id.color_slider_end), 16);
        GradientColorFragment fragment = (GradientColorFragment) ((FragmentManagerImpl) colors.getSupportFragmentManager()).mAdded.get(0);
        assertTrue(fragment.gradientStyles[3].hasStroke);
        assertFalse(fragment.gradientStyles[0].hasStroke);
        colors.findViewById(R.id.btnOk).performClick();
        // Index 1 marks a custom result. The editor shows a BR_TL gradient of exactly [start, end]
        // and stores start under "startColor".
        assertEquals(1, shadowOf(colors).getResultIntent().getIntExtra("index", -1));
        AppFlow.deliver(colors, editor);
        GradientDrawable shown = (GradientDrawable) image.getDrawable();
        assertEquals(Orientation.BR_TL, shown.getOrientation());
        assertArrayEquals(new int[]{start, end}, shown.getColors());
        assertEquals(start, PreferenceManager.getDefaultSharedPreferences(editor).getInt("startColor", 0));

        // next time the custom fragment starts from the stored colours; back returns nothing
        colors = openGradientScreen(editor);
        colors.speedDial.findViewWithTag("Custom").performClick();
        fragment = (GradientColorFragment) ((FragmentManagerImpl) colors.getSupportFragmentManager()).mAdded.get(0);
        // Reopening Custom reads both colours back from storage.
        assertEquals(start, fragment.startColor);
        assertEquals(end, fragment.endColor);
        colors.speedDial.findViewWithTag("Templates").performClick();
        assertTrue(((FragmentManagerImpl) colors.getSupportFragmentManager()).mAdded.get(0) instanceof GradientTemplatesFragment);
        colors.findViewById(R.id.btnBack).performClick();
        assertTrue(colors.isFinishing());
        // Back finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(colors).getResultCode());
    }

    @Test
    public void gradientStyleOrientationAndMissingColourRules() {
        // A new style defaults to TOP_BOTTOM. Indexes 0..7 run clockwise from there, and any other
        // index, such as 8 or -1, falls back to TOP_BOTTOM.
        GradientStyle style = new GradientStyle(null);
        assertEquals(Orientation.TOP_BOTTOM, style.gradientOrientation);
        Orientation[] clockwise = {Orientation.TOP_BOTTOM, Orientation.TR_BL, Orientation.RIGHT_LEFT,
                Orientation.BR_TL, Orientation.BOTTOM_TOP, Orientation.BL_TR, Orientation.LEFT_RIGHT, Orientation.TL_BR};
        for (int i = 0; i < 8; i++) {
            assertEquals(clockwise[i], style.orientationFromIndex(i));
        }
        assertEquals(Orientation.TOP_BOTTOM, style.orientationFromIndex(8));
        assertEquals(Orientation.TOP_BOTTOM, style.orientationFromIndex(-1));

        // -1 counts as a missing colour and is filled from the other one, each channel moving
        // halfway to 255. For 0xFF6496C8 (100,150,200) that gives (177,202,227).
        style.startColor = 0xFF6496C8;
        style.endColor = -1;
        style.toDrawable();
        assertEquals(Color.argb(255, 177, 202, 227), style.endColor);
        style.startColor = -1;
        // A missing start beside a transparent black end keeps alpha 128 and gets each channel
        // (0+255)/2 = 127.
        style.endColor = 0x80000000;
        style.toDrawable();
        assertEquals(Color.argb(128, 127, 127, 127), style.startColor);
        // With both missing, the start becomes red and the end is red with G and B lifted to 127,
        // 0xFFFF7F7F.
        style.startColor = -1;
        style.endColor = -1;
        assertArrayEquals(new int[]{0xFFFF0000, 0xFFFF7F7F}, style.toDrawable().getColors());
    }

    @Test
    public void shaderFactoryPointsStartFromTheFarEdgeForNegativeComponents() {
        // On a 30 by 40 area the line is 50 long (the diagonal). At 0° it runs (0,0)→(50,0); at
        // 180° it starts from the far edge x=30 and ends at 30−50 = −20; at 225° it starts at
        // (30,40) and ends at (30−35.355, 40−35.355).
        assertArrayEquals(new float[]{0, 0, 50, 0}, points(0), 0.001f);
        assertArrayEquals(new float[]{30, 0, -20, 0}, points(180), 0.001f);
        assertArrayEquals(new float[]{0, 0, 0, 50}, points(90), 0.001f);
        assertArrayEquals(new float[]{30, 40, -5.355f, 4.645f}, points(225), 0.001f);
    }

    @Test
    @Config(qualifiers = "w450dp-h800dp-mdpi")
    public void templateGridSpansTheScreenWidthOverTheColumnWidth() throws Exception {
        Activity colors = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), fvd_ColorsActivity.class));
        RecyclerView grid = colors.findViewById(R.id.recycler_view);
        // At mdpi, 450dp is 450 px, and five columns means each column is 90 px wide.
        assertEquals(5, ((GridLayoutManager) grid.mLayout).spanCount); // 450 px / 90 px
        // The grid gets one holder for each gradient in the shared list.
        assertEquals(ImageLoader.getGradients().size(), grid.mHolders.size());
    }

    // ---- helpers ----

    private static Activity homeWithStorage() throws Exception {
        // Storage is granted before launch, so home comes up with that permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return AppFlow.startApp();
    }

    /** Home → start → pick a photo of that size and colour → the editor. */
    private static Activity editorFrom(Activity home, int width, int height, int color) throws Exception {
        // Starts the pick from home, answers it with a PNG of the given size and colour from the
        // cache folder, then builds the activity that home started next.
        home.findViewById(R.id.startBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        File photo = writePng(new File(home.getCacheDir(), "photo.png"), width, height, color);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return AppFlow.next(home);
    }

    private static fvd_ColorsActivity openGradientScreen(Urdu_StylishActivity editor) throws Exception {
        editor.speedDial.findViewWithTag("Background").performClick();
        tap(editor.menuView, "Gradient");
        return (fvd_ColorsActivity) AppFlow.nextForResult(editor);
    }

    /** The gradient line over a 30 x 40 area at that angle. */
    private static float[] points(double angle) {
        return new GradientShaderFactory("g", angle, new int[]{1, 2}, null).computeGradientPoints(30, 40);
    }

    /**
     * Finds the item by title and clicks the child at the same index in the menu's first child,
     * which needs one view per item in menu order; with no match it throws AssertionError.
     */
    private static void tap(HorizontalScrollMenuView menu, String label) {
        for (int i = 0; i < menu.r.size(); i++) {
            if (menu.r.get(i).title.equals(label)) {
                ((ViewGroup) menu.getChildAt(0)).getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** Touches the colour cell of a laid-out slider and returns its colour. */
    private static int touch(GradientColorSlider slider, int cell) {
        // Needs the slider laid out so its rects exist. It sends ACTION_UP at the cell's centre
        // and returns the palette colour rather than reading anything back.
        Rect rect = slider.colorRects[cell];
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        return slider.colors[cell];
    }

    private static GridView page(ViewPager pager, int position) {
        return (GridView) pager.mPages.get(position).getChildAt(0);
    }

    private static Bitmap shownBitmap(Activity editor) {
        // The cast fails unless the editor's image currently holds a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.cakeImageView)).getDrawable()).getBitmap();
    }

    private static Bitmap asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static File writePng(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Creates the parent folder so the output stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
