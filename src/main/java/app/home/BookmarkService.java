package app.home;

import com.alsavia.aspirepsc.Model.Bookmark_Response;

import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Toggles a user's bookmark of one item (type 2 a question, 6 a note) on the server.
 */
public class BookmarkService {

    public interface BookmarkListener {
        void onBookmarkStatus(int question_status);

        void onBookmarkError(String error);
    }

    /**
     * The listener gets the new status, or an error for a failed or refused request.
     */
    public void setBookmark(final BookmarkListener listener, int userId, int type, int conId) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        service.getQuestionBookmark("YOUR_API_KEY", userId, type, conId).enqueue(new Callback<Bookmark_Response>() {
            @Override
            public void onResponse(Call<Bookmark_Response> call, Response<Bookmark_Response> response) {
                Bookmark_Response result = response.body();
                if (result != null && result.getStatus())
                    listener.onBookmarkStatus(result.getBookmark_status());
                else
                    listener.onBookmarkError("Something wrong");
            }

            @Override
            public void onFailure(Call<Bookmark_Response> call, Throwable throwable) {
                listener.onBookmarkError("Connection Fail");
            }
        });
    }
}
