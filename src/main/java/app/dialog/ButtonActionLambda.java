/*
 * Wraps a Modifier and a kind selector in a two-argument function that draws one of seven
 * composables with that Modifier. invoke casts its first argument to Composer, picks the target by
 * kind, and passes the same Modifier, that Composer and U0.b_2.A(1) to it. The second argument is
 * never read, and every branch returns Unit.INSTANCE.
 */
package app.dialog;

import app.chat.ChatScreenKt;
import app.components.UiComponents;
import app.navigation.NavigationHost;
import app.navigation2.NavigationRoutesKt;
import app.ui.compose.ComposeHelpers;
import ui.instance.list.ListItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonActionLambda implements Function2 {
   /**
    * Chooses the call: 0 drawHeader, 1 drawListItem, 2 drawIconMessage, 3 drawEmptyState, 4
    * showScreen, 5 ScaffoldContent, and anything else showSwitchScreen.
    */
   public final int kind;
   public final Modifier modifier;
   public ButtonActionLambda(Modifier modifier, int unusedIndex, int kind) {
      this.kind = kind;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         Composer headerComposer = (Composer)composerArg;
         UiComponents.drawHeader(this.modifier, headerComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      case 1:
         Composer listItemComposer = (Composer)composerArg;
         ListItems.drawListItem(this.modifier, listItemComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      case 2:
         Composer iconMessageComposer = (Composer)composerArg;
         ChatScreenKt.drawIconMessage(this.modifier, iconMessageComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      case 3:
         Composer emptyStateComposer = (Composer)composerArg;
         ChatScreenKt.drawEmptyState(this.modifier, emptyStateComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      case 4:
         Composer screenComposer = (Composer)composerArg;
         NavigationHost.showScreen(this.modifier, screenComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      case 5:
         Composer scaffoldComposer = (Composer)composerArg;
         NavigationRoutesKt.ScaffoldContent(this.modifier, scaffoldComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      // Reached for 6 and for any value outside 0..5, negatives included, so an unexpected kind
      // draws showSwitchScreen instead of failing.
      default:
         Composer switchComposer = (Composer)composerArg;
         ComposeHelpers.showSwitchScreen(this.modifier, switchComposer, U0.b_2.A(1));
         return Unit.INSTANCE;
      }
   }
}
