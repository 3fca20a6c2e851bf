/*
 * Binds today's exams into two-line rows, with the name on top and the duration in minutes below.
 * A tapped row's exam goes to the OnItemClickListener given at construction. The exams list is
 * public and not final, so outside code can swap it in and then call notifyDataSetChanged, as
 * TodayExamListCallback does. getItemCount reads its size, so the list must not be null.
 */
package app.shared.core.home.todayexam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.TodayExamList;

import java.util.List;

/**
 * Today's exams, each with its name and duration. A tap hands the exam to the listener.
 */
public class TodayExamAdapter extends RecyclerView.Adapter<TodayExamAdapter.ExamViewHolder> {

    public interface OnItemClickListener {
        void showExamDialog(TodayExamList exam);
    }

    public List<TodayExamList> exams;
    public final Context context;
    public final OnItemClickListener listener;

    public TodayExamAdapter(List<TodayExamList> exams, Context context, OnItemClickListener listener) {
        this.exams = exams;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the platform's simple_list_item_2 layout, whose text1 and text2 views the holder
        // looks up.
        return new ExamViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        final TodayExamList exam = exams.get(position);
        holder.nameView.setText(exam.getName());
        // The duration is shown as a bare number followed by minutes, so a duration of 45 reads 45
        // minutes.
        holder.durationView.setText(exam.getDuration() + " minutes");
        // The click listener is replaced on every bind, so a recycled row hands over the exam now
        // at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showExamDialog(exam);
            }
        });
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    public class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, durationView;

        public ExamViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(android.R.id.text1);
            durationView = itemView.findViewById(android.R.id.text2);
        }
    }
}
