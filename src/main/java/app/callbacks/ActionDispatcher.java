/*
 * Runs one of many small deferred actions, chosen by an integer kind, against one stored target.
 * The work happens only when c() is called, and nothing is cached, so each call repeats the
 * action. Some cases are UI chores such as closing menus, refreshing a list, rotating buttons or
 * opening screens. Others look up price buttons or preferences, or turn a book or a saved unit
 * into a JSON string with Gson. Most actions return Unit.INSTANCE, while lookups and exports
 * return their value.
 */
package app.callbacks;

import kotlin.Pair;
import kotlin.Unit;

import J6.s_2;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.AdBinding;
import app.binding.CreatePlanBinding;
import app.binding.DetailBinding;
import app.binding.FavIconHolder;
import app.binding.HwMemberBinding;
import app.binding.WxMember2Binding;
import app.callback3.UiCallbackHandler;
import app.core2.AppCompatUtils;
import app.db.favorite.LessonEntity;
import app.db.favorite.UnitEntity;
import app.dictionary.Book;
import app.dictionary.LessonItem;
import app.cloud.FileMetaInfo;
import app.handler.ResourceHandler;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.model.StringFormatter;
import app.pdf.config.PdfPreviewManager;
import app.share.ShareChannel;
import app.util3.AppUtils2;
import app.util5.AppUtils;
import compat.SortComparator;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.y_2;
import androidx.recyclerview.widget.N0;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.android.material.internal.p_2;
import com.google.gson.Gson;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.export.JsonBook;
import com.ou.zhika.managers.export.JsonLesson;
import com.ou.zhika.managers.export.JsonPart;
import com.ou.zhika.managers.export.JsonUnit;
import com.ou.zhika.managers.stroker.StrokerSurfaceView;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.User;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.detail.DetailActivity;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;
import com.ou.zhika.root.login.profile.ProfileActivity;
import com.ou.zhika.root.make.MakeMoreActivity;
import com.ou.zhika.root.online.onlinelessons.OnlineTabedLessonListActivity;
import com.ou.zhika.root.setting.WebLinkActivity;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member.PriceButtonView;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import ocr.ScanTextManager;

// Deferred action whose behaviour is selected by kind and applied to target.
public final class ActionDispatcher implements V6.a_2 {
   /**
    * Selects the branch in c(). Values 0 to 21 have their own case, and every other value,
    * negatives included, runs the camera-scan default.
    */
   public final int kind;
   /**
    * Each case casts this to its own type, so a target that does not match the kind throws
    * ClassCastException when c() runs.
    */
   public final Object target;

   /**
    * Stores the pair without checking it, so a wrong pairing only shows up on the first call to
    * c().
    */
   public ActionDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns the case's result: a value for lookups and exports, and Unit.INSTANCE for most
    * side-effect cases. Kind 12 returns null, and so does kind 20 when there is no file name.
    */
   @Override
   public final Object c() {
      Object result;
      switch (this.kind) {
         case 0:
            return StrokerSurfaceView.createDrawHandler((StrokerSurfaceView) this.target);

         case 1:
            Iterable iterable = (Iterable) this.target;
            // Returns the target's own iterator, so iteration state belongs to the caller rather
            // than to this object.
            return iterable.iterator();

         case 2:
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) this.target;
            recyclerView.smoothCloseMenu();
            return Unit.INSTANCE;

         case 3:
            int initialIndex = OnlineTabedLessonListActivity.INITIAL_INDEX;
            OnlineTabedLessonListActivity lessonListActivity = (OnlineTabedLessonListActivity) this.target;
            // Kind 3 starts the PDF activity from the lesson list screen and then makes the
            // follow-up call below.
            AppUtils.startPdfActivity(lessonListActivity);
            PdfPreviewManager.companion.getClass();
            p_2.h().c();
            return Unit.INSTANCE;

         case 4:
            WebLinkActivity webLinkActivity = (WebLinkActivity) this.target;
            String title = webLinkActivity.title;
            // Both title and link must be set. If either is null, no page is opened and the case
            // still returns Unit.
            if (title != null) {
               String link = webLinkActivity.link;
               if (link != null) {
                  android.support.v4.media.session.a_2.Z(webLinkActivity, link, title);
               }
            }
            return Unit.INSTANCE;

         case 5:
            HwMemberBinding hwMemberBinding = ((HwMemberActivity) this.target).binding;
            // An unbound binding throws UninitializedPropertyAccessException naming binding rather
            // than a plain null pointer error; kinds 6, 7, 8 and 11 use the same guard.
            if (hwMemberBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Returns the seven price buttons in fixed order 1 to 7, so list index 0 is
            // priceButton1.
            return CollectionsKt.listOf(new PriceButtonView[]{hwMemberBinding.priceButton1, hwMemberBinding.priceButton2,
                  hwMemberBinding.priceButton3, hwMemberBinding.priceButton4, hwMemberBinding.priceButton5,
                  hwMemberBinding.priceButton6, hwMemberBinding.priceButton7});

         case 6:
            app.binding.WxMemberBinding wxMemberBinding = ((WxMemberActivity) this.target).binding;
            if (wxMemberBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The Wx screen has six buttons, so this list has size 6 where kind 5 gives 7.
            return CollectionsKt.listOf(new PriceButtonView[]{(PriceButtonView) wxMemberBinding.priceButton1,
                  (PriceButtonView) wxMemberBinding.priceButton2, (PriceButtonView) wxMemberBinding.priceButton3,
                  (PriceButtonView) wxMemberBinding.priceButton4, (PriceButtonView) wxMemberBinding.priceButton5,
                  (PriceButtonView) wxMemberBinding.priceButton6});

         case 7:
            DetailBinding hwMember2Binding = ((HwMember2Activity) this.target).binding;
            if (hwMember2Binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Kind 7 reads its seven buttons from DetailBinding fields, ordered groupOne,
            // groupTwo, then viewOne to viewFive, each cast to PriceButtonView2.
            return CollectionsKt.listOf(new PriceButtonView2[]{(PriceButtonView2) hwMember2Binding.groupOne,
                  (PriceButtonView2) hwMember2Binding.groupTwo, (PriceButtonView2) hwMember2Binding.viewOne,
                  (PriceButtonView2) hwMember2Binding.viewTwo, (PriceButtonView2) hwMember2Binding.viewThree,
                  (PriceButtonView2) hwMember2Binding.viewFour, (PriceButtonView2) hwMember2Binding.viewFive});

         case 8:
            WxMember2Binding wxMember2Binding = ((WxMember2Activity) this.target).binding;
            if (wxMember2Binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            return CollectionsKt.listOf(new PriceButtonView2[]{wxMember2Binding.priceButton1, wxMember2Binding.priceButton2,
                  wxMember2Binding.priceButton3, wxMember2Binding.priceButton4, wxMember2Binding.priceButton5,
                  wxMember2Binding.priceButton6});

         case 9:
            // Kind 9 exports the whole book as one JSON string: name and description, then parts,
            // each with its units, each with its lessons.
            JsonBook jsonBook = new JsonBook(null, null, null, 7, null);
            Book book = (Book) this.target;
            jsonBook.setBookName(book.bookName);
            jsonBook.setDescription(book.description);
            ArrayList parts = app.util4.AppUtils.getUnitGroups(book);
            // Lists are presized to the source size, or to 10 when the source is not a Collection;
            // this affects capacity only, not content.
            ArrayList<JsonPart> jsonParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator partIterator = parts.iterator();

            while (partIterator.hasNext()) {
               PartItem part = (PartItem) partIterator.next();
               JsonPart jsonPart = new JsonPart(null, null, null, 7, null);
               jsonPart.setPartId(part.partId);
               // Part and lesson names come from the AppUtils title helpers, while unit names are
               // copied as stored.
               jsonPart.setPartName(app.util4.AppUtils.getUnitTitle(part));
               ArrayList units = app.util4.AppUtils.buildUnitParts(part);
               ArrayList<JsonUnit> jsonUnits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(units, 10));
               Iterator unitIterator = units.iterator();

               while (unitIterator.hasNext()) {
                  UnitItem unit = (UnitItem) unitIterator.next();
                  JsonUnit jsonUnit = new JsonUnit(null, null, null, 7, null);
                  jsonUnit.setUnitId(unit.unitId);
                  jsonUnit.setUnitName(unit.unitName);
                  ArrayList lessons = unit.lessons;
                  ArrayList<JsonLesson> jsonLessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));
                  Iterator lessonIterator = lessons.iterator();

                  while (lessonIterator.hasNext()) {
                     LessonItem lesson = (LessonItem) lessonIterator.next();
                     JsonLesson jsonLesson = new JsonLesson(null, null, null, 7, null);
                     jsonLesson.setLessonId(lesson.getLessonId());
                     jsonLesson.setLessonName(app.util4.AppUtils.getLessonTitle(lesson));
                     jsonLesson.setTexts(app.util4.AppUtils.getLessonTexts(lesson));
                     jsonLessons.add(jsonLesson);
                  }

                  jsonUnit.setLessons(jsonLessons);
                  jsonUnits.add(jsonUnit);
               }

               jsonPart.setUnits(jsonUnits);
               jsonParts.add(jsonPart);
            }

            jsonBook.setParts(jsonParts);
            // A new Gson is used on each call. For example, 2 parts of 3 units with 4 lessons per
            // unit give 2 part entries, 6 unit entries and 24 lesson entries, and an empty book
            // gives an empty parts list.
            return new Gson().toJson(jsonBook);

         case 10:
            // Kind 10 exports a single saved unit in the same JsonUnit shape that a book export
            // nests, so the two outputs share one format.
            JsonUnit favoriteJsonUnit = new JsonUnit(null, null, null, 7, null);
            UnitItem favoriteUnit = (UnitEntity) this.target;
            favoriteJsonUnit.setUnitId(favoriteUnit.unitId);
            favoriteJsonUnit.setUnitName(favoriteUnit.unitName);
            ArrayList favoriteLessons = favoriteUnit.lessons;
            ArrayList favoriteJsonLessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteLessons, 10));
            Iterator favoriteIterator = favoriteLessons.iterator();

            while (favoriteIterator.hasNext()) {
               LessonItem favoriteLesson = (LessonItem) favoriteIterator.next();
               JsonLesson favoriteJsonLesson = new JsonLesson(null, null, null, 7, null);
               LessonEntity lessonEntity = favoriteLesson instanceof LessonEntity ? (LessonEntity) favoriteLesson : null;
               // Saved lessons carry their own order, which takes the place of the lesson id
               Integer lessonId = lessonEntity != null ? lessonEntity.lessonOrder : null;
               // Example: a LessonEntity with lessonOrder 3 and lesson id 41 is written with id 3.
               // A plain LessonItem, or an entity whose order is null, keeps its own id.
               if (lessonId == null) {
                  lessonId = favoriteLesson.getLessonId();
               }

               favoriteJsonLesson.setLessonId(lessonId);
               favoriteJsonLesson.setLessonName(favoriteLesson.getLessonName());
               favoriteJsonLesson.setTexts(favoriteLesson.getTexts());
               favoriteJsonLessons.add(favoriteJsonLesson);
            }

            favoriteJsonUnit.setLessons(J6.i_2.q0(favoriteJsonLessons, new SortComparator(9)));
            return new Gson().toJson(favoriteJsonUnit);

         case 11:
            ResourceHandler downloadsBinding = ((OfflineDownloadsActivity) this.target).binding;
            if (downloadsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Only a BaseAdapter can be told its data changed. If the list has no adapter, or a
            // different ListAdapter type, nothing is refreshed.
            ListAdapter listAdapter = ((ListView) downloadsBinding.secondary).getAdapter();
            BaseAdapter baseAdapter;
            if (listAdapter instanceof BaseAdapter) {
               baseAdapter = (BaseAdapter) listAdapter;
            } else {
               baseAdapter = null;
            }

            if (baseAdapter != null) {
               baseAdapter.notifyDataSetChanged();
            }

            return Unit.INSTANCE;

         case 12:
            ((ComponentActivity) this.target).reportFullyDrawn();
            // Kind 12 returns null rather than Unit after reporting the activity fully drawn.
            return null;

         case 13:
            DetailActivity detailActivity = (DetailActivity) this.target;
            // Redisplays the detail for the word the activity currently holds.
            detailActivity.showWordDetail(detailActivity.currentWordItem);
            return Unit.INSTANCE;

         case 14:
            // Kind 14 performs no action and returns the target itself.
            return this.target;

         case 15:
            int dictationFlag = DictationRunningActivity.defaultFlag;
            Button btnTip = ((FavIconHolder) this.target).btnTip;
            // Throws NullPointerException if btnTip is null. Otherwise it rotates the button with
            // the same arguments (10, 750L) that kind 19 uses for btnAd.
            Intrinsics.checkNotNullExpressionValue(btnTip, "btnTip");
            AppUtils.rotateView(btnTip, 10, 750L);
            return Unit.INSTANCE;

         case 16:
            ((y_2) this.target).c();
            return Unit.INSTANCE;

         case 17:
            int profileFlag = ProfileActivity.defaultFlag;
            // Kind 17 sends a GET request carrying the user id, login type and login identifier
            // from the login manager, and the response is routed to a UiCallbackHandler for the
            // profile screen.
            HwLoginManager loginManager = android.support.v4.media.session.a_2.H();
            UiCallbackHandler callbackHandler = new UiCallbackHandler(15, (ProfileActivity) this.target);
            // A missing login manager throws NullPointerException; the callback handler has
            // already been created by then.
            if (loginManager == null) {
               throw null;
            }

            Integer userId = loginManager.userId;
            // The request goes out only when user id, login type and identifier are all non-null.
            // If any is missing, the case returns Unit without sending anything.
            if (userId != null) {
               ShareChannel loginType = loginManager.loginType;
               if (loginType != null) {
                  String loginIdentifier = loginManager.loginIdentifier;
                  if (loginIdentifier != null) {
                     ArrayList params = J6.i_2.w0(s_2.a);
                     // Each parameter is a key-value pair keyed by a User.UserField value; the
                     // identifier is added through StringFormatter.addParam.
                     String userIdKey = User.UserField.UserId.getValue();
                     params.add(new Pair(userIdKey, userId));
                     String loginTypeKey = User.UserField.LoginType.getValue();
                     params.add(new Pair(loginTypeKey, loginType));
                     StringFormatter.addParam(User.UserField.LoginIdentifier.getValue(), loginIdentifier, params);
                     AppUtils2.sendRequest("https://api.service.example/app/login/remove", HttpVerb.Get, params, new HttpCallback(1, callbackHandler));
                  }
               }
            }

            return Unit.INSTANCE;

         case 18:
            int rootFlag = RootActivity.defaultFlag;
            RootActivity rootActivity = (RootActivity) this.target;
            // Kind 18 passes the activity and its current intent to the shared incoming-intent
            // handler.
            app.util3.AppUtils.handleIncomingIntent(rootActivity.getIntent(), rootActivity);
            return Unit.INSTANCE;

         case 19:
            Button btnAd = ((AdBinding) this.target).btnAd;
            Intrinsics.checkNotNullExpressionValue(btnAd, "btnAd");
            AppUtils.rotateView(btnAd, 10, 750L);
            return Unit.INSTANCE;

         case 20:
            String fileName = ((FileMetaInfo) this.target).fileName;
            if (fileName != null) {
               // File name without its extension
               int dotIndex = fileName.indexOf('.', 0);
               // Cuts at the first dot: notes.v2.pdf gives notes, readme gives readme (index -1),
               // and .profile stays .profile because a dot at index 0 is not taken as an
               // extension.
               if (dotIndex > 0) {
                  result = fileName.substring(0, dotIndex);
                  Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
               } else {
                  result = fileName;
               }
            } else {
               result = null;
            }

            return result;

         case 21:
            Context appContext = TEApplication.appContext;
            // Opens the application's SharedPreferences with mode 0 (private), under the name held
            // by the target. Android returns the same instance for the same name.
            return AppCompatUtils.getAppContext().getSharedPreferences((String) ((N0) this.target).b, 0);

         default:
            int makeMoreFlag = MakeMoreActivity.defaultFlag;
            // The default case covers every kind above 21 or below 0. It acts only when the OCR
            // token is ready; otherwise it just returns Unit.
            if (ScanTextManager.INSTANCE.checkTokenReady()) {
               MakeMoreActivity makeMoreActivity = (MakeMoreActivity) this.target;
               Intent cameraIntent = new Intent(makeMoreActivity, CameraActivity.class);
               Context applicationContext = makeMoreActivity.getApplicationContext();
               // The camera screen receives an absolute output path, scan_pic.jpg in the app's
               // internal files directory, and a general content type.
               cameraIntent.putExtra("outputFilePath", new File(applicationContext.getFilesDir(), "scan_pic.jpg").getAbsolutePath());
               cameraIntent.putExtra("contentType", "general");
               // The result comes back through the activity's onActivityResult with request code
               // 106, which that handler has to match.
               makeMoreActivity.startActivityForResult(cameraIntent, 106);
            }

            return Unit.INSTANCE;
      }
   }
}
