package app.util4

/** AppUtils.coerceIntInRange under the top-level name that the Kotlin helpers import. */
fun coerceIntInRange(i: Int, i2: Int): Int = AppUtils.coerceIntInRange(i, i2)
