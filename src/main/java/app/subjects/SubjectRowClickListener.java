/*
 * Sends a tapped subject from SubjectListAdapter to its next screen. A sub value of 1 goes to
 * Subjects_2. Otherwise, adapter type 15 or 16 goes to Classes and any other type goes to
 * Subjects_3.
 */
package app.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.aspirepsc.Home.Classes.Classes;
import com.alsavia.aspirepsc.Home.Subjects.Subjects_2;
import com.alsavia.aspirepsc.Home.Subjects.Subjects_3;
import com.alsavia.aspirepsc.Model.SubjectsResult;

public class SubjectRowClickListener implements View.OnClickListener {
    public final SubjectListAdapter adapter;
    public final SubjectsResult subject;

    public SubjectRowClickListener(SubjectListAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();
        Intent intent;
        // The subject's fields are copied into the adapter above, and the branch reads them back
        // from the adapter.
        if (adapter.subType == 1) {
            intent = new Intent(adapter.context, Subjects_2.class);
        } else {
            Class className;
            // Type 14 gets no target of its own here and falls to Subjects_3, as in the example of
            // type 14 with sub 0.
            if (adapter.type == 15 || adapter.type == 16)
                className = Classes.class;
            else
                className = Subjects_3.class;
            intent = new Intent(adapter.context, className);
        }
        // The same three extras go to whichever activity was chosen, and no is_audio extra is
        // added.
        intent.putExtra("sub_id", adapter.subId);
        intent.putExtra("sub_name", adapter.subName);
        intent.putExtra("type", adapter.type);
        adapter.context.startActivity(intent);
    }
}
