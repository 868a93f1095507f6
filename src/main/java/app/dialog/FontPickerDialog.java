/*
 * Builds an AlertDialog that lists fonts from an asset folder, previews each row in its own
 * typeface, and on a tap loads the chosen font into the activity reached through the listener.
 * fontPaths and fontNames are filled together in onCreateDialog, so one index names the same file
 * in both, and FontAdapter and the tap handler both read them by that index. The listener and the
 * "fonts_dir" argument must be in place before the dialog is created and tapped.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;


import ui.loader.LoadState;

import java.io.IOException;
import java.util.ArrayList;

import zaldaza.maker.urdu.art.text.editor.R;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.FontSelectHandler;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * Lists every file in the asset folder given by "fonts_dir" and applies the tapped font to the
 * current sticker when that sticker is a TextSticker.
 */
public class FontPickerDialog extends DialogFragment {
    public FontSelectListener listener;

    /**
     * Bare asset file names with extension, such as "a.ttf", in the order the asset listing
     * returned them.
     */
    public ArrayList<String> fontNames;

    /**
     * Full asset paths, made of fontsDir, "/" and the name, which is the form
     * Typeface.createFromAsset takes.
     */
    public ArrayList<String> fontPaths;

    public String fontsDir;

    /**
     * When null, each row previews its own file name in its font; otherwise every row shows this
     * text.
     */
    public String sampleText;

    /**
     * Path of the last tapped font, set before its typeface is loaded.
     */
    public String selectedPath;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        // The folder comes from the fragment arguments, so the fragment must be created with a
        // bundle holding "fonts_dir".
        fontsDir = getArguments().getString("fonts_dir");
        try {
            // If listing throws IOException, the trace is printed and neither list is built.
            final String[] fileNames = context.getAssets().list(fontsDir);
            fontPaths = new ArrayList<>();
            fontNames = new ArrayList<>();
            for (final String fileName : fileNames) {
                // For folder "fonts" and file "a.ttf" this adds the path "fonts/a.ttf" and the
                // name "a.ttf".
                fontPaths.add(fontsDir + "/" + fileName);
                fontNames.add(fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View contentView = getActivity().getLayoutInflater().inflate(R.layout.font_picker_dialog, null);

        // The builder's parameters are filled directly: the inflated view becomes the content,
        // with no layout id and no custom spacing around it.
        final AlertController.AlertParams params = builder.P;
        params.mView = contentView;
        params.mViewLayoutResId = 0;
        params.mViewSpacingSpecified = false;


        final FontAdapter adapter = new FontAdapter(context);
        final DialogInterface.OnClickListener fontClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which) {
                // which is the tapped row's position, and the adapter's rows follow fontPaths
                // index for index.
                selectedPath = fontPaths.get(which);
                final String path = selectedPath;
                // The listener must be a FontSelectHandler. Any other
                // FontSelectListener throws ClassCastException here.
                final Urdu_StylishActivity activity = ((FontSelectHandler) listener).activity;
                // Only a TextSticker takes the typeface. For anything else, including null, the
                // sticker view plays the warning animation, the status shows ERROR and nothing is
                // changed.
                if (!(activity.selectedSticker instanceof TextSticker)) {
                    activity.stickerView.startAnimation(activity.createShakeAnimation());
                    activity.statusView.setStatus(LoadState.ERROR);
                } else {
                    final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), path);
                    activity.customTypeface = typeface;
                    final TextSticker textSticker = (TextSticker) activity.selectedSticker;
                    textSticker.w.setTypeface(typeface);
                    textSticker.x.setTypeface(typeface);
                    textSticker.n();
                    activity.stickerView.m(activity.selectedSticker);
                    activity.stickerView.invalidate();
                    // selectedSticker is cleared after applying, so a second pick without a new
                    // selection goes to the warning branch.
                    activity.selectedSticker = null;
                }
            }
        };
        // An adapter with a click listener makes this a list dialog: a row tap calls
        // fontClickListener with its position, and the AlertDialog then dismisses itself.
        params.mAdapter = adapter;
        params.mOnClickListener = fontClickListener;
        params.mTitle = "Select A Font";

        final DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which) {
            }
        };

        params.mNegativeButtonText = "Cancel";
        // Although the listener is empty, the Cancel button still closes the dialog, because
        // AlertDialog buttons dismiss after their listener runs.
        params.mNegativeButtonListener = cancelListener;

        return builder.create();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    public interface FontSelectListener {
    }

    /**
     * Reads the outer dialog's lists and sampleText, so it works only after onCreateDialog has
     * built them.
     */
    public class FontAdapter extends BaseAdapter {
        public Context context;

        public FontAdapter(final Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return fontNames.size();
        }

        @Override
        public Object getItem(final int position) {
            return fontNames.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        @SuppressLint({"ViewHolder", "InflateParams"})
        public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
            // Every call inflates a new row and loads the typeface from assets again.
            final View row = LayoutInflater.from(context).inflate(R.layout.font_display_item, null);
            final AppCompatTextView previewView = row.findViewById(R.id.tvFontItem);
            final AppCompatTextView nameView = row.findViewById(R.id.tvFontName);
            previewView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths.get(position)));
            final String sampleText = FontPickerDialog.this.sampleText;
            if (sampleText == null) {
                previewView.setText(fontNames.get(position));
            } else {
                previewView.setText(sampleText);
            }
            // Strips the extension for the label, so "a.ttf" becomes "a". Each file name needs a
            // dot: without one, lastIndexOf returns -1 and substring throws.
            nameView.setText(fontNames.get(position).substring(0, fontNames.get(position).lastIndexOf(".")));
            return row;
        }
    }
}
