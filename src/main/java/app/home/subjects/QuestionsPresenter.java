package app.home.subjects;

/**
 * The questions of a SCERT topic come back through QuestionsObserver.
 */
public class QuestionsPresenter {

    /**
     * Marker type only. The observer casts it to the SCERT_4 screen.
     */
    public interface Listener {}
}
