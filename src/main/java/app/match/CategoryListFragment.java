package app.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.TabsView;

import app.quiz.DataEntry;
import app.quiz.Question;
import app.quiz.QuizMode;
import app.quiz.card.CountryDetailBinder;
import modes.ModeRegistry;

/**
 * Browses the entries of a mode's question: a tab for each entry above pages of its details. It
 * opens at the question's selected entry.
 */
public class CategoryListFragment extends BaseQuizFragment {
    /** The mode named by the "mode-name" argument. */
    public QuizMode mode;
    public TabsView tabsView;
    public ViewPager2 pager;
    public TabsCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = ModeRegistry.getQuizMode(requireArguments().getString("mode-name"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        tabsView = view.findViewById(R.id.tabs);
        pager = view.findViewById(R.id.pager);
        callback = new TabsCallback(this);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return callback.getCount();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                final Bundle arguments = new Bundle();
                arguments.putInt("position", position);
                final Fragment page = new CountryDetailBinder();
                page.setArguments(arguments);
                return page;
            }
        });
        tabsView.setDataSource(callback);
        pager.registerOnPageChangeCallback(callback);
        final Question q = mode.currentQuestion;
        if (savedInstanceState == null && q != null) {
            pager.setCurrentItem(q.getSelectedIndex(), false);
        }
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The pager keeps its page over a recreation; the tabs follow it.
        tabsView.setSelectedPosition(pager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        pager.unregisterOnPageChangeCallback(callback);
        super.onDestroyView();
    }

    /** The entry of the tab and page at {@code position}, or null if there is none. */
    @Nullable
    public DataEntry getEntry(int position) {
        final Question q = mode.currentQuestion;
        return q == null ? null : q.getEntry(position);
    }
}
