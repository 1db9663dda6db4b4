// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlSegment2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** An ElementSegment. */
public class ControlSegment2D extends ControlElement2D {
  private final ElementSegment segment = new ElementSegment();

  @Override
  public Object getObject() { return segment; }
}
