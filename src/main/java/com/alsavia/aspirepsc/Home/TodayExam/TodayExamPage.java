package com.alsavia.aspirepsc.Home.TodayExam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Model.TExamListResponse;
import com.alsavia.aspirepsc.Model.TodayExamList;
import com.alsavia.aspirepsc.PageNotFound;

import java.util.Locale;

import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The page of a running exam. It takes the exam's duration from the student's list of today's
 * exams by the exam_id extra, starts TimerService with it and shows the time left from the
 * service's countdown broadcasts. An exam not in the list opens PageNotFound, a failed load
 * ConnectionFail.
 */
public class TodayExamPage extends BaseActivity {

    /**
     * Set by TimerService before its last broadcast: the exam's time is over.
     */
    public static boolean isTimeOver;
    public TextView timeText;

    public final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long seconds = intent.getLongExtra("countdown", 0) / 1000;
            timeText.setText(isTimeOver ? "Time is over"
                    : String.format(Locale.US, "Time left %02d:%02d", seconds / 60, seconds % 60));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeText = new TextView(this);
        setContentView(timeText);
        isTimeOver = false;
        registerReceiver(countdownReceiver, new IntentFilter("com.alsavia.myinstituter.countdown_br"));
        final int examId = getIntent().getIntExtra("exam_id", 0);
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        ApiClient.getClient().create(ApiService.class)
                .getTodayExamList("YOUR_API_KEY", preferences.getInt("user_id", 0), preferences.getInt("institute_id", 0))
                .enqueue(new Callback<TExamListResponse>() {
                    @Override
                    public void onResponse(Call<TExamListResponse> call, Response<TExamListResponse> response) {
                        TExamListResponse result = response.body();
                        if (result == null || !result.getStatus() || result.getExams() == null) {
                            onFailure(call, null);
                            return;
                        }
                        for (TodayExamList exam : result.getExams())
                            if (exam.getId() == examId) {
                                startTimer(exam.getDuration());
                                return;
                            }
                        finish();
                        startActivity(new Intent(TodayExamPage.this, PageNotFound.class));
                    }

                    @Override
                    public void onFailure(Call<TExamListResponse> call, Throwable throwable) {
                        finish();
                        startActivity(new Intent(TodayExamPage.this, ConnectionFail.class));
                    }
                });
    }

    /**
     * The duration is in minutes; the service counts milliseconds. A running timer ignores the
     * start, so a recreated page keeps the time left.
     */
    public void startTimer(int duration) {
        Intent timer = new Intent(this, TimerService.class);
        timer.putExtra("duration", duration * 60000L);
        timer.putExtra("className", TodayExamPage.class);
        startService(timer);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(countdownReceiver);
        if (isFinishing())
            stopService(new Intent(this, TimerService.class));
        super.onDestroy();
    }
}
