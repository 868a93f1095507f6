/*
 * Grid adapter over asset file names in one folder, showing each name as an image loaded by
 * ImageLoader; getView recycles rows through an ImageHolder kept as the view tag.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.common.image.utils.ImageLoader;

import java.util.ArrayList;

import zaldaza.maker.urdu.art.text.editor.R;

public class ImageAdapter extends ArrayAdapter
{
    
    public Context context;
    public ArrayList<String> paths;
    public String folder;
    
    @Override
    public Object getItem(int position)
    {
        return folder + "/" + paths.get(position);
    }
    
    public ImageAdapter(Context context, ArrayList<String> paths, String folder)
    {
        super(context, R.layout.lm_bg_frame_adapter, paths);
        
        this.context = context;
        this.paths = paths;
        this.folder = folder;
    }
    
    @Override
    public int getCount()
    {
        return paths.size();
    }
    
    @Override
    public View getView(int position, View old, ViewGroup parent)
    {
        View view = old;
        ImageHolder holder;
        
        // A row is inflated only when none is recycled, and its holder is stored as the tag so
        // reused rows skip findViewById.
        if(view == null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
            
            holder = new ImageHolder();
            
            holder.image = view.findViewById(R.id.image);
            
            view.setTag(holder);
        }
        else
            holder = (ImageHolder) view.getTag();
        
        
        ImageLoader.loadImage(context, holder.image, "assets://" + (position == 0 && folder.startsWith("shapes") ? paths.get(position) : folder + "/" + paths.get(position)));
        
        
        return view;
    }
    
    public static class ImageHolder
    {
        public ImageView image;
    }
}
