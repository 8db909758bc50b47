/*
 * Shared helpers for tabs, insets, theme levels, navigation entries and card padding, plus one
 * instance class whose behaviour depends on the kind given to its constructor. Static methods
 * compute tab indicator bounds and take the per-edge maximum of two insets. updateIndicatorBounds
 * slides a drawable between two tabs using those bounds. The instance methods branch on kind: they
 * pick a view model, report or ignore errors, log profile installer results, parse OCR JSON
 * replies, read CSV rows and name the empty kinds in toString. createWithParams ignores kind and
 * unpacks a database config into an OpenHelper.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.e1_2;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.L_2;
import androidx.lifecycle.N_2;
import androidx.recyclerview.widget.N0;
import androidx.core.graphics.Insets;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import anim.Interpolators;
import cardshape.PaddingMath;
import cardshape.RoundedDrawable;
import collect.FieldList;
import app.extras.CopiedExtras;
import csv.CsvRow;
import dbhelper.OpenHelper;
import app.edge.ResolvedInsets;
import app.util6.WrappedException;
import graphics.ColorHelper;
import graphics.EdgeInsets;
import lazy.LazyHolder;
import app.model3.DefaultLabel;
import app.model3.ExpiringToken;
import app.model3.ItemList;
import app.model3.ItemListHolder;
import app.model3.Label;
import navigation.Destination;
import navigation.EntryViewModel;
import navigation.NavigatorEntry;
import app.pdf.config.PdfPreviewManager;
import app.ui.text.AppUtils;
import app.ui.text.AppUtilsKt;
import profileinstall.InstallResultCallback;
import reactive.ItemConsumer;
import app.support.PermissionSupport;
import app.database.DatabaseConfig;
import sqlite.OpenHelperFactory;
import app.database.SqlDatabase;
import tab.TabItemView;
import textbuffer.FieldBuffer;
import app.stepper.ThemeUtils;
import viewmodel.DefaultViewModel;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.exception.SDKError;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class p_2 implements N_2, InstallResultCallback, OpenHelperFactory, ItemConsumer, androidx.core.widget.h_2 {

  /**
   * Set once by the int constructor and read by a, accept, logInstallResult,
   * logDiagnosticCompressed, parseResponse, t and toString to pick a branch. The (int[],
   * ValueAnimator) constructor sets it to 0.
   */
  public final int kind;

  public p_2(int kind) {
    this.kind = kind;
  }

  private final void discardValue(Object value) {
  }

  /**
   * Treats the int as a color and returns true when ColorHelper.luminance gives at least 0.5, so a
   * luminance of exactly 0.5 still counts.
   */
  public static final boolean isAlphaVisible(int colorAlpha) {
    return ColorHelper.luminance(colorAlpha) >= 0.5d;
  }

  // The names the callers use for getInstance, toLevel, isAlphaVisible and maxInsets.

  public static PdfPreviewManager h() {
    return getInstance();
  }

  public static ThemeUtils i(Integer value) {
    return toLevel(value);
  }

  public static boolean e(int colorAlpha) {
    return isAlphaVisible(colorAlpha);
  }

  public static ResolvedInsets p(Insets first, Insets second) {
    // Each Insets is wrapped in an EdgeInsets before the per-edge maximum is taken.
    return maxInsets(new EdgeInsets(first), new EdgeInsets(second));
  }

  /**
   * A null tab view gives an empty RectF at the origin rather than throwing.
   */
  public static RectF getTabBounds(TabLayout tabLayout, View tabView) {
    if (tabView == null) {
      return new RectF();
    }
    // When the indicator is not full width and the view is a TabItemView, the bounds hug the tab's
    // content and are centered on the tab's frame.
    if (!tabLayout.isTabIndicatorFullWidth() && (tabView instanceof TabItemView)) {
      TabItemView tabItem = (TabItemView) tabView;
      int contentWidth = tabItem.getContentWidth();
      int contentHeight = tabItem.getContentHeight();
      int iconSize = (int) x_2.e(tabItem.getContext(), 24);
      // Content narrower than iconSize is widened to iconSize, so the indicator is never narrower
      // than that.
      if (contentWidth < iconSize) {
        contentWidth = iconSize;
      }
      int left = tabItem.getLeft();
      int right = tabItem.getRight();
      int centerX = (left + right) / 2;
      int top = tabItem.getTop();
      int bottom = tabItem.getBottom();
      int centerY = (top + bottom) / 2;
      // Uses integer halves: a tab from 100 to 300 has centerX 200, and 81-wide content gives half
      // 40, so the rect spans 160 to 240 and drops one pixel.
      return new RectF(centerX - (contentWidth / 2), centerY - (contentHeight / 2), centerX + (contentWidth / 2), centerY + (contentHeight / 2));
    }
    // Full-width indicators and views other than TabItemView use the view's own frame.
    return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
  }

  /**
   * Each call makes a new random UUID string for the entry id, so two entries for the same
   * destination never share an id. The last constructor argument is passed as null.
   */
  public static NavigatorEntry createNavEntry(Context context, Destination destination, Bundle bundle, androidx.lifecycle.m_2 hostLifecycleState, EntryViewModel viewModel) {
    String id = UUID.randomUUID().toString();
    return new NavigatorEntry(context, destination, bundle, hostLifecycleState, viewModel, id, null);
  }

  /**
   * Reads the kotlin.Lazy stored in PdfPreviewManager.placeholder; getValue initializes it on the
   * first access.
   */
  public static PdfPreviewManager getInstance() {
    kotlin.Lazy holder = (kotlin.Lazy) PdfPreviewManager.placeholder;
    return (PdfPreviewManager) holder.getValue();
  }

  /**
   * Maps null to None, 0 to None, 1 to Level1 and 2 to Level2, and any other value to None. For
   * example, null fails both inner checks and gives None.
   */
  public static ThemeUtils toLevel(Integer value) {
    return value == null || value.intValue() != 0
        ? (value != null && value.intValue() == 1)
        ? ThemeUtils.Level1 :
        (value != null && value.intValue() == 2) ? ThemeUtils.Level2 : ThemeUtils.None
        : ThemeUtils.None;
  }

  private final void noOpReset() {
  }

  private final void noOpEvent(int code, Serializable serializable) {
  }

  /**
   * Example: lefts 8 and 0 give 8, and tops 24 and 32 give 32, so the result covers both insets on
   * every edge.
   */
  public static ResolvedInsets maxInsets(EdgeInsets first, EdgeInsets second) {
    return new ResolvedInsets(
        Math.max(first.left, second.left),
        Math.max(first.top, second.top),
        Math.max(first.right, second.right),
        Math.max(first.bottom, second.bottom));
  }

  /**
   * modelClass is ignored. Kind 1 gives a DefaultViewModel and any other kind an EntryViewModel.
   */
  @Override
  public L_2 a(Class modelClass) {
    switch (kind) {
      case 1:
        return new DefaultViewModel();
      default:
        break;
    }
    return new EntryViewModel();
  }

  /**
   * Kind 25 drops the value, matching its toString name EmptyConsumer. Every other kind treats the
   * value as a Throwable to report.
   */
  @Override
  public void accept(Object value) {
    switch (kind) {
        case 25:
            break;
        default:
            // A non-null value that is not a Throwable throws ClassCastException here.
            Throwable error = (Throwable) value;
            // The message is built before the null check, so a null value shows up as the text
            // null while the cause becomes a NullPointerException.
            String message = "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error;
            if (error == null) error = new NullPointerException();
            AppUtils.reportUndeliverableError(new WrappedException(message, error));
            break;
    }
  }

  /**
   * Copies the four config fields into the OpenHelper constructor in the order context, name,
   * callback, enabled.
   */
  @Override
  public SqlDatabase createWithParams(DatabaseConfig config) {
    boolean enabled = config.enabled;
    String name = config.name;
    Context context = config.context;
    SupportSQLiteOpenHelper.Callback callback = config.callback;
    return new OpenHelper(context, name, callback, enabled);
  }

  /**
   * Kind 7 logs nothing. Other kinds turn the code into a result name; code 9 and unknown codes
   * get an empty message.
   */
  @Override
  public void logInstallResult(int code, Serializable temporaryDirectoryPath) {
    switch (kind) {
        case 7:
            break;
        default:
            String message;
            switch (code) {
                case 1:
                    message = "RESULT_INSTALL_SUCCESS";
                    break;
                case 2:
                    message = "RESULT_ALREADY_INSTALLED";
                    break;
                case 3:
                    message = "RESULT_UNSUPPORTED_ART_VERSION";
                    break;
                case 4:
                    message = "RESULT_NOT_WRITABLE";
                    break;
                case 5:
                    message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break;
                case 6:
                    message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                case 7:
                    message = "RESULT_IO_EXCEPTION";
                    break;
                case 8:
                    message = "RESULT_PARSE_EXCEPTION";
                    break;
                case 10:
                    message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                    break;
                case 11:
                    message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                    break;
                default:
                    message = "";
                    break;
            }
            // Only codes 6, 7 and 8 log at error level, and for them the second argument must be a
            // Throwable or null or the cast fails. All other codes log at debug level and ignore
            // that argument.
            if (code == 6 || code == 7 || code == 8) {
                Log.e("ProfileInstaller", message, (Throwable) temporaryDirectoryPath);
            } else {
                Log.d("ProfileInstaller", message);
            }
            break;
    }
  }

  @Override
  public void logDiagnosticCompressed() {
    // Kind 7 suppresses this message as well, like logInstallResult.
    switch (kind) {
        case 7:
            break;
        default:
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            break;
    }
  }

  @Override
  public void j(NestedScrollView nestedScrollView) {
  }

  /**
   * Kind picks the reply format: 20 is a token reply, 21 words with locations, 22 plain words, and
   * anything else a holder carrying only the raw text. Every case returns or throws, so control
   * never falls into the next case.
   */
  public Object parseResponse(String response) {
    try {
      switch (kind) {
        case 20:
          try {
            JSONObject json = new JSONObject(response);

            // A reply without a status, or with a null one, is rejected with SDKError code 283505
            // and the raw text.
            if (json.isNull("status")) {
              throw new SDKError(283505, "Server illegal response " + response);

            } else {
              int status = json.optInt("status");

              // A non-zero status becomes the SDKError code, with the server message and log_id in
              // its text.
              if (status != 0) {
                String msg = json.optString("message");
                Long vo = json.optLong("log_id");
                throw new SDKError(status, msg + " logId: " + vo);

              } else {
                JSONObject data = json.optJSONObject("data");
                ExpiringToken organizationUnit = null;

                // With status 0 and no data object the method returns null instead of a token.
                if (data != null) {
                  organizationUnit = new ExpiringToken();
                  organizationUnit.expiresAt = -1L;
                  organizationUnit.secret = response;
                  // getString throws JSONException when access_token is missing, and the catch
                  // below turns that into an SDKError.
                  organizationUnit.token = data.getString("access_token");

                  if (data.has("lic")) {
                    data.getString("lic");
                  }

                  // expires_in is in seconds and becomes an absolute millisecond time. The long
                  // multiply matters: 2592000 seconds times 1000 is 2,592,000,000, which would
                  // overflow an int. A missing expires_in gives 0, so the token expires now.
                  organizationUnit.expiresAt = data.optInt("expires_in") * 1000L + System.currentTimeMillis();
                }

                return organizationUnit;
              }
            }
          } catch (JSONException exception) {
            throw new SDKError(283505, com.umeng.commonsdk.a_2.t("Server illegal response ", response), exception);

          }

        case 21:
          try {
            JSONObject json = new JSONObject(response);
            // Here an error_code of 0 is accepted and parsing goes on. Kind 22 and the default
            // branch throw on any error_code, including 0.
            if (json.has("error_code")) {
              if (json.getInt("error_code") != 0) {
                com.baidu.ocr.sdk.exception.a_2 error = new com.baidu.ocr.sdk.exception.a_2(json.optInt("error_code"), json.optString("error_msg"));
                error.setLogId(json.optLong("log_id"));
                throw error;
              }
            }

            ItemList result = new ItemList();
            json.optLong("log_id");
            result.response = response;
            json.optInt("direction", -1);
            json.optInt("words_result_num");
            JSONArray wordsResult = json.optJSONArray("words_result");
            // A missing words_result array gives zero items, not an error.
            int count = wordsResult == null ? 0 : wordsResult.length();
            ArrayList arrayList = new ArrayList();

            for (int index = 0; index < count; ++index) {
              JSONObject job = wordsResult.optJSONObject(index);
              JSONObject location = job.optJSONObject("location");
              Label label = new DefaultLabel();
              location.optInt("left");
              location.optInt("top");
              location.optInt("width");
              location.optInt("height");
              // Only the words text is stored on each label, in reply order.
              label.value = job.optString("words");
              arrayList.add(label);
              JSONArray vertexesLocation = job.optJSONArray("vertexes_location");

              if (vertexesLocation != null) {
                ArrayList wordSimple = new ArrayList();

                for (int results = 0; results < vertexesLocation.length(); ++results) {
                  JSONObject chars = vertexesLocation.optJSONObject(results);
                  p_2 vertex = new p_2(18);
                  chars.optInt("x");
                  chars.optInt("y");
                  wordSimple.add(vertex);
                }
              }

              JSONArray charsArray = job.optJSONArray("chars");

              if (charsArray != null) {
                ArrayList charsArray1 = new ArrayList();

                for (int charsLoc = 0; charsLoc < charsArray.length(); ++charsLoc) {
                  JSONObject charsLocation = charsArray.optJSONObject(charsLoc);
                  JSONObject charsLocation2 = charsLocation.optJSONObject("location");
                  p_2 bodyItem = new p_2(19);
                  charsLocation2.optInt("left");
                  charsLocation2.optInt("top");
                  charsLocation2.optInt("width");
                  charsLocation2.optInt("height");
                  charsLocation.optString("char");
                  charsArray1.add(bodyItem);
                }
              }
            }

            // result.items gets one label per words_result entry.
            result.items = arrayList;
            return result;
          } catch (JSONException exception) {
            throw new com.baidu.ocr.sdk.exception.a_2(283505, com.umeng.commonsdk.a_2.t("Server illegal response ", response), exception);

          }

        case 22:
          try {
            JSONObject json = new JSONObject(response);

            // Any error_code present, whatever its value, is thrown with its message and log id.
            if (json.has("error_code")) {
              com.baidu.ocr.sdk.exception.a_2 error = new com.baidu.ocr.sdk.exception.a_2(json.optInt("error_code"), json.optString("error_msg"));
              error.setLogId(json.optLong("log_id"));
              throw error;
            } else {
              ItemList result = new ItemList();
              json.optLong("log_id");
              result.response = response;
              json.optInt("direction", -1);
              json.optInt("words_result_num");
              JSONArray wordsResult = json.optJSONArray("words_result");
              int count = wordsResult == null ? 0 : wordsResult.length();
              ArrayList arrayList = new ArrayList();

              for (int index = 0; index < count; ++index) {
                JSONObject item = wordsResult.optJSONObject(index);
                Label label = new Label();
                label.value = item.optString("words");
                arrayList.add(label);
              }

              result.items = arrayList;
              return result;
            }
          } catch (JSONException exception) {
            throw new com.baidu.ocr.sdk.exception.a_2(283505, com.umeng.commonsdk.a_2.t("Server illegal response ", response), exception);

          }

        default:
          try {
            JSONObject json = new JSONObject(response);
            if (json.has("error_code")) {
              com.baidu.ocr.sdk.exception.a_2 error = new com.baidu.ocr.sdk.exception.a_2(json.optInt("error_code"), json.optString("error_msg"));
              error.setLogId(json.optLong("log_id"));
              throw error;
            }
            // Keeps only the raw response, so callers read fields from that text themselves.
            PermissionSupport result = new ItemListHolder();
            json.optLong("log_id");
            result.response = response;
            return result;
          } catch (JSONException exception) {
            throw new com.baidu.ocr.sdk.exception.a_2(283505, com.umeng.commonsdk.a_2.t("Server illegal response ", response), exception);
          }
      }
    } catch (Throwable thrown) {
      // Checked SDK exceptions pass through unchanged even though the method declares none.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Both branches delegate to a, so creationExtras is ignored and the result depends only on kind.
   */
  @Override
  public L_2 t(Class modelClass, CopiedExtras creationExtras) {
    switch (kind) {
      case 1:
        break;
      default:
        return a(modelClass);
    }
    return a(modelClass);
  }

  /**
   * Parses CSV with quoted fields, doubled quotes, and CR, LF or CRLF row ends. The first
   * non-blank row is the header and is not among the returned rows. Blank lines are skipped but
   * still counted. Empty input gives an empty list.
   */
  public e1_2 readCsv(InputStreamReader reader) throws IOException {
    // A field's characters are copied into pending only when a comma, quote, row end or buffer
    // refill ends the current run. The run is tracked by runStart and runLength.
    char[] buffer = new char[8192];
    FieldList fields = new FieldList(3);
    fields.values = new String[32];
    FieldBuffer pending = new FieldBuffer();
    pending.chars = new char[512];
    ArrayList rows = new ArrayList<>();
    // Characters of the current field in the read buffer not yet copied into pending.
    int runLength = 0;
    // Character that ended the previous row, -1 before the first one.
    int lastTerminator = -1;
    // Counts physical lines consumed, including blank lines and line breaks inside quotes, so each
    // row can report the line it starts on.
    long lineCount = 0L;
    List header = null;
    Map columns = null;
    boolean endOfInput = false;
    int position = 0;
    int runStart = 0;
    int bufferLength = 0;
    // Each pass reads one row. Once endOfInput is set, row stays null and the method returns.
    while (true) {
      CsvRow row = null;
      if (!endOfInput) {
        long rowLine = lineCount + 1L;
        fields.size = 0;
        fields.lineCount = 1;
        int rowLines = 1;
        // Bit 4: inside quotes, bit 8: quoted empty field, bit 2: unquoted text seen.
        int state = 0;
        // Seeded with the previous row's terminator, so the LF of a CRLF split across rows is
        // recognized and skipped.
        int previous = lastTerminator;
        while (true) {
          // The buffer is exhausted, so the pending run must be saved before read overwrites it.
          if (bufferLength == position) {
            if (runLength > 0) {
              pending.append(buffer, runStart, runLength);
            }
            bufferLength = reader.read(buffer, 0, buffer.length);
            if (bufferLength < 0) {
              // At end of input a last field is added only after a comma, after a quoted empty
              // field, or when text is pending. Input ending in a newline therefore yields no
              // extra row, while a trailing "a," yields the fields a and an empty string.
              if (previous == ',' || (state & 8) == 8 || pending.length > 0) {
                fields.add(pending.take());
              }
              lastTerminator = previous;
              endOfInput = true;
              break;
            }
            runLength = 0;
            position = 0;
            runStart = 0;
          }
          int next = position + 1;
          char c = buffer[position];
          // A quote inside quotes closes the quoted part. If the run is empty, bit 8 records an
          // empty quoted field so that "" still counts at end of input.
          if ((state & 4) != 0) {
            if (c == '"') {
              state &= ~4;
              if (runLength > 0) {
                pending.append(buffer, runStart, runLength);
                runLength = 0;
              } else {
                state |= 8;
              }
              runStart = next;
            } else {
              // A CR or a lone LF inside quotes starts a new physical line. A CRLF counts once
              // because its LF follows a CR.
              if (c == '\r' || c == '\n' && previous != '\r') {
                rowLines++;
              }
              runLength++;
            }
            previous = c;
            position = next;
            continue;
          }
          // A comma outside quotes ends the field and resets the state, so the next field may open
          // with a quote.
          if (c == ',') {
            if (runLength > 0) {
              pending.append(buffer, runStart, runLength);
              runLength = 0;
            }
            fields.add(pending.take());
            runStart = next;
            state = 0;
            previous = c;
            position = next;
            continue;
          }
          // A quote opens quoting only before any unquoted text in the field; in ab"c it is
          // literal. A quote right after a closing quote re-enters quoting and is kept itself, so
          // "a""b" reads as a"b.
          if (c == '"' && (state & 2) == 0) {
            state = 5;
            if (previous != '"') {
              runStart = next;
            } else {
              runLength++;
            }
            previous = c;
            position = next;
            continue;
          }
          // CR ends the row. Its LF, if any, is skipped at the start of the next pass through
          // previous.
          if (c == '\r') {
            if (runLength > 0) {
              pending.append(buffer, runStart, runLength);
            }
            fields.add(pending.take());
            lastTerminator = c;
            position = next;
            runStart = position;
            break;
          }
          // An ordinary character. Moving state from 0 to 2 makes later quotes in this field
          // literal, while text after a closing quote keeps state 1 and is appended.
          if (c != '\n') {
            runLength++;
            if (state == 0) {
              state = 2;
            }
            previous = c;
            position = next;
            continue;
          }
          if (previous == '\r') {
            runStart = next;
            previous = c;
            position = next;
            continue;
          }
          // A lone LF ends the row like CR.
          if (runLength > 0) {
            pending.append(buffer, runStart, runLength);
          }
          fields.add(pending.take());
          lastTerminator = c;
          position = next;
          runStart = position;
          break;
        }
        fields.lineCount = rowLines;
        // Trims the reusable values array down to the fields of this row.
        String[] values = Arrays.copyOf((String[]) fields.values, fields.size);
        lineCount += (long) fields.lineCount;
        int length = values.length;
        if (length != 0) {
          // Blank lines are skipped.
          if (length == 1 && values[0].isEmpty()) {
            // The row-ending branches flush the run without clearing runLength, so it is reset
            // here and at the other loop ends. Otherwise the next row would copy the run again.
            runLength = 0;
            continue;
          }
          List valueList = Arrays.asList(values);
          if (header == null) {
            // The first row is the header; columns map each name to its first index.
            header = Collections.unmodifiableList(valueList);
            Map indexes = new LinkedHashMap<>(valueList.size());
            for (int index = 0; index < valueList.size(); index++) {
              String column = (String) valueList.get(index);
              // Empty names are not mapped, and a repeated name keeps its first index: the header
              // a,,a,b maps a to 0 and b to 3.
              if (column != null && !column.isEmpty() && !indexes.containsKey(column)) {
                indexes.put(column, index);
              }
            }
            columns = Collections.unmodifiableMap(indexes);
            runLength = 0;
            continue;
          }
          // Every data row shares the same unmodifiable columns map.
          row = new CsvRow(rowLine, columns, valueList);
        }
      }
      if (row == null) {
        if (lineCount == 0L) {
          throw new IllegalStateException("No header available - call nextRow() first");
        }
        // Returns the data rows in input order; the header reaches callers only through each row's
        // column map. Header-only input gives an empty list.
        return new e1_2(26, rows);
      }
      rows.add(row);
      runLength = 0;
    }
  }

  /**
   * Interpolates the indicator's left and right edges linearly between the two tabs' bounds and
   * keeps its current top and bottom.
   */
  public void updateIndicatorBounds(TabLayout tabLayout, View fromView, View toView, float fraction, Drawable indicator) {
    RectF fromBounds = getTabBounds(tabLayout, fromView);
    RectF toBounds = getTabBounds(tabLayout, toView);
    int fromLeft = (int) fromBounds.left;
    int toLeft = (int) toBounds.left;

    LinearInterpolator interpolator = Interpolators.LINEAR;
    // Example: from left 0 to left 200 at fraction 0.5 gives 100; rights 100 and 260 give 180.
    int left = Math.round((float) (toLeft - fromLeft) * fraction) + fromLeft;
    int top = indicator.getBounds().top;
    int fromRight = (int) fromBounds.right;
    indicator.setBounds(left, top, Math.round(fraction * (float) ((int) toBounds.right - fromRight)) + fromRight, indicator.getBounds().bottom);
  }

  public void updateCardPadding(N0 holder, float elevation) {
    RoundedDrawable drawable;
    CardView card;
    boolean useCompatPadding;
    boolean preventCornerOverlap;
    // The casts require holder.b to be a RoundedDrawable and holder.c a CardView, or a
    // ClassCastException follows.
    drawable = (RoundedDrawable) (Drawable) holder.b;
    card = (CardView) holder.c;
    useCompatPadding = card.getUseCompatPadding();
    preventCornerOverlap = card.getPreventCornerOverlap();
    // The drawable is updated, re-bounded and redrawn only when elevation or one of the two card
    // flags changed, which avoids needless invalidation.
    if (elevation != drawable.elevation || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
      drawable.elevation = elevation;
      drawable.useCompatPadding = useCompatPadding;
      drawable.preventCornerOverlap = preventCornerOverlap;
      drawable.updateBounds(null);
      drawable.invalidateSelf();
    }

    // With compat padding off, zero is passed for all four sides.
    if (!card.getUseCompatPadding()) {
      holder.E(0, 0, 0, 0);
    } else {
      drawable = (RoundedDrawable) (Drawable) holder.b;
      float currentElevation = drawable.elevation;
      float radius = drawable.radius;
      // The padding is rounded up, so 2.3 becomes 3, and the same horizontal and vertical values
      // are used for both opposite sides.
      int horizontal = (int) Math.ceil(PaddingMath.horizontalPadding(currentElevation, radius, card.getPreventCornerOverlap()));
      int vertical = (int) Math.ceil(PaddingMath.verticalPadding(currentElevation, radius, card.getPreventCornerOverlap()));
      holder.E(horizontal, vertical, horizontal, vertical);
    }
  }

  @Override
  public java.lang.String toString() {
    switch (kind) {
      case 24:
        return "EmptyAction";
      case 25:
        return "EmptyConsumer";
    }
    // Kinds other than 24 and 25 use Object's default text.
    return super.toString();
  }

  public p_2(int[] states, ValueAnimator animator) {
    // Both arguments are ignored.
    this.kind = 0;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is thrown as-is. The RuntimeException return type
    // lets callers write throw, so the compiler treats the branch as ending.
    throw (T) thrown;
  }

  /** parseResponse under the obfuscated name that the OCR request callback calls. */
  public Object m(String response) {
    return parseResponse(response);
  }
}
