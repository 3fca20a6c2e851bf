/*
 * Holds one study material entry, read-only: its id, its title, a date kept as an unparsed string,
 * and a file reference.
 */
package com.alsavia.aspirepsc.Model;

/**
 * One study material file.
 */
public class StudyMaterialModel {

    private int id;
    private String title;
    private String date;
    private String file;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getFile() {
        return file;
    }
}
