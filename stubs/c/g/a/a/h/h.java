// Stand-in for the image cropper's options (c.g.a.a.h.h).
package c.g.a.a.h;

import com.linchaolong.android.imagepicker.cropper.CropImageView;

public class h {
    /** A crop-screen display flag; there is no crop screen here, so it is not read. */
    public boolean j_2 = true;
    /** Guidelines; not read (no crop screen). */
    public CropImageView.d_2 e = CropImageView.d_2.ON;
    /** Crop shape; the whole image is kept. */
    public CropImageView.c_2 b = CropImageView.c_2.RECTANGLE;
    /** With RESIZE_INSIDE and J, K > 0 the result is scaled down to fit inside J x K. */
    public CropImageView.i L = CropImageView.i.NONE;
    public int J;
    public int K;
}
