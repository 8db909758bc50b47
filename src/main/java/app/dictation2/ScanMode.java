package app.dictation2;

public enum ScanMode {
    mergePage,
    oneByOne;

    /**
     * Built once from values() and returned to every caller.
     */
    private static final P6.a_2 entries = q1.a_2.l(values());

    public static P6.a_2 getEntries() {
        return entries;
    }
}
