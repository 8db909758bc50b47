package androidx.emoji2.text;

import app.menu.ActionModeWrapper;

/**
 * emoji2's EmojiMetadata under the obfuscated name that the repository copy builds: the index-th
 * emoji of the metadata list that repo (an ActionModeWrapper built from an emoji font) holds in
 * its callback field. c caches whether the system font draws it: 0 unknown, 1 absent, 2 present.
 */
public class m_2 {
    public final ActionModeWrapper repo;
    public final int index;
    public int c;

    public m_2(ActionModeWrapper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public P.A_2 b() {
        return ((Y.b_2) repo.callback).b(index);
    }

    /** The codepoint at position i of this emoji's sequence. */
    public int a(int i) {
        return b().b(i);
    }
}
