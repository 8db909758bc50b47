// Stand-in for Tencent COS's CosXmlResult (library not served by any registry): the response
// headers of a request on the local-folder store.
package com.tencent.cos.xml.model;

import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public abstract class CosXmlResult {
    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    protected CosXmlResult() {
    }

    /** Sets Last-Modified and Content-Length from a stored object file. */
    protected CosXmlResult(File object) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        headers.put("Last-Modified", Collections.singletonList(format.format(new Date(object.lastModified()))));
        headers.put("Content-Length", Collections.singletonList(String.valueOf(object.length())));
    }

    public String printResult() {
        String text = getClass().getSimpleName() + " " + headers;
        Log.i("CosXmlResult", text);
        return text;
    }
}
