package com.alsavia.aspirepsc.Model;

/**
 * One item of the home feature grid: its id routes the tap, icon is a drawable resource.
 */
public class GridViewModel {

    private final int id;
    private final int icon;
    private final String title;

    public GridViewModel(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
