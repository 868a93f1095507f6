/*
 * Runs the editor screen where a background is set in imageView and text or image stickers are
 * added to a StickerView and styled. The background can be a camera photo, a gallery image, a
 * template, a gradient or a solid color. showMenu refills one horizontal menu strip with a
 * different item list and click listener for the background, text, image, shape and shadow menus.
 * Each listener switches on the tapped position, so item order and case numbers must stay in step.
 * Colors from both sliders and the picker dialog carry a numeric target id, stored by
 * setColorTarget, into onColorChanged. One range slider is reused with a new listener per option,
 * and results of started screens return by request code to onActivityResult after imageCropHelper
 * has seen each one.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.image.utils.ImageLoader;
import app.menu.click.MenuItem;
import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageOptions;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import zaldaza.maker.urdu.art.text.editor.R;
import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import ads.AdsManager;
import app.dialog.FontPickerDialog;
import app.dialog.OptionDialog;
import zaldaza.maker.urdu.art.text.editor.gradian_fvd_genrator.GradientColorSlider;
import app.gradient.GradientShaderFactory;
import app.gradient.GradientStyle;
import app.gradient.SimpleGradientAdapter;
import app.listener.AlphaSeekListener;
import zaldaza.maker.urdu.art.text.editor.listener.CornerRadiusListener;
import app.listener.FinishListener;
import app.listener.PermissionActivity;
import app.listener.PositionSeekListener;
import app.listener.SaveImageListener;
import app.listener.ShadowDxListener;
import app.listener.ShadowDyListener;
import zaldaza.maker.urdu.art.text.editor.listener.ShadowRadiusListener;
import zaldaza.maker.urdu.art.text.editor.listener.ShapeHeightListener;
import zaldaza.maker.urdu.art.text.editor.listener.ShapeStrokeListener;
import zaldaza.maker.urdu.art.text.editor.listener.ShapeWidthListener;
import app.listener.StickerListener;
import app.listener.StickerSeekListener;
import ui.loader.LoadState;
import ui.loader.LoadingAnimator;

/**
 * Extends PermissionActivity, from which the preferences field used here is inherited. As a
 * ColorPickerDialogListener it receives picker results in onColorSelected, which feeds them into
 * the same onColorChanged switch the sliders use.
 */
public class Urdu_StylishActivity extends PermissionActivity implements ColorPickerDialogListener {

    /**
     * Continuous color bar, shown instead of gradientSlider when the alpha_color preference is
     * set. Its tag holds the color target id given by setColorTarget.
     */
    public ColorSeekBar colorSeekBar;
    /**
     * Palette slider shown by default. Its colors also seed colorSeekBar and the random stroke
     * colors, and its tag is the target id that onColorLayoutClick hands to the picker dialog.
     */
    public GradientColorSlider gradientSlider;
    /**
     * One slider shared by every numeric option. Each menu entry resets its min, max and start
     * value and installs its own change listener, so the option opened last owns the slider until
     * another replaces the listener.
     */
    public RangeSeekBarView rangeSeekBar;
    public StickerView stickerView;
    public ImageView imageView;
    public LoadingAnimator statusView;
    public HorizontalScrollMenuView menuView;
    /**
     * Built only when the urdu_keyboard preference is on, which is its default. Otherwise it is
     * null, and hideKeyboard and onKeyDown take the system input method path. onActivityResult
     * also sets it back to null for request 32.
     */
    public c.k.a.b_2 keyboardHelper;
    public EditText nameEditText;
    public SpeedDialView speedDial;
    /**
     * Font given to new text stickers and to nameEditText. onCreate loads it from the bundled Urdu
     * font, and createTextSticker reloads that same font for messages over 20 characters, which
     * also replaces any font chosen earlier.
     */
    public Typeface customTypeface;
    /**
     * Taken from the selected text sticker's s whenever a shadow menu item is tapped. Until then
     * it is null, so the shadow-color target in onColorChanged and updateText both depend on the
     * shadow menu having run first.
     */
    public c.j.a.a.g_2 shadowConfig;
    /**
     * Corner radius in pixels passed to GradientDrawable.setCornerRadius by applyShapeStyle. The
     * Corner slider keeps it within 0 to 20.
     */
    public int cornerRadius = 0;
    /**
     * Listener for the strip built by showMenu(1). Positions follow that item order: Camera,
     * Gallery, Templates, Gradient, Color, Scale, Hide.
     */
    public HorizontalScrollMenuView.a_2 mainMenuListener = new HorizontalScrollMenuView.a_2() {
        @Override
        public void a(MenuItem item, int position) {
            switch (position) {
                case 0: //CAMERA_MENU
                    // The crop callback is attached first, so the image imageCropHelper produces
                    // from this capture comes back to cropListener.onCropImage and is loaded into
                    // imageView.
                    imageCropHelper.callback = cropListener;
                    // When permission is still needed, the capture is not started. The result of
                    // request 2011 comes back through onRequestPermissionsResult to
                    // imageCropHelper.onRequestPermissionsResult.
                    if (ImageLoader.isCameraPermissionRequired(Urdu_StylishActivity.this)) {
                        ActivityCompat.requestPermissions(Urdu_StylishActivity.this, new String[]{"android.permission.CAMERA"}, 2011);
                        break;
                    }
                    // The output extra (MediaStore's EXTRA_OUTPUT key) asks the camera app to
                    // write the photo to a Uri for a new file that ImageLoader creates.
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    cameraIntent.putExtra("output", ImageLoader.getFileUri(Urdu_StylishActivity.this,
                            ImageLoader.createImageFile(Urdu_StylishActivity.this)));
                    // Request 200 is not a case in onActivityResult's switch. It is handled by
                    // imageCropHelper.onActivityResult, which receives every result before the switch.
                    startActivityForResult(cameraIntent, 200);
                    break;
                case 1: //GALLERY_MENU
                    // Same callback as the camera path. The gallery result also returns under
                    // request 200 and is handled by imageCropHelper rather than the switch in
                    // onActivityResult.
                    imageCropHelper.callback = cropListener;
                    PackageManager packageManager = getPackageManager();
                    // Collects the intents ImageLoader builds for GET_CONTENT. When that list is
                    // empty, it falls back to those for PICK.
                    List galleryIntents = ImageLoader.getGalleryIntents(packageManager,
                            "android.intent.action.GET_CONTENT", false);
                    if (galleryIntents.size() == 0) {
                        galleryIntents = ImageLoader.getGalleryIntents(packageManager,
                                "android.intent.action.PICK", false);
                    }
                    Intent target;
                    // The last intent becomes the chooser's main target and is removed from the
                    // list, so it is not offered twice; the rest go in as initial intents. With an
                    // empty list the chooser wraps a bare Intent and carries no initial intents.
                    if (galleryIntents.isEmpty()) {
                        target = new Intent();
                    } else {
                        target = (Intent) galleryIntents.get(galleryIntents.size() - 1);
                        galleryIntents.remove(galleryIntents.size() - 1);
                    }
                    // title stays null, so TextUtils.isEmpty selects the image picker library's
                    // own chooser title string.
                    String title = null;
                    Intent chooser = Intent.createChooser(target,
                            TextUtils.isEmpty(title) ? getString(com.linchaolong.android.imagepicker.R.string.pick_image_intent_chooser_title) : title);
                    chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                            (Parcelable[]) galleryIntents.toArray(new Parcelable[galleryIntents.size()]));
                    startActivityForResult(chooser, 200);
                    break;
                case 2: //BACKGROUND
                    // Request 20 returns either the isCustom flag, which starts the crop chooser,
                    // or an asset path in ImageNam (see onActivityResult). An interstitial is
                    // requested right after the screen is started.
                    Intent it = new Intent(Urdu_StylishActivity.this, BackgroundsActivity.class);
                    it.putExtra("parent", "templates");
                    startActivityForResult(it, 20);
                    AdsManager.getInstance().showInterstitial();
                    break;
                case 3:
                    // Request 24 returns either a two-color gradient or a ready-made gradient id,
                    // handled in onActivityResult case 24.
                    startActivityForResult(new Intent(Urdu_StylishActivity.this, fvd_ColorsActivity.class), 24);
                    AdsManager.getInstance().showInterstitial();
                    break;
                case 4:         //COLOR
                    // Target 7 makes the next picked color a solid ColorDrawable in imageView.
                    setColorTarget(7);
                    break;
                case 5:         // SCALE_TYPE
                    // Cycles FIT_CENTER to CENTER_CROP to FIT_XY and back to FIT_CENTER. Any other
                    // scale type is set back unchanged, and nothing happens while imageView has no
                    // drawable.
                    if (imageView.getDrawable() != null) {
                        ImageView.ScaleType st = imageView.getScaleType();
                        switch (st) {
                            case FIT_CENTER:
                                st = ImageView.ScaleType.CENTER_CROP;
                                break;
                            case CENTER_CROP:
                                st = ImageView.ScaleType.FIT_XY;
                                break;
                            case FIT_XY:
                                st = ImageView.ScaleType.FIT_CENTER;
                                break;
                            default:
                                break;
                        }
                        imageView.setScaleType(st);
                    }
                    break;
                case 6: //HIDE
                    // Hide empties the strip by switching to menu id 0.
                    showMenu(0);
                    break;
            }
        }
    };
    /**
     * Crop callback shared by the camera, gallery and custom-template paths. Only cropConfig and
     * onCropImage act; the pick and permission-denied hooks are empty.
     */
    public ImagePicker.Callback cropListener = new ImagePicker.Callback() {

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            CropImageOptions options = builder.mOptions;
            options.j_2 = false;
            // The crop screen shows no guidelines and a rectangular crop area.
            options.guidelines = CropImageView.Guidelines.OFF;
            options.cropShape = CropImageView.CropShape.RECTANGLE;
        }

        @Override
        public void onCropImage(Uri croppedUri) {
            // A null Uri leaves the current background as it is.
            if (croppedUri != null) {
                ImageLoader.loadImage(Urdu_StylishActivity.this, imageView, croppedUri.getPath());
                // Removes the gradient that request 24's second branch puts on cakeLinearLayout.
                // The same clearing follows request 20 and the imageUri load in onCreate.
                findViewById(R.id.cakeLinearLayout).setBackgroundDrawable(null);
            }
        }

        @Override
        public void onPickImage(Uri pickedUri) {
        }

        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

        }
    };
    /**
     * Attached in onCreate to the more-options sticker icon. A touch down opens the menu that
     * matches the current sticker; move and up do nothing.
     */
    public StickerIconEvent stickerListener = new StickerIconEvent() {
        @Override
        public void onActionDown(StickerView stickerView, MotionEvent event) {
            onStickerSelected(stickerView.getCurrentSticker());
        }

        @Override
        public void onActionMove(StickerView stickerView, MotionEvent event) {
        }

        @Override
        public void onActionUp(StickerView stickerView, MotionEvent event) {
        }
    };
    /**
     * Shape settings (fill, outline width and color, size, corner and isRectangle) live on the
     * activity, not per sticker. applyShapeStyle rebuilds the whole drawable from them, so shaping
     * a second sticker starts from the last values used. Width and height are the exception, since
     * the shape menu reads them back from the sticker.
     */
    public int shapeColor = Color.TRANSPARENT;
    public int shapeStrokeWidth = 0;
    /**
     * Replaced in onCreate by a random palette color, as textStrokeColor is too.
     */
    public int shapeStrokeColor = Color.WHITE;
    public int textStrokeColor = Color.WHITE;
    /**
     * Fill color for new text stickers. Text color target 0 updates it even when no text sticker
     * is selected.
     */
    public int textColor = Color.BLACK;
    /**
     * Receives every activity result and permission result before this class's own handling, so
     * its camera and gallery flows need no case here.
     */
    public ImagePicker imageCropHelper = new ImagePicker();
    /**
     * Read from the alpha_color preference in onCreate; when true, colorSeekBar is shown instead
     * of gradientSlider.
     */
    public boolean useAlphaColor = false;
    /**
     * Scratch reference that each editing method fills from getCurrentSticker. It is set back to
     * null after a successful change but stays set when the sticker has the wrong type.
     */
    public Sticker selectedSticker = null;
    /**
     * Maps the five speed-dial items to onDialItem ids 0 to 4, then closes the dial whichever item
     * was chosen.
     */
    public SpeedDialView.OnActionSelectedListener speedDialListener = new SpeedDialView.OnActionSelectedListener() {
        @Override
        public boolean onActionSelected(SpeedDialActionItem actionItem) {
            switch (actionItem.getId()) {
                case R.id.bgSpeedMenu:
                    onDialItem(0);
                    break;
                case R.id.poetrySpeedMenu:
                    onDialItem(1);
                    break;
                case R.id.quotesSpeedMenu:
                    onDialItem(2);
                    break;
                case R.id.stickersSpeedMenu:
                    onDialItem(3);
                    break;
                case R.id.saveSpeedMenu:
                    onDialItem(4);
                    break;
            }
            speedDial.close();
            return false;
        }
    };
    /**
     * Bar changes go to onColorChanged with the bar's tag as target. For example, after
     * setColorTarget(3) a move sends the color to shapeColor.
     */
    public ColorSeekBar.a_2 colorChangeListener
            = new ColorSeekBar.a_2() {
        @Override
        public void a(int colorBarPosition, int alphaBarPosition, int color) {
            onColorChanged(color, (int) colorSeekBar.getTag());
        }
    };
    /**
     * Same routing for the palette slider, using the tag of the view it reports.
     */
    public GradientColorSlider.OnColorSelectedListener gradientListener = new GradientColorSlider.OnColorSelectedListener() {
        @Override
        public void onColorSelected(View view, int position, int color) {
            onColorChanged(color, (int) view.getTag());
        }
    };
    /**
     * Handles taps in the horizontal gradient list. The tag is the gradient index, and -1 removes
     * the gradient; with no stickers the tap does nothing.
     */
    public View.OnClickListener gradientClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (stickerView.getStickerCount() > 0) {
                selectedSticker = stickerView.getCurrentSticker();
                if (selectedSticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) selectedSticker;

                    if (position != -1) {
                        // Builds a LinearGradient between two points that the factory computes
                        // from the sticker's k() and i(). CLAMP repeats the end colors beyond
                        // those points. The shader stays until text color target 0 clears it in
                        // onColorChanged.
                        GradientShaderFactory factory = (GradientShaderFactory) ImageLoader.getGradients().get(position);
                        float[] points = factory.computeGradientPoints(selectedSticker.k(), selectedSticker.i());
                        Shader shader = new LinearGradient(points[0], points[1], points[2], points[3], factory.colors,
                                factory.positions, Shader.TileMode.CLAMP);
                        textSticker.w.setShader(shader);
                    } else {
                        textSticker.w.setShader(null);
                    }
                    stickerView.m(selectedSticker);
                    stickerView.invalidate();
                    selectedSticker = null;
                } else {
                    // An image sticker cannot take a text gradient, so it gets a shake and the
                    // error state.
                    stickerView.startAnimation(createShakeAnimation());
                    statusView.setStatus(LoadState.ERROR);
                }
            }
        }
    };
    /**
     * Default shape size in pixels. When a shape item is tapped, it is replaced by the selected
     * sticker's drawable intrinsic size.
     */
    public int shapeHeight = 100;
    public int shapeWidth = 400;
    /**
     * Selects RECTANGLE or OVAL in applyShapeStyle; the shape menu's fifth item toggles it.
     */
    public boolean isRectangle = true;
    /**
     * Listener for the image menu built by showMenu(3): Opacity, Color, Texture, Top, Reset, Hide.
     */
    public HorizontalScrollMenuView.a_2 imageMenuListener = new HorizontalScrollMenuView.a_2() {
        @Override
        public void a(MenuItem item, int position) {
            if (position == 0) { //ALPHA_MENU
                setupOpacitySlider();
            } else if (position == 1) { //COLOR_MENU
                // Target 4 tints with MULTIPLY and target 5 paints over with SRC_ATOP (see
                // applyColorFilter).
                setColorTarget(4);
            } else if (position == 2) { //TEXTURE_MENU
                setColorTarget(5);
            } else if (position == 3) { //BRING_TO_FRONT
                bringStickerToFront(stickerView.getCurrentSticker());
            } else if (position == 4) { //RESET_IMAGE
                // Reset removes any tint from Color or Texture and restores full opacity 255 on
                // the drawable sticker. A text sticker gets the shake and error state instead.
                if (stickerView.getStickerCount() > 0) {
                    selectedSticker = stickerView.getCurrentSticker();
                    if (selectedSticker instanceof DrawableSticker) {
                        ((DrawableSticker) selectedSticker).k.clearColorFilter();
                        ((DrawableSticker) selectedSticker).k.setAlpha(255);
                        ((DrawableSticker) selectedSticker).j = 255;
                        stickerView.m(selectedSticker);
                        stickerView.invalidate();
                        selectedSticker = null;
                    } else {
                        stickerView.startAnimation(createShakeAnimation());
                        statusView.setStatus(LoadState.ERROR);
                    }
                }

            } else if (position == 5) { //HIDE
                showMenu(0);
            }
        }
    };
    public int textStrokeWidth = 0;
    /**
     * Listener for the nine-item shape menu built by showMenu(4).
     */
    public HorizontalScrollMenuView.a_2 shapeMenuListener
            = new HorizontalScrollMenuView.a_2() {
        @Override
        public void a(MenuItem item, int position) {
            // The position equal to menuView.b() minus one returns to the text menu. Every other
            // position is shifted up by one, so the first item (index 0) reaches case 1.
            if (position == menuView.b() - 1) {
                showMenu(2);
            } else {
                position += 1;
                // Before any option, the size is read back from the selected text sticker's h(),
                // cast to GradientDrawable, and the shape is reapplied from the activity fields. A
                // non-text sticker only sets the error state, yet the option below still opens.
                if (stickerView.getStickerCount() > 0) {
                    Sticker sticker = stickerView.getCurrentSticker();
                    if (sticker instanceof TextSticker) {
                        GradientDrawable background = (GradientDrawable) sticker.h();
                        shapeWidth = background.getIntrinsicWidth();
                        shapeHeight = background.getIntrinsicHeight();
                        applyShapeStyle();
                    } else {
                        statusView.setStatus(LoadState.ERROR);
                    }
                }
                switch (position) {
                    case 1: //COLOR_MENU
                        setColorTarget(3);
                        break;
                    case 2: //ALPHA_MENU
                        // The alpha slider runs 0 to 255, starts at shapeColor's alpha and reports
                        // to AlphaSeekListener.
                        rangeSeekBar.setMinValue(0);
                        rangeSeekBar.setMaxValue(255);
                        rangeSeekBar.setValue(Color.alpha(shapeColor));
                        rangeSeekBar.setValueChangeListener(new AlphaSeekListener(Urdu_StylishActivity.this));
                        toggleRangeSlider(true);
                        applyShapeStyle();
                        break;
                    case 3: //WIDTH_MENU
                        // The range runs from half to one and a half times the current width,
                        // using integer halving. Width 400 gives 200 to 600, and width 101 gives
                        // 51 to 151.
                        rangeSeekBar.setMinValue(shapeWidth - (shapeWidth / 2));
                        rangeSeekBar.setMaxValue(shapeWidth + (shapeWidth / 2));
                        rangeSeekBar.setValue(shapeWidth);
                        rangeSeekBar.setValueChangeListener(new ShapeWidthListener(Urdu_StylishActivity.this));
                        toggleRangeSlider(true);

                        break;
                    case 4: //HEIGHT_MENU
                        // Same rule for height: the default 100 gives 50 to 150.
                        rangeSeekBar.setMinValue(shapeHeight - (shapeHeight / 2));
                        rangeSeekBar.setMaxValue(shapeHeight + (shapeHeight / 2));
                        rangeSeekBar.setValue(shapeHeight);
                        rangeSeekBar.setValueChangeListener(new ShapeHeightListener(Urdu_StylishActivity.this));
                        toggleRangeSlider(true);
                        break;
                    case 5: //SHAPE_MENU
                        // Toggles between rectangle and oval, then relabels item index 4 (position
                        // minus one) with the new shape's name and icon before redrawing.
                        isRectangle = !isRectangle;
                        menuView.a((position - 1)
                                , isRectangle ? "Rectangle" : "Circle"
                                , isRectangle ? R.drawable.rectangle_menu
                                        : R.drawable.ellipse_menu
                                , false,0);
                        applyShapeStyle();

                        break;
                    case 6: //CIRCULAR_MENU
                        // The corner slider runs 0 to 20 and starts from cornerRadius.
                        rangeSeekBar.setMinValue(0);
                        rangeSeekBar.setMaxValue(20);
                        rangeSeekBar.setValue(cornerRadius);
                        rangeSeekBar.setValueChangeListener(new CornerRadiusListener(Urdu_StylishActivity.this));
                        toggleRangeSlider(true);

                        break;
                    case 7: //STROKE_MENU
                        // The outline slider runs 0 to 20 and starts from shapeStrokeWidth.
                        rangeSeekBar.setMinValue(0);
                        rangeSeekBar.setMaxValue(20);
                        rangeSeekBar.setValue(shapeStrokeWidth);
                        rangeSeekBar.setValueChangeListener(new ShapeStrokeListener(Urdu_StylishActivity.this));
                        toggleRangeSlider(true);
                        break;
                    case 8: //STROKE_COLOR_MENU
                        // Target 6 sets shapeStrokeColor and reapplies the shape.
                        setColorTarget(6);
                        break;
                }
            }
        }
    };
    /**
     * Listener for the text menu built by showMenu(2). Case numbers follow its fourteen items in
     * order, so adding an item shifts every case after it.
     */
    public HorizontalScrollMenuView.a_2 textMenuListener = new HorizontalScrollMenuView.a_2() {
        @Override
        public void a(MenuItem item, int position) {
            switch (position) {
                case 0: //SHAPE_MENU
                    showMenu(4);
                    break;
                case 1: //EDIT_MENU
                    // Copies the sticker text into nameEditText with the cursor at the end.
                    // addTextToSticker later undoes setTextReplacable(true) once it has replaced
                    // the text.
                    Sticker sticker = stickerView.getCurrentSticker();
                    if (sticker instanceof TextSticker) {
                        String text = ((TextSticker) sticker).v;
                        stickerView.setTextReplacable(true);
                        nameEditText.setText(text);
                        nameEditText.setSelection(nameEditText.getText().length());
                        nameEditText.startAnimation(createShakeAnimation());
                    } else {
                        stickerView.startAnimation(createShakeAnimation());
                        statusView.setStatus(LoadState.ERROR);
                    }

                    break;
                case 2: //URDU_FONT_MENU_2
                    // Fonts are listed from asset folders, with Urdu and English in separate
                    // directories.
                    openFontPicker("fonts/urdu");
                    break;
                case 3: //ENG_FONT_MENU
                    openFontPicker("fonts/english");
                    break;
                case 4: //COLOR_MENU
                    setColorTarget(0);
                    break;
                case 5: //GRADIENT_COLOR_MENU
                    // With no stickers this returns without opening anything. A non-text sticker
                    // sets the error state.
                    if (stickerView.getStickerCount() <= 0) {
                        return;
                    }
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        toggleGradientLayout(true);
                    } else {
                        statusView.setStatus(LoadState.ERROR);
                    }
                    break;
                case 6: //SHADOW_MENU
                    showMenu(5);
                    break;
                case 7: //STROKE_MENU
                    // The listener is attached even when no TextSticker is selected, but the slider
                    // is shown only for one. The stroke width is truncated to int for the slider.
                    rangeSeekBar.setMinValue(0);
                    rangeSeekBar.setMaxValue(20);
                    if (stickerView.getStickerCount() > 0) {
                        Sticker strokeSticker = stickerView.getCurrentSticker();
                        if (strokeSticker instanceof TextSticker) {
                            rangeSeekBar.setValue(
                                    (int) ((TextSticker) strokeSticker).x.getStrokeWidth());
                            toggleRangeSlider(true);
                        } else {
                            statusView.setStatus(LoadState.ERROR);
                        }
                    }
                    rangeSeekBar.setValueChangeListener(new PositionSeekListener(Urdu_StylishActivity.this));

                    break;
                case 8: //STROKE_COLOR
                    setColorTarget(2);
                    break;
                case 9: //LINE_MENU
                    rangeSeekBar.setMinValue(0);
                    rangeSeekBar.setMaxValue(20);
                    if (stickerView.getStickerCount() > 0) {
                        Sticker lineSticker = stickerView.getCurrentSticker();
                        if (lineSticker instanceof TextSticker) {
                            // The slider starts at the sticker's n, truncated to int. updateStyle
                            // writes textStyle.lineSpacing into the same n.
                            rangeSeekBar.setValue((int) ((TextSticker) lineSticker).n);
                            toggleRangeSlider(true);
                        } else {
                            statusView.setStatus(LoadState.ERROR);
                        }
                    }
                    rangeSeekBar.setValueChangeListener(new StickerSeekListener(Urdu_StylishActivity.this));

                    break;
                case 10: //ALPHA_MENU
                    // Opacity shares setupOpacitySlider with the image menu.
                    setupOpacitySlider();
                    break;
                case 11: //ALIGNMENT_MENU
                    if (stickerView.getStickerCount() > 0) {
                        selectedSticker = stickerView.getCurrentSticker();
                        if (selectedSticker instanceof TextSticker) {
                            TextSticker ts = (TextSticker) selectedSticker;
                            // Cycles CENTER to NORMAL to OPPOSITE and back to CENTER. Item 11 is
                            // relabelled Right, Left and Center in turn, then n() is called as in
                            // the other text edits.
                            Layout.Alignment alignment = ts.j;
                            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                                alignment = Layout.Alignment.ALIGN_NORMAL;
                                menuView.a(11, "Right", R.drawable.right_align,
                                        false,0);
                            } else if (alignment == Layout.Alignment.ALIGN_NORMAL) {
                                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                                menuView.a(11, "Left", R.drawable.left_align,
                                        false,0);
                            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                                alignment = Layout.Alignment.ALIGN_CENTER;
                                menuView.a(11, "Center", R.drawable.center_align,
                                        false,0);
                            }
                            ts.j = alignment;
                            ts.n();
                            stickerView.m(selectedSticker);
                            stickerView.invalidate();
                            selectedSticker = null;
                        } else {
                            stickerView.startAnimation(createShakeAnimation());
                            statusView.setStatus(LoadState.ERROR);
                        }
                    }
                    break;
                case 12: //BRING_TO_FRONT
                    // Moves the current sticker to the last index of the sticker view's D list.
                    bringStickerToFront(stickerView.getCurrentSticker());
                    break;
                case 13: //HIDE
                    showMenu(0);
                    break;
            }
        }
    };
    /**
     * Listener for the shadow menu built by showMenu(5): Blur, Color, Width, Height, Delete, Hide.
     */
    public HorizontalScrollMenuView.a_2 shadowMenuListener
            = new HorizontalScrollMenuView.a_2() {
        @Override
        public void a(MenuItem item, int position) {
            // Same shift as the shape menu. The b() minus one position goes back to the text menu,
            // and the others are raised by one so Blur reaches case 1, Width reaches DX and Height
            // reaches DY.
            if (position == menuView.b() - 1) {
                showMenu(2);
            } else {
                position += 1;
                if (stickerView.getStickerCount() > 0) {
                    Sticker sticker = stickerView.getCurrentSticker();
                    if (sticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) sticker;
                        // Before any option, shadowConfig and the shadowDx, shadowDy and
                        // shadowOpacity fields are reloaded from the sticker, so the sliders start
                        // from its current shadow. Values are truncated to int, so an offset of
                        // 2.7 starts the slider at 2.
                        shadowConfig = textSticker.s;
                        int shadowRadius = (int) shadowConfig.d;
                        int shDX = (int) shadowConfig.b;
                        int shDY = (int) shadowConfig.c;
                        shadowDx = shDX;
                        shadowDy = shDY;
                        shadowOpacity = Color.alpha(shadowConfig.a);
                        applyShadow();
                        switch (position) {
                            case 1://BLUR_MENU
                                // Blur radius runs 1 to 30, and the x and y offsets below run -20
                                // to 20.
                                rangeSeekBar.setMinValue(1);
                                rangeSeekBar.setMaxValue(30);
                                rangeSeekBar.setValue(shadowRadius);
                                rangeSeekBar.setValueChangeListener(new ShadowRadiusListener(Urdu_StylishActivity.this));
                                toggleRangeSlider(true);
                                break;
                            case 2://COLOR_MENU
                                setColorTarget(1);
                                break;
                            case 3://DX_MENU
                                rangeSeekBar.setMinValue(-20);
                                rangeSeekBar.setMaxValue(20);
                                rangeSeekBar.setValue(shDX);
                                rangeSeekBar.setValueChangeListener(new ShadowDxListener(Urdu_StylishActivity.this));
                                toggleRangeSlider(true);
                                break;
                            case 4://DY_MENU
                                rangeSeekBar.setMinValue(-20);
                                rangeSeekBar.setMaxValue(20);
                                rangeSeekBar.setValue(shDY);
                                rangeSeekBar.setValueChangeListener(new ShadowDyListener(Urdu_StylishActivity.this));
                                toggleRangeSlider(true);
                                break;
                            case 5://DISABLE_MENU
                                // A radius of 0 removes the shadow layer, per
                                // Paint.setShadowLayer, while the offsets and color are kept for a
                                // later Blur.
                                shadowConfig.d = 0.f;
                                applyShadow();
                                break;
                        }
                    } else {
                        statusView.setStatus(LoadState.ERROR);
                    }
                }
            }
        }
    };

    /**
     * Adds a centered text sticker with the current typeface and textColor. A message over 20
     * characters first resets customTypeface to the default Urdu font; for example, a 25-character
     * poem does so, and the reset lasts for later stickers too.
     */
    public final void createTextSticker(String msg) {
        if (msg.length() > 20)
            customTypeface = Typeface.createFromAsset(getAssets(), "fonts/urdu/mehrnastaleeq.ttf");
        TextSticker textSticker = new TextSticker(this);
        textSticker.o(msg);
        textSticker.w.setColor(textColor);
        textSticker.w.setTypeface(customTypeface);
        textSticker.x.setTypeface(customTypeface);
        textSticker.j = Layout.Alignment.ALIGN_CENTER;
        textSticker.n();
        stickerView.a(textSticker);
    }

    /**
     * Looks up the sticker in stickerView's D list and moves it to the last index. For [a, b, c]
     * with a passed in, a is removed and reinserted at index 2, giving [b, c, a]. A null sticker,
     * or one not in D, changes nothing.
     */
    public void bringStickerToFront(Sticker sticker) {
        StickerView stickerview = stickerView;
        int start = stickerview.D.contains(sticker)?stickerview.D.indexOf(sticker):-1;
        if (start != -1) {
            stickerview = stickerView;
            int end = stickerview.getStickerCount() - 1;
            if (stickerview.D.size() >= start && stickerview.D.size() >= end) {
                Sticker tmp = stickerview.D.get(start);
                stickerview.D.remove(start);
                stickerview.D.add(end, tmp);
                stickerview.invalidate();
            }
        }
    }

    /**
     * With the keyboard helper present and its c_4 set, its b() and a() are each called twice.
     * Otherwise the system input method hides the soft keyboard for the focused view. If nothing
     * has focus, getCurrentFocus returns null and the resulting exception is caught and ignored.
     */
    public final void hideKeyboard() {
        if (keyboardHelper != null && keyboardHelper.c_4) {
            keyboardHelper.b();
            keyboardHelper.b();
            keyboardHelper.a();
            keyboardHelper.a();
        } else {
            try {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getCurrentFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception ign) {
            }
        }
    }

    /**
     * Makes the strip visible, replaces its items and click listener by id, then calls c() and
     * plays the shake animation. Id 0 empties the strip and keeps the previous listener. Ids above
     * 5 leave items and listener as they were.
     */
    public final void showMenu(int id) {
        menuView.setVisibility(View.VISIBLE);
        List<MenuItem> items = new ArrayList<>();
        if (id == 0) { //MAIN_MENU
            // Empties the menu and refreshes its list.
            menuView.r.clear();
            menuView.g.a.b();
        } else if (id == 1) { //BACKGROUND_MENU
            items.add(new MenuItem(R.drawable.camera_menu, "Camera"));
            items.add(new MenuItem(R.drawable.gallery_menu_, "Gallery"));
            items.add(new MenuItem(R.drawable.templates_menu, "Templates"));
            items.add(new MenuItem(R.drawable.gradient_menu, "Gradient"));
            items.add(new MenuItem(R.drawable.solid_start_menu, "Color"));
            items.add(new MenuItem(R.drawable.scale_type, "Scale"));
            items.add(new MenuItem(R.drawable.btn_done, "Hide"));
            menuView.r.clear();
            menuView.r.addAll(items);
            menuView.setOnHSMenuClickListener(mainMenuListener);
        } else if (id == 2) { //TEXT_MENU
            items.add(new MenuItem(R.drawable.background_, "Scale"));
            items.add(new MenuItem(R.drawable.edit_text, "Edit"));
            items.add(new MenuItem(R.drawable.font, "Fonts"));
            items.add(new MenuItem(R.drawable.eng_fonts_icon, "Fonts"));
            items.add(new MenuItem(R.drawable.color_overlay, "Color"));
            items.add(new MenuItem(R.drawable.gradient_menu, "Gradient"));
            items.add(new MenuItem(R.drawable.text_shadow, "Shadow"));
            items.add(new MenuItem(R.drawable.stroke_, "Stroke"));
            items.add(new MenuItem(R.drawable.stroke_color_menu, "S Color"));
            items.add(new MenuItem(R.drawable.line_space, "Spacing"));
            items.add(new MenuItem(R.drawable.opacity, "Opacity"));
            items.add(new MenuItem(R.drawable.center_align, "Center"));
            items.add(new MenuItem(R.drawable.sendto_menu, "Top"));
            items.add(new MenuItem(R.drawable.ic_hide, "Hide"));
            menuView.r.clear();
            menuView.r.addAll(items);
            menuView.setOnHSMenuClickListener(textMenuListener);
        } else if (id == 3) { //IMAGE_MENU
            items.add(new MenuItem(R.drawable.opacity, "Opacity"));
            items.add(new MenuItem(R.drawable.color_overlay, "Color"));
            items.add(new MenuItem(R.drawable.gradient_menu, "Texture"));
            items.add(new MenuItem(R.drawable.sendto_menu, "Top"));
            items.add(new MenuItem(R.drawable.reset_all, "Reset"));
            items.add(new MenuItem(R.drawable.ic_hide, "Hide"));
            menuView.r.clear();
            menuView.r.addAll(items);
            menuView.setOnHSMenuClickListener(imageMenuListener);
        } else if (id == 4) { //SHAPE_MENU
            items.add(new MenuItem(R.drawable.text_background_color, "Bg Color"));
            items.add(new MenuItem(R.drawable.opacity, "Alpha"));
            items.add(new MenuItem(R.drawable.width_menu, "Width"));
            items.add(new MenuItem(R.drawable.height_menu, "Height"));
            items.add(new MenuItem(R.drawable.rectangle_menu, "Rectangle"));
            items.add(new MenuItem(R.drawable.round_corner_menu, "Corner"));
            items.add(new MenuItem(R.drawable.outline_rectangle_meu, "Outline"));
            items.add(new MenuItem(R.drawable.outline_rect_color_menu, "O Color"));
            items.add(new MenuItem(R.drawable.ic_hide, "Hide"));
            menuView.r.clear();
            menuView.r.addAll(items);
            menuView.setOnHSMenuClickListener(shapeMenuListener);
        } else if (id == 5) { //SHADOW_MENU
            items.add(new MenuItem(R.drawable.drop_shadow_menu, "Blur"));
            items.add(new MenuItem(R.drawable.drop_shadow_color_menu, "Color"));
            items.add(new MenuItem(R.drawable.width_menu, "Width"));
            items.add(new MenuItem(R.drawable.height_menu, "Height"));
            items.add(new MenuItem(R.drawable.delete, "Delete"));
            items.add(new MenuItem(R.drawable.ic_hide, "Hide"));
            menuView.r.clear();
            menuView.r.addAll(items);
            menuView.setOnHSMenuClickListener(shadowMenuListener);
        }
        menuView.c();
        this.menuView.startAnimation(createShakeAnimation());
    }

    /**
     * Speed-dial actions: 0 opens the background menu, 1 and 2 open fvd_ShairiActivity with
     * content 0 or 1, 3 starts BackgroundsActivity with parent shapes under request 22, and 4 asks
     * whether to save through SaveImageListener.
     */
    public void onDialItem(int id) {
        if (id == 0) { //background
            showMenu(1);
        } else if (id == 1) { //poetry
            openShairi(0);
        } else if (id == 2) { //quotes
            openShairi(1);
        } else if (id == 3) { //stickers
            Intent it = new Intent(this, BackgroundsActivity.class);
            it.putExtra("parent", "shapes");
            startActivityForResult(it, 22);
            AdsManager.getInstance().showInterstitial();
        } else if (id == 4) { //save
            OptionDialog.showWithDefaults(this, "Did you finish work? Save now?", new SaveImageListener(this));
        }
    }

    /**
     * The result returns as request 21, whose poetry extra becomes a new text sticker. An
     * interstitial is requested after the start.
     */
    public final void openShairi(int param) {
        Intent it = new Intent(this, fvd_ShairiActivity.class);
        it.putExtra("content", param);
        startActivityForResult(it, 21);
        AdsManager.getInstance().showInterstitial();
    }

    /**
     * With no stickers, the strip is emptied. A TextSticker opens the text menu and a DrawableSticker
     * opens the image menu; any other sticker leaves the menu unchanged.
     */
    public void onStickerSelected(Sticker sticker) {
        if (stickerView.getStickerCount() == 0) {
            showMenu(0);
        } else {
            if (sticker instanceof TextSticker) {
                showMenu(2);
            } else if (sticker instanceof DrawableSticker) {
                showMenu(3);
            }
        }
    }

    /**
     * Needs a selected text sticker; otherwise it sets the error state, or does nothing when there
     * are no stickers. The preview is the sticker text cut to 20 characters, so a 25-character
     * text shows its first 20. A null or empty text keeps the fixed default preview.
     */
    public final void openFontPicker(String fontsDir) {
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof TextSticker) {
                String text = ((TextSticker) selectedSticker).v;
                String preview = "نمونہ نام";
                if (text != null && text.length() > 0) {
                    preview = text.length() > 20 ? text.substring(0, 20) : text;
                }
                FontPickerDialog dialog = new FontPickerDialog();
                Bundle args = new Bundle();
                // The directory goes into the arguments bundle and onto the dialog's field, and
                // FontSelectHandler receives the choice.
                args.putString("fonts_dir", fontsDir);
                dialog.setArguments(args);
                dialog.sampleText = preview;
                dialog.fontsDir = fontsDir;
                dialog.listener = new FontSelectHandler(this);
                dialog.show(getSupportFragmentManager(), "fontPicker");
            } else {
                statusView.setStatus(LoadState.ERROR);
            }
        }
    }

    /**
     * Central color switch reached from both sliders and the picker dialog. id is the target given
     * to setColorTarget: 0 text, 1 shadow, 2 text outline, 3 shape fill, 4 image tint, 5 image
     * texture, 6 shape outline, 7 background. Any other id does nothing.
     */
    public void onColorChanged(int color, int id) {
        switch (id) {
            case 0://TEXT_COLOR
                textColor = color;
                if (stickerView.getStickerCount() > 0) {
                    selectedSticker = stickerView.getCurrentSticker();
                    if (selectedSticker instanceof TextSticker) {
                        ((TextSticker) selectedSticker).w.setShader(null);
                        ((TextSticker) selectedSticker).w.setColor(color);
                        stickerView.m(selectedSticker);
                        stickerView.invalidate();
                        selectedSticker = null;
                    } else {
                        stickerView.startAnimation(createShakeAnimation());
                        statusView.setStatus(LoadState.ERROR);
                    }
                }
                break;
            case 1://TEXT_SHADOW_COLOR_MENU
                // Relies on shadowConfig already being loaded by the shadow menu; the new color
                // keeps its own alpha.
                shadowConfig.a = color;
                applyShadow();
                break;
            case 2://TEXT_STROKE_COLOR
                textStrokeColor = color;
                // Redraws with the outline width last stored by applyValue.
                applyTextStroke(color, textStrokeWidth);
                break;
            case 3://SHAPE_COLOR
                shapeColor = color;
                applyShapeStyle();
                break;
            case 4://IMAGE_COLOR_MENU
                applyColorFilter(color, PorterDuff.Mode.MULTIPLY);
                break;
            case 5://IMAGE_TEXTURE_MENU
                applyColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                break;
            case 6://SHAPE_STROKE_COLOR
                shapeStrokeColor = color;
                applyShapeStyle();
                break;
            case 7: //BACKGROUND_COLOR
                imageView.setImageDrawable(new ColorDrawable(color));
                break;
        }
    }

    /**
     * Rebuilds the shape drawable from the activity fields on every call and assigns it to the
     * selected text sticker. It then resets that sticker's r and y to (0, 0, k(), i()) before n().
     * With no stickers the drawable is built but not applied.
     */
    public void applyShapeStyle() {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(isRectangle ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        gd.setCornerRadius(cornerRadius);
        gd.setColor(shapeColor);
        gd.setSize(shapeWidth, shapeHeight);
        gd.setStroke(shapeStrokeWidth, shapeStrokeColor);
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof TextSticker) {
                ((TextSticker) selectedSticker).m = gd;
                ((TextSticker) selectedSticker).r.set(0, 0,
                        ((TextSticker) selectedSticker).k(), ((TextSticker) selectedSticker).i());
                ((TextSticker) selectedSticker).y.set(0, 0,
                        ((TextSticker) selectedSticker).k(), ((TextSticker) selectedSticker).i());
                ((TextSticker) selectedSticker).n();
                stickerView.m(selectedSticker);
                stickerView.invalidate();
                selectedSticker = null;
            } else {
                stickerView.startAnimation(createShakeAnimation());
                statusView.setStatus(LoadState.ERROR);
            }
        }
    }

    /**
     * Pushes shadowConfig's radius, dx, dy and color into the text's shadow layer. It writes the
     * same four values into the sticker's s, which the next shadow-menu tap reads back.
     */
    public void applyShadow() {
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof TextSticker) {
                TextSticker textSticker = ((TextSticker) selectedSticker);
                float radius = shadowConfig.d;
                float dx = shadowConfig.b;
                float dy = shadowConfig.c;
                int color = shadowConfig.a;
                textSticker.w.setShadowLayer(radius, dx, dy, color);
                textSticker.s.d = radius;
                textSticker.s.b = dx;
                textSticker.s.c = dy;
                textSticker.s.a = color;
                stickerView.m(selectedSticker);
                stickerView.invalidate();
                selectedSticker = null;
            } else {
                stickerView.startAnimation(createShakeAnimation());
                statusView.setStatus(LoadState.ERROR);
            }
        }
    }

    /**
     * Only DrawableStickers take the filter. MULTIPLY multiplies each channel by the color, so
     * white areas take the color and black stays black. SRC_ATOP draws the color only where the
     * image has pixels, giving a solid silhouette that keeps the image's transparency.
     */
    public final void applyColorFilter(int color, PorterDuff.Mode mode) {
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof DrawableSticker) {
                ((DrawableSticker) selectedSticker).k.setColorFilter(color, mode);
                stickerView.m(selectedSticker);
                stickerView.invalidate();
                selectedSticker = null;
            } else {
                stickerView.startAnimation(createShakeAnimation());
                statusView.setStatus(LoadState.ERROR);
            }
        }
    }

    /**
     * Sets anti-aliasing and stroke style on each call, then the given color and width, before n()
     * and a redraw. Per Paint's rules, a width of 0 in STROKE style draws a one-pixel hairline.
     */
    public void applyTextStroke(int color, float width) {
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) selectedSticker;
                textSticker.x.setAntiAlias(true);
                textSticker.x.setColor(color);
                textSticker.x.setStyle(Paint.Style.STROKE);
                textSticker.x.setStrokeWidth(width);
                textSticker.n();
                stickerView.m(selectedSticker);
                stickerView.invalidate();
                selectedSticker = null;
            } else {
                stickerView.startAnimation(createShakeAnimation());
                statusView.setStatus(LoadState.ERROR);
            }
        }
    }

    /**
     * Shadow offsets in pixels read by updateText into shadowConfig. The shadow menu reloads them
     * from the selected sticker.
     */
    public int shadowDx;
    public int shadowDy;
    /**
     * Alpha for the shadow color, 0 to 255, where 255 is opaque.
     */
    public int shadowOpacity = 255;
    /**
     * Copy of the last value set through applyValue.
     */
    public int strokeWidth;
    public int currentValue;
    public int selectedIndex;
    /**
     * Holds the values updateStyle puts on the selected sticker; size starts at 64.
     */
    public TextStyle textStyle = new TextStyle();

    /**
     * Size, letter spacing and line spacing that updateStyle puts on the selected text sticker.
     */
    public static class TextStyle {
        public float size = 64;
        public float letterSpacing;
        public float lineSpacing;
    }

    /**
     * Applies the shadow slider fields to the selected text sticker, the way applyShapeStyle does
     * for the shape fields: the offsets and opacity through shadowConfig and applyShadow.
     */
    public void updateText() {
        // Only the alpha of the shadow color changes. For example, shadowOpacity 128 and a color
        // of 0xFF112233 give 0x80112233.
        shadowConfig.b = shadowDx;
        shadowConfig.c = shadowDy;
        shadowConfig.a = Color.argb(shadowOpacity, Color.red(shadowConfig.a),
                Color.green(shadowConfig.a), Color.blue(shadowConfig.a));
        applyShadow();
    }

    /**
     * Puts textStyle on the selected text sticker: the size in pixels, the letter spacing in
     * tenths of an em and the line spacing as the sticker's extra spacing n.
     */
    public void updateStyle() {
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) selectedSticker;
                // w and x receive the same size and spacing. A letterSpacing of 5 becomes 0.5.
                textSticker.w.setTextSize(textStyle.size);
                textSticker.x.setTextSize(textStyle.size);
                textSticker.w.setLetterSpacing(textStyle.letterSpacing / 10);
                textSticker.x.setLetterSpacing(textStyle.letterSpacing / 10);
                textSticker.n = textStyle.lineSpacing;
                textSticker.n();
                stickerView.m(selectedSticker);
                stickerView.invalidate();
                selectedSticker = null;
            } else {
                stickerView.startAnimation(createShakeAnimation());
                statusView.setStatus(LoadState.ERROR);
            }
        }
    }

    /**
     * The text menu's Stroke slider (PositionSeekListener): the value is the stroke width, drawn in
     * textStrokeColor.
     */
    public void applyValue(int index, int value) {
        // index is ignored. The value is stored in textStrokeWidth and strokeWidth before the
        // outline is redrawn, so 6 gives a 6-pixel outline in textStrokeColor.
        textStrokeWidth = strokeWidth = value;
        applyTextStroke(textStrokeColor, value);
    }

    /**
     * Shows the message as a long toast.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Empty input only shows a toast. Otherwise a new sticker is created when stickerView.q is
     * false; when it is true, the current text sticker's text is replaced and
     * setTextReplacable(false) ends the edit started from the Edit menu. After adding, the field
     * is cleared, and the keyboard is hidden in both cases.
     */
    public void addTextToSticker(View view) {
        String msg = nameEditText.getText().toString();
        if (msg.length() > 0) {
            if (!stickerView.q) {
                createTextSticker(msg);
            } else {
                if (stickerView.getStickerCount() > 0) {
                    selectedSticker = stickerView.getCurrentSticker();
                    if (selectedSticker instanceof TextSticker) {
                        ((TextSticker) selectedSticker).o(msg);
                        ((TextSticker) selectedSticker).n();
                        stickerView.m(selectedSticker);
                        stickerView.setTextReplacable(false);
                        stickerView.invalidate();
                        selectedSticker = null;
                    } else {
                        stickerView.startAnimation(createShakeAnimation());
                        statusView.setStatus(LoadState.ERROR);
                    }
                }
            }
            nameEditText.setText(null);
        } else {
            Toast.makeText(getBaseContext(), "Enter text to add", Toast.LENGTH_LONG)
                    .show();
        }
        hideKeyboard();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        imageCropHelper.onActivityResult(this, request, result, data);
        if (result == RESULT_OK) {
            switch (request) {
                case 20:
                    if (data.getBooleanExtra("isCustom", false)) {
                        imageCropHelper.startChooser(Urdu_StylishActivity.this,cropListener);
                    }else{
                        String url = data.getStringExtra("ImageNam");
                        ImageLoader.loadImage(Urdu_StylishActivity.this,imageView,"assets://"+url);
                    }

                    findViewById(R.id.cakeLinearLayout).setBackgroundDrawable(null);
                    showMenu(1);
                    break;
                case 21:
                    String poetry = data.getStringExtra("poetry");
                    // The poetry text becomes a centered text sticker; above 20 characters it also
                    // resets the font.
                    createTextSticker(poetry);
                    break;
                case 22:
                    // Custom stickers arrive as encoded image bytes and are decoded into a bitmap.
                    // Built-in ones arrive as an asset path opened as a stream, which
                    // try-with-resources closes; an IOException is ignored.
                    if (data.getBooleanExtra("isCustom", false)) {
                        byte[] imageBytes = data.getByteArrayExtra("ImageNam");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        Drawable mainDrawable = new BitmapDrawable(bitmap);
                        stickerView.a(new DrawableSticker(mainDrawable));
                    }else{
                        String url = data.getStringExtra("ImageNam");
                        Drawable assetDrawable = null;
                        try (InputStream in = stickerView.getContext().getAssets().open(url)) {
                            assetDrawable = BitmapDrawable.createFromStream(in, null);
                        } catch (IOException ign) {
                        }
                        stickerView.a(new DrawableSticker(assetDrawable));
                    }

                    break;
                case 24: //GRADIENT COLORS
                    Bundle bundle = data.getBundleExtra("bundle");
                    int gradientIndex = data.getIntExtra("index", 0);
                    // Index 1 is a two-color gradient from the bundle: its drawable goes into
                    // imageView and its colors are saved as startColor and endColor. Any other
                    // index picks a ready-made drawable by gradientId for the layout background,
                    // after imageView is emptied so the layout background is not hidden behind an
                    // image.
                    if (gradientIndex == 1) {
                        GradientStyle gradientStyle = new GradientStyle(this);
                        gradientStyle.startColor = bundle.getInt("startColor");
                        gradientStyle.endColor = bundle.getInt("endColor");
                        gradientStyle.gradientOrientation = gradientStyle.orientationFromIndex(bundle.getInt("orientation"));
                        imageView.setImageDrawable(gradientStyle.toDrawable());
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("startColor", gradientStyle.startColor);
                        editor.putInt("endColor", gradientStyle.endColor);
                        editor.apply();
                        editor.commit();
                        showMenu(1);
                    } else {
                        int id = data.getIntExtra("gradientId", 0);
                        imageView.setImageDrawable(null);
                        findViewById(R.id.cakeLinearLayout).setBackgroundDrawable(ImageLoader.getGradientDrawable(id));
                        showMenu(1);
                    }
                    break;
            }
        }
        if (request == 32) {
            hideKeyboard();
            // With urdu_keyboard off, the keyboard helper is dropped and lifting a finger on
            // nameEditText forces the system soft keyboard. Returning false keeps the field's
            // normal touch handling.
            if (!preferences.getBoolean("urdu_keyboard", true)) {
                nameEditText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            try {
                                InputMethodManager imm = (InputMethodManager) getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            } catch (Exception ign) {
                            }
                        }
                        return false;
                    }
                });
                keyboardHelper = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation with No and Yes choices, and closing is left to
        // FinishListener.
        OptionDialog.showDialog(this, "Are you sure you want to close?",
                "No", "Yes", new FinishListener(this));
    }

    public void onColorLayoutClick(View v) {
        int id = v.getId();
        // Done closes the color panel. More opens the full picker, whose choice comes back through
        // onColorSelected.
        if (id == R.id.ivColorDone) {
            toggleColorLayout(false);
        } else if (id == R.id.ivMoreColor) {
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.dialogType = 1;
            // The picker's id is the current color target taken from the slider's tag.
            // onColorSelected passes that id straight to onColorChanged.
            builder.dialogId = (Integer) gradientSlider.getTag();
            builder.allowCustom = true;
            builder.showAlphaSlider = true;
            // The picker dialog is built from the builder's settings by hand.
            DialogFragment dial = new ColorPickerDialog();
            Bundle args = new Bundle();
            args.putInt("id", builder.dialogId);
            args.putInt("dialogType", builder.dialogType);
            args.putInt("color", builder.color);
            args.putIntArray("presets", builder.presets);
            args.putBoolean("alpha", builder.showAlphaSlider);
            args.putBoolean("allowCustom", builder.allowCustom);
            args.putBoolean("allowPresets", builder.allowPresets);
            args.putInt("dialogTitle", builder.dialogTitle);
            args.putBoolean("showColorShades", builder.showColorShades);
            args.putInt("colorShape", builder.colorShape);
            dial.setArguments(args);
            dial.show(getFragmentManager(), "color-picker-dialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hi_activity_stylish_text);
        speedDial = findViewById(R.id.speedDial);
        speedDial.inflate(R.menu.dial_menu);
        speedDial.setOnActionSelectedListener(speedDialListener);
        stickerView = findViewById(R.id.sticker_view);
        // g() is called here, and again below when p is false; s, f and the more-options icon j
        // are set in between.
        stickerView.g();
        stickerView.s = false;
        stickerView.invalidate();
        stickerView.f = true;
        stickerView.postInvalidate();
        stickerView.j = new BitmapStickerIcon(ContextCompat.getDrawable(stickerView.getContext(),
                R.drawable.sticker_ic_more_options_white_18dp), 2);
        stickerView.j.q = stickerListener;
        if (!stickerView.p) {
            stickerView.g();
        }
        stickerView.y = new StickerListener(this);
        menuView = findViewById(R.id.controlsHSMV);
        showMenu(0);
        // Only one color control becomes visible, chosen by the alpha_color preference.
        useAlphaColor = preferences.getBoolean("alpha_color", false);
        gradientSlider = findViewById(R.id.color_slider_bar);
        gradientSlider.setListener(gradientListener);
        int[] colors = gradientSlider.getColors();
        colorSeekBar = findViewById(R.id.colorSlider);
        colorSeekBar.setColorSeeds(colors);
        colorSeekBar.setOnColorChangeListener(colorChangeListener);
        (useAlphaColor ? colorSeekBar : gradientSlider).setVisibility(View.VISIBLE);
        // Each stroke color gets its own random palette entry.
        shapeStrokeColor = colors[new Random().nextInt(colors.length)];
        textStrokeColor = colors[new Random().nextInt(colors.length)];
        rangeSeekBar = this.findViewById(R.id.rangeSlider);
        statusView = this.findViewById(R.id.statusView);
        nameEditText = this.findViewById(R.id.nameEditText);
        imageView = findViewById(R.id.cakeImageView);

        // Default font for new stickers and for the input field.
        customTypeface = Typeface.createFromAsset(getAssets(), "fonts/urdu/mehrnastaleeq.ttf");
        nameEditText.setTypeface(customTypeface);
        // Three start modes: isTempClick loads the uri extra; otherwise, without isStartClick,
        // imageUri is loaded and the layout background cleared; with isStartClick the layout gets
        // a white background.
        boolean isTempClick = getIntent().getBooleanExtra("isTempClick", false);
        boolean isStartClick = getIntent().getBooleanExtra("isStartClick", false);
        if (isTempClick){
            ImageLoader.loadImage(Urdu_StylishActivity.this, imageView, getIntent().getStringExtra("uri"));
        }else if (!isStartClick){
            ImageLoader.loadImage(Urdu_StylishActivity.this, imageView, getIntent().getStringExtra("imageUri"));
            findViewById(R.id.cakeLinearLayout).setBackgroundDrawable(null);
        }else{
            findViewById(R.id.cakeLinearLayout).setBackgroundColor(Color.WHITE);
        }
        RecyclerView recyclerView = this.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new SimpleGradientAdapter(gradientClickListener));
        // 0 is LinearLayoutManager.HORIZONTAL, so the gradient list scrolls sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false /* reverseLayout */));
        c.k.a.a_2 onTouchListener = null;
        // The keyboard helper is built only when urdu_keyboard is on. Otherwise the field gets a
        // null touch listener and uses the system keyboard.
        if (preferences.getBoolean("urdu_keyboard", true)) {
            keyboardHelper = new c.k.a.b_2(this,
                    (LinearLayout) this.findViewById(R.id.rootLayout),
                    (ScrollView) this.findViewById(R.id.svMain));
            keyboardHelper.f = new KeyboardTextListener();
            keyboardHelper.b = new KeyboardToggleListener();
            onTouchListener = new c.k.a.a_2(keyboardHelper, 6, -1);
        }
        nameEditText.setOnTouchListener(onTouchListener);
        // A banner ad is loaded into adContainer.
        FrameLayout layoutAds = this.findViewById(R.id.adContainer);
        AdsManager.getInstance().loadBanner(this, layoutAds);
    }

    /**
     * The color panel and menu strip swap. Opening makes the strip INVISIBLE, so it keeps its
     * space, and closing shows it again.
     */
    public final void toggleColorLayout(boolean open) {
        RelativeLayout ll = this.findViewById(R.id.colorSliderLayout);
        if (open) {
            ll.setVisibility(View.VISIBLE);
            menuView.setVisibility(View.INVISIBLE);
        } else {
            ll.setVisibility(View.GONE);
            menuView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same swap for the gradient list panel.
     */
    public final void toggleGradientLayout(boolean open) {
        RelativeLayout ll = this.findViewById(R.id.gradientLayout);
        if (open) {
            ll.setVisibility(View.VISIBLE);
            menuView.setVisibility(View.INVISIBLE);
        } else {
            ll.setVisibility(View.GONE);
            menuView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The slider runs 0 to 255 and starts from the selected sticker's e(). The listener is
     * replaced even when no suitable sticker is selected, but the slider opens only for a
     * TextSticker or DrawableSticker.
     */
    public void setupOpacitySlider() {
        rangeSeekBar.setMinValue(0);
        rangeSeekBar.setMaxValue(255);
        if (stickerView.getStickerCount() > 0) {
            selectedSticker = stickerView.getCurrentSticker();
            if (selectedSticker instanceof TextSticker ||
                    selectedSticker instanceof DrawableSticker) {
                rangeSeekBar.setValue(selectedSticker.e());
                toggleRangeSlider(true);
            } else {
                statusView.setStatus(LoadState.ERROR);
            }
        }
        rangeSeekBar.setValueChangeListener(new RangeSeekBarView.OnValueChangeListener() {
            @Override
            public void onValueChanged(int value) {
                if (stickerView.getStickerCount() > 0) {
                    selectedSticker = stickerView.getCurrentSticker();
                    if (selectedSticker instanceof TextSticker ||
                            selectedSticker instanceof DrawableSticker) {
                        // l receives the 0 to 255 slider value directly.
                        selectedSticker.l(value);
                        stickerView.m(selectedSticker);
                        stickerView.invalidate();
                        selectedSticker = null;
                    } else {
                        stickerView.startAnimation(createShakeAnimation());
                        statusView.setStatus(LoadState.ERROR);
                    }
                }
            }
        });
    }

    /**
     * Empty listener types handed to the keyboard helper in onCreate.
     */
    public class KeyboardTextListener implements c.k.a.b_2.e_2 {

    }

    public class KeyboardToggleListener implements c.k.a.b_2.d_2 {

    }

    /**
     * Stores the target on both color controls, so whichever is visible routes to the same
     * onColorChanged case. The alpha bar starts at 150 for target 3 (shape fill) and at 0 for
     * every other target. For example, setColorTarget(3) followed by a slider move calls
     * onColorChanged(color, 3), which sets shapeColor.
     */
    public final void setColorTarget(int menuId) {
        this.gradientSlider.setTag(menuId);
        this.colorSeekBar.setTag(menuId);
        if (menuId == 3)
            this.colorSeekBar.setAlphaBarPosition(150);
        else
            this.colorSeekBar.setAlphaBarPosition(0);
        toggleColorLayout(true);
    }

    /**
     * Same swap for the numeric slider panel, which onRangeValueDone also closes.
     */
    public final void toggleRangeSlider(boolean open) {
        LinearLayout ll = this.findViewById(R.id.rangeSliderLayout);
        if (open) {
            ll.setVisibility(View.VISIBLE);
            menuView.setVisibility(View.INVISIBLE);
        } else {
            ll.setVisibility(View.GONE);
            menuView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press while the custom keyboard is showing only hides it and skips the
        // superclass. Repeated presses and other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                if (keyboardHelper != null && keyboardHelper.c_4) {
                    hideKeyboard();
                } else {
                    return super.onKeyDown(keyCode, event);
                }
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // dialogId is the target id that onColorLayoutClick copied from gradientSlider's tag.
        onColorChanged(color, dialogId);
    }

    public void onRangeValueDone(View v) {
        // Resets the step to 1 before hiding the slider panel and showing the strip.
        rangeSeekBar.setStepValue(1);
        findViewById(R.id.rangeSliderLayout).setVisibility(View.GONE);
        menuView.setVisibility(View.VISIBLE);
    }

    public void onGradientLayoutClick(View v) {
        // Only the done button closes the gradient panel.
        int id = v.getId();
        if (id == R.id.ivGradientDone) {
            toggleGradientLayout(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results, including camera request 2011, to imageCropHelper.
        imageCropHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
