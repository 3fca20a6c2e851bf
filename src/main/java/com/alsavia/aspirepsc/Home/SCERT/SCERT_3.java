/*
 * Lists the topics inside one subject of a class and lets the user open question selection for
 * that subject. onCreate reads the subject id, name, type and class from the intent and attaches
 * an empty SubjectTopicsAdapter. It then asks SubjectsLoader for topics using the subject id
 * together with the stored institute and user ids. Results come back through onSubjectsLoaded,
 * which swaps in the adapter's list or opens PageNotFound on null, while onError opens
 * ConnectionFail. Bookmark callbacks are accepted but ignored.
 */
package com.alsavia.aspirepsc.Home.SCERT;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BookmarkService;
import app.home.subjects.SubjectTopicsAdapter;
import app.subjects.SubjectsLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Home.QuestionNumber.SelectQuestionNumber;
import com.alsavia.aspirepsc.Model.SubjectsResponse;
import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.alsavia.aspirepsc.PageNotFound;
import com.alsavia.aspirepsc.R;

import java.util.ArrayList;
import java.util.List;

public class SCERT_3 extends BaseActivity implements SubjectsLoader.SubjectsListener, BookmarkService.BookmarkListener {
    public int subjectId;

    public SubjectsLoader subjectsLoader;
    public int classNumber;
    public String subjectName;

    public TextView parentText;
    public SubjectTopicsAdapter adapter;
    public CircularProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scert_3);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        subjectId = getIntent().getIntExtra("sub_id",0);
        subjectName = getIntent().getStringExtra("sub_name");
        int q_type = getIntent().getIntExtra("type",0);
        classNumber = getIntent().getIntExtra("cls",0);
        // The class number and question type are fixed into the adapter here, before the list
        // exists.
        adapter = new SubjectTopicsAdapter(new ArrayList<>(),this,classNumber,q_type);
        subjectsLoader = new SubjectsLoader();

        parentText = findViewById(R.id.subParent);
        RecyclerView subjectsRV = findViewById(R.id.scert_3RV);
        subjectsRV.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        subjectsRV.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences ids = this.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int inst = ids.getInt("institute_id",0);
        int payment_stat = ids.getInt("payment_status",0);
        int ad_stat = ids.getInt("ad_status", 0);
        int user_id = ids.getInt("user_id",0);
        // Same rule as SCERT_2: ads show only when payment_status is not 1 and ad_status is 1.
        if (!(payment_stat == 1) && ad_stat == 1) {
            AdView ad1 = findViewById(R.id.adViewTop);
            ad1.setVisibility(View.VISIBLE);
            AdRequest request_1 = new AdRequest.Builder().build();
            ad1.loadAd(request_1);
            AdView ad2 = findViewById(R.id.adViewBottom);
            ad2.setVisibility(View.VISIBLE);
            AdRequest request_2 = new AdRequest.Builder().build();
            ad2.loadAd(request_2);
        }

        // The request goes out after the adapter is attached to the RecyclerView, so the later
        // notifyDataSetChanged redraws the visible list. Missing extras send 0 for subject, type
        // and class.
        subjectsLoader.loadSubjects(this,subjectId,q_type,classNumber,inst,user_id);
        // Set right away, before the topics arrive, from the name passed in by the previous
        // screen.
        parentText.setText("All in "+subjectName);

    }

    @Override
    public void onError(String error) {
        // Finishing first drops this screen from the back stack before the error screen opens.
        finish();
        startActivity(new Intent(this,ConnectionFail.class));
    }

    public void onClickScert(View view) {
        finish();
    }

    @Override
    public void onBookmarkStatus(int question_status) {

    }

    @Override
    public void onBookmarkError(String error) {

    }

    /**
     * Passes only the subject id and class, with fixed values status 1 and count_type 1. This
     * screen stays open underneath.
     */
    public void onClickParent(View view) {
        Intent parentIntent = new Intent(this, SelectQuestionNumber.class);
        parentIntent.putExtra("sub_id",subjectId);
        parentIntent.putExtra("cls",classNumber);
        parentIntent.putExtra("status",1);
        parentIntent.putExtra("count_type",1);
        startActivity(parentIntent);
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjectsResults, SubjectsResponse response) {
        if(subjectsResults!=null){
            // The cast requires an ArrayList from the loader, and a null list leads to
            // PageNotFound instead.
            adapter.subjectsList = (ArrayList<SubjectsResult>) subjectsResults;
            adapter.notifyDataSetChanged();
        }
        else {
            finish();
            startActivity(new Intent(this,PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }
}
