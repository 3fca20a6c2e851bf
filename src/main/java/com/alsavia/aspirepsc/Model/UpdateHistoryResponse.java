package com.alsavia.aspirepsc.Model;

import java.util.List;

/**
 * A page of the app's update history.
 */
public class UpdateHistoryResponse {

    private boolean status;
    private List<WhatsNewModel> updates;

    public boolean getStatus() {
        return status;
    }

    public List<WhatsNewModel> getUpdates() {
        return updates;
    }
}
