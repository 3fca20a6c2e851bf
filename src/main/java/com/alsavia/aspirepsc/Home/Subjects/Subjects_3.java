/*
 * Loads a subject's notes and shows them in a NotesAdapter, whose rows handle opening files and
 * toggling bookmarks. A body with a true status and non-null notes fills the list and hides the
 * progress bar. A null body, a false status or a network failure closes the screen and opens
 * ConnectionFail. As the BookmarkListener, it shows bookmark errors as a short toast and does
 * nothing with a new status.
 */
package com.alsavia.aspirepsc.Home.Subjects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.ListScreen;
import com.alsavia.aspirepsc.Model.NotesResponse;

import java.util.ArrayList;

import app.home.BookmarkService;
import app.network.ApiClient;
import app.network.ApiService;
import app.subjects.NotesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The notes of one subject (sub_id). A note opens its file, and its bookmark button toggles it.
 */
public class Subjects_3 extends ListScreen implements BookmarkService.BookmarkListener {

    public NotesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id, 0 when no session is stored, goes both to the adapter for bookmarks and to
        // the notes request.
        int userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        adapter = new NotesAdapter(new ArrayList<>(), this, userId);
        showList(adapter);

        // A missing sub_id requests subject 0.
        ApiClient.getClient().create(ApiService.class)
                .getNotes("YOUR_API_KEY", getIntent().getIntExtra("sub_id", 0), 0, 0, userId)
                .enqueue(new Callback<NotesResponse>() {
                    @Override
                    public void onResponse(Call<NotesResponse> call, Response<NotesResponse> response) {
                        NotesResponse result = response.body();
                        if (result != null && result.getStatus() && result.getNotes() != null) {
                            adapter.notes = result.getNotes();
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        } else
                            onFailure(call, null);
                    }

                    @Override
                    public void onFailure(Call<NotesResponse> call, Throwable throwable) {
                        // Finishing first keeps the notes screen off the back stack behind
                        // ConnectionFail.
                        finish();
                        startActivity(new Intent(Subjects_3.this, ConnectionFail.class));
                    }
                });
    }

    @Override
    public void onBookmarkStatus(int question_status) {
    }

    @Override
    public void onBookmarkError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
