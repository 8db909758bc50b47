package app.util;

import android.content.Context;

import app.config.ConfigProvider;
import app.core.Mode;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The service config of one package: the values of its agconnect-services.json asset, looked up
 * by slash-separated path (for example "client/app_id"). Without that asset every value is null.
 * The route mode is the first (unknown region) and there is no auth token.
 */
public final class PackageConfigProvider extends ConfigProvider {
    public final Context context;
    public final String packageName;
    private JSONObject values;

    public PackageConfigProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Mode getMode() {
        return Mode.FIRST;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public synchronized String resolveString(String key) {
        if (values == null) {
            values = readValues();
        }
        Object node = values;
        for (String part : key.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }

    @Override
    public String getAuthToken() {
        return null;
    }

    private JSONObject readValues() {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
