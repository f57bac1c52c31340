/*
 * Sets up a fragment that lists flashcards in a horizontal RecyclerView and tells its screen host
 * that back and hints are unavailable and which title to show. onCreateView inflates
 * fragment_flashcards, binds its list, and attaches a mode 0 FlashcardAdapter with a horizontal
 * LinearLayoutManager. The binding exists only between onCreateView and onDestroyView.
 */
package app.match;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.asmolgam.europe.R;

import app.databinding.FlashcardsBinding;

import java.util.Objects;

import modes.ModeRegistry;

/**
 * Fragment that lists flashcards in a horizontal RecyclerView.
 */
public class FlashcardsFragment extends BaseQuizFragment implements ScreenInfo {

    public static final int INITIAL_INDEX;
    public FlashcardsBinding binding;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, and requireNonNull throws when the
        // named mode has no settings.
        Objects.requireNonNull(ModeRegistry.getMode(requireArguments().getString("mode-name")).settings);
        throw new NullPointerException();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flashcards, container, false);
        // The list is the only required child, so a missing list fails with an exception naming
        // list_flashcards.
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list_flashcards);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.list_flashcards)));
        }
        LinearLayout layout = (LinearLayout) view;
        binding = new FlashcardsBinding(layout, list);
        Context context = requireContext();
        // Passing a fragment selects the adapter's mode 0, in which it creates item_flashcard
        // holders.
        FlashcardAdapter adapter = new FlashcardAdapter(this, context);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.list.setLayoutManager(manager);

        binding.list.setAdapter(adapter);

        return binding.root;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Set to null after the superclass call, so the destroyed view is no longer referenced.
        binding = null;
    }

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final boolean isHintAvailable() {
        return false;
    }

    @Override
    public final int getTitleResId() {
        return R.string.Flashcards;
    }

    @Override
    public final String getTitle() {
        // The title is the "mode-name" argument, which is null when that key is absent; without
        // any arguments it falls back to the literal "Flashcards".
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("mode-name");
        } else
            return "Flashcards";
    }
}
