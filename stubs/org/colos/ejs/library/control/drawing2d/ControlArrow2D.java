// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlArrow2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An ElementArrow. */
public class ControlArrow2D extends ControlElement2D {
  private final ElementArrow arrow = new ElementArrow();

  @Override
  public Object getObject() { return arrow; }
}
