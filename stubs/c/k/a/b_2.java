// Stand-in for the on-screen Urdu keyboard library's helper: shows a keyboard of Urdu letters under the layout and types into the field it was opened for.
package c.k.a;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Keyboard helper. The keyboard is a view of rows of keys appended to root while it shows; each
 * key's text is also its content description.
 */
public class b_2 {
    static final String[] LETTERS = {
            "ا", "ب", "پ", "ت", "ٹ", "ث", "ج", "چ", "ح", "خ",
            "د", "ڈ", "ذ", "ر", "ڑ", "ز", "ژ", "س", "ش", "ص",
            "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ک", "گ", "ل",
            "م", "ن", "ں", "و", "ہ", "ھ", "ء", "ی", "ے"};

    /** The keyboard is showing. */
    public boolean c_4;
    /** Text listener; it has no callbacks. */
    public e_2 f;
    /** Toggle listener; it has no callbacks. */
    public d_2 b;

    private final Activity activity;
    private final LinearLayout root;
    private LinearLayout keyboard;
    private EditText target;

    /** scroll: the screen's scroll view (not needed by this keyboard). */
    public b_2(Activity activity, LinearLayout root, ScrollView scroll) {
        this.activity = activity;
        this.root = root;
    }

    public interface e_2 {
    }

    public interface d_2 {
    }

    /** Hiding step: clears the showing flag. */
    public void a() {
        c_4 = false;
    }

    /** Hiding step: takes the keyboard view out of root. */
    public void b() {
        if (keyboard != null && keyboard.getParent() == root) {
            root.removeView(keyboard);
        }
    }

    /** Shows the keyboard, typing into field. */
    void show(EditText field) {
        target = field;
        if (keyboard == null) {
            keyboard = build();
        }
        if (keyboard.getParent() == null) {
            root.addView(keyboard);
        }
        c_4 = true;
    }

    private LinearLayout build() {
        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(Color.LTGRAY);
        board.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = null;
        for (int n = 0; n < LETTERS.length; n++) {
            if (n % 10 == 0) {
                row = addRow(board);
            }
            addKey(row, LETTERS[n], LETTERS[n]);
        }
        row = addRow(board);
        addKey(row, "Back", null);
        addKey(row, "Space", " ");
        addKey(row, "⌫", null);
        return board;
    }

    private LinearLayout addRow(LinearLayout board) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        board.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** A key showing label; it types text, or deletes ("⌫") or hides ("Back") when text is null. */
    private void addKey(LinearLayout row, final String label, final String text) {
        Button key = new Button(activity);
        key.setText(label);
        key.setContentDescription(label);
        key.setAllCaps(false);
        key.setPadding(0, 0, 0, 0);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (text != null) {
                    type(text);
                } else if ("⌫".equals(label)) {
                    delete();
                } else {
                    b();
                    a();
                }
            }
        });
        row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    private void type(String text) {
        if (target == null) {
            return;
        }
        Editable editable = target.getText();
        int start = Math.max(0, Math.min(target.getSelectionStart(), target.getSelectionEnd()));
        int end = Math.max(0, Math.max(target.getSelectionStart(), target.getSelectionEnd()));
        editable.replace(start, end, text);
        target.setSelection(start + text.length());
    }

    private void delete() {
        if (target == null) {
            return;
        }
        Editable editable = target.getText();
        int start = Math.max(0, Math.min(target.getSelectionStart(), target.getSelectionEnd()));
        int end = Math.max(0, Math.max(target.getSelectionStart(), target.getSelectionEnd()));
        int cursor = start;
        if (start != end) {
            editable.delete(start, end);
        } else if (start > 0) {
            editable.delete(start - 1, start);
            cursor = start - 1;
        }
        target.setSelection(cursor);
    }
}
