package study

/** The card views' delegate (app.cards.CardDelegate) under the name that the card click handlers cast to. */
typealias StudyCardDelegate = app.cards.CardDelegate
