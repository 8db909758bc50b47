package profileinstall;

import java.io.Serializable;

/**
 * Told the outcome of a profile install: a result code with its detail, and the note that the
 * profile found was compressed.
 */
public interface InstallResultCallback {
    void logInstallResult(int code, Serializable temporaryDirectoryPath);

    void logDiagnosticCompressed();
}
