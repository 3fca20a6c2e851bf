/*
 * Offers three exam levels, each opening the same full-screen popup whose start button opens
 * TodayExamPage for the exam id this screen was launched with. Each row's click inflates a fresh
 * popup, stores it and its buttons in fields, records a level number and binds close and start
 * listeners. Only the latest popup is kept in popupWindow, and onStop dismisses it when it is
 * still showing.
 */
package com.alsavia.aspirepsc.Home.TodayExam;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.R;

public class TodayExamLevels extends BaseActivity {
    public LinearLayout plusTwoLayout; public LinearLayout degreeLayout; public LinearLayout tenthLayout;
    /**
     * Holds only the most recently opened popup; every row tap replaces it.
     */
    public PopupWindow popupWindow;
    public ImageButton popupCloseButton;

    public LinearLayout popupStartButton;
    /**
     * Holds 6, 5 or 8 depending on the row last tapped.
     */
    public int level;
    public LinearLayout mainLayout;
    public LinearLayout popupLayout;
    /**
     * Read once in onCreate and forwarded unchanged by each start button.
     */
    public int examId;
    public TodayExamLevels() {
    }

    /**
     * Closing this screen returns to whichever activity opened it.
     */
    public void onClickTodayExam(View view) {
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam_2);

        // Initialize variables
        plusTwoLayout = findViewById(R.id.plustwo);
        degreeLayout = findViewById(R.id.degree);
        tenthLayout = findViewById(R.id.tenth);
        // Used as the anchor view whose window hosts each popup.
        mainLayout = findViewById(R.id.linearlayout1);

        // FLAG_SECURE keeps this screen out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. Every level's start button forwards it.
        examId = intent.getIntExtra("exam_id",0);

        // Set click listeners for exam layouts

        plusTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level is set before the popup opens. Only the degree start button passes it on.
                level = 6;

                // A new popup view is inflated on every tap, so its buttons and listeners are
                // bound afresh each time.
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                // Inflating with a null root leaves the view's size to the PopupWindow constructor
                // below.
                View popupView = inflater.inflate(R.layout.pop_up_exam, null);
                popupCloseButton = popupView.findViewById(R.id.popup_close);
                popupLayout = popupView.findViewById(R.id.layoutPopUpExam);
                popupLayout.setVisibility(View.VISIBLE);
                popupStartButton = popupView.findViewById(R.id.popup_start);

                // Create and show the popup window
                popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Centered with zero offsets inside the window of mainLayout.
                popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

                popupCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing only hides the popup; the next row tap builds another.
                        popupWindow.dismiss();
                    }
                });
                popupStartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every path adds exam_id; the degree path also adds level.
                        Intent intent = new Intent(getApplicationContext(), TodayExamPage.class);
                        intent.putExtra("exam_id",examId);
                        // The popup stays open behind the new activity until onStop dismisses it.
                        startActivity(intent);
                    }
                });

            }
        });
        tenthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tenth level sends exam_id but not level.
                level = 5;
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                // Same popup layout and wiring as the plus-two row; only the stored level differs.
                View popupView = inflater.inflate(R.layout.pop_up_exam, null);
                popupCloseButton = popupView.findViewById(R.id.popup_close);
                popupLayout = popupView.findViewById(R.id.layoutPopUpExam);
                popupLayout.setVisibility(View.VISIBLE);

                popupStartButton = popupView.findViewById(R.id.popup_start);

                // Create and show the popup window
                popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);


                popupCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                popupStartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), TodayExamPage.class);
                        intent.putExtra("exam_id",examId);
                        startActivity(intent);
                    }
                });

            }
        });
        degreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 8 is the value the start button below forwards as level.
                level = 8;
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                View popupView = inflater.inflate(R.layout.pop_up_exam, null);
                popupCloseButton = popupView.findViewById(R.id.popup_close);
                popupLayout = popupView.findViewById(R.id.layoutPopUpExam);
                popupLayout.setVisibility(View.VISIBLE);

                popupStartButton = popupView.findViewById(R.id.popup_start);

                // Create and show the popup window
                popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

                popupCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                popupStartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Started from this activity's own context, unlike the other two rows.
                        Intent intent = new Intent(TodayExamLevels.this, TodayExamPage.class);
                        intent.putExtra("exam_id",examId);
                        // level is read when start is tapped, so it carries whatever the last row
                        // tap stored, which is 8 while this popup is the one shown.
                        intent.putExtra("level",level);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public void onResume() {


        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // popupWindow is null until a row is tapped, and isShowing skips a popup already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
