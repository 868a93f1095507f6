/*
 * Holds the settings of one gradient tile and turns them into a GradientDrawable: colors,
 * direction, corner radii and an optional stroke. Callers set the public fields and then call
 * toDrawable, which fills in any color left as -1 before drawing.
 */
package app.gradient;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Class including gradient information {@link #gradientOrientation}, {@link #startColor}, {@link #endColor}
 */
public class GradientStyle {

    public GradientDrawable.Orientation gradientOrientation;
    public int gradientType = GradientDrawable.LINEAR_GRADIENT;
    public float bottomLeftRadius = 0;
    public float bottomRightRadius = 0;
    public float topLeftRadius = 0;
    public float topRightRadius = 0;
    public boolean hasStroke;
    public int endColor = 0xff0000ff;
    public int orientationIndex;
    public int startColor = 0xffaa66cc;

    public GradientStyle(Context context) {
        gradientOrientation = orientationFromIndex(0);
    }

    /**
     * Each step from 0 to 7 turns the direction 45 degrees clockwise. Index 0, and any value
     * outside 1 to 7, gives TOP_BOTTOM.
     */
    public GradientDrawable.Orientation orientationFromIndex(int index) {
        switch (index) {
            case 1:
                return GradientDrawable.Orientation.TR_BL;
            case 2:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 5:
                return GradientDrawable.Orientation.BL_TR;
            case 6:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    /**
     * Moves each channel toward 255 by fraction, as (1 - fraction) * c + 255 * fraction, and keeps
     * alpha. At 0.5 a channel of 0 becomes 127 and 255 stays 255.
     */
    public final int lighten(int color, float fraction) {
        return Color.argb(Color.alpha(color), (int) ((((1.0f - fraction) * ((float) Color.red(color))) / 255.0f + fraction) * 255.0f), (int) ((((1.0f - fraction) * ((float) Color.green(color))) / 255.0f + fraction) * 255.0f), (int) ((((1.0f - fraction) * ((float) Color.blue(color))) / 255.0f + fraction) * 255.0f));
    }

    /**
     * -1, opaque white as an int, marks a color as unset. With both unset, start becomes red and
     * end becomes lighten(red, 0.5), which is 0xFFFF7F7F. With one unset, it is derived from the
     * other. The fields are overwritten, so later calls see the derived colors.
     */
    public GradientDrawable toDrawable() {
        if (this.endColor == -1 && this.startColor == -1) {
            this.startColor = 0xffff0000;
        }
        int currentEnd = this.endColor;
        if (currentEnd == -1) {
            this.endColor = lighten(this.startColor, 0.5f);
        } else {
            int currentStart = this.startColor;
            if (currentStart == -1) {
                this.startColor = lighten(currentEnd, 0.5f);
            }
        }
        int[] colors = {this.startColor, this.endColor};
        GradientDrawable.Orientation orientation = this.gradientOrientation;
        if (orientation == null) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setGradientType(this.gradientType);
        if (this.hasStroke) {
            // The selection stroke is 10 pixels wide and opaque black.
            gradientDrawable.setStroke(10, 0xff000000);
        }
        float f = this.topLeftRadius;
        float f2 = this.topRightRadius;
        float f3 = this.bottomRightRadius;
        float f4 = this.bottomLeftRadius;
        // setCornerRadii takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left.
        gradientDrawable.setCornerRadii(new float[]{f, f, f2, f2, f3, f3, f4, f4});
        return gradientDrawable;
    }
}
