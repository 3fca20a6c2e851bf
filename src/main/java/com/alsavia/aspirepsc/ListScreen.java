package com.alsavia.aspirepsc;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen that shows one list, with a progress bar while it loads.
 */
public class ListScreen extends BaseActivity {

    public ProgressBar progressBar;

    public RecyclerView showList(RecyclerView.Adapter<?> adapter) {
        setContentView(R.layout.activity_list);
        progressBar = findViewById(R.id.progressBar);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }
}
