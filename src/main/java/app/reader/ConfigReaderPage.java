/*
 * ReaderPage of kind 1 whose k() returns its own config field; that field is not set by the
 * constructor and stays null until assigned.
 */
package app.reader;

import app.bravivo.BraviVo;

public final class ConfigReaderPage extends ReaderPage {
    public BraviVo config;

    @Override
    public final BraviVo k() {
        return this.config;
    }

    public ConfigReaderPage(BraviVo pdfConfig) {
        super(pdfConfig);
    }
}
