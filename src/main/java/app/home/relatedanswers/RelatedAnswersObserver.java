/*
 * Acts as the Retrofit callback for the related-answers request. When the answer is good and has a
 * list, it swaps that list into the screen's adapter and notifies it. In every case it hides the
 * progress bar. The listener must be the RelatedAnswers activity, since both paths cast it.
 */
package app.home.relatedanswers;

import android.view.View;

import com.alsavia.aspirepsc.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.aspirepsc.Model.Related_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the RelatedAnswers screen's list. A failed or refused request leaves the list empty.
 */
public class RelatedAnswersObserver implements Callback<Related_Response> {

    public final RelatedAnswersPresenter.Listener listener;

    /**
     * Only the listener is kept; the presenter argument is not used.
     */
    public RelatedAnswersObserver(RelatedAnswersPresenter presenter, RelatedAnswersPresenter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Related_Response> call, Response<Related_Response> response) {
        RelatedAnswers activity = (RelatedAnswers) listener;
        Related_Response result = response.body();
        // A null body, a false status or a missing list each leave the adapter's current list in
        // place.
        if (result != null && result.getStatus() && result.getRelated() != null) {
            activity.adapter.answers = result.getRelated();
            activity.adapter.notifyDataSetChanged();
        }
        // The bar is hidden after a refused answer as well as a good one, so the spinner does not
        // stay on after any reply.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<Related_Response> call, Throwable throwable) {
        ((RelatedAnswers) listener).progressBar.setVisibility(View.GONE);
    }
}
