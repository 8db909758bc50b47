/*
 * Runs one of five unrelated three-argument callbacks, chosen by caseIndex when the object is
 * built, and returns Unit. Case 0 finishes a sound package download. It unzips the package beside
 * the book resource named in data, records the package's update date in shared preferences and
 * reports through a DispatchLambda. Case 1 closes a dialog and passes on the chosen index and
 * text, case 2 builds the lesson tabs of an online lesson list activity, case 3 stores a logged-in
 * user, and any other index parses a product list. Each case casts target and data to its own
 * types, so the index must match the objects passed in.
 */
package app.callback3;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.binding.TabPagerBinding;
import app.book.paths.ResPath;
import app.book.paths.ResourceLists;
import app.callback.DispatchLambda;
import app.chapter.SoundDbInfo;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.io.FileUtils;
import app.layout.DialogHost;
import app.onlinebook.OnlineLessonGrouper;
import app.onlinebook.PartGroup;
import app.onlinebook.UnitGroup;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.part.ui.PageChangeListener;
import app.part.ui.PartFragment;
import app.startup2.VersionChecker;

import com.google.gson.Gson;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.product.ProductManager$loadAllProducts$1$products$1;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.User;
import com.ou.zhika.managers.user.UserManager$doLogin$1$users$1;
import com.ou.zhika.root.online.onlinelessons.OnlineTabedLessonListActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SoundDownloadCallback implements Function3 {
    /**
     * Selects the branch of invoke: 0 sound download, 1 dialog choice, 2 lesson tabs, 3 login, any
     * other value product list.
     */
    public final int caseIndex;
    /**
     * First captured object, cast per case: the DispatchLambda (0), the dialog to dismiss (1), the
     * OnlineBook (2), the HwLoginManager (3) or the Function3 to notify (others).
     */
    public final Object target;
    /**
     * Second captured object, cast per case: the resource name (0), the DispatchLambda for the
     * choice (1), the activity (2), the Function2 result callback (3) or the VersionChecker
     * (others).
     */
    public final Object data;

    /**
     * Builds a case 0 callback. The DispatchLambda receives the outcome, and str is the resource
     * name looked up in ResourceLists.bookList when the download completes.
     */
    public SoundDownloadCallback(DispatchLambda dispatchLambda, String str, SoundDownloader soundDownloader) {
        this.caseIndex = 0;
        this.target = dispatchLambda;
        this.data = str;
    }

    // Each case is a separate callback; caseIndex selects which one this instance is.
    @Override
    public final Object invoke(Object success, Object message, Object result) {
        Unit unit = Unit.INSTANCE;
        String filePath = null;
        switch (this.caseIndex) {
            case 0: {
                // In case 0 the first argument is the string handed to AppHelper.unzip as the
                // archive, the second the package metadata and the third an error text used only
                // in the failure message.
                String bytes = (String) success;
                SoundDbInfo soundDbInfo = (SoundDbInfo) message;
                String str = (String) result;
                final DispatchLambda dispatchLambda = (DispatchLambda) this.target;
                final String name = (String) this.data;
                // A null first argument skips straight to the failure report.
                if (bytes != null) {
                    // Linear search for the first ResPath whose name equals the captured name;
                    // with no match filePath stays null, which also ends in failure.
                    Iterator iterator = ((Iterable) ResourceLists.bookList).iterator();
                    Object match = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((ResPath) next).name, name)) {
                            match = next;
                            break;
                        }
                    }
                    ResPath resPath = (ResPath) match;
                    if (resPath != null) {
                        filePath = resPath.filePath;
                    }
                    Intrinsics.checkNotNullParameter(name, "name");
                    // Extraction happens only when the resource has a path and a_2.M accepts the
                    // downloaded string; if a_2.M also accepts filePath, a_2.r is applied to it
                    // before unzipping.
                    if (filePath != null && android.support.v4.media.session.a_2.M(bytes)) {
                        if (android.support.v4.media.session.a_2.M(filePath)) {
                            android.support.v4.media.session.a_2.r(filePath);
                        }
                        // Unzips into the directory that holds the resource file, so the archive's
                        // entries land beside it.
                        AppHelper.unzip(bytes, FileUtils.getParentDir(filePath));
                        // Success is reported only when soundDbInfo is non-null; with a null one,
                        // control falls through to the failure report after the files were
                        // extracted.
                        if (soundDbInfo != null) {
                            String str2 = soundDbInfo.name;
                            if (str2 != null) {
                                String str3 = soundDbInfo.updateDate;
                                // The update date is stored under the package name only when both
                                // are non-null; a missing value skips the write but the call still
                                // reports success.
                                if (str3 != null) {
                                    Context context = TEApplication.appContext;
                                    SharedPreferences sharedPreferences = AppCompatUtils.getAppContext()
                                            .getSharedPreferences("CSoundDbInfo_Metas", 0);
                                    if (sharedPreferences != null) {
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putString(str2, str3);
                                        // commit writes synchronously, so the date is stored
                                        // before the caller hears of success.
                                        editor.commit();
                                    }
                                }
                            }
                            dispatchLambda.invoke(Boolean.TRUE, "download finished");
                            return unit;
                        }
                    }
                }
                // Every path that did not return above ends here; a null error text becomes an
                // empty string in the message built with a_2.h.
                dispatchLambda.invoke(Boolean.FALSE, com.umeng.commonsdk.a_2.h("download failed for:", name, ", ", str == null ? "" : str, ")"));
                return unit;
            }

            case 1: {
                com.afollestad.materialdialogs.MaterialDialog dialogHost = (com.afollestad.materialdialogs.MaterialDialog) success;
                int intValue = ((Integer) message).intValue();
                CharSequence text = (CharSequence) result;
                // The dialog passed in is only null-checked; the one dismissed is the dialog
                // captured in target.
                Intrinsics.checkNotNullParameter(dialogHost, "dialog");
                Intrinsics.checkNotNullParameter(text, "text");
                // The global dialogShowing flag is cleared before dismissal and before the choice
                // is passed on, so the callback already sees it reset.
                AppCompatUtils.dialogShowing = false;
                ((com.afollestad.materialdialogs.MaterialDialog) this.target).dismiss();

                String textString = text.toString();
                ((DispatchLambda) this.data).invoke(Integer.valueOf(intValue), textString);

                return unit;
            }

            case 2: {
                // Case 2 receives a success flag, a message and the raw lesson list; when the flag
                // is true but the list is null, nothing happens.
                boolean booleanValue = ((Boolean) success).booleanValue();
                String message2 = (String) message;
                List lessonList = (List) result;
                int i = OnlineTabedLessonListActivity.INITIAL_INDEX;

                if (booleanValue) {
                    if (lessonList != null) {
                        Object obj = OnlineLessonGrouper.sentinel;
                        // Groups the lessons on the shared, lazily created grouper; the parts read
                        // below come from the same instance, so grouping must run first.
                        OnlineLessonGrouper onlineLessonGrouper = (OnlineLessonGrouper) ((Lazy) obj).getValue();
                        onlineLessonGrouper.groupLessons((OnlineBook) this.target, lessonList);

                        OnlineTabedLessonListActivity activity = (OnlineTabedLessonListActivity) this.data;
                        FragmentPagerItems pages = new FragmentPagerItems(activity);

                        OnlineLessonGrouper grouper = (OnlineLessonGrouper) ((Lazy) obj).getValue();
                        ArrayList<PartGroup> partGroups = grouper.parts;
                        ArrayList<PartGroup> items = activity.items;
                        // activity.items is cleared and refilled in tab order, so pager position i
                        // matches items[i].
                        items.clear();

                        int partNum = 0;
                        for (Object o : partGroups) {
                            int index = partNum + 1;
                            // Guards the running index against wrapping past Integer.MAX_VALUE.
                            if (partNum < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            PartGroup partGroup = (PartGroup) o;
                            items.add(partGroup);

                            Bundle bundle = new Bundle();
                            Integer mPartId = partGroup.partId;
                            // A part without a partId throws here and aborts the whole tab build.
                            Intrinsics.checkNotNull(mPartId);
                            bundle.putInt("KEY_PART_ID", mPartId.intValue());

                            String mName = partGroup.partName;
                            if (mName == null) {
                                // Without a name, the tab title is built from the sum over the part's units.
                                ArrayList<UnitGroup> units = partGroup.units;
                                // Collects sumDuration for each unit and reduces by addition:
                                // units giving 3, 5 and 2 yield 10, which is formatted into the
                                // string resource.
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(units, 10));
                                for (UnitGroup unitGroup : units) {
                                    arrayList.add(Integer.valueOf(unitGroup.sumDuration()));
                                }
                                Iterator iterator = arrayList.iterator();
                                // A nameless part with no units throws
                                // UnsupportedOperationException, matching Kotlin's reduce on an
                                // empty list.
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                Object objNext = iterator.next();
                                while (iterator.hasNext()) {
                                    int i2 = ((Number) iterator.next()).intValue();
                                    int i3 = ((Number) objNext).intValue();
                                    objNext = Integer.valueOf(i3 + i2);
                                }
                                int sumDuration = ((Number) objNext).intValue();

                                mName = activity.getString(2131886586, new Object[]{Integer.valueOf(sumDuration)});
                                Intrinsics.checkNotNullExpressionValue(mName, "getString(...)");
                            }

                            // Each tab gets a new PartFragment whose only argument is KEY_PART_ID.
                            pages.add(FragmentPagerItem.of(mName, PartFragment.class, bundle));
                            partNum = index;
                        }

                        // The adapter is set on the pager before the tabs are bound, since
                        // setViewPager reads the pager's adapter to build the tab strip.
                        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(activity.getSupportFragmentManager(), pages);
                        TabPagerBinding binding = activity.binding;
                        // Reading binding before the activity assigned it throws
                        // UninitializedPropertyAccessException; each later read repeats the same
                        // check.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pager.setAdapter(adapter);

                        TabPagerBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.tabs.setViewPager(binding2.pager);

                        TabPagerBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Selects the first tab without a scroll animation.
                        binding3.pager.setCurrentItem(0, false);

                        TabPagerBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tabs.setOnPageChangeListener(new PageChangeListener());
                    }
                } else {
                    // On failure the message is shown as a short toast and the existing tabs are
                    // left as they were.
                    AppHelper.showToastText(message2, false);
                }
                return unit;
            }
            case 3: {
                boolean booleanValue2 = ((Boolean) success).booleanValue();
                String str4 = (String) message;
                // Case 3 parses the third argument as a JSON array of users, using the generic
                // type carried by the anonymous type-token class.
                List userList = (List) new Gson().fromJson((String) result, new UserManager$doLogin$1$users$1().getType());
                // A null parse result gives no user; otherwise J6.i_2.d0 selects the user from the
                // list.
                User user = userList != null ? (User) J6.i_2.d0(userList) : null;
                Function2 choiceCallback = (Function2) this.data;
                // With a user, its id, name and login identifier are copied into the
                // HwLoginManager and saved before the caller is told, passing the original success
                // flag.
                if (user != null) {
                    HwLoginManager hwLoginManager = (HwLoginManager) this.target;
                    hwLoginManager.userId = user.getUserId();
                    hwLoginManager.userName = user.getUserName();
                    hwLoginManager.loginIdentifier = user.getLoginIdentifier();
                    hwLoginManager.saveUserInfo();
                    choiceCallback.invoke(Boolean.valueOf(booleanValue2), str4);
                } else {
                    // Without a user the caller gets false, whatever flag arrived.
                    choiceCallback.invoke(Boolean.FALSE, str4);
                }
                return unit;
            }
            default: {
                boolean booleanValue3 = ((Boolean) success).booleanValue();
                String str5 = (String) message;
                // Any other caseIndex parses the third argument as a product list, passing on null
                // as well; the Function3 is notified before versionList is assigned, so it sees
                // the previous list if it reads that field.
                List productList = (List) new Gson().fromJson((String) result, new ProductManager$loadAllProducts$1$products$1().getType());
                ((Function3) this.target).invoke(Boolean.valueOf(booleanValue3), str5, productList);
                ((VersionChecker) this.data).versionList = productList;
                return unit;
            }
        }
    }

    /**
     * General constructor: i selects the case in invoke, and obj and obj2 must be the objects that
     * case casts target and data to.
     */
    public SoundDownloadCallback(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.data = obj2;
    }
}
