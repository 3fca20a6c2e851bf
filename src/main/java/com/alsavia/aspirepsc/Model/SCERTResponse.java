package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * A page of SCERT questions of one subject and class.
 */
public class SCERTResponse {

    private boolean status;
    private List<QuestionModel> questions;

    public boolean getStatus() {
        return status;
    }

    public List<QuestionModel> getQuestions() {
        return questions;
    }
}
