/*
 * Binds a list of home items into home_item rows through a holder that finds the image and title
 * views once per row. The section subclasses reuse this binding, and the row count follows
 * whatever list is in items when the RecyclerView asks.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.HomeNews;
import com.alsavia.aspirepsc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A horizontal home list: each row shows its item's title, and its image where it has one.
 * HomeLoader replaces items and calls notifyDataSetChanged itself.
 */
public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ItemViewHolder> {

    /**
     * Not final, so a loader can swap in a new list; it must not be null, since getItemCount reads
     * its size.
     */
    public List<HomeNews> items;
    public final Context context;

    public HomeItemAdapter(List<HomeNews> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        HomeNews item = items.get(position);
        holder.titleView.setText(item.getTitle());
        // Picasso is asked to load only for an item with an image; otherwise the image view is not
        // touched here.
        if (item.getImage() != null)
            Picasso.with(context).load(item.getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // These are the image1 and text1 ids of home_item; GridAdapter looks up the same ids
            // in the same layout.
            imageView = itemView.findViewById(R.id.image1);
            titleView = itemView.findViewById(R.id.text1);
        }
    }
}
