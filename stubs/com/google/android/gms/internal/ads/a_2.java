// Stand-in for a shared string helper of the libraries: joins two strings and names a sequential executor's worker state.
package com.google.android.gms.internal.ads;

public final class a_2 {
    private a_2() {
    }

    public static String n(String first, String second) {
        return first + second;
    }

    /** States 1 to 4 of SequentialExecutor's worker. */
    public static String u(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            default:
                return "null";
        }
    }
}
