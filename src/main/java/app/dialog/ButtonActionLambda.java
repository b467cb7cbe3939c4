package app.dialog;

import app.chat.ChatScreenKt;
import app.components.UiComponents;
import app.navigation.NavigationHost;
import app.navigation2.NavigationRoutesKt;
import app.ui.compose.ComposeHelpers;
import ui.instance.list.ListItems;

/**
 * Draws one of seven targets chosen by kind, each given the same stored modifier. The
 * constructor's index argument is not kept.
 */
public final class ButtonActionLambda implements n7.n_2 {
   public final int kind;
   public final g1.p_2 modifier;
   public ButtonActionLambda(g1.p_2 modifier, int unusedIndex, int kind) {
      this.kind = kind;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kinds 0 to 5 map to fixed targets. Any other value, including a negative one, falls
      // through to showSwitchScreen. changedArg is never read, and every branch passes U0.b_2.A(1)
      // rather than stored bits.
      switch(this.kind) {
      case 0:
         U0.l_2 headerComposer = (U0.l_2)composerArg;
         UiComponents.drawHeader(this.modifier, headerComposer, U0.b_2.A(1));
         return a7.C_2.a;
      case 1:
         U0.l_2 listItemComposer = (U0.l_2)composerArg;
         ListItems.drawListItem(this.modifier, listItemComposer, U0.b_2.A(1));
         return a7.C_2.a;
      case 2:
         U0.l_2 iconMessageComposer = (U0.l_2)composerArg;
         ChatScreenKt.drawIconMessage(this.modifier, iconMessageComposer, U0.b_2.A(1));
         return a7.C_2.a;
      case 3:
         U0.l_2 emptyStateComposer = (U0.l_2)composerArg;
         ChatScreenKt.drawEmptyState(this.modifier, emptyStateComposer, U0.b_2.A(1));
         return a7.C_2.a;
      case 4:
         U0.l_2 screenComposer = (U0.l_2)composerArg;
         NavigationHost.showScreen(this.modifier, screenComposer, U0.b_2.A(1));
         return a7.C_2.a;
      case 5:
         U0.l_2 scaffoldComposer = (U0.l_2)composerArg;
         NavigationRoutesKt.ScaffoldContent(this.modifier, scaffoldComposer, U0.b_2.A(1));
         return a7.C_2.a;
      default:
         U0.l_2 switchComposer = (U0.l_2)composerArg;
         ComposeHelpers.showSwitchScreen(this.modifier, switchComposer, U0.b_2.A(1));
         return a7.C_2.a;
      }
   }
}
