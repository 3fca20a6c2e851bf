/*
 * Shows today's exams for the user and institute stored in shared preferences. onCreate reads both
 * ids, sets up a presenter and an initially empty adapter, then calls loadExams. loadExams asks
 * the API asynchronously and hands the reply to a callback holding the presenter and this
 * activity. While the activity is resumed, a local receiver for the task action reloads the list
 * on type 1 and checks the session token on type 9. Selecting an exam opens either a start dialog
 * or an institute number dialog, depending on the stored payment status.
 */
package com.alsavia.aspirepsc.Home.TodayExam;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.network.ApiService;
import app.dialogs.InstituteNumberDialog;
import app.shared.core.home.todayexam.ExamStartDialog;
import app.shared.core.home.todayexam.TodayExamAdapter;
import app.shared.core.home.todayexam.TodayExamListCallback;
import app.shared.core.home.todayexam.TodayExamPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.R;

import org.opencv.android.OpenCVLoader;

import java.util.ArrayList;

public class TodayExamList extends BaseActivity implements TodayExamPresenter.ResultListener, TodayExamAdapter.OnItemClickListener, ExamStartDialog.OnStartListener {
    public CircularProgressBar progressBar;
    public int userId;
    public int instituteId;
    public TodayExamPresenter examPresenter;
    public TodayExamAdapter adapter;
    public RecyclerView todayItemsRecycler;
    public PopupWindow popupWindow;
    public ImageButton closeButton;

    public RelativeLayout mainLayout;
    public LinearLayout emptyLayout;

    public LinearLayout popupLayout = null;
    private static final int INITIAL_STATE = 0; // Value of an id that has not been set

    static {
        // Runs once when the class loads; the OpenCV loading result is only logged, so a failure
        // does not stop the screen.
        Log.d("Physical OMR", !OpenCVLoader.initDebug() ? "OpenCV not loaded" : "OpenCV loaded");
    }

    public TodayExamList() {
    }

    /**
     * The receiver is registered in onResume and removed in onPause, so broadcasts reach this
     * screen only while it is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    public void registerReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter(
                "task"));
    }


    @Override
    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }


    public final void loadExams() {
        // Both ids default to 0 when absent from preferences, and in that case no request is sent.
        if (userId != INITIAL_STATE && instituteId != INITIAL_STATE) {
            ApiClient.getClient().create(ApiService.class)
                    .getTodayExamList("YOUR_API_KEY", userId, instituteId)
                    .enqueue(new TodayExamListCallback(examPresenter, this));
        }
    }
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data from the intent
            if (intent.hasExtra("type")) {
                // A type that no case lists is ignored.
                int type = intent.getIntExtra("type",0);
                switch (type) {
                    case 1:
                        loadExams();
                        break;
                    case 9:
                        // getIntent() is the intent that launched this activity, not the
                        // broadcast, so the token compared is the one the screen was started with;
                        // a null one never equals the stored string and counts as a mismatch.
                        String token = getIntent().getStringExtra("token");
                        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
                        String currentToken = sharedPreferences.getString("token","");
                        if (!currentToken.equals(token)){
                            handleTokenMismatch(true);
                        }
                        break;
                }
            }
        }
    };

    public void onClickHome(View view) {
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        userId = sharedPreferences.getInt("user_id",0);
        instituteId = sharedPreferences.getInt("institute_id",0);
        mainLayout = findViewById(R.id.linearlayout1);
        // The presenter must exist before loadExams runs, since the callback receives it.
        examPresenter = new TodayExamPresenter();
        adapter = new TodayExamAdapter(new ArrayList<>(),this,this);
        todayItemsRecycler = findViewById(R.id.todayitemsRV);
        todayItemsRecycler.setLayoutManager(new LinearLayoutManager(todayItemsRecycler.getContext(),RecyclerView.VERTICAL,false));
        todayItemsRecycler.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        loadExams();

    }


    @Override
    public void onStop() {
        super.onStop();
        if (popupLayout!= null && popupLayout.getVisibility() == View.VISIBLE) {
            popupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * payment_status 1 opens the start dialog with this activity as its listener. Any other value,
     * including a missing key read as 0, opens the institute number dialog with insti_number,
     * which is null if it was never stored.
     */
    public void showExamDialog(com.alsavia.aspirepsc.Model.TodayExamList value) {
        Dialog dialog;
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id",MODE_PRIVATE);
        if (sharedPreferences.getInt("payment_status",0) == 1){
            dialog = new ExamStartDialog(this,this, value);
        }else {
            String insti_no = sharedPreferences.getString("insti_number",null);
            dialog = new InstituteNumberDialog(this,insti_no);
        }
        dialog.show();
    }

}
