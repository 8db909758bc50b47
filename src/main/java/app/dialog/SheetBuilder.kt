package app.dialog

/** Action-sheet arguments (kind 4) under the name the click actions build them as. */
typealias SheetBuilder = app.menu.ActionModeWrapper
