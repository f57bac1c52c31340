package app.match;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;
import com.google.android.gms.internal.measurement.n3_2;

import app.main.QuizActivity;
import app.quiz.DataEntry;
import app.quiz.Question;
import app.util.ResourceText;
import app.widget.RecyclerHolder;
import audio.Sounds;

/**
 * A multiple-choice question: the question view above, one choice for each of the question's
 * entries below. A tap marks the choice right or wrong and moves on to the next question.
 */
public class QuizFragment extends QuizFragmentBase {
    /**
     * The answered flag and, in disabledButtons, the position of the chosen choice.
     */
    public FlashcardState quizState;
    @Nullable
    public RecyclerView answerList;
    /** The number of choices in a row. */
    public int columns = 1;
    public int questionMinSize;
    public int questionMaxSize;
    public int correctColor;
    public int wrongColor;
    public int choiceColor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quizState = createViewModel(savedInstanceState, FlashcardState.class);
        Context context = requireContext();
        questionMinSize = getResources().getDimensionPixelSize(R.dimen.smallest_font_size);
        questionMaxSize = getResources().getDimensionPixelSize(R.dimen.large_font_size);
        correctColor = ResourceText.resolveColor(context, R.attr.colorButtonCorrect, R.color.colorCorrectAnswer);
        wrongColor = ResourceText.resolveColor(context, R.attr.colorButtonWrong, R.color.colorWrongAnswer);
        choiceColor = ContextCompat.getColor(context, R.color.colorLightBackground);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz, container, false);
        FrameLayout questionContainer = root.findViewById(R.id.question_container);
        answerList = root.findViewById(R.id.answer_list);
        Question q = quizState.question;
        View questionView = q == null ? null : createQuestionView(q, questionMinSize, questionMaxSize);
        if (questionView == null) {
            // Without a question there is nothing to answer.
            n3_2.logError("question == null || question view == null");
            return root;
        }
        questionContainer.addView(questionView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        answerList.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        answerList.setAdapter(new RecyclerView.Adapter<RecyclerHolder>() {
            @NonNull
            @Override
            public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerHolder holder = createChoice(parent);
                holder.itemView.setOnClickListener(v -> onChoice(holder.getBindingAdapterPosition()));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
                bindChoice(holder, q, position);
                // The right choices and a wrong one chosen are marked once the question is done.
                boolean right = isRight(q, position);
                boolean marked = quizState.done && (right || quizState.isDisabled(position));
                holder.itemView.setBackgroundColor(!marked ? choiceColor
                        : right ? correctColor : wrongColor);
                holder.itemView.setEnabled(!quizState.done);
            }

            @Override
            public int getItemCount() {
                return q.getEntryCount();
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        answerList = null;
        super.onDestroyView();
    }

    /**
     * Creates the view of a choice: its answer text, and room for an image.
     */
    @NonNull
    public RecyclerHolder createChoice(@NonNull ViewGroup parent) {
        return new RecyclerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choice, parent, false));
    }

    /**
     * Shows the answer field of the question's entry at {@code position} in a choice.
     */
    public void bindChoice(@NonNull RecyclerHolder holder, @NonNull Question q, int position) {
        DataEntry entry = q.getEntry(position);
        if (holder.text != null && entry != null) {
            holder.text.setText(entry.getText(requireContext(), q.answerField));
        }
    }

    /**
     * Tells whether the choice at {@code position} is right: the selected entry.
     */
    public final boolean isRight(@NonNull Question q, int position) {
        return position == q.getSelectedIndex();
    }

    /**
     * Answers the question with the choice at {@code position}: only the first answer counts.
     */
    public final void onChoice(int position) {
        Question q = quizState.question;
        if (quizState.done || q == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean correct = isRight(q, position);
        quizState.disabledButtons.add(position);
        q.answered = true;
        executeResult();
        Sounds.play(correct ? R.raw.right : R.raw.fly);
        if (answerList != null && answerList.getAdapter() != null) {
            answerList.getAdapter().notifyDataSetChanged();
        }
        QuizActivity host = getHostActivity();
        if (host != null) {
            host.goToNext(correct, true, null);
            host.setQuestionDone(true);
        }
    }
}
