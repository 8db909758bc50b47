package csv;

import java.util.List;
import java.util.Map;

/** One parsed CSV row: its first line number, the header's column indexes and the field values. */
public final class CsvRow {
    public final long line;
    public final Map columns;
    public final List<String> fields;

    public CsvRow(long line, Map columns, List<String> fields) {
        this.line = line;
        this.columns = columns;
        this.fields = fields;
    }
}
