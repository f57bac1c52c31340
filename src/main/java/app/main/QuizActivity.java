package app.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.asmolgam.europe.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.match.QuizFragmentBase;
import audio.Sounds;
import app.match.ScreenInfo;
import app.quiz.LettersQuestion;
import app.quiz.Progress;
import app.quiz.Question;
import app.quiz.QuizHelper;
import app.quiz.QuizHost;
import app.quiz.QuizMode;
import app.quiz.SequenceQuestion;
import modes.ModeRegistry;

/**
 * Plays one quiz mode, named by the extra "mode-name": shows the fragment of the mode for each
 * question, and the result at the end of the round.
 */
public class QuizActivity extends AppCompatActivity implements QuizHost {
    /** Whether the quiz screen is closed, so that fragments left behind find no session. */
    public static boolean closed;

    public QuizHelper quizHelper;
    public Button nextButton;
    public TextView resultView;
    /** Whether a move to the next question is on its way. */
    public boolean moving;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        final QuizMode mode = ModeRegistry.getQuizMode(getIntent().getStringExtra("mode-name"));
        // The question goes back before the fragments are restored, so that theirs is found.
        final Question restored = mode == null || savedInstanceState == null ? null
                : restoreQuestion(mode, savedInstanceState.getString("question"));
        if (restored != null) mode.currentQuestion = restored;
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof ScreenInfo) {
                final ScreenInfo info = (ScreenInfo) fragment;
                final String title = info.getTitle();
                setTitle(title != null ? title : getString(info.getTitleResId()));
            }
        });
        super.onCreate(savedInstanceState);
        closed = false;
        Sounds.init(this);
        setContentView(R.layout.activity_quiz);
        nextButton = findViewById(R.id.button_quiz_next);
        resultView = findViewById(R.id.quiz_result);
        nextButton.setOnClickListener(v -> goToNext(false, false, null));

        if (mode == null) {
            finish();
            return;
        }
        quizHelper = new QuizHelper(mode);
        setTitle(mode.titleRes);
        if (savedInstanceState == null) {
            showNextQuestion();
            return;
        }
        quizHelper.restoreState(savedInstanceState);
        setNextVisible(savedInstanceState.getBoolean("next-visible"));
        if (quizHelper.isFinished()) {
            showResult();
        } else if (restored == null || quizHelper.questionDone) {
            // The saved question no longer fits the mode, or its move on was lost.
            showNextQuestion();
        }
    }

    /**
     * Reads a saved question, or returns null when it can't be read or no longer fits the mode.
     */
    @Nullable
    public static Question restoreQuestion(QuizMode mode, @Nullable String json) {
        if (json == null) return null;
        try {
            final JSONObject root = new JSONObject(json);
            final Question q;
            switch (root.optInt("class")) {
                case 1:
                    q = new LettersQuestion(mode.getDatabase(), root);
                    break;
                case 2:
                    q = new SequenceQuestion(mode.getDatabase(), root);
                    break;
                default:
                    q = new Question(mode.getDatabase(), root);
                    break;
            }
            return q.isValid(mode.getQuizConfig()) ? q : null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (quizHelper == null) return;
        quizHelper.saveState(outState);
        outState.putBoolean("next-visible", nextButton.getVisibility() == View.VISIBLE);
        final Question q = quizHelper.mode.currentQuestion;
        if (q != null) {
            try {
                outState.putString("question", q.toJson(new JSONObject()).toString());
            } catch (JSONException e) {
                // The round then goes on with a new question.
            }
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (isFinishing()) closed = true;
        super.onDestroy();
    }

    /** Makes a new question of the mode and shows its fragment. */
    public void showNextQuestion() {
        final QuizMode mode = quizHelper.mode;
        final Question q = mode.newQuestion(this);
        quizHelper.questionDone = false;
        moving = false;
        setNextVisible(false);
        final Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), mode.fragmentClass);
        if (fragment instanceof QuizFragmentBase) {
            ((QuizFragmentBase) fragment).createArguments(mode, q);
        } else {
            final Bundle arguments = new Bundle();
            arguments.putString("mode-name", mode.getName());
            fragment.setArguments(arguments);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.quiz_container, fragment).commit();
    }

    /** Ends the round: shows its result and keeps it as the mode's progress. */
    public void showResult() {
        moving = false;
        setNextVisible(false);
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.quiz_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        Progress.putResult(this, quizHelper.mode.getName(), quizHelper.correct);
        resultView.setText(getString(R.string.quiz_result, quizHelper.correct,
                quizHelper.mode.roundLength));
        resultView.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes the current question and moves on, to the next question or to the result.
     *
     * @param correct Whether the question counts as answered right.
     * @param delayed Whether to wait a moment, so that the answer can be seen, before moving on.
     * @param then    Run once the next question or the result shows, or null.
     */
    public void goToNext(boolean correct, boolean delayed, @Nullable Runnable then) {
        if (moving || quizHelper.isFinished()) return;
        moving = true;
        quizHelper.answered++;
        if (correct) quizHelper.correct++;
        handler.postDelayed(() -> {
            if (quizHelper.isFinished()) showResult();
            else showNextQuestion();
            if (then != null) then.run();
        }, delayed ? 800 : 0);
    }

    /** Tells whether the current question is done. */
    public void setQuestionDone(boolean done) {
        quizHelper.questionDone = done;
    }

    /** Shows or hides the Next button of the screen. */
    public void setNextVisible(boolean visible) {
        nextButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
