package com.google.android.material.datepicker;

/** A position of the game search: the scores of side 0 (a) and side 1 (b), and the board (c, a Dispatcher). */
public final class k_2 {
    public int a;
    public int b;
    public Object c;
}
