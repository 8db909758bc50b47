package app.navigation

import androidx.navigation.NavType

/** A navigation argument type (NavType) under the name that the argument type inference uses. */
typealias ArgumentType = NavType<*>
