/*
 * Requests the institute's study materials for today's date and fills the list through
 * StudyMaterialCallback, which gets this screen as its host. The institute and user ids come from
 * the stored session and are 0 when absent.
 */
package com.alsavia.aspirepsc.Home.StudyMaterial;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alsavia.aspirepsc.ListScreen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.dormevan.StudyMaterialAdapter;
import app.dormevan.StudyMaterialCallback;
import app.dormevan.StudyMaterialLoader;
import app.network.ApiClient;
import app.network.ApiService;

/**
 * The institute's study materials up to today, of one subject when sub_id is given.
 */
public class DormeVan extends ListScreen implements StudyMaterialLoader.StudyMaterialHost {

    public StudyMaterialAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new StudyMaterialAdapter(new ArrayList<>(), this);
        showList(adapter);

        SharedPreferences ids = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // Formatted as year-month-day with the US locale, so the digits do not follow the device
        // language.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // A missing sub_id sends 0.
        ApiClient.getClient().create(ApiService.class)
                .getStudyMaterial("YOUR_API_KEY", ids.getInt("institute_id", 0), today, ids.getInt("user_id", 0),
                        getIntent().getIntExtra("sub_id", 0))
                .enqueue(new StudyMaterialCallback(new StudyMaterialLoader(), this));
    }
}
