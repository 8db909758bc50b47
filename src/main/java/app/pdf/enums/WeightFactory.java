package app.pdf.enums;

public final class WeightFactory {

    /**
     * Reverses LineWeight.getValue: the weight whose width is nearest to value, so a stored or
     * measured width that is not exact still maps to a weight.
     */
    public static LineWeight weightOf(float value) {
        LineWeight best = LineWeight.Weight4;
        float bestDistance = Float.MAX_VALUE;
        for (LineWeight weight : LineWeight.values()) {
            float distance = Math.abs(weight.getValue() - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = weight;
            }
        }
        return best;
    }
}
