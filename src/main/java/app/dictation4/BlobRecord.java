/*
 * Mutable record with nullable id, sequence, title, bytes, path and version fields.
 */
package app.dictation4;

public final class BlobRecord {
    public Integer recordId = null;
    public Integer sequence = null;
    public String title = null;
    public byte[] data = null;
    public String path = null;
    public Integer version = null;
}
