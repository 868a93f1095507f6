/*
 * Turns touches on a GradientColorSlider into a selection change. It hit-tests the slider's
 * colorRects, writes the new selectedIndex back into the slider, redraws it and notifies the
 * slider's listener with the chosen color.
 */
package app.gradient;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import zaldaza.maker.urdu.art.text.editor.gradian_fvd_genrator.GradientColorSlider;

public class ColorSliderTouchListener implements View.OnTouchListener {
    public final GradientColorSlider slider;

    public ColorSliderTouchListener(GradientColorSlider gradientColorSlider) {
        this.slider = gradientColorSlider;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        GradientColorSlider gradientColorSlider = this.slider;
        boolean changed = false;

        // A down event returns true without any hit test, which claims the gesture so that move
        // and up events follow. Any action other than down, move or up returns false.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            if (motionEvent.getAction() != MotionEvent.ACTION_MOVE && motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return changed;
            }
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            int i = 0;
            // Scans the rectangles in order and stops at the first one under the touch that is not
            // already selected. Null slots are skipped, and touching the current selection leaves
            // changed false.
            while (true) {
                Rect[] rects = gradientColorSlider.colorRects;
                if (i >= rects.length) {
                    break;
                }
                Rect rect = rects[i];
                if (rect != null) {
                    int touchX = (int) x;
                    // either a full rectangle hit test or a horizontal-only one
                    boolean hit = gradientColorSlider.checkBothAxes
                            ? rect.contains(touchX, (int) y)
                            : rect.left <= touchX && rect.right >= touchX;
                    if (hit && i != gradientColorSlider.selectedIndex) {
                        gradientColorSlider.selectedIndex = i;
                        changed = true;
                        break;
                    }
                }
                i++;
            }
            // Only a real change redraws and notifies. The index comes from colorRects but is used
            // to read colors, so colors must be at least as long as colorRects.
            if (changed) {
                gradientColorSlider.invalidate();
                GradientColorSlider.OnColorSelectedListener listener = gradientColorSlider.listener;
                if (listener != null) {
                    int selectedIndex = gradientColorSlider.selectedIndex;
                    listener.onColorSelected(gradientColorSlider, selectedIndex, gradientColorSlider.colors[selectedIndex]);
                }
            }
        }
        return true;
    }
}
