// Stand-in for the measurement SDK's log level (obfuscated enum); the order gives the ordinal the loggers switch on.
package com.google.android.gms.internal.measurement;

public enum zzs {
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN
}
