/*
 * Binds each question's text, its answer and its bookmark star into a subjects_3_item row; the
 * star is on only when the status is 1. A tap on the star sends a type 2 request through
 * BookmarkService with the question's id, flips the local status and redraws the row at once,
 * without waiting for the server. The server's reply goes only to the listener given at
 * construction. A tap on the answer starts RelatedAnswers with the answer text as its "answer"
 * extra.
 */
package app.home.subjects;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.aspirepsc.Model.QuestionModel;
import com.alsavia.aspirepsc.R;

import java.util.List;

import app.home.BookmarkService;

/**
 * SCERT questions with their answers. The bookmark button toggles the question's bookmark for
 * userId and flips its local status at once, and tapping an answer opens its related answers.
 */
public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder> {

    /**
     * Not final, because QuestionsObserver swaps in the server's list here.
     */
    public List<QuestionModel> questions;
    public final Context context;
    public final BookmarkService.BookmarkListener listener;
    public final int userId;
    /**
     * One service serves every row of this adapter.
     */
    public final BookmarkService bookmarkService = new BookmarkService();

    public QuestionsAdapter(List<QuestionModel> questions, Context context, BookmarkService.BookmarkListener listener, int userId) {
        this.questions = questions;
        this.context = context;
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, final int position) {
        final QuestionModel question = questions.get(position);
        holder.questionView.setText(question.getQuestion());
        holder.answerView.setText(question.getAnswer());
        // Any status other than 1, such as 0, shows the empty star.
        holder.bookmarkButton.setImageResource(question.getBookmark_status() == 1
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the local flip, and its reply reaches only the
                // listener; the row does not wait for it and is not corrected by it here.
                bookmarkService.setBookmark(listener, userId, 2, question.getId());
                // Status 0 becomes 1, and any other value becomes 0; for example, a bookmarked
                // question at 1 drops to 0 and its star turns off on the redraw.
                question.setBookmark_status(question.getBookmark_status() == 0 ? 1 : 0);
                // position is the one captured at bind time; rebinding that row redraws the star
                // from the flipped status.
                notifyItemChanged(position);
            }
        });
        holder.answerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RelatedAnswers.class);
                intent.putExtra("answer", question.getAnswer());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionView, answerView;
        public ImageButton bookmarkButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.text1);
            answerView = itemView.findViewById(R.id.text2);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
            // The shared layout is adjusted for question rows: the bookmark button is shown and
            // the more view is hidden.
            bookmarkButton.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.more).setVisibility(View.GONE);
        }
    }
}
