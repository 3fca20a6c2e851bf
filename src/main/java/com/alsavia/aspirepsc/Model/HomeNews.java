package com.alsavia.aspirepsc.Model;

/**
 * One item of a home list: a test, news, promotion, achievement or announcement.
 */
public class HomeNews {

    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
