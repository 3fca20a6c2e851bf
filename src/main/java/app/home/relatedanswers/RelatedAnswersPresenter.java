package app.home.relatedanswers;

/**
 * The related answers of one answer text come back through RelatedAnswersObserver.
 */
public class RelatedAnswersPresenter {

    /**
     * Marker type only. The observer casts it to the RelatedAnswers screen.
     */
    public interface Listener {}
}
