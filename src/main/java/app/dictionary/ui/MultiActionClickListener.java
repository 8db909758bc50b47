/*
 * Serves four unrelated click actions, chosen by the mode field. The five-argument WrapLineView
 * constructor takes its mode from the caller, the switch-list constructor sets mode 1 and the
 * notice constructor sets mode 3. The four Object fields hold different objects in each mode and
 * are cast back inside onClick, so each case depends on the constructor that filled them. Modes 0
 * and 2 cycle the stroke-style setting and redraw a WrapLineView. Mode 1 stores a detail item's
 * visibility switch, and any other mode opens the study screen's notice link.
 */
package app.dictionary.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.e1_2;

import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import dictionary.sort.DetailSortItem;
import dictionary.sort.DetailSortStore;
import dictionary.sort.DictItemType;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.launcher.Destination;
import app.launcher.NoticeLoader;
import app.pdf.enums.NumberModes;
import app.pdf.enums.NumberOrganicMode;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.study.StudyFragment;
import app.switchlist.SwitchListAdapter;
import app.switchlist.SwitchViewHolder;
import app.ui.text.AppUtils;

import androidx.appcompat.app.AppCompatActivity;


import com.ou.android.customui.WrapLineView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.marquee.LinkData;
import com.ou.zhika.root.detail.sort.DetailItemSortActivity;
import com.ou.zhika.root.dict.DictView;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {

	public final int mode;

	/**
	 * Holds the WrapLineView to reset (modes 0 and 2), the SwitchListAdapter (mode 1) or the
	 * notice link string (other modes).
	 */
	public final Object target;

	/**
	 * Holds the BihuaAdapter (mode 0), the DetailSortItem (mode 1), the DictView (mode 2) or the
	 * StudyFragment (other modes).
	 */
	public final Object owner;

	/**
	 * Holds the title string (modes 0 and 2), the SwitchViewHolder whose title colour changes
	 * (mode 1) or the notice string, which is only checked for null (other modes).
	 */
	public final Object payload;

	/**
	 * Holds the WrapLineView to refill (modes 0 and 2), the SwitchViewHolder holding the switch
	 * (mode 1) or the NoticeLoader that supplies the page title (other modes).
	 */
	public final Object view;

	public MultiActionClickListener(WrapLineView target, Object owner, String payload, WrapLineView view, int mode) {
		this.mode = mode;
		this.target = target;
		this.owner = owner;
		this.payload = payload;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		Destination destination = null;
		Object found = null;
		Object view = this.view;
		Object owner = this.owner;
		Object target = this.target;
		Object payload = this.payload;
		switch (mode) {
			case 0:
				{
					// The view is passed to resetView before the style setting changes and is
					// refilled after it.
					PlanViewHelper.resetView((WrapLineView) target);
					Object sharedSettings = SettingsStore.shared;
					SettingsStore settings = AppUtilsKt.getConfigHolder();
					NumberOrganicMode.Companion.getClass();
					NumberOrganicMode nextMode = NumberModes.getNextMode();
					settings.getClass();
					Intrinsics.checkNotNullParameter(nextMode, "value");
					// Saves only when the next style differs from the stored one, so an unchanged
					// style is not written again.
					if (settings.bihuaStyle != nextMode) {
						settings.bihuaStyle = nextMode;
						settings.save();
					}
					// Rebinding through the owning adapter rebuilds the cards and installs a fresh
					// listener of this same mode.
					String title = (String) payload;
					WrapLineView wrapLineView = (WrapLineView) view;
					((BihuaAdapter) owner).bindBihua(title, wrapLineView);
					AnalyticsEvents.logEvent("bihuaChangeStyleDetail");
					return;
				}
			case 1:
				{
					// Without the adapter's popup listener the click does nothing, and the switch
					// state is not stored either.
					e1_2 listener = ((SwitchListAdapter) target).popup;
					if (listener != null) {
						CompoundButton switchVisible = ((SwitchViewHolder) view).switchView;
						Intrinsics.checkNotNullExpressionValue(switchVisible, "<get-switchVisible>(...)");
						switchVisible.isChecked();
						DetailSortItem sortItem = (DetailSortItem) owner;
						SwitchViewHolder holder = (SwitchViewHolder) payload;
						Object sharedStore = DetailSortStore.shared;
						DetailSortStore store = app.util2.AppHelper.Companion.getDetailSortStore();
						boolean checked = switchVisible.isChecked();
						store.getClass();
						DictItemType item = sortItem.item;
						Intrinsics.checkNotNullParameter(item, "item");
						// Takes the first stored item with the same DictItemType; if none matches,
						// found stays null and the store is still saved.
						for (Object candidate : store.items) {
							if (((DetailSortItem) candidate).item == item) {
								found = candidate;
								break;
							}
						}
						DetailSortItem match = (DetailSortItem) found;
						if (match != null) {
							match.checked = checked;
						}
						store.save();
						Object sharedStoreAgain = DetailSortStore.shared;
						// The activity receives the re-sorted list, and orderChanged is set on
						// every visibility change.
						List list = app.util2.AppHelper.Companion.getDetailSortStore().getSortedItems();
						DetailItemSortActivity activity = (DetailItemSortActivity) listener.b;
						activity.items = list;
						Context context;
						int colorRes;
						// The title colour is chosen from sortItem.checked: one colour resource
						// when checked, another when not.
						if (sortItem.checked) {
							Context appContext = TEApplication.appContext;
							context = AppCompatUtils.getAppContext();
							colorRes = 2131034258;
						} else {
							Context appContext = TEApplication.appContext;
							context = AppCompatUtils.getAppContext();
							colorRes = 2131034253;
						}
						int color = AppHelper.getColor(context, colorRes);
						holder.titleView.setTextColor(color);
						activity.orderChanged = true;
						AnalyticsEvents.logEvent("DetailItemVisibleChanged");
						return;
					}
					return;
				}
			case 2:
				{
					// Repeats the style-cycling steps of mode 0, but refills the view through
					// DictView.fillWrapLine and logs a different event.
					int defaultIndex = DictView.DEFAULT_INDEX;
					PlanViewHelper.resetView((WrapLineView) target);
					Object sharedSettings = SettingsStore.shared;
					SettingsStore settings = AppUtilsKt.getConfigHolder();
					NumberOrganicMode.Companion.getClass();
					NumberOrganicMode nextMode = NumberModes.getNextMode();
					settings.getClass();
					Intrinsics.checkNotNullParameter(nextMode, "value");
					if (settings.bihuaStyle != nextMode) {
						settings.bihuaStyle = nextMode;
						settings.save();
					}
					String title = (String) payload;
					WrapLineView wrapLineView = (WrapLineView) view;
					((DictView) owner).fillWrapLine(title, wrapLineView);
					AnalyticsEvents.logEvent("bihuaChangeStyleDict");
					return;
				}
			default:
				// The click is ignored unless both the notice string and the link are non-null.
				if ((String) payload != null) {
					String link = (String) target;
					if (link != null) {
						AppCompatActivity activity = (AppCompatActivity) ((StudyFragment) owner).requireActivity();
						NoticeLoader loader = (NoticeLoader) view;
						AnalyticsEvents.logEvent("noticeClicked");
						boolean startsWith = link.startsWith("http://");
						String emptyTitle = "";
						if (!startsWith && !link.startsWith("https://")) {
							// Not a web link: the notice carries JSON describing an in-app destination.
							LinkData data = NoticeLoader.parseLinkData(link);
							if (data != null) {
								Destination.Companion companion = Destination.Companion;
								String type = data.getType();
								companion.getClass();
								if (type != null) {
									// An unknown or null type leaves destination null.
									switch (type) {
										case "share_app":
											destination = Destination.Share_app;
											break;
										case "advice":
											destination = Destination.Advice;
											break;
										case "member_buy":
											destination = Destination.Member_buy;
											break;
										case "detail":
											destination = Destination.Detail;
											break;
										case "dictation":
											destination = Destination.Dictation;
											break;
										case "card":
											destination = Destination.Card;
											break;
										case "instruction":
											destination = Destination.Instruction;
											break;
										default:
											break;
									}
								}
								// A known destination is shown with the link's param, and the
								// event name gets the destination's value appended.
								if (destination != null) {
									destination.show(activity, data.getParam());
									AnalyticsEvents.logEvent("noticeClicked_" + destination.getValue());
								} else {
									// With no known destination, the type string itself is tried
									// as a web link; anything else is dropped.
									String subLink = data.getType();
									if (subLink != null && (subLink.startsWith("http://") || subLink.startsWith("https://"))) {
										String title = loader.title;
										AppUtils.openLink(activity, title != null ? title : emptyTitle, subLink, false);
										AnalyticsEvents.logEvent("noticeClicked_sublink");
									}
								}
							}
						} else {
							String title = loader.title;
							AppUtils.openLink(activity, title != null ? title : emptyTitle, link, false);
						}
					}
				}
				return;
		}
	}

	/**
	 * Always mode 1, for toggling the visibility of a detail item in the sort list.
	 */
	public MultiActionClickListener(SwitchListAdapter target, SwitchViewHolder view, DetailSortItem owner, int position, SwitchViewHolder payload) {
		this.mode = 1;
		this.target = target;
		this.view = view;
		this.owner = owner;
		this.payload = payload;
	}

	/**
	 * Mode 3 has no case of its own, so onClick sends it to the default notice-link branch.
	 */
	public MultiActionClickListener(String payload, String target, NoticeLoader view, StudyFragment owner) {
		this.mode = 3;
		this.payload = payload;
		this.target = target;
		this.view = view;
		this.owner = owner;
	}
}
