/*
 * Maps each ImageView.ScaleType ordinal to a code: FIT_CENTER 1, CENTER_CROP 2, FIT_XY 3, every
 * other type 0. A NoSuchFieldError for FIT_XY is caught, leaving that slot at 0.
 */
package ads;

import android.widget.ImageView;

public class ScaleTypeMap {
    public static final int[] scaleTypeOrdinals = new int[ImageView.ScaleType.values().length];
    
    static {
        scaleTypeOrdinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
        scaleTypeOrdinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_XY.ordinal()] = 3;
        }
        catch (NoSuchFieldError err) {
        }
    }
}
