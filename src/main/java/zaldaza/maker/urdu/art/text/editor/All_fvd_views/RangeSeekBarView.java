package zaldaza.maker.urdu.art.text.editor.All_fvd_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A slider row: the minimum, a SeekBar, the maximum and the current value. Values run from
 * minValue to maxValue in steps of stepValue (negative ranges work). Only changes made by the
 * user reach the listener; setting min, max or value from code does not.
 */
public class RangeSeekBarView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }

    public int minValue = 0;
    public int maxValue = 100;
    /** The value as last set or picked; may lie outside min..max when set from code. */
    public int value = 0;
    public int stepValue = 1;

    public TextView minText;
    public TextView maxText;
    public TextView valueText;
    public SeekBar seekBar;

    public OnValueChangeListener valueChangeListener;

    public RangeSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minText = new TextView(context);
        maxText = new TextView(context);
        valueText = new TextView(context);
        valueText.setTypeface(Typeface.DEFAULT_BOLD);
        valueText.setMinEms(2);
        valueText.setGravity(Gravity.CENTER);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        addView(minText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(maxText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        update();
    }

    public void setMinValue(int min) {
        this.minValue = min;
        update();
    }

    public void setMaxValue(int max) {
        this.maxValue = max;
        update();
    }

    public void setValue(int value) {
        this.value = value;
        update();
    }

    /** Steps below 1 count as 1. */
    public void setStepValue(int step) {
        this.stepValue = Math.max(1, step);
        update();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /** The value shown: value clamped to min..max. */
    public int getDisplayValue() {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /** Puts min, max and value on the bar and labels; calls no listener. */
    public void update() {
        int steps = Math.max(0, (maxValue - minValue) / stepValue);
        int progress = (getDisplayValue() - minValue) / stepValue;
        seekBar.setMax(steps);
        seekBar.setProgress(Math.max(0, Math.min(steps, progress)));
        minText.setText(String.valueOf(minValue));
        maxText.setText(String.valueOf(maxValue));
        valueText.setText(String.valueOf(getDisplayValue()));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        value = minValue + progress * stepValue;
        valueText.setText(String.valueOf(value));
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(value);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
