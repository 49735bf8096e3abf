package app.core;

/** Base of the primary and secondary cell views. */
public class CellBase {
}
