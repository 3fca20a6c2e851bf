/*
 * Runs an exam countdown in a foreground service and broadcasts the remaining time about once a
 * second. The first start that carries a duration builds a notification whose tap reopens the
 * activity class passed as className. It then goes to the foreground and starts the timer, and
 * later starts are ignored while that timer exists. Each tick broadcasts countdown and duration.
 * The finish sets TodayExamPage.isTimeOver before a last broadcast with countdown 0, and onDestroy
 * cancels the timer.
 */
package com.alsavia.aspirepsc.Home.TodayExam;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.alsavia.aspirepsc.R;

public class TimerService extends Service {

    /**
     * One Intent is reused for every broadcast, with its extras overwritten each time.
     */
    public Intent countdownIntent = new Intent("com.alsavia.myinstituter.countdown_br");
    public CountDownTimer countDownTimer = null;
    public long duration;
    public TimerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Skips starts while a timer exists, the null intent a sticky restart delivers, and starts
        // without a duration.
        if (countDownTimer==null && intent!=null&&intent.hasExtra("duration")){

            // Get the activity class to return to
            Class<?> className = (Class<?>) intent.getSerializableExtra("className");

            // Create a new intent with the class name and launch it
            Intent launchIntent = new Intent(this, className);
            launchIntent.setAction("action.main");
            // NEW_TASK is needed to launch from a service; CLEAR_TOP with SINGLE_TOP brings back
            // an existing instance of the activity rather than stacking a new one.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,0,launchIntent,PendingIntent.FLAG_UPDATE_CURRENT);

            PendingIntent backPendingIntent = PendingIntent.getActivity(this, 0, launchIntent, 0);


            // Create the notification channel for Android 8.0 and higher (Oreo, API level 26+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id here must match the one given to the builder below.
                NotificationChannel serviceChannel = new NotificationChannel(
                        "ForegroundServiceChannel",
                        "Foreground Service Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(serviceChannel);
                }
            }

            // Create the notification
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ForegroundServiceChannel")
                    .setContentTitle("Ongoing Exam")
                    .setContentText("Continue")
                    .setSmallIcon(R.drawable.applogo_36)
                    .setContentIntent(pendingIntent);

            Notification notification = notificationBuilder.build();

            // Start the service in the foreground
            startForeground(1, notification);
            duration = intent.getLongExtra("duration", 0);
            // Ticks come about every 1000 ms, so a duration of 60000 yields about 60 broadcasts of
            // the remaining milliseconds before onFinish.
            countDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownIntent.putExtra("countdown", millisUntilFinished);
                    countdownIntent.putExtra("duration", duration);
                    sendBroadcast(countdownIntent);
                }
                @Override
                public void onFinish() {
                    countdownIntent.putExtra("countdown",0);
                    countdownIntent.putExtra("duration", duration);
                    // The flag is set before the final broadcast so a receiver reading it then
                    // already sees true.
                    TodayExamPage.isTimeOver = true;
                    sendBroadcast(countdownIntent);
                }
            }.start();
        }
        // START_STICKY lets the system recreate the service after a kill; the guard above turns
        // that restart into a no-op.
        return START_STICKY;
    }



    @Override
    public void onDestroy() {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
