package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * A page of a subject's notes.
 */
public class NotesResponse {

    private boolean status;
    private List<NotesResult> notes;

    public boolean getStatus() {
        return status;
    }

    public List<NotesResult> getNotes() {
        return notes;
    }
}
