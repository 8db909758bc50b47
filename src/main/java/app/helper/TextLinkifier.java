/*
 * Turns matched substrings of a TextView's text into LinkSpan links. linkify joins keywords into
 * one regex alternation and hands it, with the link colour, to linkifyWithPattern, which wraps
 * each match in a LinkSpan carrying the listener, installs the shared ClickableLinkMovement when
 * needed, and replaces the view's text.
 */
package app.helper;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.TextView;

import app.core2.AppCompatUtils;
import app.login.DispatchListener;
import app.model.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextLinkifier {

    private static final Pattern WORD_LETTERS_PATTERN;
    public static final int defaultFlags = 0;

    /**
     * Example: join("|", [a, b, c]) gives "a|b|c"; an empty list gives an empty string.
     */
    public static String join(String delim, List<String> values) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < values.size(); ++i) {
            if (i != 0) {
                sb.append(delim);
            }

            sb.append(values.get(i));
        }

        return sb.toString();
    }

    public static void linkify(TextView view, ArrayList<String> keywords, DispatchListener listener) {
        String pattern;

        // A null or empty text leaves the view untouched.
        if (view.getText() != null) {
            if (view.getText() != null && view.getText().equals("")) {
                return;
            }

            // Keywords are not escaped, so regex metacharacters in one act as regex syntax; e.g.
            // [Terms, Privacy] becomes (Terms|Privacy).
            String joinedKeywords = join("|", keywords);
            pattern = StringFormatter.concat("(", joinedKeywords, ")");

        } else {
            return;
        }

        // resolve link color from resources
        int link = AppCompatUtils.getColorCompat(view.getContext(), 2131034329);

        linkifyWithPattern(view, pattern, link, true, listener);
    }

    public static void linkifyWithPattern(TextView view, String regex, int color, boolean underline, DispatchListener listener) {
        if (view != null && view.getText() != null) {
            if (view.getText() != null && view.getText().equals("")) {
                return;
            }

            Pattern pattern = Pattern.compile(regex);
            // The text is trimmed before matching, so match offsets index the trimmed string, and
            // the view ends up showing the trimmed text.
            String text = view.getText().toString().trim();
            SpannableString spannable = new SpannableString(text);
            Matcher matcher = pattern.matcher(text);

            // resolve highlight color from resources
            int highlight = AppCompatUtils.getColorCompat(view.getContext(), 2131034326);

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                String subText = (String) text.subSequence(start, end);

                LinkSpan linkSpan = new LinkSpan();
                linkSpan.term = subText;
                linkSpan.color = color;
                linkSpan.highlightColor = highlight;
                linkSpan.underline = underline;
                linkSpan.listener = listener;
                int flags = defaultFlags;
                spannable.setSpan(linkSpan, start, end, flags);
            }

            // Without a listener the spans are still set, but no movement method is installed
            // here.
            if (listener != null) {
                final MovementMethod movementMethod = view.getMovementMethod();

                // An existing LinkMovementMethod, including ClickableLinkMovement itself, is kept;
                // so is any method when links are not clickable.
                if ((movementMethod == null || !(movementMethod instanceof LinkMovementMethod)) && view.getLinksClickable()) {
                    if (ClickableLinkMovement.instance == null) {
                        ClickableLinkMovement.instance = new ClickableLinkMovement();
                    }

                    MovementMethod customMovement = ClickableLinkMovement.instance;

                    view.setMovementMethod(customMovement);
                }
            }

            view.setText(spannable);
        }
    }

    static {
        WORD_LETTERS_PATTERN = Pattern.compile("([A-Za-z']+)");
    }
}
