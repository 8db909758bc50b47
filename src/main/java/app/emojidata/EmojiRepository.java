package app.emojidata;

import androidx.emoji2.text.MetadataRepo;

/** An emoji font with its metadata, as emoji2's MetadataRepo. */
public final class EmojiRepository {
    public final MetadataRepo repo;

    public EmojiRepository(MetadataRepo repo) {
        this.repo = repo;
    }
}
