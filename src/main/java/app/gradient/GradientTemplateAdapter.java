package app.gradient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.common.image.utils.ImageLoader;

import zaldaza.maker.urdu.art.text.editor.R;

public class GradientTemplateAdapter extends RecyclerView.Adapter {

    /**
     * Static, so the selection is shared by all instances and outlives the adapter; -1 means none.
     */
    public static int selectedPosition = -1;
    public ArrayList<GradientShaderFactory> templates = ImageLoader.getGradients();
    /**
     * Weak reference: the adapter does not keep the listener alive.
     */
    public WeakReference<View.OnClickListener> listenerRef;

    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        public View clickTarget;
        public CardView card;
        public TextView title;

        public TemplateViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.text);
            clickTarget = view.findViewById(R.id.view);
            card = (CardView) view.findViewById(R.id.rootCard);
            clickTarget.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    GradientTemplateAdapter.this.listenerRef.get().onClick(view);
                    // Clears the old flag before setting the new one, so only one template is
                    // marked. notifyDataSetChanged then rebinds every row to recolor the cards.
                    if (GradientTemplateAdapter.selectedPosition != -1) {
                        (GradientTemplateAdapter.this.templates.get(GradientTemplateAdapter.selectedPosition)).selected = false;
                    }
                    GradientTemplateAdapter.selectedPosition = TemplateViewHolder.this.e();
                    (GradientTemplateAdapter.this.templates.get(GradientTemplateAdapter.selectedPosition)).selected = true;
                    GradientTemplateAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public GradientTemplateAdapter(View.OnClickListener onClickListener) {
        this.listenerRef = new WeakReference<>(onClickListener);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        String str = (templates.get(i)).name;
        GradientPreviewDrawable drawable = ImageLoader.getGradientDrawable(i);
        templateViewHolder.title.setText(str);
        templateViewHolder.clickTarget.setBackgroundDrawable(drawable);
        // The fragment's onClick reads this tag as the template position.
        templateViewHolder.clickTarget.setTag(Integer.valueOf(i));
        // Card color follows the selected flag and is refreshed on each bind.
        templateViewHolder.card.setCardBackgroundColor((templates.get(i)).selected ? -16777216 : 0);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TemplateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item, viewGroup, false));
    }

    public int getItemCount() {
        return templates.size();
    }
}
