package app.plan;

/**
 * The two inner lines of a four-line pinyin box, at one third and two thirds of its height.
 */
public enum MidLine {
    Mid_line_1,
    Mid_line_2
}
