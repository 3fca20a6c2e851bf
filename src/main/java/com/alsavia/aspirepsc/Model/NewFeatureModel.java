package com.alsavia.aspirepsc.Model;

import java.io.Serializable;

/**
 * One new feature of an app update.
 */
public class NewFeatureModel implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
