package app.favorites

/** The grouped list adapter under the name the favorite rows' actions use. */
typealias FavoritesAdapter = app.review.ReviewListAdapter
