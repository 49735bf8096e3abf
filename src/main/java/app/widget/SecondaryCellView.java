/*
 * Final CellBase subtype that adds no members of its own.
 */
package app.widget;

import app.core.CellBase;

public final class SecondaryCellView extends CellBase {
}
