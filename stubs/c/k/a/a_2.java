// Stand-in for the on-screen Urdu keyboard library's touch listener: a tap on a text field opens the Urdu keyboard for it instead of the system one.
package c.k.a;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Opens helper's keyboard for the touched EditText on touch up; the field still gets the touch. */
public class a_2 implements View.OnTouchListener {
    private final b_2 helper;

    public a_2(b_2 helper, int first, int second) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && v instanceof EditText) {
            EditText field = (EditText) v;
            field.setShowSoftInputOnFocus(false);
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            helper.show(field);
        }
        return false;
    }
}
