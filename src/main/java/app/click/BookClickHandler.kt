package app.click

/** The shared-books adapter under the name the row actions use. */
typealias BookClickHandler = booklist.SharedBookAdapter
