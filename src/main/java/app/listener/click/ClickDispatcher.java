package app.listener.click;

import android.view.View;

import app.adapter2.FlatAdapter;
import app.adapter2.GroupedAdapter;
import app.adapter2.OnItemClickListener;
import app.base.BaseActivity;
import app.base.BaseNavFragment;

/**
 * Shared click listener of the app's screens. kind picks the action and target is cast to the
 * host that action needs; position is the adapter row for the list kinds (8 and 9).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = -1;
    }

    public ClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Redo button of the dictation report: opens the list of words answered wrongly,
                // from which they are dictated again.
                DictationReportFragment fragment = (DictationReportFragment) this.target;
                fragment.startActivity(new android.content.Intent(fragment.requireContext(),
                        com.ou.zhika.root.mydictation.mistake.DictationMistakesActivity.class));
                return;
            }
            case 1: {
                // Submit of the share-online screen: the book's lessons (part by part, unit by
                // unit) or the unit's lessons go out under the typed name and description, for the
                // logged-in user; the server answers whether it was published (CallbackDispatcher 1).
                com.ou.zhika.root.online.ShareOnlineActivity activity = (com.ou.zhika.root.online.ShareOnlineActivity) this.target;
                java.util.ArrayList lessons = new java.util.ArrayList();
                if (activity.book != null) {
                    for (Object part : app.util4.AppUtils.getUnitGroups(activity.book)) {
                        for (Object unit : app.util4.AppUtils.buildUnitParts((app.lesson.PartItem) part)) {
                            for (Object lesson : ((app.lesson.UnitItem) unit).lessons) {
                                lessons.add(app.onlinebook.LessonConverter.convertLesson((app.dictionary.LessonItem) lesson));
                            }
                        }
                    }
                } else if (activity.userUnit != null) {
                    for (Object lesson : activity.userUnit.lessons) {
                        lessons.add(app.onlinebook.LessonConverter.convertLesson((app.dictionary.LessonItem) lesson));
                    }
                }
                com.ou.zhika.managers.user.HwLoginManager user = android.support.v4.media.session.SessionHolder.getHwLoginManager();
                com.ou.zhika.managers.onlinebook.OnlineBook onlineBook = new com.ou.zhika.managers.onlinebook.OnlineBook();
                // Online books are listed by the type "book" (OnlineBookApi.loadBooks).
                onlineBook.setBookType("book");
                onlineBook.setBookCategory(activity.book != null ? activity.book.categoryName : null);
                onlineBook.setBookName(((android.widget.TextView) activity.binding.drawable).getText().toString().trim());
                onlineBook.setBookDesc(((android.widget.TextView) activity.binding.bounds).getText().toString().trim());
                onlineBook.setUserId(user.userId);
                onlineBook.setUserName(user.userName);
                activity.shareBook(onlineBook, lessons);
                return;
            }
            case 5: {
                // Redeem button of the gift-code screen: one attempt per calendar day.
                com.ou.zhika.root.setting.giftcode.GiftRedeemActivity activity = (com.ou.zhika.root.setting.giftcode.GiftRedeemActivity) this.target;
                String code = ((android.widget.EditText) activity.binding.text).getText().toString().trim();
                if (code.length() == 0) {
                    app.helper.AppHelper.showToastText("Please enter a gift code", false);
                    return;
                }
                ((redeem.RedeemStore) redeem.RedeemStore.holder.getValue()).setLastRedeemDate(new java.util.Date());
                activity.refreshButton();
                com.ou.zhika.managers.gift.GiftCodeManager.redeem(code, new app.aws.CallbackDispatcher(5, activity));
                return;
            }
            case 6:
            case 7:
            case 22:
            case 24:
                // The done button of the sort and save-to-book screens closes the screen; the
                // activity reports its result when it finishes. Kind 6 is the done button of the
                // WeChat pay-code screen's "payment complete" panel (that screen finishes without
                // its prompt while the panel is shown).
                ((BaseActivity) this.target).finishWithTransition();
                return;
            case 8: {
                // Header row of a grouped list.
                OnItemClickListener listener = ((GroupedAdapter) this.target).listener;
                if (listener != null) {
                    listener.onItemClick(view, this.position);
                }
                return;
            }
            case 9: {
                // Row of a flat list.
                OnItemClickListener listener = ((FlatAdapter) this.target).listener;
                if (listener != null) {
                    listener.onItemClick(view, this.position);
                }
                return;
            }
            case 12:
            case 13:
                // Cancel on the create-lesson and create-unit pages goes back one page.
                BaseNavFragment.popBackStack$default((BaseNavFragment) this.target, 1);
                return;
            case 14:
            case 15:
                // The bottom button of the save-to lists ends the save-to flow.
                ((BaseNavFragment) this.target).finishHost();
                return;
            case 19: {
                // Start button of the dictation slide panel: the text goes to the panel's start
                // handler with the word-mode toggle.
                com.ou.zhika.root.dictation.slide.DictationSlideView slide =
                        (com.ou.zhika.root.dictation.slide.DictationSlideView) this.target;
                if (slide.onStartHandler != null && slide.str != null) {
                    slide.onStartHandler.invoke(slide.str, slide.binding.iconSix.isSelected());
                }
                return;
            }
            case 11: {
                // The button under the detail page's sections: report a problem with the entry
                // shown (NortaRelActivity reads its text from KEY_TEXT).
                app.dictionary.ui.EntryDetailAdapter outer = ((app.dictionary.ui.DetailAdapterBase) this.target).getOutAdapter();
                if (outer != null && outer.entry.title != null) {
                    android.content.Intent intent = new android.content.Intent(outer.context, com.ou.zhika.root.detail.nortarel.NortaRelActivity.class);
                    intent.putExtra("KEY_TEXT", outer.entry.title);
                    outer.context.startActivity(intent);
                }
                return;
            }
            case 16: {
                // Confirm of the entry report: the entry, the chosen sections and the typed text
                // go out as feedback; UiCallbackHandler 11 shows the outcome and re-enables the
                // button on failure.
                com.ou.zhika.root.detail.nortarel.NortaRelActivity activity = (com.ou.zhika.root.detail.nortarel.NortaRelActivity) this.target;
                StringBuilder report = new StringBuilder("[Entry report] ").append(activity.inputText);
                for (android.widget.Button chip : activity.chipButtons) {
                    if (chip.isSelected()) {
                        report.append("\n- ").append(chip.getText());
                    }
                }
                report.append("\n\n").append(((android.widget.EditText) activity.binding.editText).getText().toString().trim());
                ((android.widget.Button) activity.binding.confirmButton).setEnabled(false);
                app.advice.AdviceSender.sendAdvice(report.toString(), "", new app.callback3.UiCallbackHandler(11, activity));
                return;
            }
            case 17: {
                // Favorite button of the running dictation: toggles the favorite level of the word
                // on screen (the lesson manager's current question) and restyles the button.
                app.binding.FavIconHolder holder = (app.binding.FavIconHolder) this.target;
                String word = app.util3.AppUtils.getLessonManager().currentQuestion;
                if (word == null) {
                    return;
                }
                Integer level = app.util2.AppHelper.Companion.toggleFavorite(word);
                holder.favButton.setStyle(com.google.android.material.internal.p_2.toLevel(level));
                holder.favButton.setTint(stepper.Tint.White);
                return;
            }
            case 25: {
                // Switch of the Me tab's Study reminder row: UserActionTask kind 2 turns the
                // reminders on or off (or opens the notification settings while none can be posted).
                app.settings2.SettingsSections sections = ((app.settings2.SettingsAdapter) this.target).getOutAdapter3();
                if (sections != null && sections.controller != null) {
                    new app.settings2.UserActionTask((app.settings2.UserFragment) sections.controller.getTarget(), 2).invoke();
                }
                return;
            }
            default:
                return;
        }
    }
}
