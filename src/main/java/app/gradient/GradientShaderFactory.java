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

    public GradientShaderFactory(String name, Double angle, int[] colors, float[] positions) {
        this.name = name;
        this.angle = angle;
        this.colors = colors;
        this.positions = positions;
    }

    /**
     * Builds a line of diagonal length at the given angle in degrees; a negative component starts
     * from the far edge. For example, 100×100 at 180° gives start (100, 0) and end about (-41.4,
     * 0). Squares use int math, so width²+height² must fit an int.
     */
    public final float[] computeGradientPoints(int width, int height) {
        float[] points = new float[4];
        double radians = Math.toRadians(this.angle);
        double sqrt = Math.sqrt((double) ((height * height) + (width * width)));
        float cos = (float) (Math.cos(radians) * sqrt);
        float sin = (float) (Math.sin(radians) * sqrt);
        float startY = 0.0f;
        float startX;
        if (cos < 0.0f) {
            startX = (float) width;
            cos += startX;
        } else {
            startX = 0.0f;
        }
        if (sin < 0.0f) {
            startY = (float) height;
            sin += startY;
        }
        points[0] = startX;
        points[1] = startY;
        points[2] = cos;
        points[3] = sin;
        return points;
    }

    public Shader resize(int width, int height) {
        float[] computeGradientPoints = computeGradientPoints(width, height);
        // REPEAT tiles the colors past the line's end points.
        return new LinearGradient(computeGradientPoints[0], computeGradientPoints[1], computeGradientPoints[2], computeGradientPoints[3], this.colors, this.positions, Shader.TileMode.REPEAT);
    }
}
