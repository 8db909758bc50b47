/*
 * Holds a summary record of a dictation session in public, nullable fields: a hid, a time, the
 * texts, the question, correct and wrong counts, and a rate kept as text. equals and hashCode
 * cover all seven fields, so two records match only when every field matches. The Date is compared
 * by its millisecond value.
 */
package app.dictation3;

import java.util.Date;
import java.util.Objects;

public final class DictationHistory {
    public Integer hid;
    /// 听写时间
    public Date time;

    public String texts;

    public Integer questionCount;
    public Integer correctCount;
    public Integer wrongCount;
    /**
     * The rate is a String, so it is compared and hashed as text, and the same rate written two
     * different ways counts as different.
     */
    public String correctRate;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DictationHistory)) {
            return false;
        } else {
            DictationHistory another = (DictationHistory) other;
            if (!Objects.equals(this.hid, another.hid)) {
                return false;
            } else if (!Objects.equals(this.time, another.time)) {
                return false;
            } else if (!Objects.equals(this.texts, another.texts)) {
                return false;
            } else if (!Objects.equals(this.questionCount, another.questionCount)) {
                return false;
            } else if (!Objects.equals(this.correctCount, another.correctCount)) {
                return false;
            } else if (!Objects.equals(this.wrongCount, another.wrongCount)) {
                return false;
            } else {
                return Objects.equals(this.correctRate, another.correctRate);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the detail record, over seven fields, with int overflow
        // wrapping. For example, hid=2 with the rest null gives 2 * 31^6 = 1775007362. The Date
        // contributes its own hash, so records that differ only in time usually hash differently.
        int hash = (this.hid == null ? 0 : this.hid.hashCode()) * 31;
        hash = (hash + (this.time == null ? 0 : this.time.hashCode())) * 31;
        hash = (hash + (this.texts == null ? 0 : this.texts.hashCode())) * 31;
        hash = (hash + (this.questionCount == null ? 0 : this.questionCount.hashCode())) * 31;
        hash = (hash + (this.correctCount == null ? 0 : this.correctCount.hashCode())) * 31;
        hash = (hash + (this.wrongCount == null ? 0 : this.wrongCount.hashCode())) * 31;
        return hash + (this.correctRate == null ? 0 : this.correctRate.hashCode());
    }

    @Override
    public String toString() {
        Integer hidValue = this.hid;
        Date timeValue = this.time;
        String textsValue = this.texts;
        Integer questionCountValue = this.questionCount;
        Integer correctCountValue = this.correctCount;
        Integer wrongCountValue = this.wrongCount;
        String correctRateValue = this.correctRate;
        return "DBDictationHistory(hid=" + hidValue + ", time=" + timeValue + ", texts=" + textsValue + ", questionCount=" + questionCountValue + ", correctCount=" + correctCountValue + ", wrongCount=" + wrongCountValue + ", correctRate=" + correctRateValue + ")";
    }

}
