// Stand-in for the image cropper's options (com.linchaolong.android.imagepicker.cropper.CropImageOptions).
package com.linchaolong.android.imagepicker.cropper;

public class CropImageOptions {
    /** A crop-screen display flag; there is no crop screen here, so it is not read. */
    public boolean j_2 = true;
    /** Guidelines; not read (no crop screen). */
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
    /** Crop shape; the whole image is kept. */
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    /** With RESIZE_INSIDE and a width and height > 0 the result is scaled down to fit inside them. */
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
    public int outputRequestWidth;
    public int outputRequestHeight;
}
