/*
 * Maps a numeric action code to one flashcard-screen operation on a FlashcardModeFragment. Codes
 * 0, 2 and 3 submit scores of -5, 10 and -10, code 1 reveals the answer, and any other code opens
 * the current entry's wiki article. Each branch then plays a sound, except that code 1 plays one
 * only when it actually reveals.
 */
package app.match;

import app.quiz.DataEntry;
import audio.Sounds;
import com.asmolgam.europe.R;
import com.google.android.gms.internal.measurement.n3_2;
import wiki.WikiLinks;

/**
 * A Runnable that performs one of the flashcard screen's button actions,
 * chosen by a constructor parameter.
 */
public final class ClickAction implements Runnable {
    /**
     * Fixed at construction; onCreateView passes 0 for next, 1 for show, 2 for no, 3 for yes and 4
     * for wiki.
     */
    public final int action;
    public final FlashcardModeFragment fragment;

    public ClickAction(FlashcardModeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.submitAnswer(-5);
                Sounds.play(R.raw.fly);
                break;
            case 1:
                // The revealed check keeps a repeated tap on show from replaying the sound.
                if (!fragment.quizState.revealed) {
                    fragment.revealAnswer(true);
                    Sounds.play(R.raw.right);
                }
                break;
            case 2:
                fragment.submitAnswer(10);
                Sounds.play(R.raw.fly);
                break;
            case 3:
                fragment.submitAnswer(-10);
                Sounds.play(R.raw.fly);
                break;
            default:    // wiki
                DataEntry entry = fragment.quizState.getEntry();
                String uri = WikiLinks.get().getArticleUrl(fragment.requireContext(), entry);
                // getArticleUrl can return null, and then no page opens but the button sound still
                // plays.
                if (uri != null) {
                    n3_2.openUrl(fragment.requireActivity(), uri);
                }
                Sounds.play(R.raw.button);
                break;
        }
    }
}
