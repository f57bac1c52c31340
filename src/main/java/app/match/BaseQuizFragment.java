/*
 * Gives fragments hosted by the quiz activity access to its shared QuizHelper, returning null when
 * the host is not a QuizHost or the activity is already closed.
 */
package app.match;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.main.QuizActivity;
import app.quiz.QuizHelper;
import app.quiz.QuizHost;

public abstract class BaseQuizFragment extends Fragment
{
    public BaseQuizFragment() { }

    @Nullable
    public final QuizHelper getQuizHelper()
    {
        FragmentActivity activity = getActivity();
        QuizHelper helper = null;
        if(activity instanceof QuizHost)
        {
            QuizActivity quizActivity = (QuizActivity) activity;
            if(!QuizActivity.closed)
                helper = quizActivity.quizHelper;
        }
        return helper;
    }
}
