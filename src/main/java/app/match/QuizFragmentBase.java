package app.match;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.quiz.DataEntry;
import app.quiz.ImageConfig;
import app.quiz.Question;
import app.quiz.QuizMode;
import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.ScalableTextView;
import modes.ModeRegistry;
import app.util.MapUtils;
import app.util.ResourceText;

import java.text.DecimalFormat;

/**
 * Base class for quiz fragments.
 */
public abstract class QuizFragmentBase extends ChildFragment {

    /**
     * Holds the resolved text colour. colorResolved marks it valid, because any int, including 0,
     * is a usable colour.
     */
    public int textColor;  // cache
    public boolean colorResolved;

    /**
     * State holder object for this object.
     */
    public QuizState childState;

    public void onPrepare() {
    }

    public void onCleanup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepare();
    }

    @Override
    public void onDestroyView() {
        onCleanup();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // childFinished is always saved. Mode-specific state is added only once createState has
        // run.
        outState.putBoolean("child-finished", childFinished);
        if (childState != null) {
            childState.saveState(outState);
        }
    }

    @NonNull
    public final Bundle createArguments(QuizMode mode, Question q) {
        // The keys written here are the ones getQuizMode and createState read back. The bundle
        // replaces any previous arguments.
        Bundle b = new Bundle();

        // store the quiz mode as a String and the question as an int.
        b.putString("quiz-mode-name", mode.getName());
        b.putInt("question-id", q.id);

        setArguments(b);
        return b;
    }

    @Nullable
    public final QuizMode getQuizMode() {
        BaseBundle b = getArguments();
        if (b != null) {
            // The mode is found by name. Without arguments the result is null.
            return ModeRegistry.getQuizMode(b.getString("quiz-mode-name"));
        }
        return null;
    }

    /**
     * Creates the state holder for this fragment from its arguments and stores it.
     */
    public final QuizState createState(Bundle savedInstanceState, Class stateClass) {
        // Requires arguments made by createArguments. A missing "question-id" reads as 0.
        String modeName = requireArguments().getString("quiz-mode-name");
        int questionId = requireArguments().getInt("question-id");
        StateFactory factory = new StateFactory(modeName, questionId, savedInstanceState);
        // Keeping the result in childState is what lets onSaveInstanceState save it.
        return childState = (QuizState) new ViewModelProvider(this, factory).get(stateClass);
    }

    /**
     * A convenience method for creating the Text View display style that is used by all modes.
     * @param padding   Padding on each edge of the text view (in pixels).
     * @param min       The minimum font size.
     * @param max       The maximum font size.
     * @param text      The unformatted text to display.
     * @return  The newly created TextView.
     */
    @NonNull
    public final ScalableTextView createTextView(int padding, int min, int max,
                                                 CharSequence text) {
        ScalableTextView view = new ScalableTextView(requireContext());
        view.setMinFontSize(min);
        view.setMaxFontSize(max);

        int color;
        // The theme attribute is resolved only on the first call per fragment instance.
        if (colorResolved) {
            color = textColor;
        } else {
            color = ResourceText.resolveColor(requireContext(), R.attr.quizTextColor,
                    R.color.colorLightPrimaryDark);
            textColor = color;
            colorResolved = true;
        }
        view.setTextColor(color);
        view.setPaddingRelative(padding, padding, padding, padding);

        view.setText(text);
        return view;
    }

    /**
     * Create a representation of the information in an entry.
     * @param entry     The entry object.
     * @param property  The name of the property to display.
     * @param padding   The padding for the views.
     * @param textMin   The minimum font size for text views.
     * @param textMax   The maximum font size for text views.
     * @param transition Passed on to image views loaded with Glide.
     * @return  The created view, or null if the entry or property is missing or the content type
     * is not supported.
     * @see #createImageView(int, int, ImageView.ScaleType, boolean, boolean)
     */
    @Nullable
    public final View createContentView(@Nullable DataEntry entry, @Nullable String property,
                                        int padding, int textMin, int textMax, boolean transition) {
        // A null entry or property yields null instead of a view.
        if (entry == null || property == null) {
            return null;
        }

        // content type codes of the entry's property
        int type = entry.getType(property);
        // Types 0, 2, 6 and 7 become text. Type 1 becomes a FIT_CENTER image and type 4 a
        // CENTER_INSIDE image. Type 5 is an ImageConfig, and type 8 a Double. Anything else gives
        // null.
        switch (type) {
            case 0:
            case 2:
            case 6:
            case 7:
                return createTextView(padding, textMin, textMax,
                        entry.getText(requireContext(), property));
            case 1:
            case 4:
                return createImageView(entry.getResourceId(property), padding,
                        type == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE,
                        true, transition);
            case 5: {
                Object value = entry.getValue(property);
                if (value instanceof ImageConfig) {
                    ImageConfig config = (ImageConfig) value;
                    AppCompatImageView view = new AppCompatImageView(requireContext());
                    MapUtils.applyImage(config, view, padding);
                    return view;
                } else
                    return null;
            }
            case 8: {
                Object value = entry.getValue(property);
                if (value instanceof Double) {
                    // Formats with the default locale's pattern. In English, 1234.56789 becomes
                    // "1,234.568".
                    return createTextView(padding, textMin, textMax,
                            new DecimalFormat().format(value));
                } else
                    return null;
            }
            default:
                return null;
        }
    }

    /**
     * Creates an image view showing the given drawable resource.
     * @param resource   The drawable resource, or 0 for none.
     * @param padding    Padding on each edge.
     * @param scaleType  The scale type.
     * @param loader     Whether to load the drawable with Glide.
     * @param transition Whether to load it through {@link #loadImage(int, ImageView, boolean)}.
     */
    public final AppCompatImageView createImageView(int resource, int padding,
                                                 ImageView.ScaleType scaleType,
                                                 boolean loader, boolean transition) {
        AppCompatImageView view = new AppCompatImageView(requireContext());
        view.setScaleType(scaleType);
        view.setPaddingRelative(padding, padding, padding, padding);

        // A resource of 0 leaves the image view empty.
        if (resource != 0) {
            if (loader) {
                if (transition) {
                    loadImage(resource, view, true);
                } else {
                    FragmentActivity activity = requireActivity();
                    Glide.with(activity).load(resource)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(view);
                }
            } else {
                // Without the loader the drawable is set at once, on the calling thread.
                view.setImageResource(resource);
            }
        }

        return view;
    }

    /**
     * Loads a drawable into an ImageView with Glide.
     * @param id            The constant value of the drawable.
     * @param target        The ImageView to load the drawable to.
     * @param animate       Whether to apply the transition option.
     */
    public final void loadImage(int id, @NonNull ImageView target, boolean animate) {
        FragmentActivity activity = requireActivity();
        RequestBuilder<Drawable> builder = Glide.with(activity)
                .load(id).dontTransform();
        (animate ? builder.transition(DrawableTransitionOptions.withCrossFade()) : builder).into(target);
    }

    /**
     * Creates the state holder of class {@code stateClass} for this fragment, as createState does.
     */
    public final <T extends QuizState> T createViewModel(Bundle savedInstanceState, Class<T> stateClass) {
        return stateClass.cast(createState(savedInstanceState, stateClass));
    }

    /**
     * Shows that the question is finished: its result is in, and input ends.
     */
    public void executeResult() {
        childFinished = true;
        if (childState != null) {
            childState.done = true;
        }
    }

    public View createQuestionView(Question q, int questionMin, int questionMax) {
        // Question views get no padding and always go through loadImage with animation.
        return createContentView(q.getSelectedEntry(), q.questionField, 0, questionMin, questionMax,
                true);
    }
}
