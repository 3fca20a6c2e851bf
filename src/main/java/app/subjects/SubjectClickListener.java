/*
 * Sends a tapped subject to its next screen. It first copies the subject's id, sub flag and name
 * into the adapter's shared fields. It then picks the target from the adapter's isStudy, the
 * subject's sub value and the adapter's type.
 */
package app.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.aspirepsc.Home.Classes.Classes;
import com.alsavia.aspirepsc.Home.QuestionNumber.SelectQuestionNumber;
import com.alsavia.aspirepsc.Home.StudyMaterial.DormeVan;
import com.alsavia.aspirepsc.Home.Subjects.Subjects_2;
import com.alsavia.aspirepsc.Home.Subjects.Subjects_3;
import com.alsavia.aspirepsc.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {

    public final SubjectsAdapter adapter;
    public final SubjectsResult subject;

    public SubjectClickListener(SubjectsAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // Every branch below reads these adapter fields, not the subject, so they must be set
        // before the branch is chosen.
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subjectName = subject.getSub_name();
        Intent intent;
        // isStudy wins over the sub flag. In study mode every subject goes to SelectQuestionNumber
        // with the adapter's qrCode and count_type 10.
        if (adapter.isStudy) {
            intent = new Intent(adapter.context, SelectQuestionNumber.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("qrCode", adapter.qrCode);
            intent.putExtra("count_type", 10);
            adapter.context.startActivity(intent);
        } else if (adapter.subType == 1) {
            intent = new Intent(adapter.context, Subjects_2.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subjectName);
            intent.putExtra("type", adapter.type);
            adapter.context.startActivity(intent);
        } else {
            Class className;
            // Types 15 and 16 go to Classes, 14 goes to DormeVan, and every other type goes
            // to Subjects_3. Only this branch adds is_audio.
            if (adapter.type == 15 || adapter.type == 16)
                className = Classes.class;
            else {
                // For example, with isStudy false, sub 0 and type 14 the target is DormeVan, while
                // type 3 gives Subjects_3.
                className = adapter.type == 14 ? DormeVan.class : Subjects_3.class;
            }
            intent = new Intent(adapter.context, className);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subjectName);
            intent.putExtra("type", adapter.type);
            intent.putExtra("is_audio", adapter.isAudio);
            adapter.context.startActivity(intent);
        }
    }
}
