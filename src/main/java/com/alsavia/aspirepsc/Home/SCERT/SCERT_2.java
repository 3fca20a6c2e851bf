/*
 * Lists subjects for one class, either fetched from the server or taken ready-made from the
 * intent. When "is_today" is false, onCreate gives the adapter an empty list and asks
 * SubjectsLoader for the subjects; onSubjectsLoaded or onError then fills the list or moves to
 * another screen. When it is true, the "subjects" extra goes straight to the adapter and no
 * request is made. Ads are loaded at the top and bottom depending on two stored flags.
 */
package com.alsavia.aspirepsc.Home.SCERT;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.subjects.SubjectsAdapter;
import app.subjects.SubjectsLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Model.SubjectsResponse;
import com.alsavia.aspirepsc.Model.SubjectsResult;
import com.alsavia.aspirepsc.PageNotFound;
import com.alsavia.aspirepsc.R;

import java.util.ArrayList;
import java.util.List;

public class SCERT_2 extends BaseActivity implements SubjectsLoader.SubjectsListener {

    public SubjectsAdapter adapter;
    public SubjectsLoader subjectsLoader;
    public ArrayList<SubjectsResult> subjects;
    public boolean isToday;
    public CircularProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scert_2);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        int cls = getIntent().getIntExtra("cls",0);
        int type = getIntent().getIntExtra("type",0);
        // Only used on the is_today path, and null if the extra is missing.
        subjects = getIntent().getParcelableArrayListExtra("subjects");
        isToday = getIntent().getBooleanExtra("is_today",false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        // Each lookup falls back to 0 for a missing key, so a user with no stored values counts as
        // unpaid with ads off.
        SharedPreferences ids = this.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int inst = ids.getInt("institute_id", 0);
        int payment_stat = ids.getInt("payment_status", 0);
        int ad_stat = ids.getInt("ad_status", 0);
        int user_id = ids.getInt("user_id", 0);
        // The progress bar stays visible until onSubjectsLoaded or onError runs. The
        // second argument is 0 here; SCERT_3 passes the chosen subject id in the same position.
        if(!isToday){
            adapter = new SubjectsAdapter(new ArrayList<>(),this,cls,type);
            subjectsLoader = new SubjectsLoader();
            subjectsLoader.loadSubjects(this,0,type,cls,inst,user_id);
        }else {
            progressBar.setVisibility(View.GONE);
            adapter = new SubjectsAdapter(subjects,this,cls,type);
        }


        RecyclerView subjectsRV = findViewById(R.id.scert_2RV);
        subjectsRV.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        subjectsRV.setAdapter(adapter);
        // Ads show only when payment_status is not 1 and ad_status is exactly 1. For example, 0
        // and 1 shows both ads, while 1 and 1 or 0 and 0 shows none.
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
    }

    @Override
    public void onError(String error) {
        // Finishing first keeps this screen off the back stack, so Back from ConnectionFail does
        // not return to an empty list.
        finish();
        startActivity(new Intent(this,ConnectionFail.class));
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjectsResults, SubjectsResponse response) {
        if(subjectsResults!=null) {
            // The cast needs the loader to return an ArrayList, and the adapter then uses that
            // same list object.
            adapter.subjectsList = (ArrayList<SubjectsResult>) subjectsResults;
            adapter.notifyDataSetChanged();
        }else {
            // A null result, unlike an empty list, is treated as a missing page.
            finish();
            startActivity(new Intent(this,PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    public void onClickHome(View view) {
        finish();
    }
}
