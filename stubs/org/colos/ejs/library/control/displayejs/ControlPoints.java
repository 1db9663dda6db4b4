// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlPoints, written from the callers in src/main/java.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractivePoints;

/** InteractivePoints showing the rows of data in color, stroke pixels wide. */
public class ControlPoints extends ControlElement2D {
  private final InteractivePoints points = new InteractivePoints();

  @Override
  public Object getObject() { return points; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "data": points.data = (double[][]) value; break;
      case "color": points.lineColor = toColor(value); break;
      case "stroke": points.stroke = (int) toDouble(value); break;
      default: super.apply(property, value);
    }
  }
}
