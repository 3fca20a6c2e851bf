/*
 * Shows each related question with its answer in the platform's two-line list row, the question on
 * the first line and the answer on the second. RelatedAnswersObserver swaps in the server's list
 * and then notifies this adapter.
 */
package app.home.relatedanswers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.QuestionModel;

import java.util.List;

/**
 * Lists related questions, each with its answer.
 */
public class RelatedAnswersAdapter extends RecyclerView.Adapter<RelatedAnswersAdapter.AnswerViewHolder> {

    /**
     * Not final, because the observer assigns the server's list here; it must not be null, since
     * getItemCount reads its size.
     */
    public List<QuestionModel> answers;

    public RelatedAnswersAdapter(List<QuestionModel> answers) {
        this.answers = answers;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is a built-in Android layout, so the rows need no app layout; text1 and text2 are
        // its two text views.
        return new AnswerViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        holder.questionView.setText(answers.get(position).getQuestion());
        holder.answerView.setText(answers.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView questionView, answerView;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(android.R.id.text1);
            answerView = itemView.findViewById(android.R.id.text2);
        }
    }
}
