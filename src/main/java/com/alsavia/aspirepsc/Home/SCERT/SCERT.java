/*
 * Lets the user pick a school class from 5 to 10 and opens SCERT_2 for it. Each class handler
 * writes classNumber and then calls openSubjectScreen, which reads that field, so the assignment
 * must come first. The "type" extra read in onCreate is forwarded unchanged and is 0 when absent.
 */
package com.alsavia.aspirepsc.Home.SCERT;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.R;

public class SCERT extends BaseActivity {

    /**
     * Holds the class of the last tapped option and only has a meaningful value after a click
     * handler has run.
     */
    public int classNumber;
    public int type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scert);

        LinearLayout fifth = findViewById(R.id.fifth);
        LinearLayout sixth = findViewById(R.id.sixth);
        LinearLayout seventh = findViewById(R.id.seventh);
        LinearLayout eighth = findViewById(R.id.eighth);
        LinearLayout nineth = findViewById(R.id.nineth);
        LinearLayout tenth = findViewById(R.id.tenth);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        type = getIntent().getIntExtra("type",0);


    }

    public void onClickSixth(View view) {
        classNumber = 6;
        openSubjectScreen();

    }

    public void onClickHome(View view) {
        finish();
    }
    /**
     * Starts SCERT_2 with "cls" and "type" without finishing this screen, so Back from SCERT_2
     * returns here. For example, onClickSeventh sends cls 7.
     */
    public void openSubjectScreen(){
        Intent sub_ques = new Intent(this,SCERT_2.class);
        sub_ques.putExtra("cls",classNumber);
        sub_ques.putExtra("type",type);
        startActivity(sub_ques);
    }

    public void onClickFifth(View view) {
        classNumber = 5;
        openSubjectScreen();

    }

    public void onClickSeventh(View view) {
        classNumber = 7;
        openSubjectScreen();

    }

    public void onClickEighth(View view) {
        classNumber = 8;
        openSubjectScreen();

    }

    public void onClickNineth(View view) {
        classNumber = 9;
        openSubjectScreen();

    }

    public void onClickTenth(View view) {
        classNumber = 10;
        openSubjectScreen();

    }
}
