/*
 * Sends an existing PDF file to the Android print framework as it is, without drawing any pages.
 * onLayout reports a single document named after the file, and onWrite then copies the file's raw
 * bytes into the descriptor the framework supplies. The path given to the constructor is the only
 * state the two callbacks share.
 */
package app.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import text.AppUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String pdfPath;

    public PdfPrintAdapter(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        String pdfFileName = AppUtils.getFileName(pdfPath);

        PrintDocumentInfo info = new PrintDocumentInfo.Builder(pdfFileName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();

        // Passing true reports the layout content as changed. No page count is set on the info.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        FileOutputStream output = null;

        try {
            input = new FileInputStream(pdfPath);
            output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[1024];
            int bytesRead;

            // Closing the buffered wrapper also closes the file stream, so the later close of
            // input in finally finds it already closed.
            try (BufferedInputStream bufferedInput = new BufferedInputStream(input, 8192)) {
                // read returns -1 at end of file, which ends the loop, and each pass writes only
                // the bytes that were actually read.
                while ((bytesRead = bufferedInput.read(buf)) > 0) {
                    output.write(buf, 0, bytesRead);
                }
            }

            // The whole file is copied whatever pageRanges asked for, so every page is reported as
            // written.
            callback.onWriteFinished(AppUtils.singletonListOf(PageRange.ALL_PAGES)
                    .toArray(new PageRange[0]));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The exception text becomes the failure message shown to the framework.
            callback.onWriteFailed(e.toString());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.toString());
        } finally {
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
