package app.favoriteitems

/** The favorite word row under the name the click actions use. */
typealias FavoriteItemHolder = app.favorites.FavoriteWordHolder
