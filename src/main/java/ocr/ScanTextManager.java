/*
 * Runs text recognition on images through OcrClient and turns JSON replies into WordResult lists.
 * recognizeImage checks the token via checkTokenReady, compresses the image into a cache-directory
 * copy, builds request parameters and submits them with a ScanTextCallback that wraps the caller's
 * callback; that object's parseResponse feeds JSON to parseResult. The shared INSTANCE keeps the
 * token flags and a Context read by checkTokenReady and onActivityResult, so context must be set
 * before those run. onActivityResult sends a stored scan photo through the same
 * compress-and-submit steps.
 */
package ocr;

import app.client.OcrClient;
import app.image.ImageCompressor;
import app.model3.DefaultRequestParams;
import app.model3.RequestParams;
import app.support.MultiPurposeHolder;
import app.ui2.ActionDispatcher;
import app.work.DayOfHolder;

import com.google.android.material.internal.p_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class ScanTextManager {
    /**
     * Shared instance; its fields hold the token state for every caller.
     */
    public static final ScanTextManager INSTANCE = new ScanTextManager();
    /**
     * Only read in this class; checkTokenReady returns it as is.
     */
    public boolean tokenReady = false;
    /**
     * Needed by checkTokenReady to retry and by onActivityResult for the files directory;
     * recognizeImage uses its own parameter instead.
     */
    public Context context;
    /**
     * Set when a retry starts and never cleared in this class, so checkTokenReady retries at most
     * once per instance.
     */
    public boolean retryingToken = false;

    /**
     * Parses a recognition reply and reports exactly once to the callback. A null str reports
     * failure with the given error. Otherwise the reply must be a JSON object, and each object
     * entry of its words_result array becomes one WordResult. Example:
     * {"words_result":[{"words":"Hi","location":{"left":1,"top":2}}]} gives one item with words
     * Hi, left 1.0, top 2.0, width and height null. The reply {} gives success with an empty list.
     */
    public static void parseResult(ScanTextManager scanTextManager, String str, ScanTextError scanTextError, ScanResultCallback scanResultCallback) {
        if (str != null) {
            JsonParser jsonParser = new JsonParser();
            ArrayList<WordResult> arrayList = new ArrayList<>();
            boolean parsed = false;
            try {
                // A reply that is not a JSON object fails this cast; the general catch turns that
                // into a failure report.
                JsonObject asJsonObject = (JsonObject) jsonParser.parse(str);
                if (asJsonObject.get("words_result") != null && asJsonObject.get("words_result").isJsonArray()) {
                    JsonArray asJsonArray = asJsonObject.getAsJsonArray("words_result");
                    // Entries that are not objects are skipped without failing the scan.
                    for (int i = 0; asJsonArray.size() > i; i++) {
                        if (asJsonArray.get(i) != null && asJsonArray.get(i).isJsonObject()) {
                            WordResult wordResult = new WordResult();
                            JsonObject asJsonObject2 = asJsonArray.get(i).getAsJsonObject();
                            if (asJsonObject2.get("words") != null) {
                                // A non-primitive words value throws and ends parsing. Failure is
                                // then reported with a null list.
                                wordResult.setWords(asJsonObject2.get("words").getAsString());
                            }
                            // Each coordinate is read only if its key is present, so absent keys
                            // stay null; a non-numeric value throws and fails the whole parse.
                            if (asJsonObject2.get("location") != null && asJsonObject2.get("location").isJsonObject()) {
                                TextLocation textLocation = new TextLocation();
                                JsonObject asJsonObject3 = asJsonObject2.getAsJsonObject("location");
                                if (asJsonObject3.get("left") != null) {
                                    textLocation.setLeft(asJsonObject3.get("left").getAsFloat());
                                }
                                if (asJsonObject3.get("top") != null) {
                                    textLocation.setTop(asJsonObject3.get("top").getAsFloat());
                                }
                                if (asJsonObject3.get("width") != null) {
                                    textLocation.setWidth(asJsonObject3.get("width").getAsFloat());
                                }
                                if (asJsonObject3.get("height") != null) {
                                    textLocation.setHeight(asJsonObject3.get("height").getAsFloat());
                                }
                                wordResult.setLocation(textLocation);
                            }
                            arrayList.add(wordResult);
                        }
                    }
                }
                // Reached only when every entry parsed; a missing words_result still counts as
                // success with an empty list.
                parsed = true;
            } catch (JsonSyntaxException e) {
                // Returning here still runs the finally block, so the callback reports failure.
                e.printStackTrace();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            } finally {
                // the callback receives the parsed items, or failure with a null list
                scanResultCallback.onScanFinished(parsed, parsed ? arrayList : null, parsed || scanTextError != null ? scanTextError : new ScanTextError(0, "parse result failed"));
            }
            return;
        }
        // Reached only for null input; the given error is passed through unchanged, even when
        // null.
        scanResultCallback.onScanFinished(false, null, scanTextError);
    }

    /**
     * Returns tokenReady as read after any retry request. When the token is not ready it logs, and
     * at most once and only with a context set, asks OcrClient to initialize the token with a
     * DayOfHolder bound to this manager.
     */
    public final boolean checkTokenReady() {
        if (!this.tokenReady) {
            Log.e("ScanTextManager", "token\u8fd8\u672a\u6210\u529f\u83b7\u53d6");
            if (!this.retryingToken && this.context != null) {
                this.retryingToken = true;
                Log.i("ScanTextManager", "initAccessToken retry");
                OcrClient.getInstance(this.context).initAccessToken(new DayOfHolder(10, this), this.context);
            }
        }
        return this.tokenReady;
    }

    /**
     * Reports failure with no request when the token isn't ready or the path check fails. simple
     * must be non-null, as it is unboxed. The simple branch puts the image in the value map of
     * RequestParams(1); the other asks for direction detection, vertex locations and small
     * granularity and puts the image in the file map. Both submit a compressed copy instead of the
     * original.
     */
    public final void recognizeImage(Context context, String imagePath, Boolean simple, ScanResultCallback scanResultCallback) {
        if (!checkTokenReady()) {
            scanResultCallback.onScanFinished(false, null, new ScanTextError(0, "checkTokenStatus failed"));
        } else if (!com.umeng.commonsdk.a_2.s(imagePath)) {
            scanResultCallback.onScanFinished(false, null, new ScanTextError(0, com.umeng.commonsdk.a_2.t("file is not existed at: ", imagePath)));
        } else if (simple) {
            ScanTextCallback scanTextCallback = new ScanTextCallback(this, scanResultCallback);
            RequestParams requestParams = new RequestParams(1);
            // valueMap and values share one map, and fileMap and extras another, so writes through
            // either name land in the same map.
            HashMap map = requestParams.valueMap = requestParams.values = new HashMap<>();
            requestParams.fileMap = requestParams.extras = new HashMap<>();
            requestParams.valueMap.put("image", new File(imagePath));
            OcrClient client = OcrClient.getInstance(context);
            DayOfHolder dayOfHolder = new DayOfHolder(8, scanTextCallback);
            // the request uploads a processed copy placed in the cache directory
            File source = (File) map.get("image");
            // Named by the current time in milliseconds; the original path is swapped for this
            // copy before submission.
            File copy = new File(((Context) client.context).getCacheDir(), String.valueOf(System.currentTimeMillis()));
            ImageCompressor.compress(source.getAbsolutePath(), copy.getAbsolutePath());
            requestParams.valueMap.put("image", copy);
            p_2 helper = new p_2(23);
            client.submit(new MultiPurposeHolder(client, requestParams, helper, copy, dayOfHolder, 9));
        } else {
            ScanTextCallback scanTextCallback2 = new ScanTextCallback(this, scanResultCallback);
            RequestParams defaultRequestParams = new DefaultRequestParams(0);
            defaultRequestParams.put("detect_direction", "true");
            defaultRequestParams.put("vertexes_location", "true");
            defaultRequestParams.put("recognize_granularity", "small");
            defaultRequestParams.fileMap.put("image", new File(imagePath));
            OcrClient client2 = OcrClient.getInstance(context);
            ActionDispatcher actionDispatcher = new ActionDispatcher(7, scanTextCallback2);
            // Same compress-and-swap as the simple branch, here on the file map.
            File source2 = (File) defaultRequestParams.fileMap.get("image");
            File copy2 = new File(((Context) client2.context).getCacheDir(), String.valueOf(System.currentTimeMillis()));
            ImageCompressor.compress(source2.getAbsolutePath(), copy2.getAbsolutePath());
            defaultRequestParams.fileMap.put("image", copy2);
            p_2 helper2 = new p_2(21);
            client2.submit(new MultiPurposeHolder(client2, defaultRequestParams, helper2, copy2, actionDispatcher, 7));
        }
    }

    /**
     * Only requestCode 106 with resultCode -1 (Activity.RESULT_OK) submits a request; any other
     * pair calls onFailure(null) at once. The request reads scan_pic.jpg from the files directory
     * of this.context, so context must be set, and it asks only for direction detection.
     */
    public final void onActivityResult(int requestCode, int resultCode, FailureCallback failureCallback) {
        if (requestCode == 106 && resultCode == -1) {
            Context context = this.context;
            String absolutePath = new File(context.getFilesDir(), "scan_pic.jpg").getAbsolutePath();
            ActionDispatcher actionDispatcher = new ActionDispatcher(8, failureCallback);
            RequestParams requestParams = new RequestParams(0);
            requestParams.put("detect_direction", "true");
            requestParams.fileMap.put("image", new File(absolutePath));
            OcrClient client = OcrClient.getInstance(context);
            DayOfHolder dayOfHolder = new DayOfHolder(9, actionDispatcher);
            File source = (File) requestParams.fileMap.get("image");
            File copy = new File(((Context) client.context).getCacheDir(), String.valueOf(System.currentTimeMillis()));
            ImageCompressor.compress(source.getAbsolutePath(), copy.getAbsolutePath());
            requestParams.fileMap.put("image", copy);
            p_2 helper = new p_2(22);
            client.submit(new MultiPurposeHolder(client, requestParams, helper, copy, dayOfHolder, 8));
            return;
        }
        failureCallback.onFailure(null);
    }
}
