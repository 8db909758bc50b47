/*
 * Lets the user type, paste or scan text into one box and save it into a lesson. onCreate fills
 * the box from KEY_INIT_TEXT, loads the target lesson when KEY_USER_LESSON_ID is present, and
 * wires the scan, clear, paste, select-all and save buttons plus a text watcher. A scan comes back
 * in onActivityResult and is handed to ScanTextManager with a listener that holds this activity.
 * prepareText reduces the box's text to the cleaned lines that are saved; lesson is shared state
 * that stays null when no lesson id was passed.
 */
package com.ou.zhika.root.make;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.binding.StyledFieldBinding;
import app.db.favorite.CursorMapper;
import app.db.favorite.LessonEntity;
import app.db.favorite.LessonRepository;
import app.dictation.ClickAction;
import app.dictation.UiUpdateTask;
import app.login.DispatchListener;
import app.plan.PlanViewHelper;
import app.ui.listeners.MultiTextWatcher;

import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.R;

import kotlin.Lazy;
import ocr.ScanTextManager;
import text.TextUtils2;

/**
 * Type or scan (camera OCR) a text, then save it into my cards through the lesson-note dialog.
 * Started with KEY_INIT_TEXT (text to start from) and KEY_USER_LESSON_ID (lesson to save into).
 */
public final class MakeMoreActivity extends BaseActivity {
    /**
     * Built in createContentView; onCreate reads its fields only after super.onCreate.
     */
    public StyledFieldBinding binding;
    /**
     * Null when the intent carries no KEY_USER_LESSON_ID.
     */
    public LessonEntity lesson;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_make_more;
    }

    @Override
    public View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_make_more, null, false);
        // Each view is looked up by id under the root; the argument order decides which binding
        // field holds which view.
        binding = new StyledFieldBinding((LinearLayout) root,
                (IconTextButton) ViewBindings.findChildViewById(root, R.id.btnScan),
                (IconTextButton) ViewBindings.findChildViewById(root, R.id.btnClear),
                (IconTextButton) ViewBindings.findChildViewById(root, R.id.btnPaste),
                (Button) ViewBindings.findChildViewById(root, R.id.btnSave),
                (Button) ViewBindings.findChildViewById(root, R.id.btnAll),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.buttonBar),
                (EditText) ViewBindings.findChildViewById(root, R.id.editText));
        return root;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.make_more_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one text box that every button below reads or changes.
        EditText input = (EditText) binding.paint;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String text = extras.getString("KEY_INIT_TEXT");
            // A missing KEY_INIT_TEXT leaves the box as the layout made it.
            if (text != null) {
                input.setText(text);
            }
            // Checked first because Bundle.getInt returns 0 for an absent key, which would
            // otherwise query lesson 0.
            if (extras.containsKey("KEY_USER_LESSON_ID")) {
                int lessonId = extras.getInt("KEY_USER_LESSON_ID");
                LessonRepository repo = (LessonRepository) ((Lazy) LessonRepository.instance).getValue();
                // The LEFT JOIN keeps a lesson that has no ULessonOrder row, with lessonOrder
                // null; the id is bound as a string, e.g. 42 becomes {"42"}.
                lesson = (LessonEntity) PlanViewHelper.queryOne(repo,
                        "SELECT a.*  , b.lessonOrder  FROM  ULesson a LEFT JOIN  ULessonOrder b ON a.lessonId = b.lessonId WHERE a.lessonId = ? ",
                        new String[]{String.valueOf(lessonId)}, new CursorMapper(repo, 1));
            }
        }
        // Watcher kind 9, which holds this activity.
        input.addTextChangedListener(new MultiTextWatcher(9, this));
        // Scan: the camera opens once its permission is granted (app.callbacks.ActionDispatcher's
        // last branch).
        ((View) binding.iconOne).setOnClickListener(v -> PlanViewHelper.getSession().checkCameraAndImages(
                this, R.string.usage_permission_write_external_storage, new app.callbacks.ActionDispatcher(22, this)));
        ((View) binding.iconTwo).setOnClickListener(v -> input.setText(null));
        ((View) binding.iconThree).setOnClickListener(v -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Each guard covers a case that would otherwise fail: no clipboard service, no clip,
            // or a clip with zero items.
            if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                // coerceToText turns non-text items, such as a URI, into text so they can still be
                // pasted.
                CharSequence pasted = clipboard.getPrimaryClip().getItemAt(0).coerceToText(this);
                // getSelectionStart is -1 when the box has no cursor; Math.max makes that 0, so
                // the paste goes at the start.
                input.getText().insert(Math.max(input.getSelectionStart(), 0), pasted);
            }
        });
        ((View) binding.textButton).setOnClickListener(v -> input.selectAll());
        // Save: ClickAction's last branch opens the lesson-note dialog with the prepared text.
        ((View) binding.actionButton).setOnClickListener(new ClickAction(binding, 16, this));
        // Shows the keyboard on the text box once the screen is laid out (UiUpdateTask's last branch).
        findContentView().post(new UiUpdateTask(this, 12, binding));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity sees the result before the scan handler does.
        super.onActivityResult(requestCode, resultCode, data);
        // The recognised text replaces the box's text (DispatchListener.onFailure).
        ScanTextManager.INSTANCE.onActivityResult(requestCode, resultCode, new DispatchListener(0, this));
    }

    /**
     * The typed text as it is saved: punctuation and symbols become spaces, and each line is
     * trimmed; empty lines are dropped.
     */
    public String prepareText(String input) {
        // Builds the result one kept line at a time.
        StringBuilder result = new StringBuilder();
        // Anything not a letter, digit or whitespace becomes a space, then the text is split on
        // newlines. Example: "Hi, you!\n\n 你好。" gives lines "Hi  you ", "" and "  你好 ".
        for (String line : input.replaceAll("[^\\p{L}\\p{N}\\s]", " ").split("\n")) {
            String trimmed = TextUtils2.trim(line);
            // Empty or null lines are dropped; in the example only "Hi  you" and "你好" stay, and
            // the inner double space is kept.
            if (trimmed != null && trimmed.length() > 0) {
                // A newline goes only between kept lines, so the result never starts or ends with
                // one; the example returns "Hi  you\n你好".
                if (result.length() > 0) {
                    result.append('\n');
                }
                result.append(trimmed);
            }
        }
        return result.toString();
    }

    public static final int defaultFlag = 0;
}
