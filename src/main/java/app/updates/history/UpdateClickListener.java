/*
 * Opens UpdateDetails for a tapped update-history entry, sending the whole WhatsNewModel as the
 * details extra. The model object is sent, not its position, so it is the entry bound to this row.
 */
package app.updates.history;

import android.content.Intent;
import android.view.View;

import com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory.UpdateDetails;
import com.alsavia.aspirepsc.Model.WhatsNewModel;

public class UpdateClickListener implements View.OnClickListener {

    public final UpdatesAdapter adapter;
    public final WhatsNewModel model;

    public UpdateClickListener(UpdatesAdapter adapter, WhatsNewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UpdateDetails.class);
        intent.putExtra("details", model);
        adapter.context.startActivity(intent);
    }
}
