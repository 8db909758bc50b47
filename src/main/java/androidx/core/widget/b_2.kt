package androidx.core.widget

/** AndroidX's AutoSizeableTextView under the obfuscated name that the text helpers check for. */
typealias b_2 = AutoSizeableTextView
