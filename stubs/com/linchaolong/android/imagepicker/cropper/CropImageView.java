// Stand-in for the image cropper's view (com.linchaolong.android.imagepicker.cropper.CropImageView): only its option enums.
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {
    /** Guidelines. */
    public enum Guidelines { ON, OFF }

    /** Crop shape. */
    public enum CropShape { RECTANGLE, OVAL }

    /** Output resizing. */
    public enum RequestSizeOptions { NONE, RESIZE_INSIDE }
}
