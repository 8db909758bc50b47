package app.share;

/**
 * Companion holder of ShareChannel (ShareChannel.Companion).
 */
public final class ShareChannelCompanion {
}
