package app.binding

/** The practice screen's views (PracticeBinding) under the name that the card page listeners cast to. */
typealias SlideBinding = PracticeBinding
