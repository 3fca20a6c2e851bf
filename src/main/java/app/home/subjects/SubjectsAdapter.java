/*
 * Shows each subject's name and icon in a new_sub_item row. Picasso loads the icon from a fixed
 * upload path with the subject's image name appended. A tap starts the intent that openIntent
 * builds; here that is SCERT_3, with the subject's id, name, type and class number as extras. cls
 * and type are fixed at construction and passed unchanged to the next screen.
 */
package app.home.subjects;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Home.SCERT.SCERT_3;
import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.alsavia.aspirepsc.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The SCERT subjects of one class. A tap opens the subject's topics in SCERT_3.
 */
public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectViewHolder> {

    /**
     * Not final, so the list can be swapped; it must not be null, since getItemCount reads its
     * size.
     */
    public ArrayList<SubjectsResult> subjectsList;
    public final Context context;
    public final int cls, type;

    public SubjectsAdapter(ArrayList<SubjectsResult> subjectsList, Context context, int cls, int type) {
        this.subjectsList = subjectsList;
        this.context = context;
        this.cls = cls;
        this.type = type;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        final SubjectsResult subject = subjectsList.get(position);
        holder.nameView.setText(subject.getSub_name());
        // Java string concatenation turns a null image name into the text "null", so every subject
        // still starts a load. The null callback means the load result is not reported.
        Picasso.with(context).load("https://lms.example/my/uploads/subject/crop/" + subject.getImage()).into(holder.iconView, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openIntent is called only when the row is tapped, so a subclass override decides
                // the target.
                context.startActivity(openIntent(subject));
            }
        });
    }

    /**
     * Builds a fresh intent on each call; SubjectTopicsAdapter overrides this method.
     */
    public Intent openIntent(SubjectsResult subject) {
        Intent intent = new Intent(context, SCERT_3.class);
        intent.putExtra("sub_id", subject.getSub_id());
        intent.putExtra("sub_name", subject.getSub_name());
        intent.putExtra("type", type);
        intent.putExtra("cls", cls);
        return intent;
    }

    @Override
    public int getItemCount() {
        return subjectsList.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
