package app.match;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.quiz.Question;
import app.quiz.QuizMode;
import modes.ModeRegistry;

/**
 * Makes the {@link QuizState} of a fragment for the current question of its mode, restored from
 * the fragment's saved state when there is one.
 */
public final class StateFactory implements ViewModelProvider.Factory {
    public final String modeName;
    public final int questionId;
    @Nullable
    public final Bundle savedState;

    public StateFactory(String modeName, int questionId, @Nullable Bundle savedState) {
        this.modeName = modeName;
        this.questionId = questionId;
        this.savedState = savedState;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        final QuizMode mode = ModeRegistry.getQuizMode(modeName);
        // Only the mode's current question belongs to this fragment.
        Question question = mode == null ? null : mode.currentQuestion;
        if (question != null && question.id != questionId) question = null;
        final T state;
        try {
            state = modelClass.getConstructor(Question.class).newInstance(question);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
        if (savedState != null && state instanceof BundleRestorer) {
            ((BundleRestorer) state).restoreState(savedState);
        }
        return state;
    }
}
