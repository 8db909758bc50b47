/*
 * Checks ConfigKey defaults and that the separately kept ConfigKeyList equals values() element for
 * element.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ConfigKeyTest {
    @Test
    public void everyKeyHasADefaultAndSwitchesDefaultToZeroOrOne() {
        for (ConfigKey key : ConfigKey.values()) {
            int value = key.getDefaultValue();
            // Switch keys are recognised only by the _is_ON suffix; other keys may default to any
            // value.
            if (key.name().endsWith("_is_ON")) {
                assertTrue(key + " = " + value, value == 0 || value == 1);
            }
        }
    }

    @Test
    public void refreshIntervalsDefaultToTwelveAndFortyEightHours() {
        // The intervals are in minutes: 12 × 60 = 720, and 48 × 60 = 2880.
        assertEquals(12 * 60, ConfigKey.AutoRefreshSubscriptionInfo_Interval_Minutes.getDefaultValue());
        assertEquals(48 * 60, ConfigKey.CBook_AutoUpdateCheck_Interval_Minutes.getDefaultValue());
        assertEquals(48 * 60, ConfigKey.CResDb_AutoUpdateCheck_Interval_Minutes.getDefaultValue());
    }

    @Test
    public void handKeptKeyListMatchesTheEnumInOrder() {
        assertEquals(Arrays.asList(ConfigKey.values()), ConfigKeyList.getAllKeys());
    }
}
