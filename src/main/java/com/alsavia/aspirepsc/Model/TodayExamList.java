package com.alsavia.aspirepsc.Model;

/**
 * One of today's exams; duration is in minutes.
 */
public class TodayExamList {

    private int id;
    private String name;
    private int duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }
}
