package app.result

/** The dictation result list adapter under the name the result actions use. */
typealias DictationResultAdapter = dictation.result.ui.DictationResultAdapter
