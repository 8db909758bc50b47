/*
 * Builds pages from the current text, page style and BraviVo config, and turns them into either
 * screen-scaled preview views or a PDF file in the app's cache folder. createPreviewProvider picks
 * a page provider from style. getPreviewViews and exportToPdf both call it: the first scales pages
 * to the screen, the second draws them at scale 1 onto PdfDocument pages. showPreview stores the
 * text and shows a slide overlay kept in firstTask, which cancelTasks and hasRunningTask later
 * inspect. saveConfig replaces config and persists part of it to SharedPreferences.
 */
package app.pdf.config;

import W6.k_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.util.SizeF;
import android.view.View;

import androidx.appcompat.app.y_2;
import androidx.appcompat.widget.e1_2;

import app.core2.AppCompatUtils;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.bravivo.BraviVo;
import app.pdf.enums.BorderStyle;
import app.reader.ConfigReaderPage;
import app.reader.ReaderPage;
import app.screen.ScreenUtils;
import app.support.MultiPurposeHolder;
import app.ui.util.AppUtils;
import app.writing.WritingStyle;

import com.google.android.material.internal.p_2;
import com.ou.zhika.managers.pdfmanager.bravivo.PgCfgSlideView;
import com.ou.zhika.managers.pdfmanager.pagestyle.PageStyleSlideView;

import text.TextUtils2;

import reflection.PropertyRef;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;

public final class PdfPreviewManager {
    /**
     * Holds the activity property descriptor that the static block fills. getActivity reads index
     * 0.
     */
    public static final d7.e_2[] delegatedProperties;

    public static final p_2 companion;

    /**
     * Holds AppHelper.wrapLazy applied to ObjectFactory(25), and is exposed again as placeholder.
     */
    public static final Object lazyHolder;

    /**
     * Text for the pages. showPreview sets it and createPreviewProvider reads it, and it may be
     * null.
     */
    public String text;

    public LinkedHashMap pageCache;

    public PageStyleSlideView slideView;

    /**
     * Overlay holder that showPreview creates. PreviewShowRunnable kind 0 shows it, and
     * cancelTasks hides it.
     */
    public MultiPurposeHolder firstTask;

    public PgCfgSlideView cfgView;

    /**
     * Second overlay holder. A PreviewShowRunnable with a non-zero kind shows it, and cancelTasks
     * and hasRunningTask consult it as well.
     */
    public MultiPurposeHolder secondTask;

    /**
     * Backing store for the activity property, which getActivity reads through
     * delegatedProperties[0].
     */
    public final e1_2 activityRef = new e1_2(11);

    /** Sets the activity that activityRef holds. */
    public final WeakActivityHolder activityHolder = new WeakActivityHolder(activityRef);

    /** The activity property, as the preview screen passes it to activityHolder. */
    public static final PropertyRef[] $$delegatedProperties = {new PropertyRef(PdfPreviewManager.class, "activity", "getActivity()Landroid/app/Activity;")};

    /** Released by the preview screen when it closes. */
    public PdfDocument document;

    public PdfRenderer renderer;

    /**
     * Picks the provider in createPreviewProvider and names the exported file. It must stay
     * non-null, because a switch on a null enum throws NullPointerException.
     */
    public WritingStyle style = WritingStyle.Blank;

    /**
     * Layout settings passed to every provider, replaced as a whole by saveConfig.
     */
    public BraviVo config = new BraviVo();

    static {
        k_2 activityProperty = new k_2(PdfPreviewManager.class, "activity", "getActivity()Landroid/app/Activity;");
        delegatedProperties = new d7.e_2[]{activityProperty};
        companion = new p_2(6);
        lazyHolder = AppHelper.wrapLazy(new ObjectFactory(25));
    }

    /**
     * Returns the path of the written PDF. It returns null when no provider matches the style,
     * when the provider gives no pages, or when writing fails.
     */
    public final String exportToPdf() {
        y_2 docProvider = createPreviewProvider();
        String filePath = null;

        if (docProvider != null) {
            // Scale 1.0 renders pages at full page size rather than the screen-fitted size that
            // getPreviewViews uses.
            Iterable pages = docProvider.h(1.0F);

            if (pages != null) {
                SizeF pageSize = docProvider.k().pageSize;
                // Every page uses this one size, taken from the config's pageSize and truncated to
                // int when the page info is built; for example, a width of 595.5 becomes 595.
                RectF pageRect = new RectF(0.0F, 0.0F, pageSize.getWidth(), pageSize.getHeight());
                PdfDocument pdfDoc = new PdfDocument();

                int index = 0;
                for (Object pageElement : pages) {
                    // PDF page numbers start at 1, so the first view becomes page 1.
                    int pageNumber = index + 1;

                    View pageView = (View) pageElement;
                    PdfDocument.PageInfo pageInfo = (new PdfDocument.PageInfo.Builder((int) pageRect.width(), (int) pageRect.height(), pageNumber)).create();
                    PdfDocument.Page page = pdfDoc.startPage(pageInfo);

                    int pageWidth = pageInfo.getPageWidth();
                    int pageHeight = pageInfo.getPageHeight();

                    // Lay the view out at page size before drawing it onto the page canvas.
                    pageView.layout(0, 0, pageWidth, pageHeight);
                    // Width is fixed exactly and height may be at most the page height. The next
                    // layout uses the measured size, so a view shorter than the page leaves the
                    // rest of the page blank.
                    pageView.measure(View.MeasureSpec.makeMeasureSpec(pageWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(pageHeight, View.MeasureSpec.AT_MOST));
                    pageView.layout(0, 0, pageView.getMeasuredWidth(), pageView.getMeasuredHeight());
                    pageView.draw(page.getCanvas());

                    // Each page must be finished before the next startPage, because PdfDocument
                    // allows only one open page at a time.
                    pdfDoc.finishPage(page);
                    index = pageNumber;
                }

                try {
                    // There is one file name per style, so exporting the same style again
                    // overwrites the earlier file; FileOutputStream truncates it.
                    String fileName = "汉字卡-" + this.style.getName() + ".pdf";
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppCompatUtils.getAppContext().getCacheDir().getPath());
                    sb.append(File.separator);
                    sb.append("my_pdf");
                    sb.append(File.separator);
                    String pdfDirPath = sb.toString();
                    (new File(pdfDirPath)).mkdirs();
                    String filePath2 = pdfDirPath + fileName;
                    try (FileOutputStream out = new FileOutputStream(filePath2)) {
                        pdfDoc.writeTo(out);
                    }
                    // Set only after writeTo completes and the stream has closed, so a failed
                    // write returns null.
                    filePath = filePath2;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The document is closed on success and on failure, which releases its pages.
                    pdfDoc.close();
                }
            }
        }

        return filePath;
    }

    /**
     * Returns the provider's views scaled to fit the screen, or null when no provider matches the
     * style.
     */
    public final List getPreviewViews() {
        y_2 docProvider = createPreviewProvider();

        if (docProvider != null) {
            // Usable area in dp is the screen width minus 10 and the screen height minus 138 (64 +
            // 64 + 10), then inset by the config's padding.
            RectF area = AppUtils.insetRect(new RectF(0.0F, 0.0F, (ScreenUtils.getScreenWidthDp(AppCompatUtils.getAppContext()) - 10.0F), (ScreenUtils.getScreenHeightDp(AppCompatUtils.getAppContext()) - 64.0F - 64.0F - 10.0F)), docProvider.k().padding);

            // The smaller ratio wins, so the page keeps its aspect ratio. For example, a 340 by
            // 490 area and a 595 by 842 page give min(0.571, 0.582) = 0.571, so width is the
            // limit.
            float scale = Math.min((area.width() / docProvider.k().pageSize.getWidth()), (area.height() / docProvider.k().pageSize.getHeight()));

            List views = docProvider.h(scale);

            return views;
        }
        return null;
    }

    public final void finish() {
        cancelTasks();
    }

    /**
     * Hides both overlays and skips any null holder, so calling it before showPreview does
     * nothing.
     */
    public final void cancelTasks() {
        MultiPurposeHolder hideAction = this.firstTask;
        if (hideAction != null) {

            hideAction.hide();
        }
        MultiPurposeHolder MultiPurposeHolder1 = this.secondTask;
        if (MultiPurposeHolder1 != null) {
            MultiPurposeHolder1.hide();
        }
    }

    /**
     * Returns whatever activityRef holds for the activity property, cast to Activity.
     */
    public final Activity getActivity() {
        d7.e_2 property = delegatedProperties[0];
        return (Activity) activityRef.n(property);
    }

    /**
     * True if either overlay holder exists and reports an active slide. firstTask is checked
     * first.
     */
    public final boolean hasRunningTask() {
        MultiPurposeHolder first = this.firstTask;
        if (first != null && first.isSlideActive()) return true;
        MultiPurposeHolder second = this.secondTask;
        return second != null && second.isSlideActive();
    }

    /**
     * Returns one provider per style, or null for any style not listed below.
     */
    public final y_2 createPreviewProvider() {
        y_2 provider = null;
        switch (this.style) {
            case Blank:
                provider = new ReaderPage(this.config);
                break;
            case Hanzi:
                // The styles that use TextUtils2.removeWhitespace (Hanzi, PinyinHanzi, Bihua,
                // Miaozi) strip whitespace first. Null text stays null.
                String str3 = this.text;
                if (str3 == null) {
                    str3 = null;
                } else {
                    str3 = TextUtils2.removeWhitespace(str3);
                }
                provider = new ReaderPage(str3, this.config, 2);
                break;
            case Pinyin:
                BraviVo config0 = this.config;
                // Pinyin works on a copy so that changing boxFrame leaves this.config untouched.
                // BraviVo fields not copied here keep their defaults in the copy.
                ConfigReaderPage p = new ConfigReaderPage(config0);
                // This assignment is replaced by cfg at the end of this case. Pinyin gets no text
                // and is built from the config alone.
                p.config = config0;

                BraviVo cfg = new BraviVo();
                cfg.padding = config0.padding;
                cfg.pageSize = config0.pageSize;
                cfg.pageMargins = config0.pageMargins;

                cfg.textPadding = config0.textPadding;
                cfg.strokeWidth = config0.strokeWidth;
                cfg.fontSize = config0.fontSize;
                cfg.showBox = config0.showBox;
                cfg.boxFrame = config0.boxFrame;
                cfg.boxColor = config0.boxColor;
                cfg.textFont = config0.textFont;
                cfg.textColor = config0.textColor;
                cfg.offset = config0.offset;
                cfg.columns = config0.columns;
                cfg.scale = config0.scale;
                cfg.showLabel = config0.showLabel;
                cfg.gridCount = config0.gridCount;
                cfg.opacity = config0.opacity;
                cfg.showBorder = config0.showBorder;
                cfg.showTitle = config0.showTitle;
                // Replaces the boxFrame copied just above, so only the copy gets
                // BorderStyle.Pinyin.
                cfg.boxFrame = BorderStyle.Pinyin;
                p.config = cfg;
                provider = p;
                break;
            case PinyinHanzi:
                String str1 = this.text;
                if (str1 == null) {
                    str1 = null;
                } else {
                    str1 = TextUtils2.removeWhitespace(str1);
                }
                provider = new ReaderPage(str1, this.config, 2);
                break;
            case Bihua:
                String str0 = this.text;
                if (str0 == null) {
                    str0 = null;
                } else {
                    str0 = TextUtils2.removeWhitespace(str0);
                }
                provider = new ReaderPage(str0, this.config, 0, false);
                break;
            case PinyinWenzhang:
                // Kind-4 styles pass the text unchanged, whitespace included.
                provider = new ReaderPage(this.text, this.config, 4);
                break;
            case Wenzhang:
                provider = new ReaderPage(this.text, this.config, 4);
                break;
            case Miaozi:
                String str = this.text;
                if (str == null) {
                    str = null;
                } else {
                    str = TextUtils2.removeWhitespace(str);
                }
                provider = new ReaderPage(str, this.config, 3, false);
        }
        return provider;
    }

    /**
     * Replaces config in memory and then writes the listed fields to PdfCfgSettings. padding,
     * pageSize, pageMargins, textPadding and strokeWidth are not stored. Renaming a key means
     * values saved under the old key are no longer found under the new one.
     */
    public final void saveConfig(BraviVo value) {
        this.config = value;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences pref = AppCompatUtils.getAppContext().getSharedPreferences("PdfCfgSettings", 0);
        if (pref != null) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("Box_frame_value", this.config.boxFrame.getValue());
            editor.putInt("Box_col_cnt", this.config.fontSize);
            editor.putInt("Box_color", this.config.boxColor);
            editor.putBoolean("Box_has_pinyin", this.config.showBox);
            editor.putInt("Text_font", this.config.textFont.getValue());
            editor.putFloat("Text_font_size", this.config.offset);
            editor.putInt("Text_color", this.config.textColor);
            editor.putInt("Text_blank_row_cnt", this.config.columns);
            editor.putInt("Text_miaozi_cnt", this.config.gridCount);
            editor.putFloat("Text_miaozi_alpha", this.config.opacity);
            editor.putFloat("Text_bihua_alpha", this.config.scale);
            editor.putBoolean("Text_bihua_is_show_organic", this.config.showLabel);
            editor.putBoolean("Text_is_show_py", this.config.showBorder);
            editor.putBoolean("Text_is_show_hz", this.config.showTitle);
            // commit writes synchronously on the calling thread.
            editor.commit();
            return;
        }
    }

    /**
     * Stores the text and creates the style slide view on first use, reusing it after that. It
     * sets task as the view's selection handler, attaches the view as an overlay on activity1, and
     * shows it after a post.
     */
    public final void showPreview(String text1, Activity activity1, kotlin.jvm.functions.Function0 task) {
        this.text = text1;
        if (this.slideView == null) {
            PageStyleSlideView v = new PageStyleSlideView(AppCompatUtils.getAppContext(), null);
            v.setTag(Integer.valueOf(5));
            this.slideView = v;
        }
        PageStyleSlideView v1 = this.slideView;
        if (v1 != null) {
                // The text is also written to the object returned by p_2.h(), which PdfMenuAction
                // later uses to build views and export.
                p_2.h().text = text1;
                v1.onPageStyleSelectedHandler = task;

        }
        PageStyleSlideView v3 = this.slideView;
        // Each call replaces firstTask with the holder returned for this activity. If the slide
        // view is null, firstTask becomes null.
        this.firstTask = v3 != null ? AppUtils.ensureSlideOverlay(v3, activity1, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034273)) : null;
        MultiPurposeHolder i1 = this.firstTask;
        if (i1 != null) {
            i1.listener = new e1_2(15, this);
        }
        View v4 = this.slideView;

        // Posting defers show() to the view's message queue, so it runs after the holder and
        // listener above have been stored.
        if( v4 != null)v4.post(new PreviewShowRunnable(this, 0));
    }

    public static PdfPreviewManager getInstance() {
        return p_2.getInstance();
    }

    /**
     * Returns the same p_2.getInstance() result as getInstance.
     */
    public static PdfPreviewManager getDefaultInstance() {
        return p_2.getInstance();
    }

    /** hasRunningTask under the name that the favorites screen calls. */
    public final boolean e() {
        return hasRunningTask();
    }

    /** cancelTasks under the name that the favorites screen calls. */
    public final void c() {
        cancelTasks();
    }

    /** showPreview under the obfuscated name that the word list screen calls. */
    public final void h(String text, Activity activity, kotlin.jvm.functions.Function0 task) {
        showPreview(text, activity, task);
    }

    /** The companion under the name that the lesson actions read (set by the static block above). */
    public static final p_2 Companion = companion;

    /** The lazy shared instance under the name the card helpers read (set by the static block above). */
    public static final Object placeholder = lazyHolder;

    /** saveConfig under the obfuscated name that the font picker calls. */
    public final void g(BraviVo value) {
        saveConfig(value);
    }
}
