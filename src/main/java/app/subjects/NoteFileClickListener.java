/*
 * Handles a tap on a note row. When the stored payment_status is exactly 1, it opens Subjects_4
 * with the note's file_name and heading. Any other value, including the default 0, shows
 * InstituteNumberDialog with the stored insti_number instead. Unlike the study-material listener,
 * it sends no is_study extra.
 */
package app.subjects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.alsavia.aspirepsc.Home.Subjects.Subjects_4;

import app.dialogs.InstituteNumberDialog;

public class NoteFileClickListener implements View.OnClickListener {

    public final NotesAdapter adapter;
    public final int position;

    public NoteFileClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both the payment flag and the institute number come from the user_and_institute_id
        // preferences.
        SharedPreferences preferences = adapter.context.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int paymentStatus = preferences.getInt("payment_status", 0);
        if (paymentStatus == 1) {
            // The values are saved on the adapter first, so after a tap its fileName and heading
            // hold this note's values.
            adapter.fileName = adapter.notes.get(position).getFile_name();
            adapter.heading = adapter.notes.get(position).getHeading();
            Intent intent = new Intent(adapter.context, Subjects_4.class);
            intent.putExtra("file_name", adapter.fileName);
            intent.putExtra("heading", adapter.heading);
            adapter.context.startActivity(intent);
        } else {
            String instiNumber = preferences.getString("insti_number", null);
            new InstituteNumberDialog(adapter.context, instiNumber).show();
        }
    }
}
