// Stand-in for the image cropper's entry point (com.linchaolong.android.imagepicker.cropper.CropImage): its crop request builder.
package com.linchaolong.android.imagepicker.cropper;

public class CropImage {
    /** A crop request: carries the options. */
    public static class ActivityBuilder {
        public CropImageOptions mOptions = new CropImageOptions();
    }
}
