/*
 * Wraps a status flag and today's exam list. exams stays null unless the answer fills it.
 */
package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * Today's exams of an institute.
 */
public class TExamListResponse {

    private boolean status;
    private List<TodayExamList> exams;

    public boolean getStatus() {
        return status;
    }

    public List<TodayExamList> getExams() {
        return exams;
    }
}
