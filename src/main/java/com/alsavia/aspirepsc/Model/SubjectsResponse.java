/*
 * Wraps a status flag and the subject list. Nothing gives subjectsResults a default, so it stays
 * null until filled.
 */
package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * The subjects under one parent subject.
 */
public class SubjectsResponse {

    private boolean status;
    private List<SubjectsResult> subjectsResults;

    public boolean getStatus() {
        return status;
    }

    public List<SubjectsResult> getSubjectsResults() {
        return subjectsResults;
    }
}
