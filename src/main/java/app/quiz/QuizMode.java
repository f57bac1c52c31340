package app.quiz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.type.QuestionTypes;
import app.util.RandomUtil;
import modes.ModeConfig;

/**
 * One way to play: which database, which fields are asked and answered, and which screen shows a
 * question. Keeps the current question and how much each entry still needs practice.
 */
public final class QuizMode {
    public final String name;
    @StringRes
    public final int titleRes;
    public final String databaseName;
    public final String questionField;
    public final String answerField;
    /** One of {@link QuestionTypes}. */
    public final int type;
    /** The number of entries of a question. */
    public final int entryCount;
    /** The questions of a round, or 0 for a mode without rounds. */
    public final int roundLength;
    /** The class name of the fragment that shows a question. */
    public final String fragmentClass;
    /** A {@link ModeConfig}. */
    public final Object config;
    /** Settings of the flashcard list, which this app does not have. */
    @Nullable
    public Object settings;

    @Nullable
    public Question currentQuestion;
    /** How much each entry still needs practice; entries that need more are asked more. */
    public final HashMap<DataEntry, Integer> scores = new HashMap<>();
    public final RecentQueue recent;
    public int nextId = 1;

    public QuizMode(String name, @StringRes int titleRes, String databaseName,
                    String questionField, String answerField, int type, int entryCount,
                    int roundLength, String fragmentClass, ModeConfig config) {
        this.name = name;
        this.titleRes = titleRes;
        this.databaseName = databaseName;
        this.questionField = questionField;
        this.answerField = answerField;
        this.type = type;
        this.entryCount = entryCount;
        this.roundLength = roundLength;
        this.fragmentClass = fragmentClass;
        this.config = config;
        this.recent = new RecentQueue(10);
    }

    public String getName() {
        return name;
    }

    public CountryCollection getDatabase() {
        return DatabaseFactory.getDatabase(databaseName);
    }

    /** What a question of this mode looks like. */
    public QuizConfig getQuizConfig() {
        return new QuizConfig(entryCount == 0 ? getDatabase().entries.size() : entryCount, type,
                new String[]{answerField}, new String[]{questionField}, 0);
    }

    /**
     * Adds to how much the question's entry still needs practice.
     */
    public void addScore(@NonNull Question q, int score) {
        final DataEntry entry = q.getSelectedEntry();
        if (entry == null) return;
        final Integer old = scores.get(entry);
        scores.put(entry, (old == null ? 0 : old) + score);
    }

    /** The weight of an entry in the choice of the next question: at least 1. */
    public int getWeight(DataEntry entry) {
        final Integer score = scores.get(entry);
        return Math.max(1, 20 + (score == null ? 0 : score));
    }

    /** What tells an entry's answer from others: its text, or for an image its resource. */
    public String getAnswerKey(Context context, DataEntry entry) {
        final CharSequence text = entry.getText(context, answerField);
        return text.length() > 0 ? text.toString() : "#" + entry.getResourceId(answerField);
    }

    /**
     * Makes a new question and makes it the current one. Its answer is picked by weight among the
     * entries not asked recently; the other entries at random, each with an answer of its own.
     */
    @NonNull
    public Question newQuestion(Context context) {
        final var all = getDatabase().entries;
        final int count = entryCount == 0 ? all.size() : entryCount;
        final var answers = new ArrayList<DataEntry>(all.size());
        int total = 0;
        for (DataEntry e : all) {
            if (recent.set.contains(e)) continue;
            answers.add(e);
            total += getWeight(e);
        }
        int pick = RandomUtil.nextInt(0, total - 1);
        DataEntry answer = answers.get(answers.size() - 1);
        for (DataEntry e : answers) {
            if ((pick -= getWeight(e)) < 0) {
                answer = e;
                break;
            }
        }
        recent.touch(answer);
        recent.trim();

        final var entries = new ArrayList<DataEntry>(count);
        final int answerIndex;
        if (entryCount == 0) {
            entries.addAll(all);
            answerIndex = entries.indexOf(answer);
        } else {
            final var others = new ArrayList<>(all);
            others.remove(answer);
            final var keys = new HashSet<String>();
            keys.add(getAnswerKey(context, answer));
            while (entries.size() < count - 1 && !others.isEmpty()) {
                final DataEntry other = others.remove(RandomUtil.nextInt(0, others.size() - 1));
                if (keys.add(getAnswerKey(context, other))) entries.add(other);
            }
            answerIndex = RandomUtil.nextInt(0, entries.size());
            entries.add(answerIndex, answer);
        }
        final int id = nextId++;
        currentQuestion = type == QuestionTypes.SEQUENCE
                ? new SequenceQuestion(id, type, entries, answerField, questionField, answerIndex)
                : new Question(id, type, entries, answerField, questionField, answerIndex);
        return currentQuestion;
    }
}
