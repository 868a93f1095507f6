/*
 * Drives saving from the editor, the My Work gallery and the detail screen under Robolectric, then
 * checks the object pool on its own. Each screen test starts at AppFlow.startApp() and chains
 * screens through the AppFlow helpers. It clicks views and dialog buttons by id or by tag, then
 * reads outcomes from the files in the external UrduTextArt folder, from toasts and from the
 * latest dialog. setUp grants the storage permission, mounts external storage and runs AsyncTasks
 * inline, so the gallery's folder reads finish before the assertions that follow. Native graphics
 * mode gives bitmaps real pixels for the width checks and for the sameAs comparison in shows().
 */
package zaldaza.maker.urdu.art.text.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import androidx.core.util.Pools;
import app.pool.FactoryPools;
import app.pool.StateVerifier;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_ActivityDetailed_Image;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_GalleryActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_MainActivity;

/** Saving from the editor, My Work, the detail screen, and the object pools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * The folder saves are expected to write into. The File is only a path here; a save or a
     * test's mkdirs creates it, and count() treats a folder not yet made as empty.
     */
    private File folder;

    @Before
    public void setUp() {
        // Saving reads this state. The fallback test later switches it to MEDIA_REMOVED to send a
        // picture to the files dir instead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granted up front so that Templates and My Work open their screens rather than the
        // permission request that HomeTest exercises.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery reads its folder in an AsyncTask; run it on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Resolved after the storage state is set, so it points under the mocked external storage
        // root.
        folder = new File(Environment.getExternalStorageDirectory(), "UrduTextArt");
    }

    /**
     * One save, followed end to end: a single file whose name is a stamp, a bitmap as wide as the
     * sticker view, a media scan of its path, then a result dialog whose only button opens the
     * detail screen on that same path with the done bar showing.
     */
    @Test
    public void saveWritesTheStickerPictureAndViewOpensIt() throws Exception {
        Activity home = AppFlow.startApp();
        Urdu_StylishActivity editor = openEditor(home);
        addText(editor, "اردو");
        clickDial(editor, "Save");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Did you finish work? Save now?", title(confirm));
        confirm.findViewById(R.id.btnAction1).performClick();

        String[] names = folder.list();
        assertEquals(1, names.length);
        // The name is eight digits, an underscore, six digits, then .jpg. Two saves within one
        // second would get the same name, which is why the My Work test waits for the next second
        // between saves.
        assertTrue(names[0].matches("\\d{8}_\\d{6}\\.jpg"));
        File saved = new File(folder, names[0]);
        // A width equal to the sticker view's width shows the picture is drawn at the view's own
        // size.
        assertEquals(editor.stickerView.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));

        // The result dialog has replaced the confirm dialog as the latest one, and its title
        // carries the absolute path that the detail screen must receive.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Image saved to " + saved.getAbsolutePath(), title(done));
        assertEquals("View", ((TextView) done.findViewById(R.id.btnAction1)).getText().toString());
        // With the second button gone, View is the only action offered.
        assertEquals(View.GONE, done.findViewById(R.id.btnAction2).getVisibility());
        done.findViewById(R.id.btnAction1).performClick();
        // Pressing View finishes the editor as it starts the detail screen.
        assertTrue(editor.isFinishing());
        Activity detail = AppFlow.next(editor);
        assertEquals(fvd_ActivityDetailed_Image.class, detail.getClass());
        assertEquals(saved.getAbsolutePath(), ((fvd_ActivityDetailed_Image) detail).imageUrl);
        assertNotNull(((ImageView) detail.findViewById(R.id.mainImageView)).getDrawable());
        // The done bar is visible when the detail screen is reached from a save. When it is opened
        // from My Work it is GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doneButtonLayout).getVisibility());
    }

    /**
     * Covers three save branches. Cancel writes nothing. OK on a canvas with no text still writes
     * a file but also shows a warning toast. With external storage removed, the next picture goes
     * to the app's files dir.
     */
    @Test
    public void saveRunsOnlyOnOkWarnsOnAnEmptyCanvasAndFallsBackToFilesDir() throws Exception {
        Activity home = AppFlow.startApp();
        Urdu_StylishActivity editor = openEditor(home);
        clickDial(editor, "Save");
        // btnAction2 cancels the save, so there is no toast and count() is 0 because the folder
        // was never created.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction2).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(folder));

        clickDial(editor, "Save");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction1).performClick();
        // The warning comes with a save rather than in place of one, as the folder now holds one
        // file and the result dialog is showing.
        assertEquals("Nothing added yet", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(folder));
        assertTrue(title(ShadowDialog.getLatestDialog()).startsWith("Image saved to "));

        // Without external storage the picture goes to the files dir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        save(home, "اندر");
        // The count is still 1, so the second picture did not land in the external folder.
        assertEquals(1, count(folder));
        // The trailing slash checks that the saved file sits directly inside getFilesDir().
        assertTrue(title(ShadowDialog.getLatestDialog()).startsWith("Image saved to " + home.getFilesDir().getPath() + "/"));
        assertEquals(1, home.getFilesDir().list((dir, name) -> name.endsWith(".jpg")).length);
    }

    /**
     * Two saves a second apart give two distinct files. The grid shows both, each with its own
     * picture, and tapping row 1 opens that path as work under request code 12 with the done bar
     * hidden.
     */
    @Test
    public void myWorkListsBothSavedPicturesAndOpensOneAsWork() throws Exception {
        Activity home = AppFlow.startApp();
        save(home, "پہلا");
        // Without this pause both saves could fall in the same second and share one name, which
        // would leave the count at 1.
        waitForNextSecond();
        save(home, "دوسرا");
        assertEquals(2, count(folder));

        GridView grid = openMyWork(home);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(2, grid.getChildCount());
        String picked = (String) grid.getAdapter().getItem(1);
        // Comparing row 1 against row 0 rules out a grid that draws the same picture in every
        // cell.
        assertTrue(shows(grid.getChildAt(1).findViewById(R.id.imglesson), picked));
        assertFalse(shows(grid.getChildAt(0).findViewById(R.id.imglesson), picked));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity gallery = (Activity) grid.getContext();
        Activity detail = AppFlow.nextForResult(gallery);
        // 12 is the request code the gallery used to start the detail screen. The delete test
        // returns its result to the gallery through this same start.
        assertEquals(12, AppFlow.requests.get(detail).requestCode);
        assertEquals(picked, ((fvd_ActivityDetailed_Image) detail).imageUrl);
        // isWork marks a detail screen opened from My Work, and with it set the done bar is GONE,
        // unlike after a save.
        assertTrue(((fvd_ActivityDetailed_Image) detail).isWork);
        assertEquals(View.GONE, detail.findViewById(R.id.doneButtonLayout).getVisibility());
    }

    @Test
    public void detailSharesGoesHomeDeletesAndTheGalleryReloads() throws Exception {
        Activity home = AppFlow.startApp();
        Activity editor = save(home, "شیئر");
        // Pressing View on the result dialog that save() left open opens the detail screen of the
        // saved file.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction1).performClick();
        Activity detail = AppFlow.next(editor);
        File file = new File(((fvd_ActivityDetailed_Image) detail).imageUrl);

        detail.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // Only the path part of the URI is compared, so the check holds for any scheme that points
        // at the saved file.
        assertEquals(file.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        detail.findViewById(R.id.doneBtn).performClick();
        Intent toHome = shadowOf(detail).getNextStartedActivity();
        assertEquals(fvd_MainActivity.class.getName(), toHome.getComponent().getClassName());
        // With CLEAR_TOP, an existing home activity in the task is brought forward and the
        // activities above it are cleared, instead of stacking a new home.
        assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        detail.findViewById(R.id.btnBack).performClick();
        assertTrue(detail.isFinishing());

        // The only file in the folder is the one just saved, so row 0 of the new gallery is that
        // file.
        GridView grid = openMyWork(home);
        Activity gallery = (Activity) grid.getContext();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity work = AppFlow.nextForResult(gallery);
        assertTrue(shows(work.findViewById(R.id.mainImageView), file.getPath()));
        work.findViewById(R.id.deleteBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete?", title(confirm));
        confirm.findViewById(R.id.btnAction1).performClick();
        assertFalse(file.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(work).getResultCode());
        assertTrue(work.isFinishing());
        // Hands the RESULT_OK to the gallery, which then rereads its folder.
        AppFlow.deliver(work, gallery);
        // While the folder is reread, the grid reads nothing from the list and shows no old row.
        assertNull(grid.getAdapter());
        assertEquals(0, grid.getChildCount());
        // Idling the main looper lets the reload finish. The new adapter has 0 items because the
        // only file was deleted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, grid.getAdapter().getCount());
    }

    /**
     * Makes one file by hand so My Work lists exactly one entry. Delete then has to act only on
     * OK, and when the file is already gone it shows a toast and sets no result.
     */
    @Test
    public void deleteActsOnlyOnOkAndReportsAFileAlreadyGone() throws Exception {
        folder.mkdirs();
        File file = new File(folder, "20240101_120000.jpg");
        // The file is zero bytes; nothing in this test decodes it.
        new FileOutputStream(file).close();
        Activity home = AppFlow.startApp();
        GridView grid = openMyWork(home);
        Activity gallery = (Activity) grid.getContext();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity detail = AppFlow.nextForResult(gallery);

        // Cancel (2) and back (3) keep the file; back leaves the dialog open.
        detail.findViewById(R.id.deleteBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.onBackPressed();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btnAction2).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(file.exists());
        assertFalse(detail.isFinishing());

        // A file removed behind the app's back cannot be deleted: toast, no RESULT_OK.
        assertTrue(file.delete());
        detail.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction1).performClick();
        assertEquals("Image could not be deleted", ShadowToast.getTextOfLatestToast());
        // RESULT_CANCELED is an activity's default result code, so this shows no result was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
        assertFalse(detail.isFinishing());
    }

    /**
     * Pool of capacity 1. First acquire creates an item (count 1). Releasing it stores it (true)
     * and marks it recycled. The next acquire returns that same item without creating one and
     * clears the mark. Acquiring again with the pool empty creates a second item (count 2).
     * Releasing the first fills the one slot. Releasing the second returns false but still marks
     * it recycled. A capacity of 0 throws IllegalArgumentException.
     */
    @Test
    public void poolCreatesReusesAndDropsWhenFull() {
        // An array, so the factory lambda can increment the count.
        final int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.createPool(1, () -> {
            created[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(first.handle.recycled);
        assertTrue(pool.release(first));
        assertTrue(first.handle.recycled);
        assertSame(first, pool.acquire());
        assertEquals(1, created[0]);
        assertFalse(first.handle.recycled);

        Item second = pool.acquire();
        assertEquals(2, created[0]);
        assertTrue(pool.release(first));
        // The flag is set even when the pool has no room and rejects the item.
        assertFalse(pool.release(second));
        assertTrue(second.handle.recycled);
        assertSame(first, pool.acquire());
        assertThrows(IllegalArgumentException.class, () -> FactoryPools.createPool(0, Item::new));
    }

    /**
     * Smallest Poolable: its handle is a DefaultVerifier whose recycled field the test reads
     * directly.
     */
    static class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultVerifier handle = new StateVerifier.DefaultVerifier();

        @Override
        public StateVerifier getHandle() {
            return handle;
        }
    }

    /** Home → Templates → the first template → the editor it starts. */
    private static Urdu_StylishActivity openEditor(Activity home) throws Exception {
        home.findViewById(R.id.tempBtn).performClick();
        Activity templates = AppFlow.nextForResult(home);
        // Idling lets the templates grid lay out its children before item 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Searched through the decor view because only a GridView that is actually on screen is
        // wanted.
        GridView grid = find(templates.getWindow().getDecorView());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Returns the template result to home, which then starts the editor that next() yields.
        AppFlow.deliver(templates, home);
        return (Urdu_StylishActivity) AppFlow.next(home);
    }

    /** Opens the editor, adds the text and saves, leaving "Image saved to" open. */
    private static Urdu_StylishActivity save(Activity home, String text) throws Exception {
        Urdu_StylishActivity editor = openEditor(home);
        addText(editor, text);
        clickDial(editor, "Save");
        // Confirms the save with OK and leaves the following result dialog open for the caller.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction1).performClick();
        return editor;
    }

    private static GridView openMyWork(Activity home) throws Exception {
        // Relies on the permission granted in setUp; without it the click starts a permission
        // request instead of the gallery.
        home.findViewById(R.id.myWork).performClick();
        Activity gallery = AppFlow.next(home);
        assertEquals(fvd_GalleryActivity.class, gallery.getClass());
        // Idling after the inline AsyncTask runs anything it posted to the main thread before the
        // grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = gallery.findViewById(R.id.gridView);
        return grid;
    }

    private static void addText(Urdu_StylishActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.nameEditText)).setText(text);
        editor.addTextToSticker(null);
    }

    private static void clickDial(Activity activity, String item) {
        // Dial items are found by their tag text, such as "Save", rather than by id.
        activity.getWindow().getDecorView().findViewWithTag(item).performClick();
    }

    /** Whether the image view holds the pixels of the file at path. */
    private static boolean shows(ImageView view, String path) {
        // The cast fails unless the view holds a BitmapDrawable. sameAs compares size, config and
        // every pixel against a fresh decode of the file.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(path));
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString();
    }

    private static int count(File dir) {
        String[] names = dir.list();
        // listing a folder that does not exist gives null, which is counted as 0.
        return names == null ? 0 : names.length;
    }

    /** Saved names have one-second resolution. */
    private static void waitForNextSecond() throws InterruptedException {
        // At 300 ms past a second this sleeps 1050 − 300 = 750 ms and wakes 50 ms into the next
        // second. The extra 50 ms keeps the wake-up past the boundary.
        Thread.sleep(1050 - System.currentTimeMillis() % 1000);
    }

    private static GridView find(View view) {
        // Depth-first search, so the first shown GridView wins. isShown skips hidden grids, so a
        // screen holding more than one GridView yields the one on display.
        if (view instanceof GridView && view.isShown()) return (GridView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = find(((ViewGroup) view).getChildAt(i));
                if (grid != null) return grid;
            }
        return null;
    }
}
