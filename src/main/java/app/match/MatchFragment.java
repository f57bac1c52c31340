/*
 * Runs a four-row matching quiz screen where answer tiles are dragged from an answer area onto
 * question rows and then checked. onCreate resolves tint filters and sizes and loads each entry's
 * answer content, an image or text, into answerContents by entry index. onCreateView requires a
 * four-entry SequenceQuestion, builds the rows in the question's order and wires the touch, drag
 * and click listeners. The view model's placement LiveData drives onChanged, which fills the
 * question frames and hides placed tiles, and its state LiveData drives the check button through
 * onStateChanged. After checking, showAnswers tints the rows, and onDestroyView and onDestroy
 * release views and loaded content.
 */
package app.match;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.BoundedLinearLayout;
import com.asmolgam.quiz.views.ScalableTextView;
import com.google.android.gms.internal.measurement.n3_2;

import java.util.Arrays;

import app.assets.AssetLoader;
import app.quiz.DataEntry;
import app.quiz.SequenceQuestion;
import app.databinding.MatchBinding;
import app.util.IntPair;
import app.util.ResourceText;

public class MatchFragment extends QuizFragmentBase implements Observer
{
    /**
     * Created in onCreate; holds the question, the placement of answers and the checked state, so
     * it outlives view recreation.
     */
    public MatchViewModel viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; every callback that touches views
     * returns early while it is null.
     */
    public MatchBinding binding;

    /**
     * Index i of each of these view arrays is question row i; they are filled in onCreateView and
     * set to null in onDestroyView.
     */
    public final View[] questionBoxes =   new View[4];
    public final FrameLayout[] questionFrames = new FrameLayout[4];
    public final FrameLayout[] answerFrames =   new FrameLayout[4];

    /**
     * One detector per answer index, each built with a DragGestureListener for that index in
     * onCreate.
     */
    public final GestureDetector[] gestureDetectors = new GestureDetector[4];

    public final ScalableTextView[] questionTexts = new ScalableTextView[4];
    public final TextView[] answerInfos =   new TextView[4];
    /**
     * Loaded content per entry index, either a Drawable or a CharSequence; it is kept across view
     * recreation and cleared only in onDestroy.
     */
    public final Object[] answerContents =   new Object[4];

    /**
     * Every filter below multiplies its resolved theme colour into a view background through
     * applyFilter.
     */
    public PorterDuffColorFilter matchBackgroundFilter;

    public PorterDuffColorFilter correctFilter;
    public PorterDuffColorFilter wrongFilter;

    public PorterDuffColorFilter dropHighlightFilter;
    public PorterDuffColorFilter currentDropFilter;

    /**
     * Pixel sizes read from dimension resources in onCreate.
     */
    public int answerFontSize;
    public int questionFontSize;

    public int answerPadding;
    public int smallestFontSize;

    /**
     * True while setInteractive(false) is in effect; the check button's click listener ignores
     * taps while it is set.
     */
    public boolean inputLocked = false;

    /** Set by an ad event (DelegateHolder.onAdEvent) that this screen never raises. */
    public boolean dialogShown;

    public MatchFragment() { }

    /**
     * Starts dragging an answer: a placed answer is dragged from its question frame,
     * a free one (question < 0) from its answer frame.
     */
    public static boolean startDragging(MatchFragment fragment, int choice, int question)
    {
        // question may be negative, which means a free answer, so only its upper bound is tested;
        // choice must index answerContents.
        if(choice < 0 || choice >= fragment.answerContents.length || question >= fragment.questionFrames.length)
            return false;

        // A placed answer is dragged from the question frame that holds it, a free one from the
        // answer frame at the choice index.
        View view = question >= 0 ? fragment.questionFrames[question] : fragment.answerFrames[choice];

        // Hidden or missing views cannot start a drag, so an answer that is already placed cannot
        // also be dragged from the answer area.
        if(fragment.binding == null || view == null || view.getVisibility() != View.VISIBLE)
            return false;

        // For example, SDK 30, 31 or 32 gives hideSource false, while 29 or 33 gives true.
        int sdk = Build.VERSION.SDK_INT;

        //the source view is hidden while dragging, except on API 30-32
        boolean hideSource = !(sdk > 29 && sdk < 33);

        // Passed as the drag's local state, so drop listeners can read which answer moved, from
        // where, and whether its source was hidden.
        DragState dragState = new DragState(choice, question, hideSource);

        View.DragShadowBuilder builder;
        // An image answer gets a custom shadow built from the first question box, the padding and
        // the drawable; a text answer uses the answer frame itself as its shadow, even when the
        // drag starts from a question row.
        if(fragment.answerContents[choice] instanceof Drawable)
            builder = new DrawableShadowBuilder(fragment.questionBoxes[0], fragment.answerPadding, (Drawable) fragment.answerContents[choice]);
        else
            builder = new View.DragShadowBuilder(fragment.answerFrames[choice]);

        // API 24 and later use startDragAndDrop; older releases fall back to startDrag with the
        // same arguments and no clip data.
        boolean started = sdk >= 24 ? androidx.core.view.ViewCompat.startDragAndDrop(view, null, builder, dragState, 0) : view.startDrag(null, builder, dragState, 0);

        // The source and the check button are hidden only after a drag really started, so a
        // refused drag leaves the screen unchanged.
        if(started && hideSource)
        {
            view.setVisibility(View.INVISIBLE);
            fragment.binding.buttonCheck.setVisibility(View.INVISIBLE);
        }
        return started;
    }

    /**
     * Puts a Drawable into an ImageView or a CharSequence into a ScalableTextView; a source of any
     * other type, including null, clears the view, and other view types are left alone.
     */
    public static void setViewContent(View view, Object source)
    {
        if(view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(source instanceof Drawable ? (Drawable)source : null);
        }
        else if(view instanceof ScalableTextView){
            ((ScalableTextView) view).setText(source instanceof CharSequence ? (CharSequence)source : null);
        }
    }

    @Override
    public final void onPrepare()
    {
        if (binding == null || viewModel == null)
            return;

        // Packed pairs (0, 3) for rows and (-1, 3) for answers are passed to the view model's
        // prepare.
        int rows = IntPair.pack(0, 3);
        int answers = IntPair.pack(-1, 3);

        viewModel.prepare(rows, answers);
    }

    /**
     * Builds an empty view for the entry's content type in the given column; the caller or
     * onChanged fills in the content afterwards.
     */
    public final View createAnswerView(DataEntry entry, String column, int textSize)
    {
        int contentType = entry.getType(column);
        //content types 1 and 4 are shown as images
        if(contentType == 1 || contentType == 4)
        {
            // Type 1 is scaled to fit the frame, while type 4 is only shrunk when larger than the
            // frame.
            return createImageView(0,0, contentType == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE,false,true);
        }
        else
        {
            return createTextView(0, smallestFontSize, textSize, null);
        }
    }

    /**
     * Tints only the first layer of a LayerDrawable background, so any other layers keep their
     * colours; a null filter clears an earlier tint.
     */
    public final void applyFilter(View view, PorterDuffColorFilter filter)
    {
        if(view == null)
            return;
        //the root view is never tinted
        if(binding != null && view == binding.root)
            return;

        Drawable background = view.getBackground();

        if(background instanceof LayerDrawable){
            ((LayerDrawable) background).getDrawable(0).setColorFilter(filter);
        }
        else if(background != null)
            background.setColorFilter(filter);
    }

    /**
     * Runs once the view model reports the question as answered; it is called both from
     * onStateChanged and when a restored view is already answered.
     */
    public final void showAnswers()
    {
        MatchViewModel viewModel = this.viewModel;

        SequenceQuestion question = viewModel != null && viewModel.question instanceof SequenceQuestion ? (SequenceQuestion) viewModel.question : null;

        if(binding == null || viewModel == null || question == null)
            return;

        Context context = requireContext();

        // Each row is tinted as correct or wrong according to the view model.
        for(int i = 0; i < question.getEntryCount(); i++)
        {
            if(this.viewModel.isCorrect(i)) {
                applyFilter(questionBoxes[i], correctFilter);
            }
            else
            {
                applyFilter(questionBoxes[i], wrongFilter);

                // For a wrong row, the entry whose answer was placed there is looked up, and the
                // info line below the row shows that entry's question-field text.
                DataEntry dataEntry = question.getEntry(this.viewModel.getAnswer(i));

                if(dataEntry != null)
                {
                    answerInfos[i].setText(dataEntry.getText(context, question.questionField));
                    answerInfos[i].setVisibility(View.VISIBLE);
                }
            }

            // Answer frame i is made visible whenever row i holds an answer.
            if(this.viewModel.getAnswer(i) >= 0)
            {
                if(answerFrames[i].getVisibility() != View.VISIBLE)
                    answerFrames[i].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Restored from savedInstanceState when the fragment is recreated.
        viewModel = createViewModel(savedInstanceState, MatchViewModel.class);

        Context context = requireContext();

        int color = ResourceText.resolveColor(context, R.attr.colorMatchQuestionBackground, R.color.colorLightBackground);
        matchBackgroundFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        color = ResourceText.resolveColor(context, R.attr.colorButtonCorrect, R.color.colorCorrectAnswer);
        correctFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        color = ResourceText.resolveColor(context, R.attr.colorButtonWrong, R.color.colorWrongAnswer);
        wrongFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        color = ResourceText.resolveColor(context, R.attr.colorDragDropHighlight, R.color.colorHighlightDrop);
        dropHighlightFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        color = ResourceText.resolveColor(context, R.attr.colorDragDropHighlightCurrent, R.color.colorHighlightCurrentDrop);
        currentDropFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        Resources res = context.getResources();

        answerPadding = res.getDimensionPixelSize(R.dimen.padding8);

        // Both sizes come from the same dimension resource.
        answerFontSize = res.getDimensionPixelSize(R.dimen.answer_font_size);
        questionFontSize = res.getDimensionPixelSize(R.dimen.answer_font_size);

        smallestFontSize =  res.getDimensionPixelSize(R.dimen.smallest_font_size);

        // One gesture detector per answer index, each bound to that index.
        for(int answer = 0; answer < 4; answer++)
        {
            gestureDetectors[answer] = new GestureDetector(context,
                    new DragGestureListener(this, answer));
        }

        SequenceQuestion question = viewModel != null && viewModel.question instanceof SequenceQuestion ? (SequenceQuestion) viewModel.question : null;

        // Without a four-entry SequenceQuestion no content is loaded, and onCreateView then
        // refuses to build a view.
        if(question == null || question.getEntryCount() != 4)
        {
            return;
        }

        // Content is loaded by entry index, not by the question's row order, so answerContents[i]
        // always belongs to entry i.
        for(int index = 0; index < 4; index++)
        {
            DataEntry dataEntry = question.getEntry(index);
            if(dataEntry == null)
                continue;

            String column = question.answerField;

            int contentType = dataEntry.getType(column);
            if(contentType == 1 || contentType == 4)
            {
                // Image types 1 and 4 load a drawable from the column's image resource; every
                // other type is resolved to text.
                answerContents[index] = AssetLoader.loadDrawable(context, dataEntry.getImageRes(column));
            }
            else
            {
                answerContents[index] = dataEntry.getText(context, column);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = requireContext();

        SequenceQuestion question = viewModel != null && viewModel.question instanceof SequenceQuestion ? (SequenceQuestion) viewModel.question : null;

        // A missing or wrongly sized question is logged and no view is returned.
        if(question == null || question.getEntryCount() != 4)
        {
            n3_2.logError("question == null || question.size() != 4");
            return null;
        }

        View view = inflater.inflate(R.layout.fragment_match_mode, container, false);

        // Each lookup throws NullPointerException with the resource name if the layout lacks that
        // ID.
        FrameLayout answerFrame1 = (FrameLayout) findRequiredView(view, R.id.answer1);
        FrameLayout answerFrame2 = (FrameLayout) findRequiredView(view, R.id.answer2);
        FrameLayout answerFrame3 = (FrameLayout) findRequiredView(view, R.id.answer3);
        FrameLayout answerFrame4 = (FrameLayout) findRequiredView(view, R.id.answer4);
        FrameLayout answerBox = (FrameLayout) findRequiredView(view, R.id.answer_box);
        Button buttonCheck = (Button) findRequiredView(view, R.id.button_check);
        // The guideline is only checked for presence; it is not stored.
        findRequiredView(view, R.id.guideline);
        TextView info1 = (TextView) findRequiredView(view, R.id.info1);
        TextView info2 = (TextView) findRequiredView(view, R.id.info2);
        TextView info3 = (TextView) findRequiredView(view, R.id.info3);
        TextView info4 = (TextView) findRequiredView(view, R.id.info4);
        FrameLayout questionFrame1 = (FrameLayout) findRequiredView(view, R.id.question1);
        FrameLayout questionFrame2 = (FrameLayout) findRequiredView(view, R.id.question2);
        FrameLayout questionFrame3 = (FrameLayout) findRequiredView(view, R.id.question3);
        FrameLayout questionFrame4 = (FrameLayout) findRequiredView(view, R.id.question4);
        BoundedLinearLayout questionBox1 = (BoundedLinearLayout) findRequiredView(view, R.id.questionBox1);
        BoundedLinearLayout questionBox2 = (BoundedLinearLayout) findRequiredView(view, R.id.questionBox2);
        BoundedLinearLayout questionBox3 = (BoundedLinearLayout) findRequiredView(view, R.id.questionBox3);
        BoundedLinearLayout questionBox4 = (BoundedLinearLayout) findRequiredView(view, R.id.questionBox4);
        ScalableTextView questionText1 = (ScalableTextView) findRequiredView(view, R.id.questionText1);
        ScalableTextView questionText2 = (ScalableTextView) findRequiredView(view, R.id.questionText2);
        ScalableTextView questionText3 = (ScalableTextView) findRequiredView(view, R.id.questionText3);
        ScalableTextView questionText4 = (ScalableTextView) findRequiredView(view, R.id.questionText4);

        binding = new MatchBinding(answerFrame1, answerFrame2, answerFrame3, answerFrame4,
                answerBox, buttonCheck, info1, info2, info3, info4,
                questionFrame1, questionFrame2, questionFrame3, questionFrame4,
                questionBox1, questionBox2, questionBox3, questionBox4,
                questionText1, questionText2, questionText3, questionText4,
                (ConstraintLayout) view);

        // These arrays are filled in row order so that index i matches the tags set on the views
        // below.
        questionBoxes[0] = questionBox1;
        questionBoxes[1] = questionBox2;
        questionBoxes[2] = questionBox3;
        questionBoxes[3] = questionBox4;

        questionFrames[0] = questionFrame1;
        questionFrames[1] = questionFrame2;
        questionFrames[2] = questionFrame3;
        questionFrames[3] = questionFrame4;

        questionTexts[0] = questionText1;
        questionTexts[1] = questionText2;
        questionTexts[2] = questionText3;
        questionTexts[3] = questionText4;

        answerFrames[0] = answerFrame1;
        answerFrames[1] = answerFrame2;
        answerFrames[2] = answerFrame3;
        answerFrames[3] = answerFrame4;

        answerInfos[0] = info1;
        answerInfos[1] = info2;
        answerInfos[2] = info3;
        answerInfos[3] = info4;

        // A tap first tries check(): if that returns true the result is executed, otherwise next()
        // decides whether to move to the next question; taps do nothing while input is locked.
        binding.buttonCheck.setOnClickListener((v) ->
        {
            if(inputLocked || viewModel == null)
                return;
            else if(viewModel.check())
                executeResult();
            else if(viewModel.next())
                nextQuestion();
        });

        String column = question.answerField;

        // One shared listener per area; the views' integer tags tell it which row or answer was
        // touched.
        DragTouchListener answerOnTouchListener = new DragTouchListener(this, 0, 0);
        DragTouchListener questionOnTouchListener = new DragTouchListener(this, 1, 0);

        for(int row = 0; row < questionFrames.length; row++)
        {
            //question rows take their entries through the question's order
            DataEntry dataEntry = row < question.order.length ? question.getEntry(question.order[row]) : null;

            // The row index tag lets drag listeners know which question box received a drop.
            questionBoxes[row].setTag(row);
            questionBoxes[row].setOnDragListener(new MatchDragListener(this));

            // Every question box starts with the neutral background tint, which showAnswers later
            // replaces.
            applyFilter(questionBoxes[row], matchBackgroundFilter);

            FrameLayout questionFrame = questionFrames[row];
            questionFrame.setTag(row);
            questionFrame.setOnTouchListener(questionOnTouchListener);

            // The question frame gets an empty answer view of the right type; onChanged fills it
            // with the placed answer's content.
            if(dataEntry != null)
            {
                View answerView = createAnswerView(dataEntry, column, questionFontSize);

                questionFrame.addView(answerView);
                questionTexts[row].setText(dataEntry.getText(context, question.questionField));
            }
        }

        // The answer box and the root also take drops, so a tile dropped outside any row can still
        // be handled.
        binding.answerBox.setOnDragListener(new MatchDragListener(this));
        binding.root.setOnDragListener(new MatchDragListener(this));

        // Answer frames follow entry order; only frames with an entry get content and a touch
        // listener, so an empty frame cannot be dragged.
        for(int row = 0; row < answerFrames.length; row++) {
            DataEntry dataEntry = question.getEntry(row);

            answerFrames[row].setTag(row);
            if(dataEntry != null) {
                View answerView = createAnswerView(dataEntry, column, answerFontSize);
                answerFrames[row].addView(answerView);
                setViewContent(answerView, answerContents[row]);
                answerFrames[row].setOnTouchListener(answerOnTouchListener);
            }
        }

        // Both observers use the view's lifecycle, so they stop when the view is destroyed while
        // the view model keeps its data.
        viewModel.placement.observe(getViewLifecycleOwner(), this);
        viewModel.state.observe(getViewLifecycleOwner(), this::onStateChanged);

        binding.buttonCheck.setVisibility(!viewModel.canCheck() ? View.INVISIBLE : View.VISIBLE);

        // A view rebuilt after checking shows the results again and labels the button Continue.
        if(viewModel.answered)
        {
            showAnswers();
            binding.buttonCheck.setText(R.string.Continue);
        }
        return binding.root;
    }

    /**
     * Looks up a child by ID and fails fast with the missing ID's resource name instead of
     * returning null.
     */
    private static View findRequiredView(View root, int id)
    {
        View child = ViewBindings.findChildViewById(root, id);
        if(child == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return child;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // Drops the loaded drawables and texts when the fragment itself ends; views were already
        // released in onDestroyView.
        Arrays.fill(answerContents, null);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();

        if(binding == null)
            return;

        // Listeners are removed and the child views are emptied so that no view keeps a reference
        // to this fragment or to the loaded content.
        for(int i = 0; i < answerContents.length; i++)
        {
            FrameLayout answerFrame = answerFrames[i];
            FrameLayout questionFrame = questionFrames[i];

            answerFrame.setOnTouchListener(null);
            questionFrame.setOnTouchListener(null);

            questionBoxes[i].setOnDragListener(null);

            View questionView = questionFrame.getChildAt(0);
            if(questionView != null)
                setViewContent(questionView, null);

            View answerView = answerFrame.getChildAt(0);
            if(answerView != null)
                setViewContent(answerView, null);
        }

        binding.answerBox.setOnDragListener(null);
        binding.root.setOnDragListener(null);

        binding.buttonCheck.setOnClickListener(null);

        Arrays.fill(questionBoxes, null);

        Arrays.fill(questionFrames, null);
        Arrays.fill(questionTexts, null);
        Arrays.fill(answerFrames, null);
        Arrays.fill(answerInfos, null);

        // Later callbacks see a null binding and return without touching released views.
        binding = null;
    }

    @Override
    public final void setInteractive(boolean interactive)
    {
        if(binding == null)
            return;

        // The lock covers the click listener's check, and clickable blocks the button itself.
        inputLocked = !interactive;
        binding.buttonCheck.setClickable(interactive);
    }

    /**
     * Receives for every question row the index of the answer placed there, or a negative value.
     */
    @Override
    public final void onChanged(Object result)
    {
        // The cast throws if the LiveData emits anything other than an int array.
        int[] indexes = (int[]) result;

        if(binding == null || viewModel == null || indexes == null)
            return;

        // Bit i is set when answer i is placed in some row.
        int mask = 0;

        for(int i = 0; i < indexes.length; i++)
        {
            FrameLayout target = questionFrames[i];

            int index = indexes[i];

            // A negative or out-of-range index leaves the row empty and hidden.
            if(!(index >= 0 && index < answerContents.length))
            {
                target.setVisibility(View.INVISIBLE);
                continue;
            }

            Object content = answerContents[index];

            View view = target.getChildAt(0);

            if(view != null)
                setViewContent(view, content);

            target.setVisibility(View.VISIBLE);

            // For example, indexes {2, -1, 0, 3} show answers 2, 0 and 3 in rows 0, 2 and 3, hide
            // row 1, and give mask 4 | 1 | 8 = 13.
            mask |= 1 << index;
        }

        //placed answers are hidden in the answer area
        for(int i = 0; i < answerFrames.length; i++)
        {
            // With mask 13, answer frames 0, 2 and 3 are hidden and frame 1 stays visible.
            if((mask & 1 << i) == 0)
                answerFrames[i].setVisibility(View.VISIBLE);
            else
                answerFrames[i].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the view model's state: the label of the check button, or 0 to hide it. A checked
     * question shows its results.
     */
    public final void onStateChanged(Integer label)
    {
        if(binding == null || viewModel == null || label == null)
            return;

        // label is a string resource ID; it is compared to 0 after unboxing.
        binding.buttonCheck.setVisibility(label == 0 ? View.INVISIBLE : View.VISIBLE);
        if(label != 0)
            binding.buttonCheck.setText(label);
        // Answer tints and hints are redrawn on every state change once the question has been
        // answered.
        if(viewModel.answered)
            showAnswers();
    }

    /**
     * Moves on to the next question, which counts as right only when every row holds its own
     * answer.
     */
    public void nextQuestion()
    {
        // Without a view model the answer counts as wrong; otherwise the loop stops at the first
        // row that isn't correct.
        boolean correct = viewModel != null;
        for(int i = 0; correct && i < answerContents.length; i++)
            correct = viewModel.isCorrect(i);

        // Nothing happens when there is no host activity, for example after the fragment has been
        // detached.
        if(getHostActivity() != null)
            getHostActivity().goToNext(correct, false, null);
    }
}
