package com.alsavia.aspirepsc.Model;

/**
 * A question with its answer, and the user's bookmark status of it.
 */
public class QuestionModel {

    private int id;
    private String question;
    private String answer;
    private int bookmark_status;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }
}
