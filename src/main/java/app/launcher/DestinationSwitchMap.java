/*
 * Maps each Destination ordinal to a fixed case number from 1 to 7, so a switch on Destination can
 * look up its case by ordinal. Ordinals not listed stay 0. Each assignment is guarded on its own,
 * so a constant missing at runtime leaves only its own slot at 0 and class initialization still
 * finishes.
 */
package app.launcher;

public abstract class DestinationSwitchMap {
    public static final int[] $SwitchMap$app$launcher$Destination;

    static {
        int[] map = new int[Destination.values().length];
        try {
            map[Destination.Instruction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Destination.Advice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Destination.Share_app.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Destination.Member_buy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Destination.Card.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Destination.Detail.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Destination.Dictation.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$Destination = map;
    }
}
