package com.google.android.material.button;

import android.view.ViewGroup;

/**
 * The size of an extended floating action button in one of its states, under the obfuscated name
 * that the state callbacks implement: f() width, h() height, i() start padding, q() end padding,
 * r() layout params.
 */
public interface a_2 {
    int f();

    int h();

    int i();

    int q();

    ViewGroup.LayoutParams r();
}
