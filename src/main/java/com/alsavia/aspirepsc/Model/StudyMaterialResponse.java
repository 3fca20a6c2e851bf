/*
 * Wraps a status flag and the study material list. Nothing gives materials a default, so it stays
 * null until filled.
 */
package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * The study materials of an institute.
 */
public class StudyMaterialResponse {

    private boolean status;
    private List<StudyMaterialModel> materials;

    public boolean getStatus() {
        return status;
    }

    public List<StudyMaterialModel> getMaterials() {
        return materials;
    }
}
