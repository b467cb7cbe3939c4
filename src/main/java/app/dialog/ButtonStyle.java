package app.dialog;

/**
 * Each style supplies a size and a content color. hasIcon selects the icon-sized form.
 */
public interface ButtonStyle {
   g1.s_2 sizeModifier(boolean hasIcon);

   P1.N_2 resolveContentColor(U0.l_2 composer);
}
