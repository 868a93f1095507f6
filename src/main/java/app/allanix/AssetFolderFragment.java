/*
 * Shows the asset images in one folder as a grid and reports each tap to the host activity. The
 * folder path is built from two fragment arguments when the view is created. Filling the grid is
 * deferred to a posted task, which lists the folder through the AssetManager and gives the names
 * to ImageAdapter. The host must implement AssetSelectListener, or attaching fails with a
 * ClassCastException.
 */
package app.allanix;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import ui.adapter.ImageAdapter;

import zaldaza.maker.urdu.art.text.editor.R;

public class AssetFolderFragment extends Fragment implements AdapterView.OnItemClickListener {

    public String childFolder;
    public Context context;
    public String folderPath;
    public AssetSelectListener listener;
    public String parentFolder;

    public interface AssetSelectListener {
        void onAssetSelected(String assetName, int position);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (AssetSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = getActivity();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both arguments are read on every view creation. folderPath joins them with one slash, so
        // parent "shapes" and child "stars" give the asset directory "shapes/stars".
        this.parentFolder = getArguments().getString("parent_folder_path");
        this.childFolder = getArguments().getString("child_folder_path");
        this.folderPath = this.parentFolder + "/" + this.childFolder;
        return layoutInflater.inflate(R.layout.thumbnail_fragment_view, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        final GridView gridView = view.findViewById(R.id.gvContents);
        gridView.setOnItemClickListener(this);
        // Posting delays listing and adapter setup until the main thread reaches this message,
        // after onViewCreated has returned. By then onCreate has already stored context.
        new Handler().post(new Runnable() {
            public void run() {
                gridView.setAdapter(new ImageAdapter(context, listFiles(folderPath), folderPath));
            }

            public ArrayList<String> listFiles(String path) {
                ArrayList<String> arrayList = new ArrayList<>();

                // For the "shapes" parent, in any letter case, an extra "gallery.png" entry goes
                // first, so each asset sits one grid position later than in the raw listing.
                if (parentFolder.equalsIgnoreCase("shapes")) {
                    arrayList.add("gallery.png");
                }

                try {
                    // If listing throws, the exception is dropped and the list holds only what was
                    // added above.
                    arrayList.addAll(Arrays.asList(context.getAssets().list(path)));
                } catch (Exception unused) {
                }
                return arrayList;
            }
        });
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item at the tapped position is an asset name string, and it goes to the host
        // together with that grid position.
        this.listener.onAssetSelected((String) adapterView.getItemAtPosition(position), position);
    }
}
