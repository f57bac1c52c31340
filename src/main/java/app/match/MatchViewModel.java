package app.match;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.asmolgam.europe.R;

import java.util.Arrays;

import app.quiz.Question;
import app.quiz.SequenceQuestion;

/**
 * The state of a match question (MatchFragment): which answer sits on which row, and whether the
 * rows have been checked. Row i shows the entry order[i] of the question; answer i is its entry i.
 */
public class MatchViewModel extends QuizState {
    /** Whether the placement has been checked. */
    public boolean answered;
    /** For each row, the index of the answer placed on it, or -1. */
    public final MutableLiveData<int[]> placement = new MutableLiveData<>();
    /**
     * The label of the check button: 0 (no button) until every row has an answer, then Check,
     * and Continue once checked.
     */
    public final MutableLiveData<Integer> state = new MutableLiveData<>();

    public MatchViewModel(@Nullable Question q) {
        super(q);
        final int[] rows = new int[q == null ? 0 : q.getEntryCount()];
        Arrays.fill(rows, -1);
        update(rows);
    }

    private void update(int[] rows) {
        placement.setValue(rows);
        state.setValue(answered ? R.string.Continue : canCheck() ? R.string.Check : 0);
    }

    /**
     * Makes the placement fit before it shows: each row from the first to the last of the
     * IntPair {@code rows} keeps its answer only if that lies in the IntPair range {@code values};
     * the others are emptied.
     */
    public void prepare(int rows, int values) {
        final int[] p = placement.getValue().clone();
        for (int i = Math.max(rows >> 16, 0); i <= (short) rows && i < p.length; i++) {
            if (p[i] < values >> 16 || p[i] > (short) values) p[i] = -1;
        }
        update(p);
    }

    /** Returns the row that holds {@code answer}, or -1 when it is free. */
    public int rowOf(int answer) {
        final int[] p = placement.getValue();
        for (int i = 0; i < p.length; i++) {
            if (p[i] == answer) return i;
        }
        return -1;
    }

    /**
     * Puts {@code answer} on {@code row}, or frees it for a negative row. An answer already on the
     * row goes to the row the new one came from, or back to the answer area. Nothing changes once
     * checked.
     */
    public void place(int answer, int row) {
        final int[] p = placement.getValue().clone();
        if (answered || answer < 0 || answer >= p.length || row >= p.length) return;
        final int from = rowOf(answer);
        if (from >= 0) p[from] = row >= 0 ? p[row] : -1;
        if (row >= 0) p[row] = answer;
        update(p);
    }

    /** Checks the rows once all have an answer; returns whether it did. */
    public boolean check() {
        if (answered || !canCheck()) return false;
        answered = true;
        update(placement.getValue());
        return true;
    }

    /** Whether the question may be left: only once checked. */
    public boolean next() {
        return answered;
    }

    /** Whether every row has an answer. */
    public boolean canCheck() {
        final int[] p = placement.getValue();
        for (int answer : p) {
            if (answer < 0) return false;
        }
        return p.length > 0;
    }

    /** Whether row {@code i} holds its own entry. */
    public boolean isCorrect(int i) {
        return question instanceof SequenceQuestion && getAnswer(i) >= 0
                && getAnswer(i) == ((SequenceQuestion) question).order[i];
    }

    /** Returns the answer on row {@code i}, or -1. */
    public int getAnswer(int i) {
        final int[] p = placement.getValue();
        return i >= 0 && i < p.length ? p[i] : -1;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putIntArray("match-placement", placement.getValue());
        outState.putBoolean("match-answered", answered);
    }

    @Override
    public void restoreState(Bundle b) {
        super.restoreState(b);
        final int[] rows = b.getIntArray("match-placement");
        if (rows == null || rows.length != placement.getValue().length) return;
        answered = b.getBoolean("match-answered");
        update(rows);
    }
}
