/*
 * Lists the subjects of the type given by the type extra, loaded through SubjectsLoader, which
 * reports back to onSubjectsLoaded or onError. onCreate builds the adapter through createAdapter
 * before loading. A subclass that overrides createAdapter and showSubjects therefore reuses the
 * same loading and error handling with its own list.
 */
package com.alsavia.aspirepsc.Home.Subjects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.ListScreen;
import com.alsavia.aspirepsc.Model.SubjectsResponse;
import com.alsavia.aspirepsc.Model.SubjectsResult;

import java.util.ArrayList;
import java.util.List;

import app.subjects.SubjectsAdapter;
import app.subjects.SubjectsLoader;

/**
 * The top-level subjects of one type (5 notes, 14 study materials, 15 and 16 classes). A tap
 * routes as SubjectClickListener says.
 */
public class Subjects extends ListScreen implements SubjectsLoader.SubjectsListener {

    public SubjectsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(createAdapter(getIntent()));

        // Without sub_id the subject is 0: the top level.
        SharedPreferences ids = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        new SubjectsLoader().loadSubjects(this, getIntent().getIntExtra("sub_id", 0), getIntent().getIntExtra("type", 0), 0,
                ids.getInt("institute_id", 0), ids.getInt("user_id", 0));
    }

    public RecyclerView.Adapter<?> createAdapter(Intent intent) {
        // The adapter gets the type, is_audio, is_study and qrCode extras, each defaulting to 0 or
        // false.
        adapter = new SubjectsAdapter(new ArrayList<>(), this, intent.getIntExtra("type", 0),
                intent.getBooleanExtra("is_audio", false), intent.getBooleanExtra("is_study", false),
                intent.getIntExtra("qrCode", 0));
        return adapter;
    }

    public void showSubjects(ArrayList<SubjectsResult> subjects) {
        adapter.subjects = subjects;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse response) {
        // A null list leaves the current rows, but the progress bar is hidden either way.
        if (subjects != null)
            showSubjects(new ArrayList<>(subjects));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String error) {
        // Any load error closes this screen and shows ConnectionFail in its place; the error text
        // itself is not shown.
        finish();
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
