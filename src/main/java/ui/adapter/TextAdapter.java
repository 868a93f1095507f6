/*
 * Shows each string in an Urdu typeface, white in dark mode and black otherwise. With splitMode 0
 * an item is split at its first "۔" into a main line and a comment line. Any other splitMode shows
 * the whole item on the main line and leaves the comment view as it was. Rows are recycled through
 * a TextHolder stored as the view tag.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import zaldaza.maker.urdu.art.text.editor.R;

public class TextAdapter extends BaseAdapter
{
    /**
     * Only 0 enables splitting; every other value shows items whole.
     */
    public int splitMode;
    public Context context;
    public ArrayList<String> items;
    public boolean darkMode;
    
    public TextAdapter(Context context, ArrayList<String> items, boolean darkMode, int splitMode)
    {
        this.items = items;
        this.context = context;
        this.darkMode = darkMode;
        this.splitMode = splitMode;
    }
    
    @Override
    public int getCount()
    {
        return items.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so they change when items are inserted or removed.
        return position;
    }
    
    @SuppressLint ("InflateParams")
    @Override
    public View getView(int position, View old, ViewGroup parent)
    {
        View view = old;
        
        TextHolder holder;
        
        // Only a fresh row is inflated and has its two text views looked up; recycled rows get
        // them from the tag.
        if(view == null)
        {
            holder = new TextHolder();
            
            view = LayoutInflater.from(context).inflate(R.layout.op_content_item, null);
            
            holder.textView = view.findViewById(R.id.tvContentItem);
            holder.commentView = view.findViewById(R.id.tvContentComment);
            
            view.setTag(holder);
        }
        else
            holder = (TextHolder) view.getTag();
        
        // The font is loaded from assets on every getView call, for new and recycled rows alike.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/urdu/mehrnastaleeq.ttf");
        
        holder.textView.setTypeface(tf);
        holder.textView.setTextColor(darkMode ? Color.WHITE : Color.BLACK);
        holder.commentView.setTypeface(tf);
        holder.commentView.setTextColor(darkMode ? Color.WHITE : Color.BLACK);
        
        // Splits at the first "۔": "ab۔cd" shows "ab" above and "cd" below, each wrapped in hair
        // spaces. Without a "۔", indexOf returns -1 and substring throws; the whole item is then
        // shown as the main line with an empty comment.
        if (splitMode == 0)
        {
            // Only the first "۔" counts: "a۔b۔c" gives "a" and "b۔c", and a leading one, as in
            // "۔ab", gives an empty main line with "ab" below.
            try
            {
                holder.textView.setText(context.getString(R.string.hair_space) + items.get(position).substring(0, items.get(position).indexOf("۔")) + context.getString(R.string.hair_space));
                holder.commentView.setText(context.getString(R.string.hair_space) + items.get(position).substring(items.get(position).indexOf("۔") + 1) + context.getString(R.string.hair_space));
            }
            catch (Exception ex)
            {
                holder.textView.setText(context.getString(R.string.hair_space) + items.get(position) + context.getString(R.string.hair_space));
                holder.commentView.setText("");
            }
            
            
        }
        else
        {
            holder.textView.setText(context.getString(R.string.hair_space) + items.get(position) + context.getString(R.string.hair_space));
        }
        
        
        return view;
    }
    
    /**
     * Holds a row's main line and the comment line that only splitMode 0 fills.
     */
    public class TextHolder
    {
        public AppCompatTextView commentView;
        public AppCompatTextView textView;
    }
}
