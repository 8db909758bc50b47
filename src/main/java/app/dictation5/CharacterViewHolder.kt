package app.dictation5

import app.cards.CardDelegate

/**
 * Card delegate of the practice screen: the cards' stroke, info and detail buttons open the
 * sheets of this fragment.
 */
class CharacterViewHolder(private val owner: PracticeFragment) : CardDelegate {

    override fun getFragment(): PracticeFragment = owner
}
