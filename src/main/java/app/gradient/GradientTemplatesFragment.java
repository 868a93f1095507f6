/*
 * Shows the gradient templates in a grid sized to the screen width and passes the tapped
 * template's position to the host. The host must implement TemplateSelectListener, because
 * onAttach casts to it. The fragment itself is the adapter's click handler, which reads the
 * position from the tapped view's tag.
 */
package app.gradient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldaza.maker.urdu.art.text.editor.R;

public class GradientTemplatesFragment extends Fragment implements View.OnClickListener {

    public TemplateSelectListener selectListener;

    public interface TemplateSelectListener {
        void onTemplateSelected(int position);
    }

    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new GradientTemplateAdapter(this));
        int spanCount = 3;
        Context context = view.getContext();
        Activity activity = getActivity();
        int columnWidth = activity.getResources().getDimensionPixelSize(R.dimen.gradient_colom_width);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // Columns are the screen width divided by the column width, rounded down, so 1080 pixels
        // over 360 gives 3. A width of 0 keeps the default of 3.
        if (widthPixels != 0) {
            spanCount = widthPixels / columnWidth;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.gradient_tamplates_fragment, viewGroup, false);
    }

    public void onClick(View view) {
        // The tag is the Integer position set in GradientTemplateAdapter.onBindViewHolder.
        this.selectListener.onTemplateSelected((Integer) view.getTag());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.selectListener = (TemplateSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnFragmentInteractionListener");
        }
    }
}
