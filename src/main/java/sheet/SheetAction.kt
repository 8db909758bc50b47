package sheet

/** An action sheet entry (app.actionsheet.ActionItem) under the name that the import sheet builds. */
typealias SheetAction = app.actionsheet.ActionItem
