// Stand-in for the image cropper's view (com.linchaolong.android.imagepicker.cropper.CropImageView): only its option enums.
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {
    /** Guidelines. */
    public enum d_2 { ON, OFF }

    /** Crop shape. */
    public enum c_2 { RECTANGLE, OVAL }

    /** Output resizing. */
    public enum i { NONE, RESIZE_INSIDE }
}
