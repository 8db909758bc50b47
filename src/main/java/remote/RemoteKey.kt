package remote

/** The remote configuration keys (ConfigKey) under the name that the member views read defaults from. */
typealias RemoteKey = app.prefs.ConfigKey
