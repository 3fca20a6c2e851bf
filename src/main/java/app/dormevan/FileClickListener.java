/*
 * Handles a tap on a study-material row. When the stored payment_status is exactly 1, it opens
 * Subjects_4 with the row's file name and title and with is_study set to true. Any other value,
 * including the default 0 for a missing key, shows InstituteNumberDialog with the stored
 * insti_number instead.
 */
package app.dormevan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.alsavia.aspirepsc.Home.Subjects.Subjects_4;

import app.dialogs.InstituteNumberDialog;

public class FileClickListener implements View.OnClickListener {

    public final StudyMaterialAdapter adapter;
    public final int position;

    public FileClickListener(StudyMaterialAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both the payment flag and the institute number come from this one preferences file.
        SharedPreferences preferences = adapter.context.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int paymentStatus = preferences.getInt("payment_status", 0);
        if (paymentStatus == 1) {
            // The file name and title are saved on the adapter's shared fields before they are
            // sent as extras, so the fields hold the last row opened.
            adapter.fileName = adapter.materials.get(position).getFile();
            adapter.heading = adapter.materials.get(position).getTitle();
            Intent intent = new Intent(adapter.context, Subjects_4.class);
            intent.putExtra("file_name", adapter.fileName);
            intent.putExtra("heading", adapter.heading);
            intent.putExtra("is_study", true);
            adapter.context.startActivity(intent);
        } else {
            // A missing insti_number reads as null and reaches the dialog as null.
            String instiNumber = preferences.getString("insti_number", null);
            new InstituteNumberDialog(adapter.context, instiNumber).show();
        }
    }
}
