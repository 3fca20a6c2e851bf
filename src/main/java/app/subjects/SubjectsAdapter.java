/*
 * Binds subjects to new_sub_item rows showing each subject's name and a Picasso-loaded icon. Each
 * row gets a SubjectClickListener holding that row's subject. The constructor fixes three options:
 * isStudy picks the study path, and isAudio and qrCode are passed on as extras. Taps write the
 * chosen subject's id, sub flag and name back into this adapter's public fields.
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

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectViewHolder> {

    public ArrayList<SubjectsResult> subjects;
    public final Context context;
    /**
     * type comes from the constructor and drives which activity SubjectClickListener opens. subId,
     * subType and subjectName stay at their defaults until a row is tapped.
     */
    public int type, subId, subType;
    public String subjectName;
    /**
     * These never change after construction. isStudy sends every tap to question selection, and
     * isAudio is forwarded only on the Classes, DormeVan and Subjects_3 path.
     */
    public final boolean isAudio, isStudy;
    /**
     * Forwarded as the qrCode extra only when isStudy is true.
     */
    public final int qrCode;

    public SubjectsAdapter(ArrayList<SubjectsResult> subjects, Context context, int type, boolean isAudio, boolean isStudy, int qrCode) {
        this.subjects = subjects;
        this.context = context;
        this.type = type;
        this.isAudio = isAudio;
        this.isStudy = isStudy;
        this.qrCode = qrCode;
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
        // Passing null as the callback means the outcome of the load is not reported here.
        Picasso.with(context).load("https://lms.example/my/uploads/subject/crop/" + subject.getImage()).into(holder.iconView, null);
        // Because the listener captures the subject rather than a position, a later change to the
        // list does not change which subject this tap opens.
        holder.itemView.setOnClickListener(new SubjectClickListener(this, subject));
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
