/*
 * Reuses SubjectsAdapter's rows and changes only where a tap leads. Its intent carries just sub_id
 * and cls, without the name and type that the parent's intent sends.
 */
package app.home.subjects;

import android.content.Context;
import android.content.Intent;

import com.alsavia.aspirepsc.Home.SCERT.SCERT_4;
import com.alsavia.aspirepsc.Model.SubjectsResult;

import java.util.ArrayList;

/**
 * The topics of one SCERT subject. A tap opens the topic's questions in SCERT_4.
 */
public class SubjectTopicsAdapter extends SubjectsAdapter {

    public SubjectTopicsAdapter(ArrayList<SubjectsResult> subjectsList, Context context, int cls, int type) {
        super(subjectsList, context, cls, type);
    }

    /**
     * SubjectsAdapter's click listener calls this method, so this override decides the screen each
     * topic opens.
     */
    @Override
    public Intent openIntent(SubjectsResult topic) {
        Intent intent = new Intent(context, SCERT_4.class);
        intent.putExtra("sub_id", topic.getSub_id());
        intent.putExtra("cls", cls);
        return intent;
    }
}
