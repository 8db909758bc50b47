package app.pdf.enums

/** The card hint text types (TextType2) under the name that the card settings use. */
typealias CardSoundType = TextType2
