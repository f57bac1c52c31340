package app.match;

// Interim only, until the Match issue: lets DelegateHolder compile while the real
// src/main/java/app/match/MatchFragment.java is left out of the compile. Deleted then.
public class MatchFragment extends androidx.fragment.app.Fragment {
    public boolean dialogShown;
    public Binding binding;

    public static class Binding {
        public android.view.View button;
        public android.view.View progressBar;
    }
}
