/*
 * Holds the views of the match screen in final fields: four question rows, each with a frame, a
 * bounded box and a scalable text, plus four answer frames with the area that holds them, four
 * info texts, the check button and the constraint root. The constructor only stores what it is
 * given. It does not inflate, find or check any view, so whoever builds it must pass the views of
 * the right layout in the order of its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.asmolgam.quiz.views.BoundedLinearLayout;
import com.asmolgam.quiz.views.ScalableTextView;

/**
 * The views of fragment_match_mode.
 */
public final class MatchBinding {
    /**
     * The answer frames and the question frames share one type, so only the field names tell an
     * answer frame from a row frame.
     */
    public final FrameLayout answer1, answer2, answer3, answer4;
    public final FrameLayout answerBox;
    public final Button buttonCheck;
    public final TextView info1, info2, info3, info4;
    public final FrameLayout question1, question2, question3, question4;
    public final BoundedLinearLayout questionBox1, questionBox2, questionBox3, questionBox4;
    public final ScalableTextView questionText1, questionText2, questionText3, questionText4;
    public final ConstraintLayout root;
    /** The views of an ad event (DelegateHolder.onAdEvent), which this screen has not: always null. */
    public View button, progressBar;

    /**
     * The parameters follow the alphabetical order of the fields, with root last. Swapping two of
     * the same type, such as two FrameLayouts, still compiles but binds the wrong view.
     */
    public MatchBinding(FrameLayout answer1, FrameLayout answer2, FrameLayout answer3,
                        FrameLayout answer4, FrameLayout answerBox, Button buttonCheck,
                        TextView info1, TextView info2, TextView info3, TextView info4,
                        FrameLayout question1, FrameLayout question2, FrameLayout question3,
                        FrameLayout question4, BoundedLinearLayout questionBox1,
                        BoundedLinearLayout questionBox2, BoundedLinearLayout questionBox3,
                        BoundedLinearLayout questionBox4, ScalableTextView questionText1,
                        ScalableTextView questionText2, ScalableTextView questionText3,
                        ScalableTextView questionText4, ConstraintLayout root) {
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answerBox = answerBox;
        this.buttonCheck = buttonCheck;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.question4 = question4;
        this.questionBox1 = questionBox1;
        this.questionBox2 = questionBox2;
        this.questionBox3 = questionBox3;
        this.questionBox4 = questionBox4;
        this.questionText1 = questionText1;
        this.questionText2 = questionText2;
        this.questionText3 = questionText3;
        this.questionText4 = questionText4;
        this.root = root;
    }
}
