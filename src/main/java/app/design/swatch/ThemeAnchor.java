/*
 * Abstract subclass of f_2 that declares no members of its own.
 */
package app.design.swatch;

import app.ui.util.f_2;

public abstract class ThemeAnchor extends f_2 {
}
