// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlTrail2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

/** An ElementTrail that adds the point (inputX, inputY) on every update, emptied first while clearAtInput is true. */
public class ControlTrail2D extends ControlElement2D {
  private final ElementTrail trail = new ElementTrail();
  private double inputX, inputY;
  private boolean clearAtInput;

  @Override
  public Object getObject() { return trail; }

  @Override
  protected void refresh() {
    super.refresh();
    if (clearAtInput) trail.clear();
    trail.addPoint(inputX, inputY);
  }

  @Override
  protected void reset() { trail.clear(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "inputX": inputX = toDouble(value); break;
      case "inputY": inputY = toDouble(value); break;
      case "clearAtInput": clearAtInput = toBoolean(value); break;
      case "norepeat": trail.norepeat = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}
