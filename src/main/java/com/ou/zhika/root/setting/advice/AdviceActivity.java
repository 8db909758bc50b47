/*
 * Implements a feedback form. createContentView checks and binds the form views, and onCreate
 * wires a button, a 500-character filter and a text watcher on the content field, plus click
 * handlers on an image view and a layout. updateCountText keeps the counter and button state in
 * step with the trimmed content length. submitFeedback requires a logged-in user, appends an
 * account, app and device block to the content, and disables the button. It then either uploads
 * the attached image first or sends the text directly.
 */
package com.ou.zhika.root.setting.advice;

import tasks.UploadToCosTask;

import app.aws.CosDownloader;
import app.aws.DictationCallbacks;
import app.aws.PercentProgressListener;

import handlers.ResultDispatcher;

import arrays.ArrayUtils;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import helper.AppHelper;

import app.core2.AppCompatUtils;
import app.settings.AppUtilsKt;

import utils.AppUtils;

import ui.UiViewHelper;
import app.plan.PlanViewHelper;

import app.advice.AdviceSender;
import app.advice.CosUploadListener;

import app.ui.listeners.AdviceClickListener;
import app.ui.listeners.AdviceDialogCallback;
import app.ui.listeners.MultiTextWatcher;

import app.dictionary.Book;
import app.dictionary.BookDao;

import config.Singletons;

import app.share.ShareChannel;

import membership.MembershipUtils;

import member.MemberManager;

import app.subscribe.SubscribeItem;

import app.umeng.UmengBucketConfig;

import transfer.TransferStateLogger;

import screen.ScreenUtils;

import app.dictation.UiUpdateTask;

import text.TextUtils2;

import upload.UploadHelper;

import androidx.appcompat.widget.p1_2;
import app.binding.AdviceBinding;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.R;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AdviceActivity extends BaseActivity {
    /**
     * When non-null, submitFeedback uploads the file at this path before anything is sent; when
     * null, the text is sent directly.
     */
    public String filePath;
    public p1_2 binding;
    /**
     * Created in onCreate, which sets its ResultDispatcher callback right after construction.
     */
    public UploadHelper uploadHelper;
    public static final int defaultValue = 0;
    /**
     * Caps the content both through the LengthFilter in onCreate and as the upper bound in the
     * enable check and the counter.
     */
    public final int maxLength = 500;
    /**
     * Trimmed content shorter than this leaves the button disabled; for example, "ok" (2 chars)
     * cannot be sent.
     */
    public final int minLength = 5;
    /**
     * Built during field initialisation with this activity; onCreate registers it on the content
     * field.
     */
    public final MultiTextWatcher textWatcher = new MultiTextWatcher(0, this);

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_advice, null, false);
        // builder tracks the ID being looked up, so the exception names the first missing view.
        // The order is button1, button_layout, button_container, container, text_contact,
        // text_content, text_img1, title, tv_count.
        int builder = R.id.button1;
        Button button = (Button) AppUtils.findChildViewById(view, R.id.button1);
        if (button != null) {
            builder = R.id.button_layout;
            // The two RelativeLayouts are only checked for presence and are not passed to the
            // binding.
            if (((RelativeLayout) AppUtils.findChildViewById(view, R.id.button_layout)) != null) {
                builder = R.id.button_container;
                if (((RelativeLayout) AppUtils.findChildViewById(view, R.id.button_container)) != null) {
                    builder = R.id.container;
                    LinearLayout linearLayout = (LinearLayout) AppUtils.findChildViewById(view, R.id.container);
                    if (linearLayout != null) {
                        builder = R.id.text_contact;
                        EditText editText = (EditText) AppUtils.findChildViewById(view, R.id.text_contact);
                        if (editText != null) {
                            builder = R.id.text_content;
                            EditText editText2 = (EditText) AppUtils.findChildViewById(view, R.id.text_content);
                            if (editText2 != null) {
                                builder = R.id.text_img1;
                                ImageView imageView = (ImageView) AppUtils.findChildViewById(view, R.id.text_img1);
                                if (imageView != null) {
                                    builder = R.id.title;
                                    View findChildViewById = AppUtils.findChildViewById(view, R.id.title);
                                    if (findChildViewById != null) {
                                        AppBarBinding.bind(findChildViewById);
                                        builder = R.id.tv_count;
                                        TextView textView = (TextView) AppUtils.findChildViewById(view, R.id.tv_count);
                                        if (textView != null) {

                                            // Arguments are passed in this order: the root, the
                                            // button, the container, the two EditTexts, the
                                            // ImageView and the count TextView.
                                            this.binding = new p1_2((LinearLayout) view, button, linearLayout, editText, editText2, imageView, textView);
                                            // The returned view is read from the new binding,
                                            // which is why the binding is assigned on the line
                                            // above.
                                            LinearLayout linearLayout2 = (LinearLayout) getBinding().c;
                                            return linearLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(builder)));
    }

    /**
     * Returns the field as is, which is null until createContentView has run.
     */
    public final p1_2 getBinding() {
        return this.binding;
    }

    public final void updateCountText() {
        p1_2 binding = getBinding();
        String string = ((EditText) binding.g).getText().toString();
        // Length of the content without leading and trailing whitespace
        int end = string.length() - 1;
        // Trace for "  hi  " (length 6): start skips two spaces to 2, then end moves from 5 down
        // to 3, giving "hi" of length 2. For an empty string, end starts at -1, the loop never
        // runs and the length is 0. Any char up to ' ', control characters included, counts as
        // whitespace.
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isWhitespace = string.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
                continue;
            }
            if (!isWhitespace) {
                break;
            }
            end--;
        }
        int length = string.subSequence(start, end + 1).toString().length();
        int max = maxLength;
        // The button is enabled only within the inclusive range of 5 to 500 trimmed characters; "
        // hi  " gives 2 and keeps it disabled.
        boolean enabled = length <= max && minLength <= length;
        ((Button) binding.d).setEnabled(enabled);
        // The counter shows the trimmed length over the maximum, for example "2/500".
        binding.b.setText(length + "/" + max);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        p1_2 builder = getBinding();
        ((Button) builder.d).setOnClickListener(new AdviceClickListener(this, 0));
        // The filter caps the raw text, whitespace included, at maxLength characters.
        InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)};
        TextView contentInput = (EditText) builder.g;
        contentInput.setFilters(filters);
        contentInput.addTextChangedListener(textWatcher);
        // Called once here so the counter and button match the initial text before any edit
        // reaches the watcher.
        updateCountText();
        ((ImageView) builder.h).setOnClickListener(new AdviceClickListener(this, 1));
        ((LinearLayout) builder.e).setOnClickListener(new AdviceClickListener(this, 2));
        // Posted with a 100 ms delay, so it runs on the main thread only after this onCreate has
        // returned.
        findContentView().postDelayed(new UiUpdateTask(this, 5, builder), 100L);
        UploadHelper helper = new UploadHelper(this);
        this.uploadHelper = helper;
        // The callback is set after the helper is stored in uploadHelper.
        helper.callback = new ResultDispatcher(7, this);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwarded so that the shared permission requester also receives the result.
        UiViewHelper.getPermissionRequester().onResult(i, strArr, iArr);
    }

    @Override
    public String getActionBarTitle() {
        String callback = getString(R.string.profile_advice_title);
        return callback;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_advice;
    }

    public void submitFeedback() {
        // The keyboard is hidden first, in the not-logged-in path as well.
        hideKeyboard();
        // A null user id means no login: a toast is shown, the login screen opens and nothing is
        // sent.
        if (android.support.v4.media.session.a_2.H().userId == null) {
            AppHelper.showResToast(R.string.my_alert_please_login);
            AppUtils.startLoginActivity(this);
            return;
        }
        // The id is read again and null-checked; its int value later forms the image file name.
        Integer userId = android.support.v4.media.session.a_2.H().userId;
        if (userId != null) {
            int intValue = userId.intValue();
            // Both inputs are trimmed; trim2 is the same text that updateCountText measures.
            String trim = TextUtils2.trim(((EditText) getBinding().f).getText().toString());
            W6.q_2 contentRef = new W6.q_2();
            String trim2 = TextUtils2.trim(((EditText) getBinding().g).getText().toString());
            BookDao bookDao = AppCompatUtils.getBookDao();
            // currentBook is null when no book matches the stored ID, and the book name below then
            // stays empty.
            Book currentBook = bookDao.findById(Singletons.getSettingsStore().currentBookId);
            // Account, app and device details appended to the feedback text
            StringBuilder sb = new StringBuilder("\n\n\n-------------------- FeedbackInfo(反馈附加信息) --------------------\n\n[BusinessInfo(业务数据)]");
            // Missing values in this block become empty strings, so each labelled line is still
            // written.
            Object userIdValue = android.support.v4.media.session.a_2.H().userId;
            sb.append("\nUserId(用户ID): " + String.valueOf(userIdValue == null ? "" : userIdValue));
            String userName2 = android.support.v4.media.session.SessionHolder.getHwLoginManager().getUserName2();
            sb.append("\nUserName(用户名): ".concat(userName2 == null ? "" : userName2));
            ShareChannel loginType = android.support.v4.media.session.a_2.H().loginType;
            String initialValue;
            if (loginType == null || (initialValue = loginType.getValue()) == null) {
                initialValue = "";
            }
            sb.append("\nLoginType(登录类型): ".concat(initialValue));
            boolean z = MembershipUtils.isMember();
            sb.append("\nMember(会员状态): ".concat(z ? "Yes" : "No"));
            sb.append("\nMemberExpireDate(会员有效期): ".concat(MemberManager.getExpireDateText()));
            Date memberExpireDate = MemberManager.getExpireDate();
            String remainDays;
            if (memberExpireDate != null) {
                // Remaining days round up. For example, 1.5 days (129,600,000 ms) gives ceil(1.5)
                // = 2. A date at or before now gives "0", and no date gives an empty string.
                long time = memberExpireDate.getTime() - new Date().getTime();
                if (time <= 0L) {
                    remainDays = "0";
                } else {
                    remainDays = String.valueOf((int) Math.ceil((double) time / TimeUnit.DAYS.toMillis(1L)));
                }
            } else {
                remainDays = "";
            }
            sb.append("\nMemberRemainDays(会员剩余天数): " + remainDays);
            SubscribeItem subscriptionSku = AppUtilsKt.getSubscribeManager().subscribeItem;
            String str;
            if (subscriptionSku == null || (str = subscriptionSku.sku) == null) {
                str = "";
            }
            sb.append("\nPurchasedSku(购买SKU): ".concat(str));
            SubscribeItem subscriptionValue = AppUtilsKt.getSubscribeManager().subscribeItem;
            String purchasedPlatform;
            if (subscriptionValue == null || (purchasedPlatform = subscriptionValue.purchasedPlatform) == null) {
                purchasedPlatform = "";
            }
            sb.append("\nPurchasedPlatform(购买平台): ".concat(purchasedPlatform))
                    .append("\nBookId(当前教材ID): " + Singletons.getSettingsStore().currentBookId);
            String bookName = "";
            if (currentBook != null) {
                String name = currentBook.bookName;
                if (name != null) {
                    bookName = name;
                }
            }
            sb.append("\nBookName(当前教材名称): ".concat(bookName))
                    .append("\n\n[AppInfo(应用信息)]");
            // The build version and channel are fixed literals, not read from the package.
            sb.append("\nAppVersion(应用版本): " + AppHelper.getVersionName(AppCompatUtils.getAppContext()).toString())
                    .append("\nBuildVersion(构建版本): 111");
            String packageName = AppCompatUtils.getAppContext().getPackageName();
            sb.append("\nPackageName(包名): ".concat(packageName))
                    .append("\nChannel(渠道): _huawei")
                    .append("\nLocale(语言地区): " + Locale.getDefault())
                    .append("\nTimeZone(时区): " + TimeZone.getDefault().getID())
                    .append("\n\n[PhoneInfo(手机信息)]\nDeviceType(设备类型): Android")
                    .append("\nManufacturer(制造商): " + Build.MANUFACTURER)
                    .append("\nBrand(品牌): " + Build.BRAND)
                    .append("\nModel(型号): " + Build.MODEL)
                    .append("\nSystemName(系统名称): Android")
                    .append("\nSystemVersion(系统版本): " + Build.VERSION.RELEASE)
                    .append("\nSDKVersion(API版本): " + Build.VERSION.SDK_INT);
            String[] strArr = Build.SUPPORTED_ABIS;
            sb.append("\nCPU(处理器架构): " + ArrayUtils.contentToString(strArr))
                    .append("\nScreenSize(屏幕尺寸): " + ScreenUtils.getScreenWidth(AppCompatUtils.getAppContext()) + "x"
                            + ScreenUtils.getScreenHeight(AppCompatUtils.getAppContext()))
                    .append("\nScreenScale(屏幕缩放): " + AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density)
                    .append("\nFontScale(字体缩放): " + getResources().getConfiguration().fontScale);
            // PORTRAIT maps to "Portrait", LANDSCAPE to "Landscape", and any other value to
            // "Unknown".
            int orientation = getResources().getConfiguration().orientation;
            sb.append("\nOrientation(屏幕方向): ".concat(orientation != Configuration.ORIENTATION_PORTRAIT
                            ? orientation != Configuration.ORIENTATION_LANDSCAPE ? "Unknown" : "Landscape"
                            : "Portrait"))
                    .append("\nTablet(是否平板): ".concat(ScreenUtils.isTablet(this) ? "Yes" : "No"));
            // Masking uiMode keeps only the night bits: NIGHT_NO gives "No", NIGHT_YES gives
            // "Yes", and anything else gives "Unknown".
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            sb.append("\nDarkMode(深色模式): ".concat(nightMode != Configuration.UI_MODE_NIGHT_NO
                    ? nightMode != Configuration.UI_MODE_NIGHT_YES ? "Unknown" : "Yes"
                    : "No"));
            // contentRef.b gets the value built from trim2 and the info block. It is read back for
            // the direct send, or contentRef is handed to the upload task.
            contentRef.b = com.umeng.commonsdk.a_2.f(trim2, sb.toString());
            ((Button) getBinding().d).setEnabled(false);
            // The button was disabled just before this branch so that repeated taps cannot start
            // another send; nothing in this method re-enables it.
            if (filePath != null) {
                AppHelper.showMessage(this, "发送中..");
                // A fixed locale keeps the timestamp format independent of the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                String format2 = simpleDateFormat.format(new Date());
                // The name is the user id, an underscore, the 14-digit timestamp and ".jpg". For
                // example, user 42 gives "42_" followed by those digits.
                String fileName = intValue + "_" + format2 + ".jpg";
                CosDownloader instance = (CosDownloader) CosDownloader.lazyHolder.getValue();
                String uploadFilePath = filePath;
                DictationCallbacks uploadCallback = new DictationCallbacks(21);
                UploadToCosTask downloadCallback = new UploadToCosTask(contentRef, trim, this, 1);
                TransferConfig build = new TransferConfig.Builder().build();
                // Each submit with an attachment builds a new TransferManager over the shared
                // service with the default config.
                TransferManager transferManager = new TransferManager(instance.cosService, build);
                String bucket = UmengBucketConfig.bucket;
                // The object key places the image under app_upload/adviceData/ in the configured
                // bucket.
                String upload = "app_upload/adviceData/".concat(fileName);
                COSXMLTask task = transferManager.upload(bucket, upload, uploadFilePath, null);
                task.setTransferStateListener(new TransferStateLogger(10));
                task.setCosXmlProgressListener(new PercentProgressListener(3, uploadCallback));
                // The result listener receives the UploadToCosTask built from contentRef, trim and
                // this activity, together with the object key.
                task.setCosXmlResultListener(new CosUploadListener(downloadCallback, upload));
                // Returning here means the direct send below runs only when there is no
                // attachment.
                return;
            }

            // Without an attachment, the text goes straight to the shared AdviceSender, with
            // AdviceDialogCallback index 0 as the completion callback.
            AdviceSender shared = (AdviceSender) ((kotlin.Lazy) AdviceSender.adviceLazy).getValue();
            String initCallback = (String) contentRef.b;
            AdviceDialogCallback continuation = new AdviceDialogCallback(this, 0);
            shared.sendAdvice(initCallback, trim, continuation);
        }
    }

    /** The image pickers of the attachment, registered while the activity is built. */
    public final media.MediaPicker mediaPicker = new media.MediaPicker(this);

    /** The submit button's action: sends the feedback. */
    public final void submitAdvice() {
        // Goes through the overridable method, so in ReclaimActivity its own submitFeedback runs
        // instead.
        submitFeedback();
    }
}
