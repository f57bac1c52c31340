package app.quiz;

/**
 * An activity that plays a quiz: the host of the fragments of its questions.
 */
public interface QuizHost {
}
