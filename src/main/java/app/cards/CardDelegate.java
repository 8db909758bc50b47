package app.cards;

import app.dictation5.PracticeFragment;

/**
 * Receiver of a card's actions: the practice screen whose stroke, dictionary and dictation sheets
 * the card buttons open.
 */
public interface CardDelegate {

    PracticeFragment getFragment();
}
