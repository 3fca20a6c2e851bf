/*
 * Retrofit callback for the study-materials request that writes its result straight into the
 * DormeVan activity. A true status with a non-null list replaces the adapter's materials and
 * refreshes the rows. A true status with a null list closes the screen and opens PageNotFound. A
 * null body, a false status or a network failure closes the screen and opens ConnectionFail.
 */
package app.dormevan;

import android.content.Intent;
import android.view.View;

import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Home.StudyMaterial.DormeVan;
import com.alsavia.aspirepsc.Model.StudyMaterialResponse;
import com.alsavia.aspirepsc.PageNotFound;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the study materials response. The host must be a DormeVan activity, since every
 * path casts it to one.
 */
public class StudyMaterialCallback implements Callback<StudyMaterialResponse> {

    public final StudyMaterialLoader.StudyMaterialHost host;

    public StudyMaterialCallback(StudyMaterialLoader loader, StudyMaterialLoader.StudyMaterialHost host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<StudyMaterialResponse> call, Response<StudyMaterialResponse> response) {
        StudyMaterialResponse result = response.body();
        // The status is read only when the body is non-null, so an empty body takes the
        // ConnectionFail branch instead of throwing.
        if (result != null && result.getStatus()) {
            DormeVan activity = (DormeVan) host;
            if (result.getMaterials() != null) {
                activity.adapter.materials = result.getMaterials();
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.finish();
                activity.startActivity(new Intent(activity, PageNotFound.class));
            }
            // The progress bar is hidden on both true-status paths, including the one that has
            // already finished the activity.
            activity.progressBar.setVisibility(View.GONE);
        } else {
            DormeVan activity = (DormeVan) host;
            activity.finish();
            activity.startActivity(new Intent(activity, ConnectionFail.class));
        }
    }

    @Override
    public void onFailure(Call<StudyMaterialResponse> call, Throwable throwable) {
        // A network failure ends the same way as a false status.
        DormeVan activity = (DormeVan) host;
        activity.finish();
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }
}
