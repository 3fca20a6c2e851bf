/*
 * Acts as the Retrofit callback for a SCERT topic's questions. A good answer with a list replaces
 * SCERT_4's adapter list, notifies the adapter and hides the progress bar. Any other outcome
 * finishes SCERT_4 and starts ConnectionFail. The listener is cast to SCERT_4 on both paths.
 */
package app.home.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Home.SCERT.SCERT_4;
import com.alsavia.aspirepsc.Model.SCERTResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills SCERT_4's question list. A failed or refused request replaces the screen with
 * ConnectionFail.
 */
public class QuestionsObserver implements Callback<SCERTResponse> {

    public final QuestionsPresenter.Listener listener;

    /**
     * Only the listener is kept; the presenter argument is not used.
     */
    public QuestionsObserver(QuestionsPresenter presenter, QuestionsPresenter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SCERTResponse> call, Response<SCERTResponse> response) {
        SCERTResponse result = response.body();
        SCERT_4 activity = (SCERT_4) listener;
        if (result != null && result.getStatus() && result.getQuestions() != null) {
            activity.adapter.questions = result.getQuestions();
            activity.adapter.notifyDataSetChanged();
            activity.progressBar.setVisibility(View.GONE);
        } else
            onFailure(call, null);
    }

    @Override
    public void onFailure(Call<SCERTResponse> call, Throwable throwable) {
        SCERT_4 activity = (SCERT_4) listener;
        // SCERT_4 is finished, so it is not left behind the ConnectionFail screen it starts next.
        activity.finish();
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }
}
