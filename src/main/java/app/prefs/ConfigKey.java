/*
 * Defines the fixed set of integer-valued configuration keys and the fallback int each key yields
 * through getDefaultValue. Every key whose name ends in _is_ON defaults to 1. The Interval_Minutes
 * keys default to 720 or 2880, and the N_P_ keys carry small numeric caps. The entries field
 * exposes the constants as a Kotlin EnumEntries built from values(). The Companion field holds a
 * ConfigKeyList whose static getAllKeys repeats the same constants in the same order.
 */
package app.prefs;
import kotlin.NoWhenBranchMatchedException;

/**
 * Ordinals follow this declaration order, which ConfigKeyList.getAllKeys copies by hand. Adding,
 * removing or reordering a constant here needs the same change there, plus a case in
 * getDefaultValue.
 */
public enum ConfigKey {
    Dictation_Detect_Merged_Api_GeneralOrHandwriting,
    InAppBooks_Show_In_SaveToBooks,
    InAppBooks_Can_ShareOnline,
    CreatedUserCards_Can_ShareOnline,
    BookOnline_Download_is_ON,
    BookOnline_Publish_is_ON,
    Android_HowTo_CreateCSV_idx_in_Instruction,
    Android_HowTo_Imort_SharedData_idx_in_Instruction,
    Android_ShareAppLink_idx_in_Instruction,
    Android_Home_Notice_idx_in_Instruction,
    Android_SubscribePrice_is_Show_PriceTip,
    Android_MemberView2_is_ON,
    Android_HwMember_SubscribePriceShowIntroductoryFirst,
    Android_HwMember_Show_ConsumablePriceAsMonths_is_ON,
    Android_HwMember_Show_ConsumablePriceButtons_is_ON,
    Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON,
    Android_HwMember_Show_1YearPriceButton_is_ON,
    Android_Member_Show_2YearPriceButton_is_ON,
    Android_Member_Show_3YearPriceButton_is_ON,
    Android_Member_Show_5YearPriceButton_is_ON,
    Android_Member_PriceTag_BestValue_is_ON,
    Android_Member_PriceTag_RecommendSkuNo,
    Android_Member_PriceTag_RecommendTextType,
    AutoRefreshSubscriptionInfo_is_ON,
    AutoRefreshSubscriptionInfo_Interval_Minutes,
    CosAuditCheckForSignup_is_ON,
    CosAuditCheckForLogin_is_ON,
    CBook_Useable_is_ON,
    CBook_AutoUpdateCheck_is_ON,
    CBook_AutoUpdateCheck_Interval_Minutes,
    CBookList_AutoUpdateCheck_is_ON,
    CBookIcon_AutoUpdateCheck_is_ON,
    CResDb_Useable_is_ON,
    CResDb_AutoUpdateCheck_is_ON,
    CResDb_AutoUpdateCheck_Interval_Minutes,
    CSound_CloudCacheFirst_is_ON,
    M_Dictation_Detect_OneByOne_Total_Cnt,
    N_Dictation_ScanTimes_Total_Cnt,
    N_P_maxBookCount,
    N_P_maxGroupCountPerBook,
    N_P_maxUnitCountInAppBook,
    N_P_maxWordPronCountDaily,
    N_P_maxWordStrokeCountDaily,
    N_P_maxPhrasePronCountDaily,
    N_P_maxDictationTimesDaily,
    N_P_maxPlanCount,
    N_P_maxPlanDayOfsCount,
    N_P_maxEBookCount,
    N_P_maxEPartCountPerBook,
    N_P_maxELessonCountPerPart,
    N_P_maxKnownWordCount;

    /**
     * Built once at class initialization from values(), so it holds the same constants in
     * declaration order. getEntries hands out this one shared object on every call.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * A single ConfigKeyList instance. Its getAllKeys is static, so callers can also reach the
     * list without going through this field.
     */
    public static final ConfigKeyList Companion = new ConfigKeyList();

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    // Value used when no remote config value is available for this key
    public final int getDefaultValue() {
        // Cases that share a result fall through to one return. For example, the three InAppBooks
        // and CreatedUserCards sharing keys all reach return 0, the only zero default in this
        // switch.
        switch (this) {
            case Dictation_Detect_Merged_Api_GeneralOrHandwriting:
                return 1;
            case InAppBooks_Show_In_SaveToBooks:
            case InAppBooks_Can_ShareOnline:
            case CreatedUserCards_Can_ShareOnline:
                return 0;
            case BookOnline_Download_is_ON:
            case BookOnline_Publish_is_ON:
                return 1;
            // The three instruction-index defaults are consecutive, 13, 14 and 15.
            // Android_Home_Notice_idx_in_Instruction instead falls through to the group below and
            // defaults to 1.
            case Android_HowTo_CreateCSV_idx_in_Instruction:
                return 13;
            case Android_HowTo_Imort_SharedData_idx_in_Instruction:
                return 14;
            case Android_ShareAppLink_idx_in_Instruction:
                return 15;
            case Android_Home_Notice_idx_in_Instruction:
            case Android_SubscribePrice_is_Show_PriceTip:
            case Android_MemberView2_is_ON:
            case Android_HwMember_SubscribePriceShowIntroductoryFirst:
            case Android_HwMember_Show_ConsumablePriceAsMonths_is_ON:
            case Android_HwMember_Show_ConsumablePriceButtons_is_ON:
            case Android_WxMember_Show_PriceButtons_MoreThan1Year_is_ON:
            case Android_HwMember_Show_1YearPriceButton_is_ON:
            case Android_Member_Show_2YearPriceButton_is_ON:
            case Android_Member_Show_3YearPriceButton_is_ON:
            case Android_Member_Show_5YearPriceButton_is_ON:
            case Android_Member_PriceTag_BestValue_is_ON:
                return 1;
            // A count rather than a flag: this is the only Android_Member_PriceTag key whose
            // default is not 1.
            case Android_Member_PriceTag_RecommendSkuNo:
                return 3;
            case Android_Member_PriceTag_RecommendTextType:
            case AutoRefreshSubscriptionInfo_is_ON:
                return 1;
            // Read as minutes, as the key name says, 720 is 12 hours. The two AutoUpdateCheck
            // intervals below use 2880, or 48 hours.
            case AutoRefreshSubscriptionInfo_Interval_Minutes:
                return 720;
            case CosAuditCheckForSignup_is_ON:
            case CosAuditCheckForLogin_is_ON:
            case CBook_Useable_is_ON:
            case CBook_AutoUpdateCheck_is_ON:
                return 1;
            case CBook_AutoUpdateCheck_Interval_Minutes:
                return 2880;
            case CBookList_AutoUpdateCheck_is_ON:
            case CBookIcon_AutoUpdateCheck_is_ON:
            case CResDb_Useable_is_ON:
            case CResDb_AutoUpdateCheck_is_ON:
                return 1;
            case CResDb_AutoUpdateCheck_Interval_Minutes:
                return 2880;
            case CSound_CloudCacheFirst_is_ON:
                return 1;
            // Count defaults differ widely: the M_ detection total is 100, while the N_ scan total
            // is 2.
            case M_Dictation_Detect_OneByOne_Total_Cnt:
                return 100;
            case N_Dictation_ScanTimes_Total_Cnt:
                return 2;
            // Small caps grouped by value. For example, N_P_maxBookCount and
            // N_P_maxGroupCountPerBook both yield 3, and N_P_maxPlanDayOfsCount yields 7.
            case N_P_maxBookCount:
            case N_P_maxGroupCountPerBook:
                return 3;
            case N_P_maxUnitCountInAppBook:
            case N_P_maxWordPronCountDaily:
                return 10;
            case N_P_maxWordStrokeCountDaily:
            case N_P_maxPhrasePronCountDaily:
                return 5;
            case N_P_maxDictationTimesDaily:
            case N_P_maxPlanCount:
                return 1;
            case N_P_maxPlanDayOfsCount:
                return 7;
            case N_P_maxEBookCount:
            case N_P_maxEPartCountPerBook:
                return 1;
            case N_P_maxELessonCountPerPart:
                return 10;
            case N_P_maxKnownWordCount:
                return 100;
            // Reached only by a constant with no case above. It throws Kotlin's
            // NoWhenBranchMatchedException instead of returning, so every new constant must get
            // its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
