package com.alsavia.aspirepsc.Model;

/**
 * The answer to a bookmark toggle: the new bookmark status of that item.
 */
public class Bookmark_Response {

    private boolean status;
    private int bookmark_status;

    public boolean getStatus() {
        return status;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }
}
