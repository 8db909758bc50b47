package E2

/** An OCR POST under the obfuscated name the request helpers build it as. */
typealias d_2 = app.ui2.RequestInfo
