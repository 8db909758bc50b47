package C6

import io.reactivex.internal.util.ExceptionHelper

/** RxJava's ExceptionHelper under the obfuscated name that the scheduler helpers call. */
object b_2 {
    /** An Error is thrown as it is; a RuntimeException is returned as it is; any other is wrapped. */
    @JvmStatic
    fun a(t: Throwable): RuntimeException = ExceptionHelper.wrapOrThrow(t)
}
