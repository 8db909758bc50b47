package u1

/** The OCR SDK's result listener under the obfuscated name that the request helpers take. */
typealias c_2 = com.baidu.ocr.sdk.OnResultListener<Any?>
