/*
 * Builds a repeating linear gradient shader whose direction comes from an angle in degrees. It is
 * recomputed for each size the owning ShapeDrawable is given. resize turns the angle and size into
 * start and end points, then passes the stored colors and positions to LinearGradient.
 */
package app.gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    public int[] colors;
    public String name;
    public boolean selected;
    public double angle;
    public float[] positions;

    /**
     * The angle is unboxed here, so a null Double throws a NullPointerException.
     */
    public GradientShaderFactory(String name, Double angle, int[] colors, float[] positions) {
        this.name = name;
        this.angle = angle;
        this.colors = colors;
        this.positions = positions;
    }

    public final float[] computeGradientPoints(int width, int height) {
        float[] points = new float[4];
        double radians = Math.toRadians(this.angle);
        // The gradient runs the length of the box's diagonal. A negative component moves the start
        // to the far edge so the line begins inside the box. For 300 by 400 at 180 degrees, the
        // diagonal is 500 and endX is -500, which becomes -200 with startX 300.
        double diagonal = Math.sqrt((height * height) + (width * width));
        float endX = (float) (Math.cos(radians) * diagonal);
        float endY = (float) (Math.sin(radians) * diagonal);
        float startY = 0.0f;
        float startX;
        if (endX < 0.0f) {
            startX = (float) width;
            endX += startX;
        } else {
            startX = 0.0f;
        }
        if (endY < 0.0f) {
            startY = (float) height;
            endY += startY;
        }
        points[0] = startX;
        points[1] = startY;
        points[2] = endX;
        points[3] = endY;
        return points;
    }

    public Shader resize(int width, int height) {
        float[] points = computeGradientPoints(width, height);
        return new LinearGradient(points[0], points[1], points[2], points[3], this.colors, this.positions, Shader.TileMode.REPEAT);
    }
}
