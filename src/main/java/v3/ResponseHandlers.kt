package v3

/** The OCR request callback under the obfuscated name the request helpers build it as. */
typealias c_2 = app.ui2.ResponseHandler
