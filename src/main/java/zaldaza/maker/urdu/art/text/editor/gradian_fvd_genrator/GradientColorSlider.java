package zaldaza.maker.urdu.art.text.editor.gradian_fvd_genrator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.gradient.ColorSliderTouchListener;

/**
 * A row of colour cells filling the view's width. Touches go through ColorSliderTouchListener,
 * which hit-tests colorRects, sets selectedIndex and notifies the listener; the selected cell is
 * framed in the selector colour.
 */
public class GradientColorSlider extends View {

    public interface OnColorSelectedListener {
        void onColorSelected(View view, int index, int color);
    }

    /** The built-in palette: a hue sweep, then black, grey and white. */
    public int[] colors = {
            0xFFFF0000, 0xFFFF6600, 0xFFFFCC00, 0xFFCCFF00, 0xFF66FF00,
            0xFF00FF00, 0xFF00FF66, 0xFF00FFCC, 0xFF00CCFF, 0xFF0066FF,
            0xFF0000FF, 0xFF6600FF, 0xFFCC00FF, 0xFFFF00CC, 0xFFFF0066,
            0xFF000000, 0xFF808080, 0xFFFFFFFF
    };
    /** One rect per colour, filled in once the view has a size (null entries are skipped). */
    public Rect[] colorRects = new Rect[colors.length];
    /** false: a touch hits a cell by x alone; true: x and y must both lie inside it. */
    public boolean checkBothAxes = false;
    /** -1 until the user picks a cell. */
    public int selectedIndex = -1;
    public OnColorSelectedListener listener;

    public Paint cellPaint = new Paint();
    public Paint selectorPaint = new Paint();

    public GradientColorSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        cellPaint.setStyle(Paint.Style.FILL);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        selectorPaint.setColor(Color.BLACK);
        setOnTouchListener(new ColorSliderTouchListener(this));
    }

    public void setSelectorColor(int color) {
        selectorPaint.setColor(color);
        invalidate();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int[] getColors() {
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeRects(w, h);
    }

    /** Splits the width into one equal cell per colour, the last one taking what is left. */
    public void computeRects(int w, int h) {
        int n = colors.length;
        colorRects = new Rect[n];
        for (int i = 0; i < n; i++) {
            colorRects[i] = new Rect(i * w / n, 0, (i + 1) * w / n, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colorRects.length != colors.length || (colors.length > 0 && colorRects[0] == null)) {
            computeRects(getWidth(), getHeight());
        }
        for (int i = 0; i < colors.length; i++) {
            cellPaint.setColor(colors[i]);
            canvas.drawRect(colorRects[i], cellPaint);
        }
        if (selectedIndex >= 0 && selectedIndex < colorRects.length) {
            float half = selectorPaint.getStrokeWidth() / 2;
            Rect r = colorRects[selectedIndex];
            canvas.drawRect(r.left + half, r.top + half, r.right - half, r.bottom - half, selectorPaint);
        }
    }
}
