package com.ou.zhika.managers.plan;

/**
 * Review boxes of a study plan. The value is the distance in days from the day a piece is first
 * learned (new_) to the day it is reviewed again.
 */
public enum BoxType {
    new_(0),
    rev1(1),
    rev2(2),
    rev3(4),
    rev4(7),
    rev5(15),
    rev6(30);

    private final int value;

    BoxType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
