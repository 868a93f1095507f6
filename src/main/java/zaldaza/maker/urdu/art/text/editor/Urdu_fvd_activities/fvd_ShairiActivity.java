/*
 * Lists text lines from an asset file and returns the tapped line to the caller. The "content"
 * extra picks the source: 0, the default, loads poetry.txt under a poetry title, and any other
 * value loads iqw_zareen.txt. A tap puts the chosen text in a "poetry" extra with RESULT_OK and
 * closes the screen.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listener.PermissionActivity;
import ui.adapter.TextAdapter;
import ads.AdsManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_ShairiActivity extends PermissionActivity implements AdapterView.OnItemClickListener {

    public TextView titleView;
    public int contentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab_activity_content);
        titleView = findViewById(R.id.title);

        // contentType is stored here and used again in onItemClick, so the title, source file and
        // tap handling all follow the same value.
        if ((contentType = getIntent().getIntExtra("content", 0)) == 0) {
            titleView.setText("Select Poetry");
        } else {
            titleView.setText("Select Aqual e Zareen");
        }
        ArrayList<String> categories = new ArrayList<>();
        ListView lv = findViewById(R.id.lvContent);
        String filename = contentType == 0 ? "poetry.txt" : "iqw_zareen.txt";

        // Each line is trimmed and added in file order, and blank lines stay as empty entries. A
        // read failure is logged, and the list keeps whatever lines were read before it.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(filename)))) {
            String mLine = reader.readLine();
            while (mLine != null) {
                categories.add(mLine.trim());
                mLine = reader.readLine();
            }
        } catch (Exception ex) {
            Log.e("Exception", ex.toString());
        }


        lv.setAdapter(new TextAdapter(this, categories, false, contentType));
        lv.setOnItemClickListener(this);
        AdsManager.getInstance().loadBanner(this, (FrameLayout) findViewById(R.id.adContainer));
        // An interstitial is requested every time this screen is created.
        AdsManager.getInstance().showInterstitial();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String shayari = (String) parent.getItemAtPosition(position);
        if (contentType==0){
            // For poetry only, each Urdu full stop becomes a line break; for example, "a۔b" is
            // returned as "a\nb".
            shayari = shayari.replace("۔", "\n");
        }
        Intent intent = new Intent();
        intent.putExtra("poetry", shayari);
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
