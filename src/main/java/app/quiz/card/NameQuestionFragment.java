/*
 * Builds the question view for rounds that show a country name and ask for its capital or
 * currency; other pairings fall back to the base fragment. The text is the entry's own question
 * resource when it is non-empty. Otherwise it is a template with the name highlighted, either
 * inline or as a separate emphasised line. A flag image follows, and padding depends on
 * orientation. onCreate loads the sizes and colour used here, so it must run first.
 */
package app.quiz.card;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.BoundedLinearLayout;
import com.asmolgam.quiz.views.ScalableTextView;

import app.match.QuizFragment;

import app.quiz.DataEntry;
import app.quiz.Question;

import app.util.MapUtils;
import app.util.ResourceText;

public class NameQuestionFragment extends QuizFragment {

    public int largeFontSize;
    public int paddingSize;
    public int emphasisColor;

    @Override
    public final View createQuestionView(Question q, final int questionMin, int questionMax) {
        String questionField = q.questionField;
        if (!"name".equals(questionField)) {
            return super.createQuestionView(q, questionMin, questionMax);
        }
        final boolean isAnswerCapital = "capital".equals(q.answerField);
        CharSequence question = null;
        String extra = null;
        if (!isAnswerCapital && !"currency".equals(q.answerField)) {
            return super.createQuestionView(q, questionMin, questionMax);
        }
        DataEntry data = q.getSelectedEntry();
        if (data == null) {
            return null;
        }
        Context ctx = requireContext();
        int questionId = data.getResourceId("question");
        if (questionId != 0) {
            question = ResourceText.getText(ctx, questionId);
        }
        // A missing or empty custom question falls back to the template, and extra then holds the
        // plain country name.
        if (question == null || question.length() <= 0) {
            extra = ResourceText.getString(ctx, data.getResourceId(questionField));
            String template = ctx.getString(isAnswerCapital ? R.string.country_to_capital_q : R.string.country_to_currency_q);
            question = template;
            // '$' marks where the highlighted country name goes
            int varIndex = template.indexOf('$');
            // Without a '$', the template stays plain text and extra keeps the name, so the name
            // gets its own emphasised text view.
            if (varIndex >= 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(question);
                builder.replace(varIndex, varIndex + 1, extra);
                // The span covers exactly the inserted name. With '$' at 8 and a 6-letter name, it
                // spans [8, 14).
                builder.setSpan(new ForegroundColorSpan(emphasisColor), varIndex, extra.length() + varIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                question = builder;
                // Clearing extra records that the name now sits inside the question, so only one
                // text view is built.
                extra = null;
            }
        }
        int flagId = data.getResourceId("flag");
        ScalableTextView questionView;
        ScalableTextView extraView;
        if (extra != null) {
            // With a separate name view, the template line is capped at largeFontSize, while the
            // name may grow to questionMax.
            questionView = createTextView(0, questionMin, largeFontSize, question);
            extraView = createTextView(0, questionMin, questionMax, extra);
            extraView.setTextColor(this.emphasisColor);
        } else {
            extraView = null;
            questionView = createTextView(0, questionMin, questionMax, question);
        }
        BoundedLinearLayout questionLayout = new BoundedLinearLayout(ctx);
        // Landscape pads the left and right sides; portrait pads only the top.
        if (MapUtils.isLandscape(this.getActivity())) {
            int padding = ctx.getResources().getDimensionPixelSize(R.dimen.letter_question_padding_w);
            questionLayout.setPadding(padding, 0, padding, 0);
        } else {
            questionLayout.setPadding(0, ctx.getResources().getDimensionPixelSize(R.dimen.letter_question_padding_h), 0, 0);
        }
        questionLayout.setGap(questionMin);
        // The split layout passes 30 for the template and 40 for the name, a combined line passes
        // 60, and the flag always follows with 0.
        if (extraView != null) {
            questionLayout.addChild(questionView, 30);
            questionLayout.addChild(extraView, 40);
        } else {
            questionLayout.addChild(questionView, 60);
        }
        questionLayout.addChild(createImageView(flagId, paddingSize, ImageView.ScaleType.CENTER_INSIDE, true, true), 0);
        return questionLayout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        largeFontSize = context.getResources().getDimensionPixelSize(R.dimen.large_font_size);
        paddingSize = context.getResources().getDimensionPixelSize(R.dimen.padding5);
        emphasisColor = ResourceText.resolveColor(context, R.attr.quizEmphasisTextColor, R.color.colorLightPrimaryDark);
    }
}
