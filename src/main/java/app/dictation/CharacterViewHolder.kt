package app.dictation

/** The dictation result row holder (DictationResultViewHolder) under the name that the UI updates cast to. */
typealias CharacterViewHolder = dictation.result.ui.DictationResultViewHolder
