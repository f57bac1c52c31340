/*
 * Describes one country of the capitals quiz by the resource ids of its name, capital, question
 * text and flag, and answers the DataEntry lookups by field name. "wiki" has no field of its own
 * and resolves to the capital's id, so the wiki article is the capital's.
 */
package app.europe;

import androidx.annotation.NonNull;

import app.quiz.DataEntry;

/**
 * A country of the capitals list. Fields: "name", "capital" (string resources), "question" (a
 * text resource that asks for the capital), "flag" (an image) and "wiki" (the capital).
 */
public final class CapitalQuizEntry extends DataEntry {
    public static final String[] FIELDS = {"name", "capital", "question", "flag", "wiki"};

    public final int name;
    public final int capital;
    public final int question;
    public final int flag;

    public CapitalQuizEntry(int id, int name, int capital, int question, int flag) {
        super(id);
        this.name = name;
        this.capital = capital;
        this.question = question;
        this.flag = flag;
    }

    @NonNull
    @Override
    public String[] getFieldNames() {
        return FIELDS;
    }

    @Override
    public int getType(String field) {
        // "flag" gives type 1 and "question" gives type 2. Every other name gives 0, whether it is
        // in FIELDS or not.
        switch (field) {
            case "flag":
                return 1;
            case "question":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public int getResourceId(String field) {
        switch (field) {
            case "name":
                return name;
            case "capital":
            case "wiki":
                return capital;
            case "question":
                return question;
            case "flag":
                return flag;
            default:
                return 0;
        }
    }
}
