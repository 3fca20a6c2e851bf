package com.alsavia.aspirepsc.Home.TodayExam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.alsavia.aspirepsc.BaseActivity;

import java.util.Locale;

/**
 * The page of a running exam. It starts TimerService with the exam's duration and shows the time
 * left from the service's countdown broadcasts.
 */
public class TodayExamPage extends BaseActivity {

    /**
     * Set by TimerService before its last broadcast: the exam's time is over.
     */
    public static boolean c0;
    public TextView timeText;

    public final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long seconds = intent.getLongExtra("countdown", 0) / 1000;
            timeText.setText(c0 ? "Time is over"
                    : String.format(Locale.US, "Time left %02d:%02d", seconds / 60, seconds % 60));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeText = new TextView(this);
        setContentView(timeText);
        c0 = false;
        // The duration extra is in minutes; the service counts milliseconds.
        Intent timer = new Intent(this, TimerService.class);
        timer.putExtra("duration", getIntent().getIntExtra("duration", 0) * 60000L);
        timer.putExtra("className", TodayExamPage.class);
        registerReceiver(countdownReceiver, new IntentFilter("com.alsavia.myinstituter.countdown_br"));
        startService(timer);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(countdownReceiver);
        stopService(new Intent(this, TimerService.class));
        super.onDestroy();
    }
}
