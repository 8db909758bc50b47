package app.dictation

import app.adapter2.OnItemClickListener
import app.ui2.ActionDispatcher

/** The screen a list's row listener serves: the target of the ActionDispatcher it is. */
val OnItemClickListener.owner: Any?
    get() = (this as ActionDispatcher).target
