/*
 * Shows one page of questions for a subject and class, with two buttons that open learning or
 * practice mode for the same selection. onCreate reads the page, subject, class and status extras
 * plus the stored user id. It then attaches an empty QuestionsAdapter and enqueues the
 * question-list request with an observer that holds the presenter and this activity. This activity
 * also receives bookmark results: success shows a toast, and failure replaces the screen with
 * ConnectionFail.
 */
package com.alsavia.aspirepsc.Home.SCERT;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.network.ApiService;
import app.home.BookmarkService;
import app.home.subjects.QuestionsAdapter;
import app.home.subjects.QuestionsObserver;
import app.home.subjects.QuestionsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Home.LearningMode.LearningMode;
import com.alsavia.aspirepsc.Home.PracticeMode.PracticeMode;
import com.alsavia.aspirepsc.R;

import java.util.ArrayList;

public class SCERT_4 extends BaseActivity implements QuestionsPresenter.Listener, BookmarkService.BookmarkListener {

    public int subjectId;
    public int classNumber;
    /**
     * Starts at 0 and is overwritten by the "page" extra, which also defaults to 0.
     */
    public int page = 0;
    public int status;
    public QuestionsAdapter adapter;
    public QuestionsPresenter presenter;
    public LinearLayoutManager layoutManager;
    public CircularProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scert_4);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences ids = this.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // This is 0 when no user id is stored, and the same value goes to both the adapter and the
        // request.
        int user_id = ids.getInt("user_id",0);

        page = getIntent().getIntExtra("page",0);
        adapter = new QuestionsAdapter(new ArrayList<>(),this,this,user_id);
        presenter = new QuestionsPresenter();

        RecyclerView questionsRV = findViewById(R.id.scert_4RV);
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        questionsRV.setLayoutManager(layoutManager);

        questionsRV.setAdapter(adapter);

        // These fields must be set before the request below and before either button is tapped,
        // since both read them.
        subjectId = getIntent().getIntExtra("sub_id",0);
        classNumber = getIntent().getIntExtra("cls",0);
        status = getIntent().getIntExtra("status",0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        // The call is asynchronous, and no code here hides the progress bar once it returns.
        ApiClient.getClient().create(ApiService.class).getScertList("YOUR_API_KEY",subjectId,classNumber,page,status,user_id).enqueue(new QuestionsObserver(presenter,this));

        TextView learning = findViewById(R.id.learning);
        learning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Learning mode also gets the current page, and type 2 is a fixed value for this
                // flow.
                Intent lIntent = new Intent(SCERT_4.this, LearningMode.class);
                lIntent.putExtra("sub_id",subjectId);
                lIntent.putExtra("cls",classNumber);
                lIntent.putExtra("status",status);
                lIntent.putExtra("type",2);
                lIntent.putExtra("page",page);
                startActivity(lIntent);
            }
        });

        TextView practice = findViewById(R.id.practice);
        practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the learning button, this one passes no page.
                Intent pIntent = new Intent(SCERT_4.this, PracticeMode.class);
                pIntent.putExtra("sub_id",subjectId);
                pIntent.putExtra("cls",classNumber);
                pIntent.putExtra("status",status);
                pIntent.putExtra("type",2);
                startActivity(pIntent);
            }
        });
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onBookmarkStatus(int question_status) {
        // The toast shows for any reported status because question_status is not checked.
        Toast.makeText(this, "Bookmarked...!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBookmarkError(String error) {
        // Finishing before starting drops this screen from the back stack.
        finish();
        startActivity(new Intent(this, ConnectionFail.class));

    }
}
