/*
 * Shows one group's rows in a RecyclerView and serves as the row holders' way to open groups and
 * start modes. onCreate resolves the group from the "group-name" argument, and onCreateView builds
 * the list and adapter from that group's rows. Between onStart and onStop it listens to the
 * progress preferences and redraws every row on any change. openGroup pushes a new instance onto
 * the back stack, and startMode launches QuizActivity with the mode's name.
 */
package quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import app.main.QuizActivity;
import app.menu.MenuAdapter;
import app.quiz.Progress;
import data.Group;
import data.GroupRegistry;

/**
 * The menu of one group ("group-name"). Its rows follow the stored progress.
 */
public final class ModeMenuFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Group group;
    public MenuAdapter adapter;

    /**
     * Only the name goes into the arguments, so the system can recreate the fragment. The name
     * must be known to GroupRegistry.findByName, or group stays null and onCreateView throws.
     */
    public static ModeMenuFragment newInstance(String groupName) {
        final ModeMenuFragment fragment = new ModeMenuFragment();
        final Bundle args = new Bundle();
        args.putString("group-name", groupName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without newInstance.
        group = GroupRegistry.findByName(requireArguments().getString("group-name"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final RecyclerView list = new RecyclerView(requireContext());
        // A fixed id lets the list save and restore its state, such as scroll position, when
        // recreated.
        list.setId(R.id.list_menu);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MenuAdapter(this, requireContext(), group.items);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(group.titleRes);
        // Registered here and removed in onStop, so a stopped menu gets no callbacks.
        Progress.get(requireContext()).registerOnSharedPreferenceChangeListener(this);
        // Progress may have changed while the listener was off, for example during a quiz, so all
        // rows are redrawn on each start.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        Progress.get(requireContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Any changed key redraws every row, not only the affected one.
        adapter.notifyDataSetChanged();
    }

    /** Shows the group's menu in place of the main screen; Back returns. */
    public void openGroup(Group group) {
        // Swaps the menu in main_container for the group's menu, and the back stack entry is named
        // after the group.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, newInstance(group.name))
                .addToBackStack(group.name)
                .commit();
    }

    public void startMode(String modeName) {
        startActivity(new Intent(requireContext(), QuizActivity.class).putExtra("mode-name", modeName));
    }
}
