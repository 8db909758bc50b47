/*
 * Routes three-argument callbacks to one of twenty-two handlers picked by the kind fixed at
 * construction, with a default branch for any other kind. Many kinds only parse a JSON string with
 * Gson and pass the result to another CallbackDispatcher held as target, so a response often
 * passes through two instances: one that decodes, and one that updates an activity, the
 * preferences or the book database. Other kinds post work to the main thread through
 * AppCompatUtils.runOnMainThread, or show toasts through AppHelper. Kind and target never change
 * after construction, and the target's runtime type must match the cast in the selected branch.
 */
package app.aws;

import M1.n_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import com.google.gson.Gson;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.gift.GiftCodeManager$redeem$1$days$1;
import com.ou.zhika.managers.gift.GiftDays;
import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.managers.instruction.InstructionManager$loadInstruction$1$inss$1;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.onlinebook.OnlineBookManager$loadAllLessons$1$datas$1;
import com.ou.zhika.managers.onlinebook.OnlineBookManager$loadLessons$1$datas$1;
import com.ou.zhika.managers.onlinebook.OnlineBookManager$send$2$datas$1;
import com.ou.zhika.managers.onlinebook.OnlineLesson;
import com.ou.zhika.managers.order.OrderManager$refreshOrderStatus$1$list$1;
import com.ou.zhika.managers.order.OrderStatus;
import com.ou.zhika.managers.servercfg.ServerCfg;
import com.ou.zhika.managers.servercfg.ServerCfgManager$loadServerCfgs$1$serverCfgs$1;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.managers.user.User;
import com.ou.zhika.managers.user.UserManager$getUserCode$1$users$1;
import com.ou.zhika.managers.user.userdata.UserDataManager$loadUserData$1$userDatas$1;
import com.ou.zhika.root.login.profile.ProfileActivity;
import com.ou.zhika.root.online.ShareOnlineActivity;
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;
import com.ou.zhika.root.setting.giftcode.GiftRedeemActivity;
import com.ou.zhika.root.setting.instruction.InstructionsActivity;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member.WxPayCodeActivity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;

import app.support.MultiPurposeHolder;
import app.book.paths.RunCallbackTask;
import app.bookshelf.UiTask;
import app.callback.ActivityAction;
import app.callback.TaskLambda;
import app.callback3.SoundDownloadCallback;
import dictation.result.ui.DictationResultBoolAction;
import app.core2.AppCompatUtils;
import app.db.book.UserDatabase;
import app.db.dao.DaoProvider;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;
import app.edge.NotificationCenter;
import app.gift.GiftCheck;
import app.db.member.LazyHolderB;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.launcher.NoticeLoader;
import app.member.PayPanelUpdater;
import app.member.WxPayCodeSwitchMap;
import app.model.StringFormatter;
import app.onlinebook.OnlineLessonGrouper;
import app.onlinebook.PartGroup;
import app.onlinebook.UnitGroup;
import app.order.OrderStatus2;
import app.plan.PlanViewHelper;
import poll.PollingTimer;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.prefs.ConfigKeyList;
import app.settings2.UserFragment;
import app.task.ActionTask;
import app.time.DateUtils;
import app.util3.AppUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Three-argument callback whose behaviour is selected by {@link #kind}; {@link #target}
 * is the object the selected branch works on.
 */
public final class CallbackDispatcher implements Function3 {
   /**
    * Selects the branch in invoke. Values 0 to 21 each have their own branch, and any other value,
    * negatives included, takes the default branch.
    */
   public final int kind;
   /**
    * Receiver of the selected branch: an activity, a settings object, another dispatcher or a
    * plain callback. It is cast again on every call, so a type mismatch fails with
    * ClassCastException only when invoke runs.
    */
   public final Object target;

   public CallbackDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns Unit.INSTANCE from every branch. Branches that read the first argument into a
    * primitive boolean unbox it, so a null there throws NullPointerException. Branches that keep
    * it as a Boolean pass a null on unchanged.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         // The first argument is ignored. The second must be a byte array or null, and the third a
         // string or null.
         case 0: {
            ((TaskLambda) this.target).invoke((byte[]) second, (String) third);
            return unit;
         }
         case 1: {
            boolean success = (Boolean) first;
            String message = (String) second;
            int defaultIndex = ShareOnlineActivity.DEFAULT_INDEX;
            AppHelper.postInitTask();
            ShareOnlineActivity activity = (ShareOnlineActivity) this.target;
            if (success) {
               // On success the binding's anchor button is disabled before the success toast and
               // onShareSucceeded run, so the button stops accepting clicks.
               MultiPurposeHolder binding = activity.binding;
               ((Button) binding.anchor).setEnabled(false);
               AppHelper.showResToast(2131887121);
               activity.onShareSucceeded();
            } else {
               AppHelper.postInitTask();
               // A null failure message is replaced by the activity's resource string, so the
               // failure toast still has text.
               if (message == null) {
                  message = activity.getString(2131887120);
               }

               AppHelper.showToastText(message, false);
            }

            return unit;
         }
         case 2: {
            boolean success = (Boolean) first;
            String message = (String) second;
            List onlineLessons = (List) third;
            int defaultIndex = OnlineBooksActivity.DEFAULT_INDEX;
            AppHelper.postInitTask();
            if (success) {
               // A successful call with a null list does nothing, not even the toast.
               if (onlineLessons != null) {
                  // The loop below reads grouper.parts from this same shared lazy instance after
                  // groupLessons has run on it, so that call must come first.
                  OnlineLessonGrouper grouper = (OnlineLessonGrouper) ((kotlin.Lazy) OnlineLessonGrouper.sentinel).getValue();
                  OnlineBook book = (OnlineBook) this.target;
                  String bookName = book.getBookName();
                  // A null book name or an empty list skips the save, but the success toast below
                  // is still shown.
                  if (bookName != null && !onlineLessons.isEmpty()) {
                     grouper.groupLessons(book, onlineLessons);
                     Object database = UserDatabase.instance;
                     // Part and lesson ids start from the values bookDao returns and then count up
                     // locally. For example, starting values of 5 and 20, with parts of three and
                     // two lessons, give parts 5 and 6, lessons 20 to 22 under part 5 and lessons
                     // 23 to 24 under part 6.
                     int partId = DaoProvider.bookDao().nextPartId();
                     int lessonId = DaoProvider.bookDao().nextLessonId();
                     ArrayList parts = new ArrayList<>();
                     ArrayList lessons = new ArrayList<>();
                     EBook ebook = new EBook();
                     ebook.bookId = DaoProvider.bookDao().nextBookId();
                     ebook.bookName = bookName;
                     // Every grouped part becomes a Part row; all lessons of its units follow with consecutive ids.
                     for (PartGroup partGroup : (ArrayList<PartGroup>) grouper.parts) {
                        Part part = new Part();
                        part.partId = partId;
                        part.partName = partGroup.partName;
                        parts.add(part);
                        partId++;
                        for (UnitGroup unitGroup : (ArrayList<UnitGroup>) partGroup.units) {
                           Iterator iterator = unitGroup.lessons.iterator();
                           while (iterator.hasNext()) {
                              OnlineLesson onlineLesson = (OnlineLesson) iterator.next();
                              // Every lesson gets unit id 1001, whichever unit group it came from,
                              // and takes the id of the part created just above it.
                              Lesson lesson = new Lesson(null, null, 63);
                              lesson.partId = part.partId;
                              lesson.unitId = 1001;
                              lesson.lessonId = lessonId;
                              lesson.lessonName = onlineLesson.getLessonName();
                              lesson.texts = onlineLesson.getTexts();
                              lessons.add(lesson);
                              lessonId++;
                           }
                        }
                     }

                     Object repository = EBookRepository.placeholder;
                     AppUtils2.getWordStore();
                     // The book, its parts and its lessons are saved together in one call, after
                     // the whole tree has been built.
                     EBookRepository.saveBook(ebook, parts, lessons);
                  }

                  AppHelper.showResToast(2131886803);
               }
            } else {
               AppHelper.showToastText(message, false);
            }

            return unit;
         }
         case 3: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            // Gson returns null for a null or empty JSON string, and that case is handled the same
            // as a list that yields no user.
            List users = (List) new Gson().fromJson(json, new UserManager$getUserCode$1$users$1().getType());
            User user;
            if (users != null) {
               user = (User) J6.i_2.d0(users);
            } else {
               user = null;
            }

            // The target dispatcher receives the chosen user's code. Without a user it gets FALSE
            // and a null code, whatever success flag came in.
            CallbackDispatcher callback = (CallbackDispatcher) this.target;
            if (user != null) {
               callback.invoke(success, message, user.getUserCode());
            } else {
               callback.invoke(Boolean.FALSE, message, null);
            }

            return unit;
         }
         case 4: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            // Decoding and handling are split: this branch only parses, and the target's own kind
            // decides what is done with the decoded list.
            List userDatas = (List) new Gson().fromJson(json, new UserDataManager$loadUserData$1$userDatas$1().getType());
            ((CallbackDispatcher) this.target).invoke(success, message, userDatas);
            return unit;
         }
         case 5: {
            boolean success = (Boolean) first;
            String message = (String) second;
            List giftDays = (List) third;
            int noFlag = GiftRedeemActivity.NO_FLAG;
            AppHelper.postInitTask();
            GiftRedeemActivity activity = (GiftRedeemActivity) this.target;
            if (success) {
               Integer days = null;
               if (giftDays != null) {
                  GiftDays firstDays = (GiftDays) J6.i_2.e0(giftDays);
                  if (firstDays != null) {
                     days = firstDays.getDays();
                  }
               }

               // When the list yields no GiftDays entry, or its days value is null, a success
               // response ends here with no toast.
               if (days != null) {
                  Object giftCheck = GiftCheck.INSTANCE;
                  ((kotlin.Lazy) LazyHolderB.cachedValue).getValue();
                  Date currentExpires = GiftCheck.giftExpiresDate();
                  LazyHolderB expiry = (LazyHolderB) ((kotlin.Lazy) LazyHolderB.cachedValue).getValue();
                  int dayCount = days;
                  Date now = new Date();
                  // Extend from the current expiry only while it still lies ahead of now.
                  Date base = (currentExpires == null || !DateUtils.isAfter(currentExpires, now)) ? now : currentExpires;
                  // Example: a 30-day gift with the stored expiry 10 days ahead now ends 40 days
                  // from now. With no stored date, or one that has already passed, it ends 30 days
                  // from now. The result goes into the in-memory holder and into the preferences.
                  Date expiresDate = expiry.date = DateUtils.addDays(base, dayCount);
                  Context appContext = TEApplication.appContext;
                  SharedPreferences preferences = AppCompatUtils.getAppContext()
                        .getSharedPreferences("com.ko.zhika.member.gift", 0);
                  if (preferences != null) {
                     SharedPreferences.Editor editor = preferences.edit();
                     // The expiry is stored as epoch milliseconds. commit writes synchronously, so
                     // the value is saved before the toast is shown.
                     editor.putLong("expires_date_ms", expiresDate.getTime());
                     editor.commit();
                  }

                  AppHelper.showToastText(activity.getString(2131886975, days), false);
               }
            } else {
               if (message == null) {
                  message = activity.getString(2131886974);
               }

               AppHelper.showToastText(message, false);
            }

            return unit;
         }
         case 6: {
            boolean success = (Boolean) first;
            String message = (String) second;
            List instructions = (List) third;
            int noFlag = InstructionsActivity.NO_FLAG;
            // All instruction handling, the failure path included, happens in ActivityAction on
            // the main thread. This branch only hands it the flag, the list, the message and the
            // activity.
            ActivityAction action = new ActivityAction(success, instructions, message, (InstructionsActivity) this.target);
            AppCompatUtils.runOnMainThread(new RunCallbackTask(action, 3));
            return unit;
         }
         case 7: {
            // Here the first argument is ignored and the flag comes in the second position, unlike
            // in the neighbouring branches.
            Boolean success = (Boolean) second;
            String message = (String) third;
            ((DictationResultBoolAction) this.target).invoke(success, message);
            return unit;
         }
         case 8: {
            boolean success = (Boolean) first;
            String message = (String) second;
            List products = (List) third;
            if (success) {
               // The full list is kept in allProducts, and the filtered list is set before the
               // price buttons and the confirm button are rebuilt.
               WxMemberActivity activity = (WxMemberActivity) this.target;
               activity.allProducts = products;
               activity.filteredProducts = activity.filterProducts(products);
               activity.bindPriceButtons();
               activity.updateConfirmButton();
               // The current selection is kept unless there is none or hasValidSelection rejects
               // it, in which case findDefaultButton supplies the button to select.
               if (activity.selectedButton == null || !activity.hasValidSelection()) {
                  activity.selectButton(activity.findDefaultButton());
               }
            } else {
               int zero = WxMemberActivity.ZERO;
               // String concatenation turns a null message into the text null after the prefix.
               AppHelper.showToastText("load products failed:" + message, false);
            }

            return unit;
         }
         case 9: {
            boolean success = (Boolean) first;
            String message = (String) second;
            OrderStatus status = (OrderStatus) third;
            int noFlag = WxPayCodeActivity.NO_FLAG;
            // On failure, or when no status came back, nothing happens and the poller keeps
            // running.
            if (success && status != null) {
               Integer code = status.getStatus();
               int branch = -1;
               OrderStatus2 orderStatus = null;
               // Only the codes -1, -2 and 0 map to an OrderStatus2 value. A null or any other
               // code leaves branch at -1, so neither stop path runs.
               if (code != null && code.intValue() == -1) {
                  orderStatus = OrderStatus2.Initial;
               } else if (code != null && code.intValue() == -2) {
                  orderStatus = OrderStatus2.Deleted;
               } else if (code != null && code.intValue() == 0) {
                  orderStatus = OrderStatus2.Succeed;
               }

               if (orderStatus != null) {
                  orderStatus.name();
                  // The branch number is looked up in WxPayCodeSwitchMap by ordinal, so it depends
                  // on that map and not on the order of the enum constants.
                  branch = WxPayCodeSwitchMap.$SwitchMap$app$order$OrderStatus2[orderStatus.ordinal()];
               }

               WxPayCodeActivity activity = (WxPayCodeActivity) this.target;
               PollingTimer poller = activity.poller;
               // Branch 2 stops polling, posts the pay panel update to the main thread and forces
               // a subscription refresh. Branch 3 only stops polling.
               if (branch == 2) {
                  poller.stop();
                  PayPanelUpdater updater = new PayPanelUpdater(activity, 2);
                  AppCompatUtils.runOnMainThread(new RunCallbackTask(updater, 3));
                  Object subscriptionHolder = SubscriptionInfoManager.sharedHolder;
                  AppHelper.getSubscriptionInfoManager().refreshSubscriptionInfo(true);
               } else if (branch == 3) {
                  poller.stop();
               }
            }

            return unit;
         }
         case 10: {
            boolean success = (Boolean) first;
            String message = (String) second;
            List products = (List) third;
            if (success) {
               WxMember2Activity activity = (WxMember2Activity) this.target;
               activity.products = products;
               activity.filteredProducts = activity.filterProducts(products);
               activity.bindPriceButtons();
               activity.updateConfirmButton();
               // Follows the same flow as kind 8, using WxMember2Activity's own product fields,
               // selection check and default button.
               if (activity.selectedButton == null || !activity.isSelectedValid()) {
                  activity.selectPriceButton(activity.getDefaultButton());
               }
            } else {
               int zero = WxMember2Activity.ZERO;
               AppHelper.showToastText("load products failed:" + message, false);
            }

            return unit;
         }
         case 11: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            // The decoded GiftDays list is passed unchanged to the target, together with the
            // original flag and message.
            List days = (List) new Gson().fromJson(json, new GiftCodeManager$redeem$1$days$1().getType());
            ((CallbackDispatcher) this.target).invoke(success, message, days);
            return unit;
         }
         case 12: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            List instructions = (List) new Gson().fromJson(json, new InstructionManager$loadInstruction$1$inss$1().getType());
            // The target receives what J6.i_2.e0 returns for the decoded list, or null when
            // decoding produced no list.
            Object instruction = instructions != null ? (Instruction) J6.i_2.e0(instructions) : null;
            ((CallbackDispatcher) this.target).invoke(success, message, instruction);
            return unit;
         }
         case 13: {
            Instruction instruction = (Instruction) third;
            // Only the third argument is used. The loader and the instruction are wrapped in an
            // ActionTask that runs later on the main thread.
            ActionTask task = new ActionTask((NoticeLoader) this.target, 14, instruction);
            AppCompatUtils.runOnMainThread(new RunCallbackTask(task, 3));
            return unit;
         }
         case 14: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            List datas = (List) new Gson().fromJson(json, new OnlineBookManager$send$2$datas$1().getType());
            ((CallbackDispatcher) this.target).invoke(success, message, datas);
            return unit;
         }
         case 15: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            List lessons = (List) new Gson().fromJson(json, new OnlineBookManager$loadLessons$1$datas$1().getType());
            ((SoundDownloadCallback) this.target).invoke(success, message, lessons);
            return unit;
         }
         case 16: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            List lessons = (List) new Gson().fromJson(json, new OnlineBookManager$loadAllLessons$1$datas$1().getType());
            ((CallbackDispatcher) this.target).invoke(success, message, lessons);
            return unit;
         }
         case 17: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            List statuses = (List) new Gson().fromJson(json, new OrderManager$refreshOrderStatus$1$list$1().getType());
            // As with instructions, only the value taken from the decoded list, or null, is
            // forwarded to the target.
            Object status = statuses != null ? (OrderStatus) J6.i_2.e0(statuses) : null;
            ((CallbackDispatcher) this.target).invoke(success, message, status);
            return unit;
         }
         case 18: {
            boolean success = (Boolean) first;
            String message = (String) second;
            String data = (String) third;
            int noneValue = ProfileActivity.noneValue;
            // The message is dropped, and only the flag and the data string reach the profile
            // activity on the main thread.
            UiTask task = new UiTask((ProfileActivity) this.target, success, data);
            AppCompatUtils.runOnMainThread(new RunCallbackTask(task, 3));
            return unit;
         }
         case 19: {
            boolean success = (Boolean) first;
            String message = (String) second;
            List configs = (List) third;
            if (success) {
               AppSettings settings = (AppSettings) this.target;
               // A null list skips the merge, but the existing values are still saved and
               // observers are still notified.
               if (configs != null) {
                  // Take the server value of every known key; keys the server does not send keep their count.
                  for (ConfigKey key : (List<ConfigKey>) ConfigKeyList.getAllKeys()) {
                     ServerCfg match = null;
                     // The first ServerCfg whose key equals the enum name wins, so a later
                     // duplicate is ignored. A null value is stored as 0.
                     for (Object item : configs) {
                        if (Objects.equals(((ServerCfg) item).getKey(), key.name())) {
                           match = (ServerCfg) item;
                           break;
                        }
                     }

                     if (match != null) {
                        Map counts = settings.values;
                        String name = key.name();
                        Integer value = match.getValue();
                        counts.put(name, value != null ? value.intValue() : 0);
                     }
                  }
               }

               Context appContext = TEApplication.appContext;
               SharedPreferences preferences = AppCompatUtils.getAppContext().getSharedPreferences("DailyCount_Setting", 0);
               if (preferences != null) {
                  SharedPreferences.Editor editor = preferences.edit();
                  // Every entry in the values map is written, including keys this response left
                  // untouched, so each value must be a Number or the cast fails.
                  for (Object item : settings.values.entrySet()) {
                     Map.Entry entry = (Map.Entry) item;
                     editor.putInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
                  }

                  editor.commit();
               }

               // Observers are notified only after the synchronous commit has returned.
               NotificationCenter.instance.notifyObservers(settings, "app_cfg_updated_from_server");
               AnalyticsEvents.logEvent("appCfgResfeshSucceed");
            } else {
               AnalyticsEvents.logEvent("appCfgResfeshFailed");
            }

            return unit;
         }
         case 20: {
            Boolean success = (Boolean) first;
            String message = (String) second;
            String json = (String) third;
            List serverCfgs = (List) new Gson().fromJson(json, new ServerCfgManager$loadServerCfgs$1$serverCfgs$1().getType());
            ((CallbackDispatcher) this.target).invoke(success, message, serverCfgs);
            return unit;
         }
         case 21: {
            // The error is checked first, so a result that carries both bytes and an error is
            // reported as a failure with the error's message.
            S1.c_2 result = (S1.c_2) third;
            byte[] data = (byte[]) result.a();
            Throwable error = (n_2) result.b();
            CallbackDispatcher callback = (CallbackDispatcher) this.target;
            if (error != null) {
               PlanViewHelper.logDebug(error.getMessage());
               callback.invoke(Boolean.FALSE, null, error.getMessage());
            } else if (data != null) {
               // On success the second slot carries the byte array itself rather than a message,
               // and the third carries text built by StringFormatter.join from the byte count.
               callback.invoke(Boolean.TRUE, data, StringFormatter.join(data.length, "download file succced: ", " bytes"));
            } else {
               callback.invoke(Boolean.FALSE, data, "response.data is null");
            }

            return unit;
         }
         default: {
            // Null and empty lists are dropped. A non-empty list is posted to the user fragment on
            // the main thread.
            List items = (List) third;
            if (items != null && items.size() > 0) {
               ActionTask task = new ActionTask((UserFragment) this.target, 28, items);
               AppCompatUtils.runOnMainThread(new RunCallbackTask(task, 3));
            }

            return unit;
         }
      }
   }
}
