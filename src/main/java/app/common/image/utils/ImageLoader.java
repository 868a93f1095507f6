/*
 * Holds the editor's image helpers: a camera-permission check, a fixed cache file for camera
 * captures and its file Uri, explicit per-app intents for an image action, loading a path given in
 * one of three forms into an ImageView, and one gradient list built on first use. getGradients
 * fills the static gradients field once and returns that same list afterwards, so an index means
 * the same gradient for every caller, getGradientDrawable included.
 */
package app.common.image.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.gradient.GradientPreviewDrawable;
import app.gradient.GradientShaderFactory;

/**
 * Image helpers of the editor: camera and gallery intents, image loading by path, and the one
 * list of gradients that the swatches, the templates and the editor index alike.
 */
public class ImageLoader {
    /**
     * Null until the first getGradients call; after that it is the single list every caller reads.
     */
    public static ArrayList<GradientShaderFactory> gradients;

    public static boolean isCameraPermissionRequired(Context context) {
        // True means CAMERA is not granted yet, so the caller has to request it before capturing.
        return context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The file a camera capture is written to; the picker reads it back when the capture returns.
     */
    public static File createImageFile(Context context) {
        // Always the same name in the external cache folder, so each capture overwrites the last
        // one and the reader can find it without being told a name.
        return new File(context.getExternalCacheDir(), "pickImageResult.jpeg");
    }

    public static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** One explicit intent per app that handles the action for images. */
    public static List<Intent> getGalleryIntents(PackageManager packageManager, String action, boolean includeDocuments) {
        List<Intent> intents = new ArrayList<>();
        Intent galleryIntent = new Intent(action);
        galleryIntent.setType("image/*");
        // Every activity matching the typed intent gets its own copy with class and package set;
        // when nothing matches, the returned list is empty.
        for (ResolveInfo res : packageManager.queryIntentActivities(galleryIntent, 0)) {
            Intent intent = new Intent(galleryIntent);
            intent.setClassName(res.activityInfo.packageName, res.activityInfo.name);
            intent.setPackage(res.activityInfo.packageName);
            intents.add(intent);
        }
        return intents;
    }

    /**
     * Shows "assets://relative/path", "drawable://resId" or a plain file path in the view.
     */
    public static void loadImage(Context context, ImageView imageView, String path) {
        if (path.startsWith("assets://")) {
            try (InputStream in = context.getAssets().open(path.substring(9))) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                imageView.setImageDrawable(null);
            }
        } else if (path.startsWith("drawable://")) {
            imageView.setImageResource(Integer.parseInt(path.substring(11)));
        } else {
            // Any other path is read as a file; an unreadable file decodes to null, which leaves
            // the view empty.
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    public static ArrayList<GradientShaderFactory> getGradients() {
        if (gradients == null) {
            gradients = new ArrayList<>();
            String[][] defs = {
                    {"Sunset", "0", "#FFFF5E62", "#FFFF9966"},
                    {"Ocean", "90", "#FF2193B0", "#FF6DD5ED"},
                    {"Forest", "45", "#FF134E5E", "#FF71B280"},
                    {"Berry", "135", "#FF8E2DE2", "#FF4A00E0"},
                    {"Peach", "0", "#FFED4264", "#FFFFEDBC"},
                    {"Night", "90", "#FF0F2027", "#FF2C5364"},
                    {"Lime", "45", "#FFA8E063", "#FF56AB2F"},
                    {"Rose", "135", "#FFF4C4F3", "#FFFC67FA"},
                    {"Gold", "0", "#FFF7971E", "#FFFFD200"},
                    {"Rainbow", "0", "#FFFF0000", "#FFFFFF00", "#FF00FF00", "#FF00FFFF", "#FF0000FF"},
            };
            for (String[] def : defs) {
                // Each row holds a name, an angle, then two or more colours, so the colour count
                // is the row length minus 2; Rainbow's seven entries give five colours.
                int[] colors = new int[def.length - 2];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = Color.parseColor(def[i + 2]);
                }
                gradients.add(new GradientShaderFactory(def[0], Double.valueOf(def[1]), colors, null));
            }
        }
        return gradients;
    }

    public static GradientPreviewDrawable getGradientDrawable(int index) {
        // The index must lie in 0..9 for the ten rows above. Each call makes a new drawable, but
        // it shares the list's factory instance.
        return new GradientPreviewDrawable(getGradients().get(index));
    }
}
