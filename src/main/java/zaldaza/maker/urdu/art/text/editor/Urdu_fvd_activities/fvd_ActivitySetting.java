/*
 * Shows two check boxes that mirror boolean settings in the inherited preferences object:
 * "urdu_keyboard", on by default, and "alpha_color", off by default. Each box starts from the
 * stored value and writes its new state back on every change. A banner is loaded below them.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import ads.AdsManager;

import app.listener.PermissionActivity;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_ActivitySetting extends PermissionActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fg_activity_setting);

        AppCompatCheckBox cbKeyboardMode = findViewById(R.id.cbKeyboardMode);
        // The default applies only while the key has never been written.
        cbKeyboardMode.setChecked(preferences.getBoolean("urdu_keyboard", true));
        cbKeyboardMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("urdu_keyboard", isChecked);
                // apply queues the write in the background, and commit then writes it
                // synchronously, so the value is stored before the listener returns.
                editor.apply();
                editor.commit();
            }
        });

        AppCompatCheckBox cbColorMode = findViewById(R.id.cbColorMode);
        cbColorMode.setChecked(preferences.getBoolean("alpha_color", false));
        cbColorMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("alpha_color", isChecked);
                editor.apply();
                editor.commit();
            }
        });

        FrameLayout ad_container_top = findViewById(R.id.adContainer);
        AdsManager.getInstance().loadBanner(this, ad_container_top);
    }
}
