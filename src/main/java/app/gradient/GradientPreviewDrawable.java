package app.gradient;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

/**
 * A gradient swatch: shapeDrawable, a rectangle unless its shape is changed, filled by the
 * factory's gradient at whatever size it is drawn.
 */
public class GradientPreviewDrawable extends LayerDrawable {
    public final ShapeDrawable shapeDrawable;

    public GradientPreviewDrawable(GradientShaderFactory factory) {
        this(new ShapeDrawable(new RectShape()));
        shapeDrawable.setShaderFactory(factory);
    }

    public GradientPreviewDrawable(ShapeDrawable shapeDrawable) {
        super(new Drawable[]{shapeDrawable});
        this.shapeDrawable = shapeDrawable;
    }
}
