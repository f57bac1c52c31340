/*
 * Shows one flashcard whose front displays the question's image, keeps the answer text hidden
 * until it is revealed, and then takes the user's rating. State lives in a RevealState created
 * through createState in onCreate, so the revealed and done flags outlast the view. onCreateView
 * binds the views, wires the five buttons to ClickAction codes, and replays the reveal or the
 * locked controls from that state. revealAnswer swaps show and next for yes and no and uncovers
 * the hidden views, and submitAnswer records a score once and then asks the host activity to
 * advance. onDestroyView removes the listeners and animations before it drops the binding.
 */
package app.match;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import androidx.viewbinding.ViewBindings;

import app.core.DelegateHolder;
import app.main.QuizActivity;
import app.util.MapUtils;

import app.quiz.DataEntry;
import app.quiz.ImageConfig;
import app.quiz.Question;
import app.quiz.QuizHelper;
import app.quiz.QuizMode;
import bindings.FlashcardsModeBinding;
import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.BoundedLinearLayout;
import com.asmolgam.quiz.views.ScalableTextView;
import com.google.android.gms.internal.measurement.n3_2;
import compat.AnimatorEndListener;
import modes.ModeConfig;
import ui.RunnableClickListener;

import java.util.ArrayList;

/**
 * A fragment that shows one flashcard and lets the user reveal and rate the answer.
 */
public class FlashcardModeFragment extends QuizFragmentBase {
    /** Interpolator of the exit slide transition. */
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();

    /** Interpolator of the enter slide transition. */
    public static final AccelerateInterpolator ACCELERATE = new AccelerateInterpolator();

    /**
     * Set in onCreate and read by ClickAction; its revealed and done flags decide what
     * onCreateView restores.
     */
    public RevealState quizState;
    /**
     * Non-null only between onCreateView and onDestroyView; revealAnswer and setButtonsEnabled
     * return early while it is null.
     */
    public FlashcardsModeBinding binding;

    /** Views that stay invisible until the answer is revealed. */
    public final ArrayList<View> hiddenViews = new ArrayList<>(4);

    /**
     * Hides the view at once, and revealAnswer later shows every registered view. The list is
     * cleared in onDestroyView, so views are registered again each time the view is created.
     */
    public final void addHiddenView(View v) {
        hiddenViews.add(v);
        v.setVisibility(View.INVISIBLE);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which reads quizState without a null check.
        quizState = (RevealState) createState(savedInstanceState, RevealState.class);
    }

    /**
     * Inflates the card layout into the card view, shows the question's image and
     * adds the answer text as a hidden view.
     * @param inflater The LayoutInflater.
     * @param question The Question.
     * @param entry The entry.
     */
    public void inflateQuestionCard(LayoutInflater inflater, CardView cardView,
                                    Question question, DataEntry entry) {
        // Inflated without attaching and then added, so the card holds the new layout as its
        // child.
        View view = inflater.inflate(R.layout.card_layout, cardView, false);
        cardView.addView(view);

        // missingId always names the view being looked up, so the exception reports the first one
        // that is missing.
        int missingId = R.id.question_image;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.question_image);
        if (imageView != null) {
            missingId = R.id.question_text;
            ScalableTextView textView = ViewBindings.findChildViewById(view, R.id.question_text);
            if (textView != null) {
                BoundedLinearLayout front = (BoundedLinearLayout) view;

                String answerProperty = question.answerField;
                String questionProperty = question.questionField;

                // content type codes of the question property
                switch (entry.getType(questionProperty)) {
                    // Type 1 loads the resource with the view's default scale type, type 4
                    // switches to CENTER_INSIDE first, type 5 applies an ImageConfig value, and
                    // any other type leaves the image empty.
                    case 1:
                        loadImage(entry.getResourceId(questionProperty), imageView, true);
                        break;
                    // A type 5 value that is not an ImageConfig leaves the image empty.
                    case 5:
                        Object value = entry.getValue(questionProperty);
                        if (value instanceof ImageConfig) {
                            MapUtils.applyImage((ImageConfig) value, imageView, 0);
                        }
                        break;
                    case 4:
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        loadImage(entry.getResourceId(questionProperty), imageView, true);
                        break;
                    default:
                        break;
                }

                // The answer text is filled in now but registered as hidden, so the card shows
                // only the question until the reveal.
                textView.setText(entry.getText(requireContext(), answerProperty));
                addHiddenView(textView);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The done guard makes sure a score is recorded at most once per question, even when several
     * rating buttons fire.
     */
    public final void submitAnswer(int score) {
        if (quizState.done) {
            return;
        }
        quizState.done = true;

        // Controls are switched off before the activity advances, so later taps cannot reach this
        // card.
        setControlsActive(false);

        QuizActivity activity = getHostActivity();
        if (activity != null) {
            QuizHelper round = activity.quizHelper;
            // A score is added only while the round is unfinished and has a current question, but
            // goToNext and setQuestionDone run either way.
            if (!round.isFinished()) {
                QuizMode mode = round.mode;
                Question current = mode.currentQuestion;
                if (current != null) {
                    mode.addScore(current, score);
                }
            }
            activity.goToNext(true, false, null);
            activity.setQuestionDone(true);
        }
    }

    public final void revealAnswer(boolean animate) {
        // The flag is set before the binding check, so a reveal requested while there is no view
        // is replayed by onCreateView.
        quizState.revealed = true;

        if (binding == null) {
            return;
        }

        Question q = quizState.question;
        if (q != null) {
            q.getEntry(0);
        }

        // Show and next stop taking taps at once, before they slide away.
        binding.buttonShow.setClickable(false);
        binding.buttonNext.setClickable(false);

        if (animate && binding.buttonShow.getParent() instanceof View) {
            // The direction follows the layout. In left-to-right layouts, show and next slide left
            // by the parent's width; for example, a 400 px parent gives dx = -400, while yes and
            // no start at +400 and slide to 0. Right-to-left layouts mirror this.
            int direction = binding.root.getLayoutDirection()
                    == ViewCompat.LAYOUT_DIRECTION_LTR ? -1 : 1;

            View parentView = (View) binding.buttonShow.getParent();
            float dx = parentView.getWidth() * direction;

            // Yes and no stay unclickable while they slide in, and only the No animation carries
            // an end listener, which is given this fragment.
            binding.buttonNo.setClickable(false);
            binding.buttonYes.setClickable(false);
            // set the invisible buttons to visible.
            binding.buttonYes.setVisibility(View.VISIBLE);
            binding.buttonNo.setVisibility(View.VISIBLE);

            binding.buttonShow.animate().translationX(dx);
            binding.buttonNext.animate().translationX(dx);

            binding.buttonYes.setTranslationX(-dx);
            binding.buttonYes.animate().translationX(0f);

            binding.buttonNo.setTranslationX(-dx);
            binding.buttonNo.animate().
                    translationX(0f).
                    setListener(new AnimatorEndListener(2, this));
        } else {
            // Used without animation, or when the show button's parent is not a View, and it swaps
            // the visibility of the buttons at once.
            binding.buttonShow.setVisibility(View.INVISIBLE);
            binding.buttonNext.setVisibility(View.INVISIBLE);
            binding.buttonYes.setVisibility(View.VISIBLE);
            binding.buttonNo.setVisibility(View.VISIBLE);
        }

        // Null entries are skipped.
        for (View view: hiddenViews) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        /*
        If the entry has a wiki page, either let the host activity enable its
        next button (when the mode asks for it) or show the wiki button.
        */
        if (DelegateHolder.hasWikiFlag(quizState.getEntry())) {
            // In autoNext modes the host activity's next button is shown instead of the wiki
            // button, and with no quiz mode the wiki button is used.
            QuizMode mode = getQuizMode();
            if ((mode != null) && ((ModeConfig) mode.config).autoNext) {
                QuizActivity activity = getHostActivity();
                if (activity != null) {
                    activity.setNextVisible(true);
                }
            } else {
                // bringToFront moves the wiki button to the end of its parent's child order, which
                // puts it above any siblings that overlap it.
                binding.buttonWiki.setVisibility(View.VISIBLE);
                binding.buttonWiki.bringToFront();
                binding.buttonWiki.setClickable(true);
                binding.buttonWiki.setEnabled(true);
            }

        }
    }

    /**
     * Sets which buttons are clickable.
     * <li>If the answer has been revealed, the no, yes and wiki buttons follow
     * 'enable', while the next and show buttons are not clickable.
     * <li>Otherwise the next and show buttons follow 'enable', while the no,
     * yes and wiki buttons are not clickable.
     */
    @Override
    public final void setButtonsEnabled(boolean enable) {
        // Ignored while there is no view.
        if (binding == null) {
            return;
        }

        FlashcardsModeBinding b = binding;
        // Show and next are never clickable at the same time as yes, no and wiki, whatever value
        // enable has.
        if (quizState.revealed) {
            b.buttonNo.setClickable(enable);
            b.buttonYes.setClickable(enable);
            b.buttonWiki.setClickable(enable);
            b.buttonNext.setClickable(false);
            b.buttonShow.setClickable(false);
        } else {
            b.buttonNo.setClickable(false);
            b.buttonYes.setClickable(false);
            b.buttonWiki.setClickable(false);
            b.buttonNext.setClickable(enable);
            b.buttonShow.setClickable(enable);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        // Each required child is looked up in turn, with missingId naming the current one, so a
        // missing view fails with a NullPointerException that names it.
        View root = inflater.inflate(R.layout.fragment_flashcards_mode, container, false);
        int missingId = R.id.button_next;
        Button buttonNext = ViewBindings.findChildViewById(root, R.id.button_next);
        if (buttonNext != null) {
            missingId = R.id.button_no;
            ImageButton buttonNo = ViewBindings.findChildViewById(root, R.id.button_no);
            if (buttonNo != null) {
                missingId = R.id.button_show;
                Button buttonShow = ViewBindings.findChildViewById(root, R.id.button_show);
                if (buttonShow != null) {
                    missingId = R.id.button_wiki;
                    ImageButton buttonWiki = ViewBindings.findChildViewById(root, R.id.button_wiki);
                    if (buttonWiki != null) {
                        missingId = R.id.button_yes;
                        ImageButton buttonYes = ViewBindings.findChildViewById(root, R.id.button_yes);
                        if (buttonYes != null) {
                            missingId = R.id.card_view;
                            CardView cardView = ViewBindings.findChildViewById(root, R.id.card_view);
                            if (cardView != null) {
                                missingId = R.id.guideline;
                                Guideline guideline = ViewBindings.findChildViewById(root, R.id.guideline);
                                if (guideline != null) {
                                    missingId = R.id.tmp_view;
                                    View tmpView = ViewBindings.findChildViewById(root, R.id.tmp_view);
                                    if (tmpView != null) {
                                        // binding is assigned before the listeners and the card
                                        // setup, because revealAnswer and setButtonsEnabled return
                                        // early while it is null.
                                        binding = new FlashcardsModeBinding((ConstraintLayout) root, buttonNext,
                                                buttonNo, buttonShow, buttonWiki, buttonYes, cardView, guideline,
                                                tmpView);

                                        // set the OnClickListeners.
                                        buttonNext.setOnClickListener(new RunnableClickListener(new ClickAction(this, 0)));
                                        binding.buttonShow.setOnClickListener(new RunnableClickListener(new ClickAction(this, 1)));
                                        binding.buttonNo.setOnClickListener(new RunnableClickListener(new ClickAction(this, 2)));
                                        binding.buttonYes.setOnClickListener(new RunnableClickListener(new ClickAction(this, 3)));
                                        binding.buttonWiki.setOnClickListener(new RunnableClickListener(new ClickAction(this, 4)));

                                        // A question without a first entry gets no card; the error
                                        // is logged and the controls are switched off.
                                        Question q = quizState.question;
                                        DataEntry entry;
                                        if (q != null) {
                                            entry = q.getEntry(0);
                                        } else {
                                            entry = null;
                                        }
                                        if (entry != null) {
                                            inflateQuestionCard(inflater, (CardView) binding.cardView, q, entry);
                                        } else {
                                            // We'll make sure the user can't continue with the quiz.
                                            n3_2.logError("question == null || entry == null");
                                            setControlsActive(false);
                                        }

                                        // A reveal from before the view was recreated is replayed
                                        // without animation. Otherwise the host activity is told
                                        // to hide its next button.
                                        if (quizState.revealed) {
                                            revealAnswer(false);
                                        } else {
                                            // let the host activity hide its next button.
                                            QuizActivity activity = getHostActivity();
                                            if (activity != null) {
                                                activity.setNextVisible(false);
                                            }
                                        }

                                        // Runs after the revealAnswer replay, which can make the
                                        // wiki button clickable, so a card that is already
                                        // answered ends with its controls switched off.
                                        if (quizState.done) {
                                            setControlsActive(false);
                                        }

                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared first because these views belong to the hierarchy being destroyed;
        // inflateQuestionCard registers new ones on the next view creation.
        hiddenViews.clear();

        if (binding != null) {
            // remove the click listeners
            binding.buttonNo.setOnClickListener(null);
            binding.buttonYes.setOnClickListener(null);
            binding.buttonNext.setOnClickListener(null);
            binding.buttonShow.setOnClickListener(null);
            binding.buttonWiki.setOnClickListener(null);

            // cancel the button animations
            binding.buttonNo.animate().cancel();
            binding.buttonYes.animate().cancel();
            binding.buttonNext.animate().cancel();
            binding.buttonShow.animate().cancel();

            // Set to null after cleanup, so later calls see no view and return early.
            binding = null;
        }

        super.onDestroyView();
    }

    @Override
    public final Transition createExitTransition(int transitionId) {
        // Only the card slides out toward the end edge over 200 ms with deceleration, and a null
        // propagation adds no per-view delay.
        Slide transition = new Slide(Gravity.END);
        transition.addTarget(R.id.card_view);
        transition.setPropagation(null);
        transition.setDuration(200);
        transition.setInterpolator(DECELERATE);

        TransitionSet set = new TransitionSet();
        set.addTransition(transition);
        // The set is installed as this fragment's exit transition and is also returned to the
        // caller.
        setExitTransition(set);
        return set;
    }

    /**
     * A slide transition for the card and the view below it.
     * @param transitionId  The transition identifier. It is not used!
     * @param nextAnim      If positive, used as the start delay.
     * @param enter         Ignored.
     */
    @Nullable @Override
    public final Transition createEnterTransition(int transitionId, int nextAnim,
                                                      boolean enter) {
        // With no view there is nothing to target, so this returns null and sets no enter
        // transition.
        if (binding == null) {
            return null;
        }

        Slide transition = new Slide(Gravity.START);
        // The card and the view below it are added through the list that getTargets returns.
        ArrayList<View> views = (ArrayList<View>) transition.getTargets();
        views.add(binding.cardView); // the card
        views.add(binding.tmpView);

        transition.setPropagation(null);
        transition.setDuration(200);
        transition.setInterpolator(ACCELERATE);

        // nextAnim is used only as a start delay in milliseconds; for example, 150 delays the
        // slide by 150 ms, while zero or a negative value adds no delay.
        if (nextAnim > 0) {
            transition.setStartDelay(nextAnim);
        }

        setEnterTransition(transition);
        return transition;
    }
}
