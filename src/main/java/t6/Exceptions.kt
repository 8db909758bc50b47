package t6

import io.reactivex.exceptions.UndeliverableException

/** RxJava's exception types under the obfuscated names that the error handler checks for. */
typealias c_2 = io.reactivex.exceptions.OnErrorNotImplementedException

typealias b_2 = io.reactivex.exceptions.MissingBackpressureException

/**
 * RxJava's UndeliverableException around cause. The library writes the same message itself, so
 * message only documents it.
 */
fun d_2(message: String, cause: Throwable): UndeliverableException = UndeliverableException(cause)
