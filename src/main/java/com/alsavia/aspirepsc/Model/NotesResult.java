/*
 * Describes one note file of a subject as the answer gives it. bookmark_status has the only
 * setter, so it is the one field that can change after the note is read.
 */
package com.alsavia.aspirepsc.Model;

/**
 * One note file of a subject, with the user's bookmark status.
 */
public class NotesResult {

    private int id;
    private String heading;
    private String file_name;
    private int bookmark_status;

    public int getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }
}
