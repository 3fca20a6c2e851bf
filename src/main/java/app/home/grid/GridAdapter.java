/*
 * Shows each grid item's icon and title in a home_item row. A tap starts the activity that
 * screenFor picks from the item's id, and the intent carries no extras. The mapping is a fixed
 * switch: ids 1, 2, 3, 5, 7 and 8 have their own screens, and every other id, including 4 and 6,
 * goes to ComingSoon.
 */
package app.home.grid;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.ComingSoon;
import com.alsavia.aspirepsc.Home.PreviousQuestions.PQLevels;
import com.alsavia.aspirepsc.Home.SCERT.SCERT;
import com.alsavia.aspirepsc.Home.StudyMaterial.DormeVan;
import com.alsavia.aspirepsc.Home.TodayExam.TodayExamList;
import com.alsavia.aspirepsc.Home.Videos.AudioVideoCategory;
import com.alsavia.aspirepsc.Model.GridViewModel;
import com.alsavia.aspirepsc.OMR.OMRBooks.OMRBooks;
import com.alsavia.aspirepsc.R;

import java.util.List;

/**
 * The home feature grid. A tap opens the item's screen by its id; the items without a screen
 * here open ComingSoon.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    /**
     * Final and never reassigned, so the grid always shows the list given to the constructor.
     */
    public final List<GridViewModel> items;
    public final Context context;

    public GridAdapter(List<GridViewModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // Held as final so that the click listener opens the screen for the item bound at this
        // position.
        final GridViewModel item = items.get(position);
        // getIcon is used as a drawable resource id.
        holder.iconView.setImageResource(item.getIcon());
        holder.titleView.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, screenFor(item.getId())));
            }
        });
    }

    /**
     * Static and free of side effects, so an id can be mapped without an adapter. For example, id
     * 4 or id 0 falls to the default case and yields ComingSoon.
     */
    public static Class<?> screenFor(int id) {
        switch (id) {
            case 1:
                return TodayExamList.class;
            case 2:
                return SCERT.class;
            case 3:
                return PQLevels.class;
            case 5:
                return OMRBooks.class;
            case 7:
                return AudioVideoCategory.class;
            case 8:
                return DormeVan.class;
            default:
                return ComingSoon.class;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;

        public GridViewHolder(View itemView) {
            super(itemView);
            // These are the same ids HomeItemAdapter's holder uses, since both adapters inflate
            // home_item.
            iconView = itemView.findViewById(R.id.image1);
            titleView = itemView.findViewById(R.id.text1);
        }
    }
}
