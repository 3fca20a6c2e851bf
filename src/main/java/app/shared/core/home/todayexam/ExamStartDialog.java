package app.shared.core.home.todayexam;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alsavia.aspirepsc.Home.TodayExam.TodayExamPage;
import com.alsavia.aspirepsc.Model.TodayExamList;

/**
 * Shows an exam's name and duration; its start button opens the exam page with the exam's id and
 * duration (minutes).
 */
public class ExamStartDialog extends AlertDialog {

    /**
     * Marker type only: the screen that offers the exam.
     */
    public interface OnStartListener {}

    public ExamStartDialog(final Context context, OnStartListener listener, final TodayExamList exam) {
        super(context);
        setTitle(exam.getName());
        setMessage("Duration: " + exam.getDuration() + " minutes");
        setButton(BUTTON_POSITIVE, "Start", (dialog, which) -> {
            Intent intent = new Intent(context, TodayExamPage.class);
            intent.putExtra("exam_id", exam.getId());
            intent.putExtra("duration", exam.getDuration());
            context.startActivity(intent);
        });
    }
}
