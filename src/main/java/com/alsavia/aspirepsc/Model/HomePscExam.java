package com.alsavia.aspirepsc.Model;

/**
 * The PSC exam that the home card offers, open until its end time.
 */
public class HomePscExam {

    private int id;
    private String name;
    private int total_ques;
    private int total_mark;
    private int duration;
    private String endtime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotal_ques() {
        return total_ques;
    }

    public int getTotal_mark() {
        return total_mark;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndtime() {
        return endtime;
    }
}
