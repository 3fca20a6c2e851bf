package app.shared.core.home.todayexam;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alsavia.aspirepsc.Home.TodayExam.TodayExamLevels;
import com.alsavia.aspirepsc.Model.TodayExamList;

/**
 * Shows an exam's name and duration; its start button opens the level picker with the exam's id.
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
        setButton(BUTTON_POSITIVE, "Start", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, TodayExamLevels.class);
                intent.putExtra("exam_id", exam.getId());
                context.startActivity(intent);
            }
        });
    }
}
