package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * The questions whose answer matches a given answer.
 */
public class Related_Response {

    private boolean status;
    private List<QuestionModel> related;

    public boolean getStatus() {
        return status;
    }

    public List<QuestionModel> getRelated() {
        return related;
    }
}
