package app.subjects;

import com.alsavia.aspirepsc.Model.SubjectsResponse;

import l.b_2;
import l.d_2;
import l.x;

/**
 * Same handling as SubjectsCallbackOne. Success passes the list and the response, and any failure
 * reports "Something wrong".
 */
public class SubjectsCallbackTwo implements d_2<SubjectsResponse> {
    public final SubjectsLoader.SubjectsListener listener;

    /**
     * The loader argument is ignored; only the listener is stored.
     */
    public SubjectsCallbackTwo(SubjectsLoader loader, SubjectsLoader.SubjectsListener subjectsListener) {
        listener = subjectsListener;
    }

    @Override
    public void a(b_2<SubjectsResponse> call, x<SubjectsResponse> response) {
        SubjectsResponse result = response.b;
        if (result != null && result.getStatus()) {
            listener.onSubjectsLoaded(result.getSubjectsResults(), result);
        } else
            listener.onError("Something wrong");
    }

    @Override
    public void b(b_2<SubjectsResponse> call, Throwable throwable) {
        listener.onError("Something wrong");
    }
}
