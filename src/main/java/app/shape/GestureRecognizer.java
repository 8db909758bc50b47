/*
 * Supplies a default corner drawing (a straight line) and many listener callbacks, most of them
 * empty, for subclasses such as CircularCornerShape to override. Each instance carries an int kind
 * that its constructor fixes, and isRounded tells the circular subclass apart. The static *All
 * methods walk GestureRegistry.kinds and call the matching per-instance hook on each entry.
 * $jacocoInit caches a probe array in $jacocoData, and initFlags and getTimestamp mark it as they
 * run. deleteEmojiSpan is a standalone helper that deletes text around a cursor, widening the
 * range so emoji spans go whole.
 */
package app.shape;

import touch.TouchHandler;
import callbacks.CallbackListener;
import app.support.MultiPurposeHolder;

import http.Interceptor;
import http.Response;

import result.ResultCallback;
import events.Listener;
import layout.LayoutListener;
import action.ActionHandler;
import action.ActionCallback;
import request.RequestBody;
import multipart.Part;
import input.BatchEditor;
import registry.GestureRegistry;
import prefs.Preferences;
import coverage.Loader;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Selection;

import androidx.emoji2.text.EmojiSpan;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class GestureRecognizer implements TouchHandler, CallbackListener, ResultCallback, Listener, Interceptor, LayoutListener, ActionHandler {
	public static GestureRecognizer instance;
	/**
	 * Null until the first $jacocoInit call, then reused for the life of the class.
	 */
	public static transient boolean[] $jacocoData;
	/**
	 * Set by the constructor: 0 for CircularCornerShape and 4 for the no-argument constructor.
	 * dispatch switches on it, but every case, default included, calls onAction once.
	 */
	public final int kind;

	private void onBegin(MultiPurposeHolder multiPurposeHolder) {
	}

	private void onCancel(MultiPurposeHolder multiPurposeHolder) {
	}

	private void onEnd(MultiPurposeHolder multiPurposeHolder) {
	}

	private void onReset(MultiPurposeHolder multiPurposeHolder) {
	}

	public boolean acceptsText(CharSequence text) {
		return false;
	}

	@Override
	public void shutdown() {
	}

	/**
	 * Base behaviour is a straight line to (length, 0). CircularCornerShape replaces it with its
	 * pointed cap.
	 */
	public void drawCorner(float length, float completedPath, float progress, ShapePath shapePath) {
		shapePath.lineTo(length, 0.0f);
	}

	@Override
	public void drawEdgeTreatment(Canvas canvas, RectF rectF, float expandedEdgeSize, int showEdge, Paint paint) {
		// The same radius is used for both axes, so corners are circular rather than elliptical.
		canvas.drawRoundRect(rectF, expandedEdgeSize, expandedEdgeSize, paint);
	}

	@Override
	public void onRequest(RequestBody uRLEntity, Part multipartResponse) {
	}

	public Signature[] getSignatures(PackageManager packageManager, String context) throws PackageManager.NameNotFoundException {
		// 64 is PackageManager.GET_SIGNATURES, which is needed for signatures to be filled in. An
		// unknown package name throws NameNotFoundException.
		return packageManager.getPackageInfo(context, 64).signatures;
	}

	public boolean isRounded() {
		// CircularCornerShape is final, so this is true only for instances of exactly that class.
		return this instanceof CircularCornerShape;
	}

	@Override
	public void clear() {
	}

	// What resetAll, stopAll and startAll call on each registered recognizer; like clear, they hold no state.
	public void reset() {
	}

	public void stop() {
	}

	public void start() {
	}

	@Override
	public Object onLexInput(Response response) throws IOException {
		return response.body.read();
	}

	@Override
	public void closePath(Path path) {
		path.close();
	}

	public GestureRecognizer(int kind) {
		this.kind = kind;
	}

	// Lazily loads the coverage probe array for this class.
	public static boolean[] $jacocoInit() {
		boolean[] zArr = $jacocoData;
		// Later calls return the cached array, so a probe set through one method stays visible to
		// the others.
		if (zArr == null) {
			zArr = Loader.load("it/sephiroth/android/library/uigestures/UIGestureRecognizer$Companion", 20, 6238272727890919930L);
			$jacocoData = zArr;
		}
		return zArr;
	}

	@Override
	public void onBoundsChanged(int i, int netWorkInfoHelper, int bridge, int apiGateway) {
	}

	@Override
	public void onStateChanged(int cancelAllDownloads, int currentKind, int htmlContentView, boolean bridge) {
	}

	@Override
	public void dispatch(ActionCallback root) {
		switch (kind) {
			case 21:
				root.onAction();
				return;
			case 22:
				root.onAction();
				return;
			case 23:
				root.onAction();
				return;
			case 24:
				root.onAction();
				return;
			default:
				root.onAction();
				return;
		}
	}

	@Override
	public void onFinish(MultiPurposeHolder multiPurposeHolder) {
		int current = kind;
	}

	@Override
	public void onStart(MultiPurposeHolder multiPurposeHolder) {
		int current = kind;
	}

	public GestureRecognizer() {
		this.kind = 4;
		List<int[]> value = Collections.EMPTY_LIST;
	}

	public static void resetAll() {
		// getClass() on each entry makes a null entry throw NullPointerException before reset
		// runs. The loop then stops, and later recognizers are not reset.
		for (GestureRecognizer recognizer : GestureRegistry.kinds) {
			recognizer.getClass();
			recognizer.reset();
		}
	}

	public static void clearAll() {
		for (GestureRecognizer recognizer : GestureRegistry.kinds) {
			recognizer.getClass();
			recognizer.clear();
		}
	}

	public static void initFlags() {
		// After the first load, probes and probes2 are the same cached array, so indices 8 and 3
		// are both marked on it. getClass() on Preferences.INSTANCE throws if that field is null.
		boolean[] probes = $jacocoInit();
		Preferences.INSTANCE.getClass();
		boolean[] probes2 = $jacocoInit();
		Preferences.$jacocoInit()[150] = true;
		probes2[3] = true;
		probes[8] = true;
	}

	public static long getTimestamp() {
		boolean[] probes = $jacocoInit();
		Preferences.$jacocoInit()[153] = true;
		// Reads the shared Preferences value directly, so a change there is seen on the next call.
		long timestamp = Preferences.timestamp;
		probes[6] = true;
		return timestamp;
	}

	// Deletes the text around a collapsed selection, widened so that emoji spans are removed whole.
	public static boolean deleteEmojiSpan(BatchEditor inputBridge, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
		// Only a collapsed cursor counts. Null text, a negative length, a missing selection or a
		// ranged selection all return false without deleting anything.
		if (editable != null && beforeLength >= 0 && afterLength >= 0) {
			int selectionStart = Selection.getSelectionStart(editable);
			int selectionEnd = Selection.getSelectionEnd(editable);
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
				int end;
				// Code-point mode counts a surrogate pair as one unit, so a range never ends
				// inside a pair.
				if (inCodePoints) {
					int remainingBefore = Math.max(beforeLength, 0);
					int textLength = editable.length();
					findStart: {
						// Walks backwards. A plain char uses up one count. A low surrogate must be
						// followed, going backwards, by a high one, and the pair uses one count.
						// For example, with 'a', then an emoji pair at 1-2, the cursor at 3 and
						// beforeLength 1, the start lands on 1.
						if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
							invalidStart: while (true) {
								boolean waitingForHigh = false;
								while (true) {
									if (remainingBefore == 0) {
										break findStart;
									}
									// Running off the front clamps to 0. With the cursor at 1 and
									// beforeLength 5, the start is 0. Hitting the front while
									// still inside a pair marks the start as malformed instead.
									if (--selectionStart < 0) {
										if (waitingForHigh) {
											break invalidStart;
										}
										selectionStart = 0;
										break findStart;
									}
									char charAt = editable.charAt(selectionStart);
									if (waitingForHigh) {
										if (!Character.isHighSurrogate(charAt)) {
											break invalidStart;
										}
										remainingBefore--;
										break;
									}
									if (!Character.isSurrogate(charAt)) {
										remainingBefore--;
										continue;
									}
									if (Character.isHighSurrogate(charAt)) {
										break invalidStart;
									}
									waitingForHigh = true;
								}
							}
						}
						selectionStart = -1;
					}
					// Mirrors the backward walk going forward: a high surrogate must be followed
					// by a low one. Reaching the end of the text leaves end at the text length
					// unless it stops halfway through a pair.
					int remainingAfter = Math.max(afterLength, 0);
					end = editable.length();
					findEnd: {
						if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
							invalidEnd: while (true) {
								boolean waitingForLow = false;
								while (true) {
									if (remainingAfter == 0) {
										end = selectionEnd;
										break findEnd;
									}
									if (selectionEnd >= end) {
										if (waitingForLow) {
											break invalidEnd;
										}
										break findEnd;
									}
									char charAt = editable.charAt(selectionEnd);
									if (waitingForLow) {
										if (!Character.isLowSurrogate(charAt)) {
											break invalidEnd;
										}
										remainingAfter--;
										selectionEnd++;
										break;
									}
									if (!Character.isSurrogate(charAt)) {
										remainingAfter--;
										selectionEnd++;
										continue;
									}
									if (Character.isLowSurrogate(charAt)) {
										break invalidEnd;
									}
									selectionEnd++;
									waitingForLow = true;
								}
							}
						}
						end = -1;
					}
					// A malformed surrogate on either side aborts the call, and nothing is
					// deleted.
					if (selectionStart == -1 || end == -1) {
						return false;
					}
				} else {
					// Char mode just clamps to the text bounds. With the cursor at 2, beforeLength
					// 5, text length 4 and afterLength 10, the range is 0 to 4.
					selectionStart = Math.max(selectionStart - beforeLength, 0);
					end = Math.min(selectionEnd + afterLength, editable.length());
				}
				EmojiSpan[] emojiSpanArr = editable.getSpans(selectionStart, end, EmojiSpan.class);
				// Only ranges that touch an EmojiSpan are deleted. Otherwise the method returns
				// false and the text is untouched.
				if (emojiSpanArr != null && emojiSpanArr.length > 0) {
					for (EmojiSpan emojiSpan : emojiSpanArr) {
						int spanStart = editable.getSpanStart(emojiSpan);
						int spanEnd = editable.getSpanEnd(emojiSpan);
						// Widens the range to cover each whole span. A range 3-4 that overlaps a
						// span at 2-6 becomes 2-6.
						selectionStart = Math.min(spanStart, selectionStart);
						end = Math.max(spanEnd, end);
					}
					int start = Math.max(selectionStart, 0);
					int min = Math.min(end, editable.length());
					// The delete runs inside a batch edit on inputBridge, so it is applied as a
					// single edit.
					inputBridge.beginBatchEdit();
					editable.delete(start, min);
					inputBridge.endBatchEdit();
					return true;
				}
			}
		}
		return false;
	}

	public static void releaseAll() {
		// Uses the same null-checking loop as resetAll, calling shutdown on each entry.
		for (GestureRecognizer recognizer : GestureRegistry.kinds) {
			recognizer.getClass();
			recognizer.shutdown();
		}
	}

	public static void stopAll() {
		for (GestureRecognizer recognizer : GestureRegistry.kinds) {
			recognizer.getClass();
			recognizer.stop();
		}
	}

	public static void startAll() {
		for (GestureRecognizer recognizer : GestureRegistry.kinds) {
			recognizer.getClass();
			recognizer.start();
		}
	}
}
