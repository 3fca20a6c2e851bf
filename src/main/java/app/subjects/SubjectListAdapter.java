/*
 * Binds subjects to new_sub_item rows showing each subject's name and an icon fetched by Picasso.
 * Each row gets a SubjectRowClickListener holding that row's subject. The listener writes the
 * tapped subject's id, sub flag and name back into this adapter's public fields and reads type
 * from here.
 */
package app.subjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.alsavia.aspirepsc.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectViewHolder> {

    /**
     * Read at bind time and by getItemCount, so the rows follow whatever list this field holds.
     */
    public ArrayList<SubjectsResult> subjects;
    public final Context context;
    /**
     * type is set in the constructor and forwarded on every tap. subId, subType and subName stay
     * at their defaults until the first row is tapped.
     */
    public int type, subId, subType;
    public String subName;

    public SubjectListAdapter(ArrayList<SubjectsResult> subjects, Context context, int type) {
        this.subjects = subjects;
        this.context = context;
        this.type = type;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        SubjectsResult subject = subjects.get(position);

        // Shows the subject's name and loads its icon from the crop upload base URL into iconView.
        holder.nameView.setText(subject.getSub_name());
        // The image name is appended to the base with no check. A null callback means the result
        // of the load is not reported back here.
        Picasso.with(context).load("https://lms.example/my/uploads/subject/crop/" + subject.getImage()).into(holder.iconView, null);
        // The listener holds the subject object itself, not its position, so a tap acts on the
        // subject that was bound to this row.
        holder.itemView.setOnClickListener(new SubjectRowClickListener(this, subject));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
            iconView = itemView.findViewById(R.id.icon);
            RelativeLayout layout = itemView.findViewById(R.id.inner_lay);
        }
    }
}
