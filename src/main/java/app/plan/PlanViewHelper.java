/*
 * Holds static helpers for views, images, SQLite access, plans and printable pages, and also acts
 * as the abstract base whose interpolate and derivative methods are implemented by the curve
 * objects that createInterpolator returns. Each database helper gets a SQLiteDatabase from a
 * DatabaseHolder, runs one statement, query or transaction, and closes that database in a finally
 * block, so each call needs getDatabase to hand out an open database again. Plan helpers cut texts
 * into Piece objects and add one Box per review distance, and rebalancePlan rebuilds a plan
 * through splitPieces and createBoxes. buildPageViews lays out printable pages from the values
 * read through k(), sizing its grid with getPieceSize, getRowCount and getRowSpacing.
 */
package app.plan;

import viewcompat.PageCacheHolder;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.y_2;
import app.reader.ReaderPage;

import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ou.zhika.managers.pdfmanager.PdfPageView;
import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.Piece;
import com.ou.zhika.managers.plan.Plan;

import app.db.access.DbAccess;
import kotlin.Pair;
import kotlin.Lazy;
import app.db.book.CursorMapper;
import app.callback3.ActionDispatcher;
import collections.ArrayUtils;
import collections.EmptyList;
import collections.ListUtils;
import app.mellelia.CColorData;
import app.mellelia.CColorRepository;
import common.CommonUtils;
import plan.AppConstants;
import app.core2.AppCompatUtils;
import curvefit.LinearInterpolator2;
import curvefit.MonotoneCurveFit;
import curvefit.ParametricInterpolator;
import app.database.DatabaseHolder;
import app.db.DbPlan;
import app.db.DbTable;
import app.edge.PermissionHelper;
import app.edge.VibrationHelper;
import enumutil.Ordinals;
import futures.BoxReference;
import futures.ComparatorHolder;
import futures.ItemReference;
import helper.AppHelper;
import listener.ActivityCallback;
import lists.ListFactory;
import loader.PlanLoader;
import kotlin.jvm.functions.Function1;
import app.model.Size2;
import app.model.StringFormatter;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.FontStyle;
import app.purchase.SubscriptionManager;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import app.settings.AppUtilsKt;
import app.shape.ArcCornerShape;
import app.shape.LinearLayoutStrategy;
import app.shape.PageBackgroundDrawable;
import app.state.AnimatedProperty;
import style.BackgroundUtils;
import app.text.NumberParsing;
import app.text.PageViewFactory;
import app.text.StringSplitter;
import kotlin.text.StringsKt;
import app.ui.ArrayShuffler;
import viewutil.AppUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PlanViewHelper {
    /**
     * 打乱字符顺序
     *
     * @param input 原始字符串
     * @return 字符顺序被打乱后的字符串
     */
    public static final String shuffleChars(String input) {

        // 将字符串转为字符数组
        char[] chars = input.toCharArray();
        // 转换为Character数组以便使用shuffle
        Character[] charArray = new Character[chars.length];
        // Copies the chars into a boxed Character array because ArrayShuffler.shuffle takes object
        // arrays; an empty input gives an empty array and an empty result.
        for (int i = 0; i < chars.length; i++) {
            charArray[i] = chars[i];
        }
        // 洗牌
        charArray = (Character[]) ArrayShuffler.shuffle(charArray);
        // 转换回字符串
        StringBuffer shuffledStr = new StringBuffer();
        char[] cArray = new char[charArray.length];
        // Unboxes the shuffled characters back into a primitive array so they can be appended in
        // one call.
        for (int i = 0; i < cArray.length; i++) {
            cArray[i] = charArray[i];
        }

        shuffledStr.append(cArray);
        return shuffledStr.toString();
    }

    public static AppConstants getSettings() {
        // Calling getValue on the Lazy runs the singleton's initializer on first access; later
        // calls return the same instance.
        return (AppConstants) ((Lazy) AppConstants.instance).getValue();
    }

    public static SubscriptionManager getPreferences() {
        // Same lazy singleton that getSubscriptionManager returns, so both accessors give one
        // shared instance.
        return (SubscriptionManager) ((Lazy) SubscriptionManager.lock).getValue();
    }

    public static PermissionHelper getSession() {
        // getPermissionHelper delegates here, so both names return the same lazily created
        // instance.
        return (PermissionHelper) ((Lazy) PermissionHelper.instance).getValue();
    }

    /**
     * Comparison hooks that each subclass implements; none is called within this class.
     */
    public abstract boolean compareValues(ComparatorHolder comparatorHolder, ItemReference childItem, ItemReference lastChild);

    public abstract boolean compareBoxes(ComparatorHolder comparatorHolder, BoxReference oldBox, BoxReference newBox);

    public abstract boolean compareObjects(ComparatorHolder comparatorHolder, Object a, Object b);

    public void onButtonClick(FloatingActionButton floatingActionButton) {
    }

    public void onCleared() {
    }

    /**
     * Change callbacks with no base behaviour; the two no-op hooks above may be overridden as
     * needed.
     */
    public abstract void onThreadChanged(ItemReference tab, Thread thread);

    public abstract void onItemsChanged(ItemReference selectedTab, ItemReference prevTab);

    /**
     * Curve evaluation contract met by the MonotoneCurveFit, LinearInterpolator2 and
     * ParametricInterpolator objects that createInterpolator returns: the scalar form gives a
     * value at t, and the array forms fill the caller's buffers.
     */
    public abstract double interpolate(double t);

    public abstract void interpolateInto(double t, double[] v);

    public abstract void interpolateFloats(double time, float[] value);

    /**
     * Derivative counterparts of the evaluation methods, with the same scalar and buffer-filling
     * forms.
     */
    public abstract double derivative(double t);

    public abstract void derivativeInto(double t, double[] v);

    public abstract double[] getKnots();

    public abstract void setMode(int mode);

    public abstract void setTypefaceStyle(Typeface typeface, boolean selected);

    /**
     * Forces the lazy VibrationHelper instance to be created before calling its static vibrate,
     * unlike performFeedback, which calls vibrate directly.
     */
    public static void clearState() {
        ((Lazy) VibrationHelper.instance).getValue();
        VibrationHelper.vibrate();
    }

    /**
     * Same sequence as clearState: touch the lazy VibrationHelper instance, then vibrate.
     */
    public static final void resetView(View resetViewTransform) {
        ((Lazy) VibrationHelper.instance).getValue();
        VibrationHelper.vibrate();
    }

    public static final boolean isHidden(View isReallyGone) {
        // Counts both INVISIBLE and GONE as hidden, so a view that still takes layout space can
        // report true.
        return isReallyGone.getVisibility() != View.VISIBLE;
    }

    //    释放资源
    public static final void releaseResources(DatabaseHolder relivo) {
        // The single session id and every entry of the id array are each handed to r(); null
        // entries of either kind are skipped.
        if (relivo.getSessionId() != null) {
            android.support.v4.media.session.a_2.r(relivo.getSessionId());
        }
        String[] sessionIds = relivo.getSessionIds();
        if (sessionIds != null) {
            for (String sessionId : sessionIds) {
                android.support.v4.media.session.a_2.r(sessionId);
            }
        }
    }

    /**
     * 压缩图片并以JPEG格式保存
     *
     * @param srcPath  原图路径
     * @param destPath 输出路径
     */
    public static void compressImage(String srcPath, String destPath) {
        // Decoding happens in two passes: first the bounds only, then a sampled and density-scaled
        // decode, so the full-size image is never held in memory.
        Bitmap bitmap;
        FileOutputStream stream;
        try {
            // 只读取原图尺寸
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight and returns no
            // bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            Matrix matrix = new Matrix();
            // The EXIF orientation defaults to 1 when the tag is absent; by the EXIF standard, 6,
            // 3 and 8 mean rotations of 90, 180 and 270 degrees, and any other value maps to 0
            // degrees.
            int orientation = new ExifInterface(srcPath).getAttributeInt("Orientation", 1);
            if (orientation != 0) {
                matrix.preRotate(orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0);
            }
            // Caps the shorter side of the result at 1280 pixels.
            int maxSize = Math.max(1280, 1280);
            // Images whose shorter side is under 1280 keep that side as the target, so they are
            // not enlarged.
            int targetSize = Math.min(Math.min(options.outWidth, options.outHeight), maxSize);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            int sampleSize;
            if (outHeight <= targetSize && outWidth <= targetSize) {
                sampleSize = 1;
            } else {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                // Doubles the sample size while both halved dimensions still reach the target; for
                // a 4000x3000 image the target is 1280, halves are 2000 and 1500, so sampleSize
                // stops at 2.
                for (sampleSize = 1; halfHeight / sampleSize >= targetSize && halfWidth / sampleSize >= targetSize; sampleSize *= 2) {
                }
            }
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inScaled = true;
            // BitmapFactory scales the sampled image by inTargetDensity/inDensity; in the
            // 4000x3000 example that is 2560/4000, turning 2000x1500 into about 1280x960, so the
            // width lands near the target.
            decodeOptions.inDensity = outWidth;
            decodeOptions.inTargetDensity = targetSize * sampleSize;
            bitmap = BitmapFactory.decodeFile(srcPath, decodeOptions);
            if (bitmap != null) {
                // Applies the EXIF rotation to the decoded pixels, because JPEG output written by
                // compress carries no orientation tag.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // The output stream is opened only after decoding succeeds, so an IOException up to
            // here returns before any file is created.
            stream = new FileOutputStream(destPath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Writes JPEG at quality 80; the stream is closed in the finally block whether or not
            // compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置圆角半径
     *
     * @param radius 圆角半径
     */
    public static void setCornerRadius(ViewGroup view, float radius) {
        Drawable background = view.getBackground();
        // Only a PageBackgroundDrawable background takes the radius; any other background is left
        // unchanged.
        if (background instanceof PageBackgroundDrawable) {
            PageBackgroundDrawable border = (PageBackgroundDrawable) background;
            border.setRadius(radius);
        }
    }

    /**
     * gone=true uses GONE, which removes the view from layout, whereas setInvisible keeps its
     * space.
     */
    public static final void setGone(View view, boolean gone) {
        if (gone) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 通过反射调用View的set方法设置自定义属性
     */
    public static void setCustomAttribute(AnimatedProperty attribute, View view, float[] values) {
        // The setter is found by reflection as "set" plus the attribute name, with a parameter
        // type chosen from the attribute type's ordinal.
        Class viewClass = view.getClass();
        String methodName = "set" + attribute.name;
        try {
            // Ordinals 0 and 1 pass an int or a float, 2 and 3 a packed colour as an int or a
            // ColorDrawable, 4 throws, 5 a boolean that is true above 0.5, and 6 a float; other
            // ordinals do nothing.
            switch (Ordinals.ordinal(attribute.type)) {
                case 0:
                    viewClass.getMethod(methodName, int.class).invoke(view, (int) values[0]);
                    return;
                case 1:
                    viewClass.getMethod(methodName, float.class).invoke(view, values[0]);
                    return;
                case 2: {
                    Method method = viewClass.getMethod(methodName, int.class);
                    // Each RGB channel in 0..1 is raised to the power 1/2.2 and scaled to 0..255,
                    // then clamped; for example 0.5 becomes 0.5^0.4545 ≈ 0.73, times 255 gives
                    // 186.
                    int red = clampColor((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clampColor((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clampColor((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    // Packs ARGB with alpha taken linearly from values[3]; values {1, 1, 1, 1}
                    // give 0xFFFFFFFF.
                    method.invoke(view, red << 16 | clampColor((int) (values[3] * 255.0F)) << 24 | green << 8 | blue);
                    return;
                }
                case 3: {
                    Method method = viewClass.getMethod(methodName, Drawable.class);
                    int red = clampColor((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clampColor((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clampColor((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    // Same colour packing as ordinal 2, but the setter receives a ColorDrawable
                    // holding the colour.
                    int color = red << 16 | clampColor((int) (values[3] * 255.0F)) << 24 | green << 8 | blue;
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(view, drawable);
                    return;
                }
                case 4:
                    // Only the three reflection exceptions are caught below, so this
                    // RuntimeException reaches the caller.
                    throw new RuntimeException("unable to interpolate strings " + attribute.name);
                case 5:
                    viewClass.getMethod(methodName, boolean.class).invoke(view, values[0] > 0.5F);
                    return;
                case 6:
                    viewClass.getMethod(methodName, float.class).invoke(view, values[0]);
                    return;
                default:
                    return;
            }
        } catch (NoSuchMethodException e) {
            // A missing or inaccessible setter is logged with the view's name and swallowed, so
            // the view keeps its old value.
            Log.e("CustomSupport", StringFormatter.startBuilder("no method ", methodName, " on View \"")
                    .append(AppUtilsKt.getViewName(view)).append("\"").toString());
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Log.e("CustomSupport", StringFormatter.startBuilder("cannot access method ", methodName, " on View \"")
                    .append(AppUtilsKt.getViewName(view)).append("\"").toString());
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * INVISIBLE hides the view but keeps its layout space; false always restores VISIBLE.
     */
    public static final void setInvisible(View view, boolean invisible) {
        if (invisible) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    public static void updateElevation(View context, PageBackgroundDrawable borderDrawable) {
        // Runs only when the drawable's state has a resolver with useOverlay set; otherwise the
        // stored elevation is left alone.
        if (borderDrawable.state.resolver != null && borderDrawable.state.resolver.useOverlay) {
            float extraElevation = 0;
            // 累加所有父视图的阴影高度
            ViewParent parent = context.getParent();
            // Walks up while the parent is a View, adding each ancestor's elevation; the walk ends
            // at a non-View parent such as the view root.
            while (parent instanceof View) {
                extraElevation += PageCacheHolder.getElevation((View) parent);
                parent = parent.getParent();
            }
            // Invalidates only when the sum changed, so repeated refreshes with the same hierarchy
            // cause no redraw.
            if (borderDrawable.state.elevation != extraElevation) {
                borderDrawable.state.elevation = extraElevation;
                borderDrawable.invalidate();
            }
        }
    }

    /**
     * 增加到底部
     *
     * @param ids       Piece的id
     * @param knotPoint Piece的文本
     */
    public static final void addPiece(Plan to, int ids, String knotPoint) {

        // The new Piece holds just this one text, and createBoxes gives it one Box per entry of
        // the plan's distances.
        Piece piece = new Piece(ids, ListFactory.listOf(knotPoint));
        ArrayList boxes = PlanViewHelper.createBoxes(piece, to.distances);
        // Appends both the piece and its boxes to the end of the existing lists without checking
        // for a duplicate id.
        to.pieces.add(piece);
        to.boxes.addAll(boxes);
    }

    //    刷新阴影效果
    public static void refreshElevation(ViewGroup elevation) {
        View owner = elevation;
        Drawable drawable = owner.getBackground();
        // Only PageBackgroundDrawable backgrounds have an elevation to update; other backgrounds
        // are skipped.
        if (drawable instanceof PageBackgroundDrawable) {
            PageBackgroundDrawable borderDrawable = (PageBackgroundDrawable) drawable;
            updateElevation(owner, borderDrawable);
        }
    }

    /**
     * 在每个字符后填充空格并拼接成一个字符串
     *
     * @param n0 每个字符后的空格数
     * @param n1 原始字符串
     * @return 填充后的字符串
     */
    public static final String padText(int n0, String n1) {
        String r = "";
        for (int t_0 = 0; t_0 < n1.length(); t_0++) {
            String r_0 = String.valueOf(n1.charAt(t_0));
            // Appends one space for each value the until(0, n0) iterator yields; if that is n0
            // values, n0=2 and "ab" give "a  b  ".
            Iterator it = CommonUtils.until(0, n0).iterator();
            while (it.hasNext()) {
                ((IntIterator) it).nextInt();
                r_0 += " ";
            }
            // Builds the result by repeated string concatenation, one step per character of the
            // input.
            r = "" + r + r_0;
        }
        return r;
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小，单位b
     * @return 格式化后的文件大小
     */
    public static final String formatFileSize(int size) {

        float l = size;
        // Divides by 1024^3; because the parameter is an int, the largest input is about 2.0GB.
        float gb = l / 1.0737418E09F;

        String result;
        // The test is strictly greater than 1, so exactly 1073741824 bytes falls through and
        // prints "1024.0MB".
        if (gb > 1) {
            result = String.format("%.1fGB", gb);
        } else {
            float mb = l / 1.048576E06F;
            // Above 1024^2 bytes one decimal of MB is shown, e.g. 3000000 gives "2.9MB"; smaller
            // sizes round to whole KB, e.g. 5000 gives "5KB"; the formatting uses the default
            // locale.
            result = mb > 1 ? String.format("%.1fMB", mb)
                    : String.format("%.0fKB", l / 1024.0F);
        }

        return result;
    }

    /**
     * Makes one Box per distance, in the list's order, each tagged with the piece's id; an empty
     * distance list gives an empty result.
     */
    public static ArrayList createBoxes(Piece pieces, ArrayList distances) {
        ArrayList boxes = ListUtils.toMutableList(EmptyList.instance);
        Iterator it = distances.iterator();
        while (it.hasNext()) {
            int days = ((Number) it.next()).intValue();
            boxes.add(new Box(days, pieces.id));
        }
        return boxes;
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; for any other throwable it
     * returns normally so the caller can go on handling it.
     */
    public static void rethrowFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        } else if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        } else if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /**
     * 在一个事务中执行数据库写操作
     *
     * @param isTermOf   数据库
     * @param sql        写入sql
     * @param paramsList 每条sql的参数
     */
    public static final void executeBatch(DatabaseHolder isTermOf, String[] sql, Object[][] paramsList) {
        SQLiteDatabase it = isTermOf.getDatabase();
        // A null database skips the whole batch silently.
        if (it != null) {
            // 开启事务
            it.beginTransaction();
            try {
                // 执行操作
                int i = 0;
                int j = 0;
                // paramsList is read at the same index as sql, so it needs at least as many
                // entries as there are statements.
                for (int length = sql.length; i < length; ++i) {
                    String sql_1 = sql[i];
                    Object[] params = paramsList[j];
                    ArrayUtils.checkArgs(params);
                    it.execSQL(sql_1, paramsList[j]);
                    ++j;
                }
                // 设置事务为成功状态
                it.setTransactionSuccessful();
                // Returning here still runs the finally block, which commits, because the
                // transaction was marked successful just before.
                return;
            } catch (SQLException msg) {
                // On SQLException the transaction was never marked successful, so endTransaction
                // rolls back every statement of the batch.
                logError("DBManager >>> updateDb:", msg.getLocalizedMessage());
            } finally {
                it.endTransaction();
                // Closes the database after every batch, so the next call must obtain an open one
                // again.
                it.close();
            }
        }
    }

    /**
     * Returns true only when execSQL completes; a null database or an SQLException gives false,
     * and the database is closed in either case once it was obtained.
     */
    public static final boolean executeUpdate(DatabaseHolder isTermOf, String sql, Object[] params) {
        SQLiteDatabase database = isTermOf.getDatabase();
        if (database != null) {
            try {
                ArrayUtils.checkArgs(params);
                database.execSQL(sql, params);
            } catch (SQLException e) {
                logError("DBManager >>> updateDb:", e.getLocalizedMessage());
                return false;
            } finally {
                database.close();
            }
            return true;
        }
        return false;
    }


    public static final void applyTextColor(TextView textColor) {
        String text = textColor.getText().toString();
        boolean colorful = AppUtilsKt.getSettingsStore().cardColorText;
        // Opaque black in ARGB (0xFF000000) is the colour used when no match applies.
        int color = -16777216;
        if (colorful) {
            // 查找与文本对应的颜色配置
            Iterable colors = ((CColorRepository) ((Lazy) CColorRepository.lazyHolder).getValue()).getColors();
            CColorData match = null;
            if (colors != null) {
                for (Object item : colors) {
                    if (text.equals(((CColorData) item).text)) {
                        match = (CColorData) item;
                        break;
                    }
                }
            }
            if (match != null) {
                String hex = match.color1;
                // A colour value that does not start with "#" leaves the text black;
                // Color.parseColor throws IllegalArgumentException for malformed hex such as
                // "#12".
                if (hex != null && hex.startsWith("#")) {
                    color = Color.parseColor(hex);
                }
            }
        }
        textColor.setTextColor(color);
    }


    /**
     * 对传入参数进行限幅，保证其值在 [0, 255] 范围内
     *
     * @param x 要限幅的整数值
     * @return 限幅后的整数值
     */
    public static int clampColor(int x) {
        // Branch-free clamp: x>>31 is -1 for negatives, so x & ~(x>>31) zeroes negatives;
        // subtracting 255 makes values above 255 positive. For -5 this gives 0 - 255 = -255.
        int y = (x & ~(x >> 31)) - 255;// 负数变为0，再减去255
        // y & (y>>31) keeps y only when it is negative, so adding 255 gives 0 for -5, 100 for 100,
        // and 255 for 300 (where y = 45 is zeroed).
        return (y & y >> 31) + 255;// 大于255时取255
    }


    /**
     * @return 根据背景类型创建新的背景类
     */
    public static com.google.android.material.shape.CornerTreatment createPageStrategy(int type) {
        switch (type) {
            // Any type other than 1, including unknown values, falls back to LinearLayoutStrategy;
            // 1 gives ArcCornerShape.
            default:
            case 0:
                return new LinearLayoutStrategy();
            case 1:
                return new ArcCornerShape();
        }
    }


    /**
     * Calls the callback with the scale to get one entry per page, so the number of pages built
     * equals that list's size.
     */
    public static final ArrayList buildPages(y_2 view, float isTermOf, ActivityCallback padding) {
        List pieces_1 = (List) padding.invoke(Float.valueOf(isTermOf));
        ArrayList pageViews = buildPageViews(view, pieces_1.size(), isTermOf, new PageViewFactory(1, pieces_1));
        return pageViews;
    }

    /**
     * Builds one PdfPageView per page, each holding a framed character grid, any extra views from
     * the factory, a logo, a size label, an optional page counter and an optional banner; n3 is
     * the scale factor applied throughout.
     */
    public static final ArrayList buildPageViews(y_2 pages, int pdfPages, float n3, PageViewFactory pieces) {
        ArrayList pdfDocuments = new ArrayList();
        // Every page uses the same origin from the padding's left and top, since x and y never
        // change inside the loop.
        float x = pages.k().padding.left;
        float y = pages.k().padding.top;

        // The page size is scaled once and reused for each page's bounds and its frame.
        SizeF pieceSize = AppUtilsKt.scaleSizeF(pages.k().pageSize, n3);
        for (int i = 0; i < pdfPages; i++) {
            float right = pieceSize.getWidth() + x;
            float bottom = pieceSize.getHeight() + y;
            RectF rectF = new RectF(x, y, right, bottom);

            // Create new a PdfPageView object for each page
            PdfPageView pdfPageView = new PdfPageView(AppCompatUtils.getAppContext(), null);
            AppUtils.setViewBounds(BackgroundUtils
                    .scaleRect(AppUtils
                            .toRect(rectF), n3), pdfPageView);

            // Frame inside the page margins
            float width = pieceSize.getWidth();
            float height = pieceSize.getHeight();
            // The frame is the page rectangle inset by the scaled margins, so its origin is
            // relative to the page.
            Rect frame = AppUtils.toRect(AppUtils.insetRect(new RectF(0.0F, 0.0F, width, height),
                    AppUtilsKt.scaleBounds(pages.k().pageMargins, n3)));
            ViewGroup frameView = new FrameLayout(AppCompatUtils.getAppContext());
            AppUtils.setViewBounds(BackgroundUtils.scaleRect(frame, n3), frameView);
            // Gives the frame a bordered card background in the box colour, with a corner size
            // derived from 2 dp times the scale.
            BackgroundUtils.setCardBackground(frameView, null, BackgroundUtils.dpToPx(2.0F * n3, n3), null, 0.0F,
                    BorderStyle.Border, pages.k().boxColor, 0, false, 205);

            ArrayList pieceView = new ArrayList<View>();
            // Cell size, text-padding insets and row gap are all multiplied by the same scale as
            // the page, so the grid keeps its proportions.
            Size size = AppUtils.toSize(AppUtilsKt.scaleSizeF(getPieceSize(pages), n3));
            Size2 edges = AppUtils.toIntInsets(AppUtilsKt.scaleBounds(pages.k().textPadding, n3));
            int gap = (int) (getRowSpacing(pages) * n3);
            boolean showBox = pages.k().showBox;
            int rowCount = getRowCount(pages);
            // The fontSize field serves as the number of columns, the same divisor getPieceSize
            // uses for the cell width.
            int columnCount = pages.k().fontSize;

            // Get the bounds of the frame (pageSize minus margins and padding)
            float frameWidth = pages.k().pageSize.getWidth();
            float frameHeight = pages.k().pageSize.getHeight();
            RectF frameRect = new RectF(0, 0, frameWidth, frameHeight);
            // Applies the unscaled margins and text padding before scaling, so the inset rectangle
            // is in the same scaled units as the cells.
            frameRect = AppUtils.insetRect(frameRect, pages.k().pageMargins);
            frameRect = AppUtils.insetRect(frameRect, pages.k().textPadding);
            frameRect = AppUtilsKt.scaleRectF(n3, frameRect);

            // Center the grid inside the frame
            float remainingWidth = frameRect.width() - size.getWidth() * columnCount;
            // Centres horizontally by splitting the leftover width evenly: a 300-wide area with 9
            // cells of 30 leaves 30, so the first column starts 15 past the left inset.
            int firstColumn = edges.left + (int) (remainingWidth / 2);
            // Counts a gap between rows but not after the last one; 6 rows of height 40 with gap 5
            // use 45*6-5 = 265.
            int used = (size.getHeight() + gap) * rowCount - gap;
            int firstRow = edges.top + (int) ((frameRect.height() - used) / 2);

            // Create rectangles for the characters
            for (int j = 0; j < rowCount; j++) {
                for (int k = 0; k < columnCount; k++) {
                    // Cells in a row touch with no horizontal gap; only rows are separated by the
                    // gap.
                    int left = size.getWidth() * k + firstColumn;
                    int top = (size.getHeight() + gap) * j + firstRow;
                    Rect rect = new Rect(left, top, size.getWidth() + left, size.getHeight() + top);
                    View view = new View(AppCompatUtils.getAppContext());
                    AppUtils.setViewBounds(BackgroundUtils.scaleRect(rect, n3), view);
                    // The first column is always Left, so with a single column no cell gets Right;
                    // the last column gets Right and the rest Mid.
                    PieceAlignment alignment = k == 0 ? PieceAlignment.Left : (k == pages.k().fontSize - 1 ? PieceAlignment.Right : PieceAlignment.Mid);
                    BackgroundUtils.setCardBackground(view, alignment,
                            BackgroundUtils.dpToPx(1.2F * n3, n3),
                            ArrayUtils.toFloatArray(new Float[]{BackgroundUtils.dpToPx(1F, n3), BackgroundUtils.dpToPx(1F, n3)}),
                            BackgroundUtils.dpToPx(1F, n3), pages.k().boxFrame, pages.k().boxColor, 0, showBox, 64);
                    pieceView.add(view);
                }
            }

            // Add the characters to the frame
            for (Object elem : pieceView) {
                View view = (View) elem;
                frameView.addView(view);
            }

            // Add the views created for this page to the frame
            if (pieces != null) {
                // Views from the factory are added after the grid cells, so they are drawn above
                // them.
                for (Object elem : (List) pieces.createViews(Integer.valueOf(i), Float.valueOf(n3))) {
                    View view = (View) elem;
                    frameView.addView(view);
                }
            }

            // 添加一个 logo 和一些文本
            float logoLeft = pages.k().pageSize.getWidth() - 76.0f - pages.k().pageMargins.right;
            // The logo is a 76x60 rectangle placed against the right margin near the top of the
            // page.
            RectF logoRect = new RectF(logoLeft, 10, 76 + logoLeft, 70);
            logoRect = AppUtilsKt.scaleRectF(n3, logoRect);
            ImageView gIcon = new ImageView(AppCompatUtils.getAppContext());
            AppUtils.setViewBounds(BackgroundUtils.scaleRect(AppUtils.toRect(logoRect), n3), gIcon);
            // Uses a fixed drawable resource id for the logo image.
            gIcon.setImageResource(2131165444);
            pdfPageView.addView(gIcon);

            float infoLeft = pages.k().pageMargins.left;
            float infoTop = pages.k().pageSize.getHeight() - pages.k().pageMargins.bottom;
            // The size label sits just below the bottom margin on the left, in a 100x15 box.
            RectF infoRect = new RectF(infoLeft, infoTop, infoLeft + 20 * 5, infoTop + 15);
            infoRect = AppUtilsKt.scaleRectF(n3, infoRect);
            TextView info = new TextView(AppCompatUtils.getAppContext());
            AppUtils.setViewBounds(BackgroundUtils.scaleRect(AppUtils.toRect(infoRect), n3), info);
            // The label shows the column count, then the row count from getRowCount.
            info.setText(pages.k().fontSize + "列 X " + getRowCount(pages) + "行" + "　");
            float pageInfoSize = 10f * n3;
            // At scale 1 the 10-unit size is divided by the density field of c()'s result before
            // setTextSize, which takes sp units.
            if (n3 == 1.0f) {
                pageInfoSize = pageInfoSize / com.umeng.commonsdk.a_2.c().density;
            }
            info.setTextSize(pageInfoSize);
            info.setTextColor(pages.k().boxColor);
            pdfPageView.addView(info);

            // The page counter is added only when more than one page is built.
            if (pdfPages > 1) {
                float pageCountLeft = pages.k().pageSize.getWidth() - pages.k().pageMargins.right - 20 * 5;
                float pageCountTop = pages.k().pageSize.getHeight() - pages.k().pageMargins.bottom;
                RectF pageCountRect = new RectF(pageCountLeft, pageCountTop, pageCountLeft + 20 * 5, pageCountTop + 15);
                pageCountRect = AppUtilsKt.scaleRectF(n3, pageCountRect);
                TextView pageCount = new TextView(AppCompatUtils.getAppContext());
                AppUtils.setViewBounds(BackgroundUtils.scaleRect(AppUtils.toRect(pageCountRect), n3), pageCount);
                pageCount.setText("第" + (i + 1) + "页，共" + pdfPages + "页");

                // Text alignment 6 is View.TEXT_ALIGNMENT_VIEW_END, so the counter is
                // right-aligned within its right-side box.
                pageCount.setTextAlignment(6);
                float pageCountSize = 10f * n3;
                if (n3 == 1.0f) {
                    pageCountSize = pageCountSize / com.umeng.commonsdk.a_2.c().density;
                }
                pageCount.setTextSize(pageCountSize);

                pageCount.setTextColor(pages.k().boxColor);
                pageCount.invalidate();
                pdfPageView.addView(pageCount);
            }

            // Add lookup word highlighting
            if (n3 != 1.0f &&
                    pages.k().showBox && pages.k().showBorder && i == 0) {
                // Reads the a field as a String, and the search below runs only when it is
                // non-null.
                String content = (String) pages.a;
                if (content != null) {
                    Character lookupWord = null;
                    int length = content.length();
                    // Finds the first character for which lookupWords returns more than one entry;
                    // a null result counts as zero entries.
                    for (int j = 0; j < length; j++) {
                        char c = content.charAt(j);
                        List word_s = AppHelper.lookupWords(String.valueOf(c));

                        if ((word_s != null ? word_s.size() : 0) > 1) {
                            lookupWord = c;
                            break;
                        }
                    }

                    // The banner is added only when such a character exists, and it is built from
                    // fixed size values scaled by n3.
                    if (lookupWord != null) {
                        RectF lookupWordRect = new RectF(0, 0, 40, 30);
                        lookupWordRect = AppUtilsKt.scaleRectF(n3, lookupWordRect);
                        TextView lookupWordBox = new TextView(AppCompatUtils.getAppContext());
                        AppUtils.setViewBounds(BackgroundUtils.scaleRect(AppUtils.toRect(lookupWordRect), n3), lookupWordBox);
                        BackgroundUtils.setCardBackground(lookupWordBox, PieceAlignment.Left, 2f, null, 0f, BorderStyle.Border,
                                AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034171), 0, false, 204);
                        RectF lookupWordRect1 = new RectF(45, 0, 525, 30);
                        lookupWordRect1 = AppUtilsKt.scaleRectF(n3, lookupWordRect1);
                        TextView lookupWordBox1 = new TextView(AppCompatUtils.getAppContext());
                        AppUtils.setViewBounds(BackgroundUtils.scaleRect(AppUtils.toRect(lookupWordRect1), n3), lookupWordBox1);
                        // The banner text is a fixed string resource, so it does not name the
                        // character that was found.
                        String string = AppCompatUtils.getAppContext().getString(2131886855);
                        lookupWordBox1.setText(string);
                        lookupWordBox1.setTextSize(22f * n3);
                        lookupWordBox1.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034324));
                        // Places the banner 40 units above the page's bottom edge, from 8 units
                        // inside the left margin to 50 units short of the right edge.
                        float lookupWordLeft = pages.k().pageMargins.left + 8;
                        float lookupWordTop = pages.k().pageSize.getHeight() - 40;
                        float lookupWordWidth = pages.k().pageSize.getWidth() - 50;
                        RectF lookupWordRect2 = new RectF(lookupWordLeft, lookupWordTop, lookupWordWidth, lookupWordTop + 30);
                        lookupWordRect2 = AppUtilsKt.scaleRectF(n3, lookupWordRect2);
                        ViewGroup lookupWord2 = new FrameLayout(AppCompatUtils.getAppContext());
                        AppUtils.setViewBounds(BackgroundUtils.scaleRect(AppUtils.toRect(lookupWordRect2), n3), lookupWord2);
                        lookupWord2.addView(lookupWordBox);
                        lookupWord2.addView(lookupWordBox1);
                        pdfPageView.addView(lookupWord2);
                    }
                }
            }

            // Add the frame to the page
            pdfPageView.addView(frameView);

            // The page background resource is set only when the scale is not 1.
            if (n3 != 1.0f) {
                pdfPageView.setBackgroundResource(2131165546);
            }

            // Pages are returned in order, with index i matching the page number shown on the
            // counter.
            pdfDocuments.add(pdfPageView);
        }

        return pdfDocuments;
    }

    public static Plan rebalancePlan(Plan plan1, Pair posterEventType, boolean userReadableTime) {
        // 获取所有词以及词的集合
        ArrayList texts = plan1.collectPieceTexts();
        // The set gives constant-time membership tests when each piece's texts are counted below.
        Set read = AppUtilsKt.toHashSet(texts);

        // 新建集合准备放入设置后的状态
        ArrayList piece = new ArrayList();
        // Read only here; the rebuilt plan receives a new piece list from splitPieces.
        ArrayList pieces = plan1.pieces;

        // 找到id最大的Piece
        Iterator iterator = pieces.iterator();
        Piece nextPiece = null;
        // Finds the piece with the largest id; for an empty plan it stays null and the loop below
        // runs zero times.
        if (iterator.hasNext()) {
            nextPiece = (Piece) iterator.next();
            int maxId = nextPiece.id;
            while (iterator.hasNext()) {
                Piece candidate = (Piece) iterator.next();
                if (maxId < candidate.id) {
                    nextPiece = candidate;
                    maxId = candidate.id;
                }
            }
        }

        int i = nextPiece != null ? nextPiece.id : 0;
        // Produces one (index, count) pair per index from 0 up to but not including the largest
        // id; an index with no piece gets a count of 0.
        for (int j = 0; j < i; j++) {
            // 遍历所有Piece找到id为j的
            Piece test = null;
            for (Object item : pieces) {
                if (((Piece) item).id == j) {
                    test = (Piece) item;
                    break;
                }
            }
            // 统计包含在集合中的词的个数
            Pair pair;
            if (test != null) {
                ArrayList contained = new ArrayList();
                for (Object text : test.texts) {
                    if (read.contains((String) text)) {
                        contained.add(text);
                    }
                }
                pair = new Pair(j, contained.size());
            } else {
                pair = new Pair(j, 0);
            }

            // The given pair replaces the computed pair at its own index; with userReadableTime,
            // every later index takes its count as well.
            Number current = (Number) posterEventType.getFirst();
            if (j == current.intValue()) {
                pair = posterEventType;
            } else if (userReadableTime && j > current.intValue()) {
                pair = new Pair(j, posterEventType.getSecond());
            }

            piece.add(pair);
        }
        // If the plan's texts number 8 and the pairs are (0,3) and (1,5), splitPieces makes piece
        // 0 from texts 0..2 and piece 1 from texts 3..7.
        ArrayList newPieces = splitPieces(texts, plan1.pageCount, piece, userReadableTime);
        ArrayList boxes = ListUtils.toMutableList(EmptyList.instance);
        Iterator it = newPieces.iterator();
        while (it.hasNext()) {
            Piece it_0 = (Piece) it.next();
            boxes.addAll(PlanViewHelper.createBoxes(it_0, plan1.distances));
        }

        // Boxes are rebuilt for the new pieces, while id, title, date, distances, book, page count
        // and learns are copied from the old plan.
        return new Plan(plan1.planId, plan1.title, plan1.createdDate, plan1.distances, plan1.bookId, plan1.pageCount, newPieces, boxes, plan1.learns);
    }


    /**
     * Cuts the text list in order into consecutive Pieces with ids 0, 1, 2 and so on; an empty
     * list yields no pieces.
     */
    public static ArrayList splitPieces(ArrayList getPieces, int pageCount, ArrayList posterEventType, boolean entriesType) {
        ArrayList pieces = ListUtils.toMutableList(EmptyList.instance);
        if (getPieces.size() > 0) {
            int i = 0;
            int j = 0;
            while (true) {
                // 每个Piece的词数：优先取对应的设置，否则取最后一个设置或默认值
                Pair found = null;
                // The pair whose first value equals the current index gives that piece's size.
                if (posterEventType != null) {
                    for (Object item : posterEventType) {
                        if (((Number) ((Pair) item).getFirst()).intValue() == j) {
                            found = (Pair) item;
                            break;
                        }
                    }
                }
                int k;
                Pair last;
                // Without a matching pair, the last pair's size is used when entriesType is set,
                // otherwise pageCount; with 7 texts, pageCount 3 and no pairs, this gives pieces
                // of 3, 3 and 1.
                if (found != null) {
                    k = ((Number) found.getSecond()).intValue();
                } else if (entriesType && posterEventType != null
                        && (last = (Pair) kotlin.collections.CollectionsKt.lastOrNull(posterEventType)) != null) {
                    k = ((Number) last.getSecond()).intValue();
                } else {
                    k = pageCount;
                }
                int end = k + i;
                // The final piece is cut short at the end of the list rather than padded.
                if (end >= getPieces.size()) {
                    end = getPieces.size();
                }
                // subList returns a view backed by the input list, so each Piece shares its
                // storage, and structural changes to the input afterwards invalidate those views.
                List texts = getPieces.subList(i, end);
                Piece temp = new Piece(j, texts);
                pieces.add(temp);
                j = j + 1;
                if (end >= getPieces.size()) {
                    return pieces;
                }
                i = end;
            }
        }
        return pieces;
    }

    /**
     * The int is converted as a count of dp, not looked up as a resource; 16 at density 2 gives
     * 32.0.
     */
    public static final float dimenToPx(DialogLayout receiver, int res) {
        Resources resources = receiver.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) res, resources.getDisplayMetrics());
    }

    /**
     * Shared cache of the display density, filled by the first dpToPixels call; it stays 0 until
     * then.
     */
    public static float density = 0;

    /**
     * 将DP值转换为像素值。
     *
     * @param context 上下文对象，用于获取屏幕密度。
     * @param dp      要转换的DP值。
     * @return 转换后的像素值。
     */
    public static int dpToPixels(Context context, float dp) {
        // 如果密度为0，则从资源配置中获取密度
        if (density == 0) {
            // Only the first call reads the density; later calls ignore their context and reuse
            // the cached value.
            density = context.getResources().getDisplayMetrics().density;
        }

        // 将DP值乘以密度，并转换为像素值
        return (int) (dp * density);
    }



    /**
     * Logs at error level under the DEBUG_LOG tag; String.valueOf turns a null message into
     * "null".
     */
    public static void logDebug(String message) {
        Log.e("DEBUG_LOG", String.valueOf(message));
    }

    /**
     * Logs at error level under the caller's tag; a null message is logged as "null".
     */
    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }


    public static PlanViewHelper createInterpolator(int type, double[] t, double[][] points) {
        // With a single time point, the single-point linear variant is forced, whatever type was
        // requested.
        if (t.length == 1) {
            type = 2;
        }
        // Type 0 gives MonotoneCurveFit, type 2 gives LinearInterpolator2, and every other type
        // gives ParametricInterpolator.
        if (type != 0) {
            if (type != 2) {
                ParametricInterpolator ret = new ParametricInterpolator();
                int dim = points[0].length;
                // The derivative buffer is sized to the number of values per point, taken from the
                // first point.
                ret.derivatives = new double[dim];
                ret.times = t;
                ret.values = points;
                if (dim > 2) {
                    double lastV = 0;
                    int i = 0;
                    while (i < t.length) {
                        double v = points[i][0];
                        if (i > 0) {
                            Math.hypot(v - lastV, v - lastV);
                        }
                        i++;
                        lastV = v;
                    }
                }
                return ret;
            }
            // Keeps only the first time and the first point.
            LinearInterpolator2 linear = new LinearInterpolator2();
            linear.time = t[0];
            linear.values = points[0];
            return linear;
        }
        return new MonotoneCurveFit(t, points);
    }

    /**
     * 计算每页可容纳的行数
     */
    public static final int getRowCount(y_2 isTermOf) {
        SizeF pieceSize = getPieceSize(isTermOf);
        // The usable height is the page minus margins, then minus text padding; each row takes a
        // cell height plus the stroke width.
        float r = AppUtils.insetRect(
                AppUtils.insetRect(new RectF(0.0F, 0.0F, isTermOf.k().pageSize.getWidth(), isTermOf.k().pageSize.getHeight()),
                        isTermOf.k().pageMargins),
                isTermOf.k().textPadding).height() / (pieceSize.getHeight() + isTermOf.k().strokeWidth);
        // Truncates toward zero: a usable height of 800 with pitch 60 + 4 gives 12.5, so 12 rows.
        return (int) r;
    }

    /**
     * 返回每个格子的大小
     */
    public static final SizeF getPieceSize(y_2 isTermOf) {
        // The usable width is the page minus margins and minus the text padding's left and right,
        // split evenly across fontSize columns.
        float r = (AppUtils.insetRect(new RectF(0.0F, 0.0F, isTermOf.k().pageSize.getWidth(),
                isTermOf.k().pageSize.getHeight()), isTermOf.k().pageMargins).width()
                - (isTermOf.k().textPadding.left + isTermOf.k().textPadding.right)) / isTermOf.k().fontSize;
        // The Pinyin border style is checked first: a 39-unit-wide cell is 30 high (×10/13) for
        // Pinyin, 66 high (×22/13) when showBox is set, otherwise square.
        return new SizeF(r, r * (isTermOf.k().boxFrame == BorderStyle.Pinyin ? 0.7692308f :
                isTermOf.k().showBox ? 1.6923077f : 1.0f));
    }

    public static final Object queryOne(DatabaseHolder isTermOf, String sql, String[] args, ActivityCallback function2) {
        SQLiteDatabase db = isTermOf.getDatabase();
        if (db != null) {
            Cursor cursor = null;
            try {
                // The mapper runs only for the first row; any further rows are ignored.
                ArrayUtils.checkArgs(args);
                cursor = db.rawQuery(sql, args);
                // No row gives null, the same result as a missing database or an SQLException, so
                // callers cannot tell these cases apart.
                if (!cursor.moveToNext()) {
                    return null;
                }

                return function2.invoke(cursor);
            } catch (SQLException e) {
                PlanViewHelper.logError("DBManager >>> getData:", e.getLocalizedMessage());
            } finally {
                // The cursor and the database are both closed even when the mapper throws, and
                // that exception still reaches the caller.
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return null;
    }

    public static final ArrayList queryList(DatabaseHolder isTermOf, String sql, String[] getRandomRecords, ActivityCallback function) {
        SQLiteDatabase it = isTermOf.getDatabase();
        if (it != null) {
            ArrayList arrayList = new ArrayList();
            Cursor cursor = null;
            try {
                // Returns null only when no database is available; after an SQLException it
                // returns the rows mapped before the error.
                ArrayUtils.checkArgs(getRandomRecords);
                cursor = it.rawQuery(sql, getRandomRecords);
                // Each row is mapped in cursor order, so the list keeps the query's row order.
                while (cursor.moveToNext()) {
                    arrayList.add(function.invoke(cursor));
                }
            } catch (SQLException e) {
                PlanViewHelper.logError("DBManager >>> getDatas:", e.getLocalizedMessage());
                return arrayList;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                it.close();
            }

            return arrayList;
        }

        return null;
    }

    /**
     * 计算文字的字号
     *
     * @param isTermOf 页面
     * @return 字号
     */
    public static final float getFontSize(y_2 isTermOf) {
        FontStyle font = isTermOf.k().textFont;
        float fontSize = 28.0f;
        // Black, Songti and Yuanti keep 28; Kaiti uses 29, Xinkai 30, and any other font 0.
        switch (font) {
            case Black:
            case Songti:
            case Yuanti:
                break;
            case Kaiti:
                fontSize = 29.0f;
                break;
            case Xinkai:
                fontSize = 30.0f;
                break;
            default:
                fontSize = 0.0f;
                break;
        }

        // Scales by cell width relative to 39.48: a 39.48-wide cell with Kaiti and offset 2 gives
        // (2 + 29) × 1 = 31.
        float scale = getPieceSize(isTermOf).getWidth() / 39.48f;
        return (isTermOf.k().offset + fontSize) * scale;
    }

    public static final float getRowSpacing(y_2 isTermOf) {
        SizeF pieceSize = getPieceSize(isTermOf);
        int rowCount = getRowCount(isTermOf);
        float pieceHeightPlusStroke = pieceSize.getHeight() + isTermOf.k().strokeWidth;
        float r = AppUtils.insetRect(
                AppUtils.insetRect(new RectF(0.0F, 0.0F, isTermOf.k().pageSize.getWidth(), isTermOf.k().pageSize.getHeight()),
                        isTermOf.k().pageMargins),
                isTermOf.k().textPadding).height();
        // Spreads the height left over after whole rows across the rows and adds the stroke: with
        // usable height 800, pitch 64 and 12 rows, 800 % 64 = 32, so 32/12 + 4 ≈ 6.67.
        float rowSpacing = r % pieceHeightPlusStroke / rowCount + isTermOf.k().strokeWidth;
        // Adds a share for the n-1 gaps, giving 6.67 + 6.67/11 ≈ 7.27 in the example; a single row
        // skips that share.
        return rowSpacing + (rowCount > 1 ? rowSpacing / (rowCount - 1) : 0.0F);
    }

    public static int queryMaxValue(DbAccess isTermOf, String nme, String table) {
        // The query is built from fixed text with the column and table names inserted directly,
        // aliasing MAX(column) back to the column's name.
        String sql = com.umeng.commonsdk.a_2.k(
                com.umeng.commonsdk.a_2.l("SELECT MAX(", nme, ") ", nme, " FROM  "), table, " ");
        // ActionDispatcher(21, nme) maps the first row, using the column name to read the result.
        ActionDispatcher mapper = new ActionDispatcher(21, nme);
        Integer result = (Integer) queryOne(isTermOf, sql, new String[0], mapper);
        int r2 = result != null ? result : 0;

        // A null result and any negative maximum both become 0.
        return r2 < 0 ? 0 : r2;
    }

    public static Plan loadPlan(int p) {
        // 从Plan表中根据planId查询数据，生成Plan对象
        DbTable word = CommonUtils.getWordDao();
        String sql = "SELECT * FROM  Plan  WHERE planId = ? ";
        // Binds the plan id as a string parameter and maps the first matching row with
        // CursorMapper(15, word).
        DbPlan planEntity = (DbPlan) queryOne(word, sql, (new String[]{String.valueOf(p)}),
                new CursorMapper(15, word));
        Plan plan = null;
        if (planEntity != null) {
            Integer i = planEntity.planId;
            String s = planEntity.planName;
            Date date = planEntity.startDate;
            // distances is stored as comma-separated text; "1,2,4,7" becomes [1, 2, 4, 7], and
            // parts that toIntOrNull turns into null are dropped.
            Iterable parts = (Iterable) StringSplitter.split(planEntity.distances, new String[]{","});
            ArrayList distances = new ArrayList();
            for (Object part : parts) {
                Integer distance = NumberParsing.toIntOrNull((String) part);
                if (distance != null) {
                    distances.add(distance);
                }
            }
            int process = planEntity.process;
            Integer bookId = planEntity.bookId;
            int countPerDay = planEntity.countPerDay;
            // Pieces, boxes and learns are read by PlanLoader from the same row object.
            List pieces = PlanLoader.loadPieces(planEntity);
            List boxes = PlanLoader.loadBoxes(planEntity);
            List learns = PlanLoader.loadLearns(planEntity);
            plan = new Plan(i, s, date, distances, process, bookId, countPerDay, pieces, boxes, learns);
        }
        // Null when no Plan row has this id or the query failed.
        return plan;
    }

    /**
     * 读取Plan的概要
     */
    public static ArrayList loadPlanSummaries() {
        // 从Plan表中查询所有数据，生成Plan概要对象

        DbTable word = CommonUtils.getWordDao();
        // Per plan, counts its Piece rows and the distinct Box num values; isSingleCharacter is
        // true when no piece text is longer than one character. The LEFT JOINs keep plans with no
        // pieces or boxes, whose counts come back NULL.
        String sql = "SELECT\n    p.planId,\n    p.planName,\n    ps.textCount,\n    bs.dayCount,\n    ps.isSingleCharacter\nFROM Plan p\n" +
                "LEFT JOIN (\n    SELECT\n        planId,\n        COUNT(*) AS textCount,\n        MAX(LENGTH" +
                "(text) > 1) = 0\n            " +
                "AS isSingleCharacter\n    FROM Piece\n    GROUP BY planId\n) ps\nON ps.planId = p.planId\nLEFT JOIN (" +
                "\n    SELECT\n        planId,\n        COUNT(DISTINCT num)" +
                "\n            AS dayCount\n    FROM Box\n    GROUP BY planId\n) bs\nON bs.planId = p.planId";

        // ActionDispatcher(13, word) maps each row; the result is null when the database is not
        // available.
        return queryList(word, sql, new String[]{}, new ActionDispatcher(13, word));
    }

    /**
     * Both execSql and execute are plain aliases of executeUpdate with the same results.
     */
    public static final boolean execSql(DatabaseHolder isTermOf, String sql, Object[] params) {
        return executeUpdate(isTermOf, sql, params);
    }

    public static final boolean execute(DatabaseHolder isTermOf, String sql, Object[] params) {
        return executeUpdate(isTermOf, sql, params);
    }

    public static final void execBatch(DatabaseHolder isTermOf, String[] sql, Object[][] paramsList) {
        executeBatch(isTermOf, sql, paramsList);
    }

    /**
     * Forwards the Function1 to the overload that adapts it into an ActivityCallback.
     */
    public static final ArrayList query(DatabaseHolder isTermOf, String sql, String[] args, Function1 function) {
        return queryList(isTermOf, sql, args, function);
    }

    public static int maxValue(DbAccess isTermOf, String nme, String table) {
        return queryMaxValue(isTermOf, nme, table);
    }

    public static final void updateTextColor(TextView textColor) {
        applyTextColor(textColor);
    }

    public static PermissionHelper getPermissionHelper() {
        return getSession();
    }

    /**
     * Showing sets VISIBLE and hiding sets GONE, so a hidden view releases its layout space.
     */
    public static final void setVisible(View view, boolean visible) {
        setGone(view, !visible);
    }

    public static SubscriptionManager getSubscriptionManager() {
        return (SubscriptionManager) ((Lazy) SubscriptionManager.lock).getValue();
    }

    /**
     * Calls vibrate without first touching the lazy VibrationHelper instance, unlike clearState
     * and resetView.
     */
    public static void performFeedback() {
        app.edge.VibrationHelper.vibrate();
    }

    public static final ArrayList buildPages(y_2 view, float isTermOf, Function1 padding) {
        // Adapts the Function1 through a method reference into an ActivityCallback and builds the
        // same pages.
        return buildPages(view, isTermOf, (ActivityCallback) padding::invoke);
    }

    public static final Object queryOne(DatabaseHolder isTermOf, String sql, String[] args, Function1 function2) {
        // A null Function1 is forwarded as a null mapper rather than being wrapped.
        return queryOne(isTermOf, sql, args, function2 == null ? null : (ActivityCallback) function2::invoke);
    }

    public static final ArrayList queryList(DatabaseHolder isTermOf, String sql, String[] getRandomRecords, Function1 function) {
        // Same adaptation as queryOne's overload: a null function is passed on as null.
        return queryList(isTermOf, sql, getRandomRecords, function == null ? null : (ActivityCallback) function::invoke);
    }
}
