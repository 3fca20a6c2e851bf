package com.alsavia.aspirepsc.Model;

import java.io.Serializable;
import java.util.List;

/**
 * One app update with its new features. It travels in an intent extra.
 */
public class WhatsNewModel implements Serializable {

    private String title;
    private String date;
    private List<NewFeatureModel> features;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public List<NewFeatureModel> getFeatures() {
        return features;
    }
}
