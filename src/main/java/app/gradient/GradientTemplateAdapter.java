/*
 * Lists the gradient templates from ImageLoader as named preview cards in a RecyclerView and marks
 * one card as selected. A tap first goes to the outer click handler, then moves the selected flag
 * to the tapped template and rebinds every row. Each row's preview carries its position as a tag
 * for that handler to read.
 */
package app.gradient;

import android.graphics.Color;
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
     * Static, so the selected position is shared by all instances and kept after an adapter is
     * discarded. -1 means none is selected.
     */
    public static int selectedPosition = -1;
    /**
     * The selected flags live on the GradientShaderFactory objects in this list.
     */
    public ArrayList<GradientShaderFactory> templates = ImageLoader.getGradients();
    /**
     * Held through a weak reference, so the adapter does not keep the click handler reachable.
     */
    public WeakReference<View.OnClickListener> listenerRef;

    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        public View clickTarget;
        public CardView card;
        public TextView title;

        public TemplateViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text);
            clickTarget = view.findViewById(R.id.view);
            card = view.findViewById(R.id.rootCard);
            clickTarget.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The outer handler runs before the selection changes.
                    GradientTemplateAdapter.this.listenerRef.get().onClick(view);
                    // Clears the old flag before setting the new one, so only one template is
                    // marked. notifyDataSetChanged then rebinds every row to recolor the cards.
                    if (GradientTemplateAdapter.selectedPosition != -1) {
                        (GradientTemplateAdapter.this.templates.get(GradientTemplateAdapter.selectedPosition)).selected = false;
                    }
                    GradientTemplateAdapter.selectedPosition = TemplateViewHolder.this.getAdapterPosition();
                    (GradientTemplateAdapter.this.templates.get(GradientTemplateAdapter.selectedPosition)).selected = true;
                    GradientTemplateAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public GradientTemplateAdapter(View.OnClickListener onClickListener) {
        this.listenerRef = new WeakReference<>(onClickListener);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        String name = (templates.get(position)).name;
        // The preview is fetched from ImageLoader by position, so its order must match templates.
        GradientPreviewDrawable drawable = ImageLoader.getGradientDrawable(position);
        holder.title.setText(name);
        holder.clickTarget.setBackgroundDrawable(drawable);
        // The click handler reads this position tag to learn which template was tapped.
        holder.clickTarget.setTag(position);
        // The selected template's card is black, and the others are transparent.
        holder.card.setCardBackgroundColor((templates.get(position)).selected ? Color.BLACK : Color.TRANSPARENT);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TemplateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item, viewGroup, false));
    }

    public int getItemCount() {
        return templates.size();
    }
}
