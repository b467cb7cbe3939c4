package app.rive.runtime.kotlin.renderers;

/** Runs one of two {@link Renderer} actions, chosen by {@code a}. */
public final class a_2 implements Runnable {
  public final int a;
  public final Renderer b;

  public a_2(Renderer renderer, int i) {
    this.a = i;
    this.b = renderer;
  }

  @Override
  public final void run() {
    int i = this.a;
    Renderer renderer = this.b;
    // Any value other than 0 runs Renderer.a, so only 0 selects Renderer.b.
    switch (i) {
      case 0:
        Renderer.b(renderer);
        return;
      default:
        Renderer.a(renderer);
        return;
    }
  }
}
