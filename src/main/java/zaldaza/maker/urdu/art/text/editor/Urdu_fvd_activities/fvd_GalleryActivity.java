/*
 * Lists every file in the app's image folder in a grid and opens a tapped one in
 * fvd_ActivityDetailed_Image. LoadImagesTask fills imagePaths through loadImages off the main
 * thread, then attaches a new ImageAdapter that reads the same list. When the detail screen
 * returns RESULT_OK, the list is cleared and the task runs again, so the grid is rebuilt from the
 * folder.
 */
package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import ads.AdsManager;

import app.common.image.utils.ImageFiles;
import app.common.image.utils.ImageLoader;
import app.listener.PermissionActivity;

import java.io.File;
import java.util.ArrayList;

import zaldaza.maker.urdu.art.text.editor.R;

public class fvd_GalleryActivity extends PermissionActivity {

    /**
     * Raw AsyncTask with untyped params and result. Its only state is the progress dialog, which
     * is shown in onPreExecute and dismissed in onPostExecute.
     */
    public class LoadImagesTask extends AsyncTask {
        public ProgressDialog progressDialog;
        @Override
        public Object doInBackground(Object[] arr) {
            // Appends into imagePaths on a background thread while the grid has no adapter. The
            // adapter is created only in onPostExecute, after the list is complete.
            fvd_GalleryActivity.this.loadImages();

            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            this.progressDialog.dismiss();
            fvd_GalleryActivity.this.gridView.setAdapter(new ImageAdapter(fvd_GalleryActivity.this));
        }

        @Override
        public void onPreExecute() {

            // An interstitial is requested before each load, including the reload after a detail
            // screen returns.
            AdsManager.getInstance().showInterstitial();
            String str = "Loading ...";
            this.progressDialog =ProgressDialog.show(fvd_GalleryActivity.this, "", str,true);
            this.progressDialog.show();
        }
    }

    /**
     * Kept in each row's tag so that a recycled row skips findViewById.
     */
    public static class ViewHolder {
        public ImageView imageView;
    }

    /**
     * Shared by the task, the adapter and the click listener, and a grid position is an index into
     * this list.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.ef_activity_mywork);
        FrameLayout ad_container_top = findViewById(R.id.adContainer);
        AdsManager.getInstance().loadBanner(this, ad_container_top);

        gridView = findViewById(R.id.gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                Intent intent = new Intent(fvd_GalleryActivity.this, fvd_ActivityDetailed_Image.class);
                intent.putExtra("ImgUrl", imagePaths.get(pos));
                intent.putExtra("isWork",true);
                // Request code 12 is not checked on return: any RESULT_OK starts the reload.
                startActivityForResult(intent, 12);
            }
        });

        new LoadImagesTask().execute(new Void[0]);
    }


    public class ImageAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public ImageAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            return fvd_GalleryActivity.this.imagePaths.size();
        }

        @Override
        public Object getItem(int pos) {
            return fvd_GalleryActivity.this.imagePaths.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return (long) pos;
        }

        @Override
        public View getView(int pos, View v, ViewGroup parent) {
            ViewHolder holder;

            if (v == null) {
                v = this.inflater.inflate(R.layout.my_work_adapter, parent, false);
                holder = new ViewHolder();
                holder.imageView = v.findViewById(R.id.imglesson);

                v.setTag(holder);
            } else {

                ViewHolder viewHolder = (ViewHolder) v.getTag();
                holder = viewHolder;
            }

            // A recycled row has its image loaded again for its new position each time.
            ImageLoader.loadImage(parent.getContext(), holder.imageView, imagePaths.get(pos));
            return v;
        }
    }

    private void loadImages() {
        try {

            // Spaces are removed from the app name to name the folder, so "My App" becomes
            // "MyApp".
            String path = getString(R.string.app_name).replace(" ","");
            File file = new File(ImageFiles.folder(path));

            // Created when missing, so that a first run lists an empty folder.
            if (!file.exists())
                file.mkdirs();

            String folderPath = Uri.fromFile(file).getPath()+"/";
            if (file.isDirectory()) {
                // File.list gives names in no guaranteed order and includes subfolders, and every
                // entry is added. A null result, as for an unreadable folder, leaves the list
                // empty.
                String[] fileNames = file.list();
                if(fileNames!=null) {
                    for (String fileName : fileNames) {
                        imagePaths.add(folderPath + fileName);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception keeps the paths added up to that point.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Cleared first, because loading appends and would otherwise list every image twice.
            // The grid lets go of its adapter until the reload has finished.
            gridView.setAdapter(null);
            imagePaths.clear();
            new LoadImagesTask().execute(new Void[0]);
        }
    }
}
