/*
 * Reuses Subjects' loading and error handling but shows the result in a SubjectListAdapter. The
 * parent's adapter field stays null here, which is why showSubjects is overridden too.
 */
package com.alsavia.aspirepsc.Home.Subjects;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.Model.SubjectsResult;

import java.util.ArrayList;

import app.subjects.SubjectListAdapter;

/**
 * The sub-subjects of one subject (sub_id). A tap routes as SubjectRowClickListener says.
 */
public class Subjects_2 extends Subjects {

    public SubjectListAdapter listAdapter;

    @Override
    public RecyclerView.Adapter<?> createAdapter(Intent intent) {
        // Only the type extra reaches this adapter.
        listAdapter = new SubjectListAdapter(new ArrayList<>(), this, intent.getIntExtra("type", 0));
        return listAdapter;
    }

    @Override
    public void showSubjects(ArrayList<SubjectsResult> subjects) {
        listAdapter.subjects = subjects;
        listAdapter.notifyDataSetChanged();
    }
}
