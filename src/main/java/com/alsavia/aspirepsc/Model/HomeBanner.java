package com.alsavia.aspirepsc.Model;

/**
 * One slide of the home banner pager.
 */
public class HomeBanner {

    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
