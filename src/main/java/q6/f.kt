package q6

/** RxJava's Scheduler under the obfuscated name that the scheduler helpers return. */
typealias f = io.reactivex.Scheduler
