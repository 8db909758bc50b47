package app.dictation

/** The dictation result list adapter under the name the details screen actions use. */
typealias DictationDetailsAdapter = DictationResultAdapter
