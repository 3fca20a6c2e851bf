/*
 * Models the home dashboard answer: a status flag, payment and version numbers, the institute
 * number, the banner and news lists, the user and the PSC exam. With private fields and getters
 * only, the fields can be filled only reflectively, and any part the answer lacks stays null or
 * zero.
 */
package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * The home dashboard answer.
 */
public class HomeResponse {

    private boolean status;
    /**
     * HomeTest treats 0 as unpaid and 1 as paid: Home opens the exam and search only at 1.
     */
    private int payment_status;
    private String insti_number;
    /**
     * Home compares this with its own version; 27 against 26 brings up the force update dialog.
     */
    private int app_version;
    private List<HomeBanner> banners;
    private List<HomeNews> tests;
    private List<HomeNews> news;
    private List<HomeNews> promotions;
    private List<HomeNews> achievements;
    private List<HomeNews> announcements;
    /**
     * This is null until an answer is read. The tests wait for a non-null user as the sign that
     * Home has loaded.
     */
    private HomeUser user;
    private HomePscExam pscExam;

    public boolean getStatus() {
        return status;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public String getInsti_number() {
        return insti_number;
    }

    public int getApp_version() {
        return app_version;
    }

    public List<HomeBanner> getBanners() {
        return banners;
    }

    public List<HomeNews> getTests() {
        return tests;
    }

    public List<HomeNews> getNews() {
        return news;
    }

    public List<HomeNews> getPromotions() {
        return promotions;
    }

    public List<HomeNews> getAchievements() {
        return achievements;
    }

    public List<HomeNews> getAnnouncements() {
        return announcements;
    }

    public HomeUser getUser() {
        return user;
    }

    public HomePscExam getPscExam() {
        return pscExam;
    }
}
