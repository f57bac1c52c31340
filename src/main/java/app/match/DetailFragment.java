package app.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asmolgam.europe.R;

import app.quiz.DataEntry;

/**
 * A page of a {@link CategoryListFragment}: the details of the entry at its "position" argument.
 */
public abstract class DetailFragment extends QuizFragmentBase {

    /** Shows the entry in the views of detail_layout, whose root is {@code v}. */
    public abstract void bindDetailViews(View v, DataEntry data);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.detail_layout, container, false);
        final DataEntry entry = ((CategoryListFragment) requireParentFragment())
                .getEntry(requireArguments().getInt("position"));
        if (entry != null) {
            bindDetailViews(view, entry);
        }
        return view;
    }
}
