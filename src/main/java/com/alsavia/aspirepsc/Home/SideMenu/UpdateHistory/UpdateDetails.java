/*
 * Shows the update passed in the serializable details extra: its title and date, then its feature
 * names joined with newlines. The joined text is trimmed, so no trailing newline remains.
 */
package com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory;

import android.os.Bundle;
import android.widget.TextView;

import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.Model.NewFeatureModel;
import com.alsavia.aspirepsc.Model.WhatsNewModel;
import com.alsavia.aspirepsc.R;

/**
 * One app update: its title, date and the names of its new features, one a line.
 */
public class UpdateDetails extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whats_new_item);
        // The extra must be present; a missing one leaves details null and the next line throws.
        WhatsNewModel details = (WhatsNewModel) getIntent().getSerializableExtra("details");
        ((TextView) findViewById(R.id.title)).setText(details.getTitle());
        ((TextView) findViewById(R.id.dateTV)).setText(details.getDate());
        StringBuilder names = new StringBuilder();
        // With no features list, the content stays empty.
        if (details.getFeatures() != null)
            for (NewFeatureModel feature : details.getFeatures())
                names.append(feature.getName()).append('\n');
        ((TextView) findViewById(R.id.content)).setText(names.toString().trim());
    }
}
