/*
 * Binds a list of study materials to subjects_3_item rows, each showing a fixed icon, a title and
 * a date. On each bind, a FileClickListener goes on the row and a PopupMenuClickListener goes on
 * its more button, both keyed by the bound position. Those listeners read this adapter's public
 * materials and context when tapped. StudyMaterialCallback replaces materials and then calls
 * notifyDataSetChanged.
 */
package app.dormevan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.StudyMaterialModel;
import com.alsavia.aspirepsc.R;

import java.util.List;

public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyMaterialViewHolder> {

    /**
     * This list is replaced as a whole rather than edited. Listeners index it only when tapped, so
     * a stored position refers to whatever list is current at that moment.
     */
    public List<StudyMaterialModel> materials;
    public final Context context;
    /**
     * FileClickListener writes these just before it opens a file.
     */
    public String fileName, heading;

    public StudyMaterialAdapter(List<StudyMaterialModel> materials, Context context) {
        this.materials = materials;
        this.context = context;
    }

    @Override
    public StudyMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item, parent, false);
        return new StudyMaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyMaterialViewHolder holder, int position) {
        // Every row gets the same drawable, so no image from another row can remain after
        // recycling.
        holder.thumbnailView.setImageResource(R.drawable.study_materials_icon);
        holder.titleView.setText(materials.get(position).getTitle());
        holder.dateView.setText(materials.get(position).getDate());

        // Fresh listeners are made on every bind. A recycled view therefore never keeps a listener
        // that holds another row's position.
        holder.itemView.setOnClickListener(new FileClickListener(this, position));
        holder.moreButton.setOnClickListener(new PopupMenuClickListener(this, position, holder.moreButton));
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView titleView, dateView;
        public ImageButton moreButton;

        public StudyMaterialViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.image1);
            titleView = itemView.findViewById(R.id.text1);
            dateView = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            ImageButton bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
