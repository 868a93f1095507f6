/*
 * Shows the same gradient list as circular previews in a RecyclerView and forwards taps to one
 * click handler. Each bound view is tagged with its position so the handler can tell which
 * gradient was chosen.
 */
package app.gradient;

import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.common.image.utils.ImageLoader;

import zaldaza.maker.urdu.art.text.editor.R;

public class SimpleGradientAdapter extends RecyclerView.Adapter {

    /**
     * Only the size of this list is used. The previews come from ImageLoader by position.
     */
    public ArrayList<GradientShaderFactory> items = ImageLoader.getGradients();
    public WeakReference<View.OnClickListener> listenerRef;

    public class SimpleGradientViewHolder extends RecyclerView.ViewHolder {

        public View gradientView;

        public SimpleGradientViewHolder(View view) {
            super(view);
            gradientView = view.findViewById(R.id.gradientView);
            gradientView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Passes on the tapped view, whose tag holds its position.
                    SimpleGradientAdapter.this.listenerRef.get().onClick(view);
                }
            });
        }
    }

    public SimpleGradientAdapter(View.OnClickListener onClickListener) {
        this.listenerRef = new WeakReference<>(onClickListener);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimpleGradientViewHolder holder = (SimpleGradientViewHolder) viewHolder;
        GradientPreviewDrawable drawable = ImageLoader.getGradientDrawable(position);
        OvalShape ovalShape = new OvalShape();
        // The preview is made oval on every bind, before it becomes the view's background.
        drawable.shapeDrawable.setShape(ovalShape);
        holder.gradientView.setBackgroundDrawable(drawable);
        holder.gradientView.setTag(position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SimpleGradientViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_gradient_view_item, viewGroup, false));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
