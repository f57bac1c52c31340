package app.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Splits answer texts into the tokens that become letter slots.
 */
public final class TextParser {
    private TextParser() {
    }

    /**
     * Splits a text into one token per character, with "{" and "}" as tokens of their own. Text
     * nested two or more braces deep is kept together as one token.
     */
    @NonNull
    public static ArrayList<String> tokenize(@NonNull String text) {
        final var tokens = new ArrayList<String>(text.length());
        final var group = new StringBuilder();
        int depth = 0;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '{' || c == '}') {
                if (group.length() > 0) {
                    tokens.add(group.toString());
                    group.setLength(0);
                }
                tokens.add(String.valueOf(c));
                depth += c == '{' ? 1 : -1;
            } else if (depth >= 2) {
                group.append(c);
            } else {
                tokens.add(String.valueOf(c));
            }
        }
        if (group.length() > 0) tokens.add(group.toString());
        return tokens;
    }

    /** Returns the form of a letter shown on a slot: upper case. */
    public static char normalize(char c) {
        return Character.toUpperCase(c);
    }
}
