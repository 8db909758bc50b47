/*
 * Supplies a List of every ConfigKey constant, written out by hand in enum declaration order, for
 * callers that walk all keys. ConfigKey keeps one instance of this class as its Companion, but
 * getAllKeys is static and needs no instance.
 */
package app.prefs;

import kotlin.collections.ArraysKt;
import java.util.List;

/**
 * Holds no fields, so the Companion instance carries no state of its own.
 */
public final class ConfigKeyList {
    // Every config key, in declaration order
    public static List getAllKeys() {
        // A fresh 51-element array is built on every call and wrapped by ArraysKt.asList, so each
        // caller gets its own List backed by its own array. Each element, in order, matches
        // ConfigKey.values(). A constant added to the enum but not here is missing from this list,
        // while ConfigKey.values() and getEntries include it without any edit.
        return ArraysKt.asList(new ConfigKey[]{ConfigKey.Dictation_Detect_Merged_Api_GeneralOrHandwriting, ConfigKey.InAppBooks_Show_In_SaveToBooks, ConfigKey.InAppBooks_Can_ShareOnline, ConfigKey.CreatedUserCards_Can_ShareOnline, ConfigKey.BookOnline_Download_is_ON, ConfigKey.BookOnline_Publish_is_ON, ConfigKey.Android_HowTo_CreateCSV_idx_in_Instruction, ConfigKey.Android_HowTo_Imort_SharedData_idx_in_Instruction, ConfigKey.Android_ShareAppLink_idx_in_Instruction, ConfigKey.Android_Home_Notice_idx_in_Instruction, ConfigKey.Android_SubscribePrice_is_Show_PriceTip, ConfigKey.Android_MemberView2_is_ON, ConfigKey.Android_HwMember_SubscribePriceShowIntroductoryFirst, ConfigKey.Android_HwMember_Show_ConsumablePriceAsMonths_is_ON, ConfigKey.Android_HwMember_Show_ConsumablePriceButtons_is_ON, ConfigKey.Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON, ConfigKey.Android_HwMember_Show_1YearPriceButton_is_ON, ConfigKey.Android_Member_Show_2YearPriceButton_is_ON, ConfigKey.Android_Member_Show_3YearPriceButton_is_ON, ConfigKey.Android_Member_Show_5YearPriceButton_is_ON, ConfigKey.Android_Member_PriceTag_BestValue_is_ON, ConfigKey.Android_Member_PriceTag_RecommendSkuNo, ConfigKey.Android_Member_PriceTag_RecommendTextType, ConfigKey.AutoRefreshSubscriptionInfo_is_ON, ConfigKey.AutoRefreshSubscriptionInfo_Interval_Minutes, ConfigKey.CosAuditCheckForSignup_is_ON, ConfigKey.CosAuditCheckForLogin_is_ON, ConfigKey.CBook_Useable_is_ON, ConfigKey.CBook_AutoUpdateCheck_is_ON, ConfigKey.CBook_AutoUpdateCheck_Interval_Minutes, ConfigKey.CBookList_AutoUpdateCheck_is_ON, ConfigKey.CBookIcon_AutoUpdateCheck_is_ON, ConfigKey.CResDb_Useable_is_ON, ConfigKey.CResDb_AutoUpdateCheck_is_ON, ConfigKey.CResDb_AutoUpdateCheck_Interval_Minutes, ConfigKey.CSound_CloudCacheFirst_is_ON, ConfigKey.M_Dictation_Detect_OneByOne_Total_Cnt, ConfigKey.N_Dictation_ScanTimes_Total_Cnt, ConfigKey.N_P_maxBookCount, ConfigKey.N_P_maxGroupCountPerBook, ConfigKey.N_P_maxUnitCountInAppBook, ConfigKey.N_P_maxWordPronCountDaily, ConfigKey.N_P_maxWordStrokeCountDaily, ConfigKey.N_P_maxPhrasePronCountDaily, ConfigKey.N_P_maxDictationTimesDaily, ConfigKey.N_P_maxPlanCount, ConfigKey.N_P_maxPlanDayOfsCount, ConfigKey.N_P_maxEBookCount, ConfigKey.N_P_maxEPartCountPerBook, ConfigKey.N_P_maxELessonCountPerPart, ConfigKey.N_P_maxKnownWordCount});
    }
}
