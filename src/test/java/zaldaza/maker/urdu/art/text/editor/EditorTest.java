/*
 * Robolectric tests that drive the editor screen through its own views and check the text and
 * image stickers, the menus, the sliders, the colour pickers and the Urdu keyboard. Each test
 * first calls openEditor, which stores the editor in ed, and every helper below reads ed, so
 * nothing else may run before it. The helpers fake touches, menu clicks, slider moves and colour
 * picks. The checks then read sticker fields, paints and drawables. idle() empties the main looper
 * wherever posted work, such as layout or adapter loading, must finish before the next step.
 */
package zaldaza.maker.urdu.art.text.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ui.loader.LoadState;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.BackgroundsActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

/** Text, stickers, menus, colours and the keyboard in the editor. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The editor activity under test. Only openEditor sets it, so every helper that reads it needs
     * openEditor to have run first.
     */
    private Urdu_StylishActivity ed;

    /** Home → Templates → the first template → the editor. */
    private void openEditor() throws Exception {
        // Storage permission is granted before the app starts so that the flow does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = AppFlow.startApp();
        home.findViewById(R.id.tempBtn).performClick();
        Activity templates = AppFlow.nextForResult(home);
        // Lets the template screen finish its posted loading before the grid is clicked, so item 0
        // exists.
        idle();
        ((GridView) templates.findViewById(R.id.gvContents)).performItemClick(null, 0, 0);
        // Hands the template screen's result back to home, which starts the editor that the next
        // line picks up.
        AppFlow.deliver(templates, home);
        ed = (Urdu_StylishActivity) AppFlow.next(home);
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted work has finished before the next
        // step or check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pref(String key, boolean value) {
        // commit() writes at once, so an activity started right after this call reads the new
        // value; apply() would write in the background.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, value).commit();
    }

    /** Types text into the field, presses Add and returns the selected sticker. */
    private Sticker addText(String text) {
        // Child 1 of the field's parent is the Add button that the click below presses.
        ed.nameEditText.setText(text);
        ((ViewGroup) ed.nameEditText.getParent()).getChildAt(1).performClick();
        return ed.stickerView.getCurrentSticker();
    }

    /** Touches down at (x, y), moves down by dy and lifts. */
    private static void touch(View v, float x, float y, float dy) {
        // DOWN, MOVE and UP share one down time and are 5 ms apart, forming a single gesture; with
        // dy 0 it acts as a plain tap.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Touches the middle of the sticker through the window, as a finger does, and drags it down by dy. */
    private void tap(Sticker sticker, float dy) {
        // Matrix values 2 and 5 hold the x and y translation, so the touch lands at the sticker's
        // offset plus half of k() and i(), measured from the sticker view's place in the window.
        // For example, with the view at window (0, 100), a translation of (40, 60), k() 200 and
        // i() 80, the touch falls at (140, 200).
        float[] m = new float[9];
        sticker.matrix.getValues(m);
        int[] at = new int[2];
        ed.stickerView.getLocationInWindow(at);
        // The event goes to the decor view, not to the sticker view, so it passes through the
        // whole view tree the way a real finger does.
        touch(ed.getWindow().getDecorView(), at[0] + m[2] + sticker.k() / 2f, at[1] + m[5] + sticker.i() / 2f, dy);
    }

    /**
     * Reads the labels of the first row inside menuView, in order, which is how the tests know
     * which menu is showing.
     */
    private List<String> labels() {
        List<String> out = new ArrayList<>();
        ViewGroup row = (ViewGroup) ed.menuView.getChildAt(0);
        for (int n = 0; n < row.getChildCount(); n++) out.add(((TextView) row.getChildAt(n)).getText().toString());
        return out;
    }

    /**
     * Clicks the menu item at this position in the current row; the index must be inside the row.
     */
    private void menu(int index) {
        ((ViewGroup) ed.menuView.getChildAt(0)).getChildAt(index).performClick();
    }

    /**
     * A label that is not in the row gives index -1, getChildAt returns null, and the click
     * throws, so the test fails at once.
     */
    private void menu(String label) {
        menu(labels().indexOf(label));
    }

    /** Opens the speed dial and taps its item. */
    private void dial(String item) {
        // The "+" button is found by its content description and opens the speed dial; the item is
        // then found by its tag.
        find(ed.speedDial, "+").performClick();
        ed.speedDial.findViewWithTag(item).performClick();
    }

    /** The view under root whose content description is text. */
    private static View find(View root, String text) {
        // Returns the first view whose content description contains the text. No match throws
        // IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** Speed dial Stickers → the bundled sticker at position → back in the editor. */
    private Sticker addSticker(int position) throws Exception {
        // Opens the sticker grid for a result; idle lets the grid fill before the item is clicked,
        // and deliver brings the pick back to the editor.
        dial("Stickers");
        Activity shapes = AppFlow.nextForResult(ed);
        idle();
        ((GridView) shapes.findViewById(R.id.gvContents)).performItemClick(null, position, position);
        AppFlow.deliver(shapes, ed);
        return ed.stickerView.getCurrentSticker();
    }

    /** Moves the range slider to value as the user would (Done closes it). */
    private void slide(int value) {
        // Turns a slider value into a progress and calls the listener directly, with fromUser set
        // to true. For example, on the -20..20 range with a step of 1, slide(5) passes progress (5
        // - (-20)) / 1 = 25.
        ed.rangeSeekBar.onProgressChanged(ed.rangeSeekBar.seekBar, (value - ed.rangeSeekBar.minValue) / ed.rangeSeekBar.stepValue, true);
    }

    /**
     * Child 1 of the slider's parent is the Done button that closes the slider.
     */
    private void done() {
        ((ViewGroup) ed.rangeSeekBar.getParent()).getChildAt(1).performClick();
    }

    private String range() {
        // Formats the slider as "min..max@value"; for example, a fresh Stroke slider reads
        // "0..20@0".
        return ed.rangeSeekBar.minText.getText() + ".." + ed.rangeSeekBar.maxText.getText() + "@" + ed.rangeSeekBar.valueText.getText();
    }

    /** Taps colour cell n of the gradient colour bar. */
    private void pickColour(int n) {
        // The idle runs first so the colour bar is laid out and its colorRects have been measured;
        // the touch then hits the centre of cell n at y 5.
        idle();
        touch(ed.gradientSlider, ed.gradientSlider.colorRects[n].centerX(), 5, 0);
    }

    /**
     * Shows that Add with an empty field only raises a toast. It then checks that Edit loads the
     * selected text into the field, that the next Add replaces that sticker's text without adding
     * a sticker, and that a later Add makes a new one.
     */
    @Test
    public void addTextMakesAStickerAndEditReplacesIt() throws Exception {
        openEditor();
        addText("");
        assertEquals("Enter text to add", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ed.stickerView.getStickerCount());

        TextSticker first = (TextSticker) addText("سلام");
        assertEquals("سلام", first.v);
        assertEquals(ed.customTypeface, first.w.getTypeface());
        assertEquals("", ed.nameEditText.getText().toString());
        TextSticker second = (TextSticker) addText("دوست");
        float[] before = new float[9];
        second.matrix.getValues(before);
        // Drags the second sticker down by 80, so the y translation grows by exactly 80.
        tap(second, 80);
        float[] after = new float[9];
        second.matrix.getValues(after);
        assertEquals(before[5] + 80, after[5], 0.01f);
        // With dy 0 this is a plain tap. It selects the first sticker, and the text menu shows,
        // starting at "Scale".
        tap(first, 0);
        assertEquals("Scale", labels().get(0));
        menu("Edit");
        assertEquals("سلام", ed.nameEditText.getText().toString());
        // Edit mode lasts for one Add: the count stays at 2 here, then rises to 3 with the next
        // Add.
        addText("شام");
        assertEquals("شام", first.v);
        assertEquals("دوست", second.v);
        assertEquals(2, ed.stickerView.getStickerCount());
        addText("دن");
        assertEquals(3, ed.stickerView.getStickerCount());
    }

    /**
     * Picks from the Poetry and Quotes lists. The chosen entry becomes the text of the new current
     * sticker, and poetry keeps its line break.
     */
    @Test
    public void poetryAndQuotesBecomeTextStickers() throws Exception {
        openEditor();
        dial("Poetry");
        Activity poetry = AppFlow.nextForResult(ed);
        assertEquals("Select Poetry", ((TextView) poetry.findViewById(R.id.title)).getText().toString());
        ListView list = poetry.findViewById(R.id.lvContent);
        assertEquals(7, list.getCount());
        View row = list.getAdapter().getView(4, null, list);
        // The row shows the entry wrapped in U+200A hair spaces, while the sticker gets the full
        // two-line text without them.
        assertEquals("\u200Aبادل برسے تو کھیت مسکائے\u200A", ((TextView) row.findViewById(R.id.tvContentItem)).getText().toString());
        list.performItemClick(row, 4, 4);
        AppFlow.deliver(poetry, ed);
        assertEquals("بادل برسے تو کھیت مسکائے\nپنچھی گیت خوشی کے گائے", ((TextSticker) ed.stickerView.getCurrentSticker()).v);

        dial("Quotes");
        Activity quotes = AppFlow.nextForResult(ed);
        assertEquals("Select Aqual e Zareen", ((TextView) quotes.findViewById(R.id.title)).getText().toString());
        ((ListView) quotes.findViewById(R.id.lvContent)).performItemClick(null, 2, 2);
        AppFlow.deliver(quotes, ed);
        assertEquals("محنت سے ڈرنے والا منزل نہیں پاتا", ((TextSticker) ed.stickerView.getCurrentSticker()).v);
    }

    /**
     * Native graphics mode lets the test write a real PNG and decode it again when the crop comes
     * back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bundledAndGalleryStickersBecomeImageStickers() throws Exception {
        openEditor();
        Sticker bundled = addSticker(1);
        assertTrue(bundled instanceof DrawableSticker);
        assertNotNull(((DrawableSticker) bundled).k);

        // The gallery entry: a cancelled pick stays on the screen; a picked photo is scaled to fit.
        dial("Stickers");
        Activity shapes = AppFlow.nextForResult(ed);
        idle();
        GridView grid = shapes.findViewById(R.id.gvContents);
        // The regex strips everything up to the last slash, leaving only the file name of grid
        // item 0, the gallery entry.
        assertEquals("gallery.png", grid.getAdapter().getItem(0).toString().replaceAll(".*/", ""));
        grid.performItemClick(null, 0, 0);
        Intent pick = shadowOf(shapes).getNextStartedActivityForResult().intent;
        // A cancelled pick and a crop file that does not exist both leave the sticker screen open
        // and send nothing back.
        shadowOf(shapes).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(shapes.isFinishing());
        // A crop that cannot be decoded returns nothing.
        ((BackgroundsActivity) shapes).cropListener.onCropImage(Uri.fromFile(new File(shapes.getCacheDir(), "missing.png")));
        assertFalse(shapes.isFinishing());
        File picked = new File(shapes.getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 600x400 picked photo comes back with isCustom set. The editor then holds two stickers,
        // with k() 300 and i() 200, and a pixel read from the bitmap is still magenta.
        shadowOf(shapes).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(shadowOf(shapes).getResultIntent().getBooleanExtra("isCustom", false));
        AppFlow.deliver(shapes, ed);
        assertEquals(2, ed.stickerView.getStickerCount());
        DrawableSticker sticker = (DrawableSticker) ed.stickerView.getCurrentSticker();
        assertEquals(300, sticker.k());
        assertEquals(200, sticker.i());
        assertEquals(Color.MAGENTA, ((BitmapDrawable) sticker.k).getBitmap().getPixel(150, 100));
    }

    /**
     * Item 2 opens a font list whose pick sets the same typeface on both w and x. Item 3 opens a
     * second list starting at "sans.ttf".
     */
    @Test
    public void textMenuItemsChangeTheSelectedText() throws Exception {
        openEditor();
        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 0);
        menu(2);
        AlertDialog fonts = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, fonts.getListView().getCount());
        assertEquals("jameel.ttf", fonts.getListView().getItemAtPosition(0));
        Typeface before = text.w.getTypeface();
        fonts.getListView().performItemClick(null, 0, 0);
        assertNotSame(before, text.w.getTypeface());
        assertEquals(text.w.getTypeface(), text.x.getTypeface());
        menu(3);
        assertEquals("sans.ttf", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getItemAtPosition(0));

        menu("Color");
        assertEquals(View.VISIBLE, ed.findViewById(R.id.colorSliderLayout).getVisibility());
        // Colour cell 10 sets the text colour to 0xFF0000FF, and Done hides the colour layout.
        pickColour(10);
        assertEquals(0xFF0000FF, text.w.getColor());
        ed.findViewById(R.id.ivColorDone).performClick();
        assertEquals(View.GONE, ed.findViewById(R.id.colorSliderLayout).getVisibility());

        menu("Gradient");
        ((RecyclerView) ed.findViewById(R.id.recycler_view)).mHolders.get(1).itemView.findViewById(R.id.gradientView).performClick();
        assertTrue(text.w.getShader() instanceof LinearGradient);
        ed.findViewById(R.id.ivGradientDone).performClick();
        assertEquals(View.GONE, ed.findViewById(R.id.gradientLayout).getVisibility());

        menu("Stroke");
        assertEquals("0..20@0", range());
        slide(6);
        assertEquals(6f, text.x.getStrokeWidth(), 0f);
        done();
        // After the stroke width is set to 6, picking a stroke colour changes only the colour of x
        // and keeps the width at 6.
        menu("S Color");
        pickColour(5);
        assertEquals(0xFF00FF00, text.x.getColor());
        assertEquals(6f, text.x.getStrokeWidth(), 0f);
    }

    /**
     * The second sticker is dragged down by 100 so that the tap at the first image's centre
     * selects the first image, not the sticker lying on top of it.
     */
    @Test
    public void imageMenuItemsChangeTheSelectedImage() throws Exception {
        openEditor();
        DrawableSticker image = (DrawableSticker) addSticker(2);
        tap(addSticker(1), 100);
        tap(image, 0);
        assertEquals("[Opacity, Color, Texture, Top, Reset, Hide]", labels().toString());

        menu("Opacity");
        slide(128);
        assertEquals(128, image.e());
        done();
        menu("Color");
        pickColour(0);
        // Colour uses a MULTIPLY filter and Texture uses SRC_ATOP. Reset removes the filter and
        // sets e() back to 255.
        assertEquals(new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY), image.k.getColorFilter());
        menu("Texture");
        pickColour(10);
        assertEquals(new PorterDuffColorFilter(0xFF0000FF, PorterDuff.Mode.SRC_ATOP), image.k.getColorFilter());
        menu("Reset");
        assertNull(image.k.getColorFilter());
        assertEquals(255, image.e());
        menu("Top");
        // With two stickers added, the test expects the image at index 1 of D after Top.
        assertEquals(image, ed.stickerView.D.get(1));
        menu("Hide");
        assertEquals(0, labels().size());
    }

    /**
     * Runs a menu item meant for the other sticker kind. The sticker view then gets an animation,
     * and the status view shows ERROR with the label "Error".
     */
    @Test
    public void wrongStickerKindShakesAndShowsError() throws Exception {
        openEditor();
        dial("Background");
        assertEquals(7, labels().size());
        // Background opens a menu of seven items; a touch on an empty spot of the sticker view
        // clears the menu row.
        touch(ed.stickerView, 10, 10, 0);
        assertEquals(0, labels().size());

        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 100);
        // The image is added last, so it is selected while the text menu still shows and "Edit" is
        // pressed.
        Sticker image = addSticker(1);
        menu("Edit");
        assertNotNull(ed.stickerView.getAnimation());
        assertEquals(LoadState.ERROR, ed.statusView.state);
        assertEquals("Error", ed.statusView.label.getText().toString());

        tap(image, 0);
        assertEquals(6, labels().size());
        // The old animation is cleared so that the next check can only pass if the Reset on the
        // newly added text starts a new one.
        ed.stickerView.clearAnimation();
        addText("دوست");
        menu("Reset");
        assertNotNull(ed.stickerView.getAnimation());
        assertEquals(LoadState.ERROR, ed.statusView.state);
    }

    @Test
    public void alignmentCyclesCenterRightLeft() throws Exception {
        openEditor();
        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 0);
        // Item 11 starts as "Center". Clicks 1, 2 and 3 set j to ALIGN_NORMAL, ALIGN_OPPOSITE and
        // ALIGN_CENTER, and the label becomes "Right", "Left" and "Center", so the third click
        // returns to the start.
        String[] labels = {"Right", "Left", "Center"};
        Layout.Alignment[] alignments = {Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_OPPOSITE, Layout.Alignment.ALIGN_CENTER};
        assertEquals("Center", labels().get(11));
        for (int n = 0; n < 3; n++) {
            menu(11);
            assertEquals(alignments[n], text.j);
            assertEquals(labels[n], labels().get(11));
        }
    }

    /**
     * Item 0 of the text menu opens the shape menu. Each slider opens at the item's current value.
     */
    @Test
    public void shapeMenuSlidersStartFromAndChangeTheirItem() throws Exception {
        openEditor();
        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 0);
        menu(0);
        assertEquals("[Bg Color, Alpha, Width, Height, Rectangle, Corner, Outline, O Color, Hide]", labels().toString());
        int w = text.k();
        menu("Width");
        // The Width range is w ± w/2 around the current value. After k() becomes 400, it reads
        // 200..600@400, since 400 − 200 = 200 and 400 + 200 = 600.
        assertEquals((w - w / 2) + ".." + (w + w / 2) + "@" + w, range());
        slide(400);
        assertEquals(400, text.k());
        done();
        menu("Width");
        assertEquals("200..600@400", range());
        done();
        int h = text.i();
        menu("Height");
        // h + h/2 is the top end of the Height range built the same way.
        slide(h + h / 2);
        assertEquals(h + h / 2, text.i());
        done();

        menu("Bg Color");
        pickColour(0);
        menu("Alpha");
        assertEquals("0..255@255", range());
        slide(128);
        // Red comes from cell 0, and alpha 128 is 0x80, so the background colour becomes
        // 0x80FF0000.
        assertEquals(0x80FF0000, ((GradientDrawable) text.m).getColor().getDefaultColor());
        done();
        menu("Rectangle");
        // The shape item toggles: after the first press the shape is OVAL and its label reads
        // "Circle".
        assertEquals("Circle", labels().get(4));
        assertEquals(GradientDrawable.OVAL, ((GradientDrawable) text.m).getShape());
        menu("Corner");
        assertEquals("0..20@0", range());
        slide(9);
        assertEquals(9f, ((GradientDrawable) text.m).getCornerRadius(), 0f);
        done();
        menu("Hide");
        // Hide leaves the submenu and shows the 14-item text menu again.
        assertEquals(14, labels().size());
    }

    /**
     * The Shadow sliders keep their own values apart from Stroke. The first sticker gets stroke 3
     * so the test can later check that the shadow edits on the second sticker leave it alone.
     */
    @Test
    public void shadowMenuSlidersStartFromAndChangeTheirItem() throws Exception {
        openEditor();
        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 0);
        menu("Stroke");
        slide(3);
        done();
        int strokeColour = text.x.getColor();
        TextSticker plain = (TextSticker) addText("دوست");
        tap(plain, 100);
        menu("Shadow");
        assertEquals("[Blur, Color, Width, Height, Delete, Hide]", labels().toString());
        // ShadowPaint exposes the shadow layer set on paint w, so the test can read its radius,
        // offsets and colour.
        ShadowPaint paint = shadowOf(plain.w);
        menu("Blur");
        assertEquals("1..30@1", range());
        slide(6);
        assertEquals(6f, paint.getShadowRadius(), 0f);
        // Setting the blur also gives the shadow a colour that is not fully transparent.
        assertTrue(Color.alpha(paint.getShadowColor()) > 0);
        done();
        menu("Width");
        assertEquals("-20..20@0", range());
        slide(5);
        done();
        menu("Height");
        slide(-3);
        done();
        assertEquals(5f, paint.getShadowDx(), 0f);
        assertEquals(-3f, paint.getShadowDy(), 0f);
        // In the shadow menu, Width and Height move the shadow offset (dx 5, dy -3), and the
        // stroke width of x stays 0.
        assertEquals(0f, plain.x.getStrokeWidth(), 0f);
        menu("Width");
        // Reopened sliders start from the last value set, such as 5 for Width and 6 for Blur.
        assertEquals("-20..20@5", range());
        done();
        menu("Color");
        pickColour(10);
        assertEquals(0xFF0000FF, paint.getShadowColor());
        menu("Blur");
        assertEquals("1..30@6", range());
        done();
        menu("Delete");
        // Delete sets the shadow radius to 0.
        assertEquals(0f, paint.getShadowRadius(), 0f);
        menu("Hide");
        assertEquals(14, labels().size());
        assertEquals(3f, text.x.getStrokeWidth(), 0f);
        menu("Stroke");
        slide(4);
        // The test expects the second sticker's stroke colour to equal the one saved from the
        // first sticker.
        assertEquals(strokeColour, plain.x.getColor());
    }

    /**
     * Opening a slider shows its layout and makes the menu invisible; Done hides the layout and
     * shows the menu again.
     */
    @Test
    public void rangeSliderShowsItsRangeAndReportsToTheLastListener() throws Exception {
        openEditor();
        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 0);
        menu("Opacity");
        assertEquals(View.VISIBLE, ed.findViewById(R.id.rangeSliderLayout).getVisibility());
        assertEquals(View.INVISIBLE, ed.menuView.getVisibility());
        assertEquals("0..255@255", range());
        slide(90);
        assertEquals("90", ed.rangeSeekBar.valueText.getText().toString());
        assertEquals(90, text.e());
        done();
        assertEquals(View.GONE, ed.findViewById(R.id.rangeSliderLayout).getVisibility());
        assertEquals(View.VISIBLE, ed.menuView.getVisibility());

        menu("Spacing");
        assertEquals("0..20@0", range());
        slide(5);
        // Spacing changes n to 5 while e() stays at 90, so only the listener opened last gets the
        // slider's moves.
        assertEquals(5f, text.n, 0f);
        assertEquals(90, text.e());
    }

    @Test
    public void colourBarAndMoreColoursSendTheirColourToTheTarget() throws Exception {
        // This preference, set before the editor opens, makes Color show colorSeekBar in place of
        // the gradient bar.
        pref("alpha_color", true);
        openEditor();
        TextSticker text = (TextSticker) addText("سلام");
        tap(text, 0);
        menu("Color");
        assertEquals(View.VISIBLE, ed.colorSeekBar.getVisibility());
        assertEquals(View.GONE, ed.gradientSlider.getVisibility());
        idle();
        // The idle first lays out the bar, and the touch then lands at the middle of its width.
        touch(ed.colorSeekBar, ed.colorSeekBar.getWidth() / 2f, 1, 0);
        assertEquals(0xFF0099FF, text.w.getColor());

        ed.findViewById(R.id.ivMoreColor).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The swatch is found by its content description. Picking it sets the text colour and
        // closes the dialog.
        find(picker.getWindow().getDecorView(), "#FFF44336").performClick();
        assertEquals(0xFFF44336, text.w.getColor());
        assertFalse(picker.isShowing());
        ed.findViewById(R.id.ivColorDone).performClick();
        assertEquals(View.GONE, ed.findViewById(R.id.colorSliderLayout).getVisibility());

        // After Background → Color, the same picker colours the background image and leaves the
        // text colour unchanged, so the colour goes to the menu opened last.
        dial("Background");
        menu("Color");
        ed.findViewById(R.id.ivMoreColor).performClick();
        idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "#FF000000").performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) ed.imageView.getDrawable()).getColor());
        assertEquals(0xFFF44336, text.w.getColor());
    }

    @Test
    public void backAsksBeforeClosingTheEditor() throws Exception {
        openEditor();
        ed.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to close?", ((TextView) ask.findViewById(R.id.txtTitle)).getText().toString());
        // btnAction1 keeps the editor open; btnAction2 finishes it.
        ask.findViewById(R.id.btnAction1).performClick();
        assertFalse(ed.isFinishing());
        ed.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction2).performClick();
        assertTrue(ed.isFinishing());
    }

    @Test
    public void urduKeyboardTypesIntoTheFieldAndBackHidesItUnlessTurnedOff() throws Exception {
        openEditor();
        ViewGroup root = ed.findViewById(R.id.rootLayout);
        int views = root.getChildCount();
        // Touching the field adds one child, the Urdu keyboard, to rootLayout. Its keys are found
        // by their letter as content description.
        touch(ed.nameEditText, 5, 5, 0);
        assertEquals(views + 1, root.getChildCount());
        for (String letter : new String[]{"س", "ل", "ا", "م"}) find(root, letter).performClick();
        assertEquals("سلام", ed.nameEditText.getText().toString());
        // Back removes the keyboard and leaves the editor open; the typed text can then be added
        // as a sticker.
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(views, root.getChildCount());
        assertFalse(ed.isFinishing());
        ((ViewGroup) ed.nameEditText.getParent()).getChildAt(1).performClick();
        assertEquals("سلام", ((TextSticker) ed.stickerView.getCurrentSticker()).v);

        // With the preference off, a fresh editor has no keyboardHelper, adds no child when the
        // field is touched, and lets the system keyboard show on focus.
        pref("urdu_keyboard", false);
        openEditor();
        root = ed.findViewById(R.id.rootLayout);
        touch(ed.nameEditText, 5, 5, 0);
        assertNull(ed.keyboardHelper);
        assertEquals(views, root.getChildCount());
        assertTrue(ed.nameEditText.getShowSoftInputOnFocus());
    }
}
