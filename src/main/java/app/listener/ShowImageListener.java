/*
 * Option listener that, for any code, opens the image detail activity with the saved path under
 * the "ImgUrl" extra, finishes the editing activity and then asks AdsManager to show an
 * interstitial.
 */
package app.listener;

import android.content.Intent;

import ads.AdsManager;
import app.dialog.OptionDialog;

import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_ActivityDetailed_Image;

public class ShowImageListener implements OptionDialog.OptionListener {
    public final Urdu_StylishActivity activity;
    public final String imagePath;

    public ShowImageListener(Urdu_StylishActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onAction(int code) {
        Intent intentImg = new Intent(activity, fvd_ActivityDetailed_Image.class);
        intentImg.putExtra("ImgUrl", imagePath);
        activity.startActivity(intentImg);
        // The editor is finished right after the start call, so going back from the detail screen
        // does not return to it.
        activity.finish();
        AdsManager.getInstance().showInterstitial();
    }
}
