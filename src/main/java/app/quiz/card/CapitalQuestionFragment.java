/*
 * Builds a custom question view only when the question shows a country name and asks for its
 * capital; every other pairing falls back to the base fragment. The view is a centred layout
 * holding the name text and, if the entry has a flag resource, the flag image below it. For map
 * questions, hideUnused skips the base hiding step.
 */
package app.quiz.card;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.BoundedLinearLayout;
import com.asmolgam.quiz.views.ScalableTextView;

import app.widget.RecyclerHolder;

import app.match.QuestionFragment;

import app.quiz.DataEntry;
import app.quiz.Question;

import app.util.ResourceText;

public class CapitalQuestionFragment extends QuestionFragment {

    @Override
    public final View createQuestionView(Question q, int questionMin, int questionMax) {
        String questionField = q.questionField;
        if (!"name".equals(questionField) || !"capital".equals(q.answerField)) {
            return super.createQuestionView(q, questionMin, questionMax);
        }
        DataEntry data = q.getSelectedEntry();
        // With no selected entry the method returns no view at all, not the base view.
        if (data == null) {
            return null;
        }
        Context ctx = requireContext();
        int padding5 = ctx.getResources().getDimensionPixelSize(R.dimen.padding5);
        String question = ResourceText.getString(ctx, data.getResourceId(questionField));
        int flagId = data.getResourceId("flag");
        ScalableTextView textView = createTextView(0, questionMin, questionMax, question);
        BoundedLinearLayout questionLayout = new BoundedLinearLayout(ctx);
        questionLayout.setGravity(Gravity.CENTER);
        questionLayout.setGap(questionMin);
        questionLayout.addChild(textView, 50);
        // A flag id of 0 means the entry has no flag, so the layout then holds only the name text.
        if (flagId != 0) {
            questionLayout.addChild(createImageView(flagId, padding5, ImageView.ScaleType.CENTER_INSIDE, true, true), 70);
        }
        return questionLayout;
    }

    @Override
    public final void hideUnused(RecyclerHolder holder, Question q) {
        // Map questions bypass the base hideUnused entirely, so this override hides nothing for
        // them.
        if (!"map".equals(q.questionField)) {
            super.hideUnused(holder, q);
        }
    }
}
