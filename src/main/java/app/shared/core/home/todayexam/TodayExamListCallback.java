/*
 * Handles the answer to the today's-exams request. A body with a true status and a non-null exam
 * list goes into the TodayExamList screen's adapter, and the progress bar is hidden. Any other
 * body, or a network failure, closes the screen and opens ConnectionFail.
 */
package app.shared.core.home.todayexam;

import android.content.Intent;
import android.view.View;

import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.Home.TodayExam.TodayExamList;
import com.alsavia.aspirepsc.Model.TExamListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the TodayExamList screen's list. A failed or refused request replaces the screen with
 * ConnectionFail.
 */
public class TodayExamListCallback implements Callback<TExamListResponse> {

    public final TodayExamPresenter.ResultListener listener;

    /**
     * Only the listener is kept; the presenter argument is not used.
     */
    public TodayExamListCallback(TodayExamPresenter presenter, TodayExamPresenter.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<TExamListResponse> call, Response<TExamListResponse> response) {
        TExamListResponse result = response.body();
        // The listener must be the TodayExamList activity; any other ResultListener makes this
        // cast throw.
        TodayExamList activity = (TodayExamList) listener;
        if (result != null && result.getStatus() && result.getExams() != null) {
            activity.adapter.exams = result.getExams();
            activity.adapter.notifyDataSetChanged();
            activity.progressBar.setVisibility(View.GONE);
        } else
            onFailure(call, null);
    }

    @Override
    public void onFailure(Call<TExamListResponse> call, Throwable throwable) {
        TodayExamList activity = (TodayExamList) listener;
        // Finishing before starting removes the list screen, so pressing back from ConnectionFail
        // does not return to it.
        activity.finish();
        activity.startActivity(new Intent(activity, ConnectionFail.class));
    }
}
