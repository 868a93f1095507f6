// Stand-in for the image picker/cropper helper (c.g.a.a.a_2): picks an image, "crops" it to the whole picture and hands back a file uri.
package c.g.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.common.image.utils.ImageLoader;
import c.g.a.a.h.e_2;
import c.g.a.a.h.h;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

public class a_2 {
    /** Request code of the pick (and of the camera capture callers start themselves). */
    private static final int PICK_REQUEST = 200;
    /** Request code of the camera permission. */
    private static final int CAMERA_PERMISSION_REQUEST = 2011;

    public a_3 a;

    /** Callbacks of one pick. */
    public interface a_3 {
        /** Configure the crop. */
        void a(e_2 request);

        /** The cropped result. */
        void b(Uri uri);

        /** A permission result. */
        void c(int requestCode, String[] permissions, int[] grantResults);

        /** The picked image, before cropping. */
        void d(Uri uri);
    }

    /** Starts a gallery pick; the result comes back through c(...). */
    public void e(Activity activity, a_3 callback) {
        a = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick,
                activity.getString(f_2.pick_image_intent_chooser_title)), PICK_REQUEST);
    }

    /** Forwarded onActivityResult: a successful pick or capture is cropped and handed to a.b. */
    public void c(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_REQUEST || resultCode != Activity.RESULT_OK || a == null)
            return;
        Uri picked = data != null ? data.getData() : null;
        if (picked == null) // camera capture: the picture is in the file the capture was given
            picked = Uri.fromFile(ImageLoader.createImageFile(activity));
        a.d(picked);
        e_2 request = new e_2();
        a.a(request);
        File cropped = crop(activity, picked, request.b);
        if (cropped != null)
            a.b(Uri.fromFile(cropped));
    }

    /** Forwarded onRequestPermissionsResult: a granted camera permission starts the capture. */
    public void d(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST && cameraGranted(permissions, grantResults)) {
            Intent capture = new Intent("android.media.action.IMAGE_CAPTURE");
            capture.putExtra("output", ImageLoader.getFileUri(activity, ImageLoader.createImageFile(activity)));
            activity.startActivityForResult(capture, PICK_REQUEST);
        }
        if (a != null)
            a.c(requestCode, permissions, grantResults);
    }

    private static boolean cameraGranted(String[] permissions, int[] grantResults) {
        for (int n = 0; n < permissions.length && n < grantResults.length; n++)
            if ("android.permission.CAMERA".equals(permissions[n]))
                return grantResults[n] == PackageManager.PERMISSION_GRANTED;
        return false;
    }

    /**
     * Decodes the image, keeps all of it (no crop screen), scales it down to fit inside J x K when
     * L is RESIZE_INSIDE, and writes it as PNG to a new file in the cache folder. Null on failure.
     */
    private static File crop(Activity activity, Uri uri, h options) {
        Bitmap bitmap;
        try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new FileInputStream(uri.getPath())
                : activity.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException ex) {
            Log.w("ImageCropper", "Cannot read " + uri, ex);
            return null;
        }
        if (bitmap == null)
            return null;
        if (options.L == CropImageView.i.RESIZE_INSIDE && options.J > 0 && options.K > 0
                && (bitmap.getWidth() > options.J || bitmap.getHeight() > options.K)) {
            float scale = Math.min(options.J / (float) bitmap.getWidth(), options.K / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        try {
            File file = File.createTempFile("cropped", ".png", activity.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException ex) {
            Log.w("ImageCropper", "Cannot write the cropped image", ex);
            return null;
        }
    }
}
