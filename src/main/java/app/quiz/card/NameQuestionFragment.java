package app.quiz.card;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

    /**
     * Builds its own view only for a name question answered by capital or currency. Everything
     * else goes to the base class.
     */
    @Override
    public final View createQuestionView(Question q, final int bgColor, int desiredW) {
        String questionField = q.questionField;
        if (!"name".equals(questionField)) {
            return super.createQuestionView(q, bgColor, desiredW);
        }
        final boolean isAnswerCapital = "capital".equals(q.answerField);
        CharSequence question = null;
        String extra = null;
        if (!isAnswerCapital && !"currency".equals(q.answerField)) {
            return super.createQuestionView(q, bgColor, desiredW);
        }
        DataEntry data = q.getSelectedEntry();
        if (data == null) {
            // Returns null, not the base view, when no entry is selected.
            return null;
        }
        Context ctx = requireContext();
        // An entry's own "question" text overrides the template. A resource ID of 0 means it has
        // none.
        int questionId = data.getResourceId("question");
        if (questionId != 0) {
            question = ResourceText.getText(ctx, questionId);
        }
        // Empty text also falls back to the template.
        if (question == null || question.length() <= 0) {
            extra = ResourceText.getString(ctx, data.getResourceId(questionField));
            String template = ctx.getString(isAnswerCapital ? R.string.country_to_capital_q : R.string.country_to_currency_q);
            question = template;
            // '$' marks where the highlighted country name goes
            int varIndex = template.indexOf(36);
            if (varIndex >= 0) {
                int varEnd = varIndex + 1;
                SpannableStringBuilder ss = new SpannableStringBuilder(question);
                ss.replace(varIndex, varEnd, extra);
                // The span covers exactly the inserted name. With '$' at 8 and a 6-letter name, it
                // spans [8, 14). 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                ss.setSpan(new ForegroundColorSpan(emphasisColor), varIndex, extra.length() + varIndex, 33);
                question = ss;
                // Cleared because the name is now inside the question and must not get its own
                // view too.
                extra = null;
            }
        }
        int flagId = data.getResourceId("flag");
        ScalableTextView textView1;
        ScalableTextView textView2;
        // extra stays set only when the template has no '$'. The name is then shown under the
        // question in the emphasis color.
        if (extra != null) {
            textView1 = createTextView(0, bgColor, largeFontSize, question);
            textView2 = createTextView(0, bgColor, desiredW, extra);
            textView2.setTextColor(this.emphasisColor);
        } else {
            textView2 = null;
            textView1 = createTextView(0, bgColor, desiredW, question);
        }
        BoundedLinearLayout questionLayout = new BoundedLinearLayout(ctx);
        // Landscape pads both sides; portrait pads only the top.
        if (MapUtils.isLandscape(this.getActivity())) {
            int padding = ctx.getResources().getDimensionPixelSize(R.dimen.letter_question_padding_w);
            questionLayout.setPadding(padding, 0, padding, 0);
        } else {
            questionLayout.setPadding(0, ctx.getResources().getDimensionPixelSize(R.dimen.letter_question_padding_h), 0, 0);
        }
        questionLayout.setGap(bgColor);
        if (textView2 != null) {
            questionLayout.addChild(textView1, 30);
            questionLayout.addChild(textView2, 40);
        } else {
            questionLayout.addChild(textView1, 60);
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
