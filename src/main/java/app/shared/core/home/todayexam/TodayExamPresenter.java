package app.shared.core.home.todayexam;

/**
 * Today's exams come back through TodayExamListCallback.
 */
public class TodayExamPresenter {

    /**
     * A screen that lists today's exams and listens for the broadcasts that reload them.
     */
    public interface ResultListener {
        void registerReceiver();

        void unregisterReceiver();
    }
}
