package app.quiz;

//=============================================================================

/**
 * Game options as used by {@link Question#flags}.
 */
public enum GameOption {
    //-------------------------------------------------------------------------
    // Enumeration Values

    /**
     * Show information about the question.
     */
    SHOW_INFO,

    /**
     * Disable the question animation.
     */
    NO_QUESTION_ANIMATION,

    /**
     * Show links to the wiki.
     */
    WIKI_LINKS,

    /**
     * Award bonus hints for a correct answer.
     */
    BONUS_HINTS_FOR_CORRECT_ANSWER,
    /**
     * Show the hints to the user.
     */
    SHOW_HINTS,

    /**
     * Show the extra hints to the user.
     */
    SHOW_EXTRA_HINTS,

    /**
     * Show the question title.
     */
    SHOW_TITLE;
}
