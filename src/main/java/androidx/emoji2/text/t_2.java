package androidx.emoji2.text;

/** emoji2's EmojiSpan under the obfuscated name that the delete handling looks for. */
public abstract class t_2 extends EmojiSpan {
    t_2(EmojiMetadata metadata) {
        super(metadata);
    }
}
