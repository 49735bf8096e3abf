package app.dimension;

/** A width or height handed to KindedHelper's dimension constructor. */
public final class Dimension {
}
