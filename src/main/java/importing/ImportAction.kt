package importing

/** The import/export task (ImportExportTask) under the name that the import sheet builds. */
typealias ImportAction = app.transfer.ImportExportTask
