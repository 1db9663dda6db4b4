// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlPolygon2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** An ElementPolygon through xData and yData. */
public class ControlPolygon2D extends ControlElement2D {
  private final ElementPolygon polygon = new ElementPolygon();

  @Override
  public Object getObject() { return polygon; }

  @Override
  protected void apply(String property, Object value) {
    if ("xData".equals(property)) polygon.xData = (double[]) value;
    else if ("yData".equals(property)) polygon.yData = (double[]) value;
    else super.apply(property, value);
  }
}
