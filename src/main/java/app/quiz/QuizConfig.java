package app.quiz;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * What a question of one quiz mode looks like; {@link Question#isValid(QuizConfig)} checks a
 * restored question against it.
 */
public final class QuizConfig {
    public final int entryCount;
    public final int type;
    public final List<String> answerFields;
    public final List<String> questionFields;
    public final int maxExtraHints;

    public QuizConfig(int entryCount, int type, @NonNull String[] answerFields,
                      @NonNull String[] questionFields, int maxExtraHints) {
        this.entryCount = entryCount;
        this.type = type;
        this.answerFields = Arrays.asList(answerFields);
        this.questionFields = Arrays.asList(questionFields);
        this.maxExtraHints = maxExtraHints;
    }
}
