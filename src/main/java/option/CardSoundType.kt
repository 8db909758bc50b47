package option

/** The card hint text types (TextType2) under the name that the card hints switch on. */
typealias CardSoundType = app.pdf.enums.TextType2
