/*
 * Shows answers related to the one passed in the "answer" extra, as a vertical list under a
 * progress bar. onCreate builds an empty adapter and a presenter, then enqueues the
 * related-answers request with an observer that holds the presenter and this activity, so results
 * arrive only after onCreate returns. No code here hides the progress bar once it has been made
 * visible.
 */
package com.alsavia.aspirepsc.Home.RelatedAnswers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.network.ApiService;
import app.home.relatedanswers.RelatedAnswersAdapter;
import app.home.relatedanswers.RelatedAnswersObserver;
import app.home.relatedanswers.RelatedAnswersPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.R;

import java.util.ArrayList;

public class RelatedAnswers extends BaseActivity implements RelatedAnswersPresenter.Listener {

    public RecyclerView relatedList;
    public RelatedAnswersAdapter adapter;
    public RelatedAnswersPresenter presenter;
    public String answer;
    public CircularProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related_answers);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Null when the extra is absent; the value is passed to the request unchanged.
        answer = getIntent().getStringExtra("answer");
        Log.e("TAG", "onCreate: answer: "+answer );
        presenter = new RelatedAnswersPresenter();
        adapter = new RelatedAnswersAdapter(new ArrayList<>());
        relatedList = findViewById(R.id.relatedRV);
        relatedList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // FLAG_SECURE blocks screenshots and keeps this window off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        relatedList.setAdapter(adapter);
        ApiClient.getClient().create(ApiService.class).getAnswerRelated("YOUR_API_KEY",answer).enqueue(new RelatedAnswersObserver(presenter,this));
    }

    /**
     * The public signature taking a View matches what an XML onClick handler needs; it only closes
     * this screen.
     */
    public void onClickBack(View view) {
        finish();
    }
}
