// Stand-in for the image picker/cropper helper (com.linchaolong.android.imagepicker.ImagePicker): picks an image, "crops" it to the whole picture and hands back a file uri.
package com.linchaolong.android.imagepicker;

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
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageOptions;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

public class ImagePicker {
    /** Request code of the pick (and of the camera capture callers start themselves). */
    private static final int PICK_REQUEST = 200;
    /** Request code of the camera permission. */
    private static final int CAMERA_PERMISSION_REQUEST = 2011;

    public Callback callback;

    /** Callbacks of one pick. */
    public interface Callback {
        /** Configure the crop. */
        void cropConfig(CropImage.ActivityBuilder builder);

        /** The cropped result. */
        void onCropImage(Uri imageUri);

        /** A permission result. */
        void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults);

        /** The picked image, before cropping. */
        void onPickImage(Uri imageUri);
    }

    /** Starts a gallery pick; the result comes back through onActivityResult(...). */
    public void startChooser(Activity activity, Callback callback) {
        this.callback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick,
                activity.getString(R.string.pick_image_intent_chooser_title)), PICK_REQUEST);
    }

    /** Forwarded onActivityResult: a successful pick or capture is cropped and handed to onCropImage. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_REQUEST || resultCode != Activity.RESULT_OK || callback == null)
            return;
        Uri picked = data != null ? data.getData() : null;
        if (picked == null) // camera capture: the picture is in the file the capture was given
            picked = Uri.fromFile(ImageLoader.createImageFile(activity));
        callback.onPickImage(picked);
        CropImage.ActivityBuilder request = new CropImage.ActivityBuilder();
        callback.cropConfig(request);
        File cropped = crop(activity, picked, request.mOptions);
        if (cropped != null)
            callback.onCropImage(Uri.fromFile(cropped));
    }

    /** Forwarded onRequestPermissionsResult: a granted camera permission starts the capture. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST && cameraGranted(permissions, grantResults)) {
            Intent capture = new Intent("android.media.action.IMAGE_CAPTURE");
            capture.putExtra("output", ImageLoader.getFileUri(activity, ImageLoader.createImageFile(activity)));
            activity.startActivityForResult(capture, PICK_REQUEST);
        }
        if (callback != null)
            callback.onPermissionDenied(requestCode, permissions, grantResults);
    }

    private static boolean cameraGranted(String[] permissions, int[] grantResults) {
        for (int n = 0; n < permissions.length && n < grantResults.length; n++)
            if ("android.permission.CAMERA".equals(permissions[n]))
                return grantResults[n] == PackageManager.PERMISSION_GRANTED;
        return false;
    }

    /**
     * Decodes the image, keeps all of it (no crop screen), scales it down to fit inside the output
     * request size when its option is RESIZE_INSIDE, and writes it as PNG to a new file in the cache folder. Null on failure.
     */
    private static File crop(Activity activity, Uri uri, CropImageOptions options) {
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
        if (options.outputRequestSizeOptions == CropImageView.RequestSizeOptions.RESIZE_INSIDE
                && options.outputRequestWidth > 0 && options.outputRequestHeight > 0
                && (bitmap.getWidth() > options.outputRequestWidth || bitmap.getHeight() > options.outputRequestHeight)) {
            float scale = Math.min(options.outputRequestWidth / (float) bitmap.getWidth(),
                    options.outputRequestHeight / (float) bitmap.getHeight());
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
