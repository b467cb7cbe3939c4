/*
 * Swatch extended with index-based lookups for swatches and for shades.
 */
package app.design.swatch;

public interface IndexedSwatches extends Swatch {

    Swatch swatchAt(int idx);

    Swatch shadeAt(int idx);
}
