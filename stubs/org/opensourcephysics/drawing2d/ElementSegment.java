// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementSegment, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** A segment from (x, y) to (x + sizeX, y + sizeY). */
public class ElementSegment extends Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Point2D from = panel.toPixel(x, y), to = panel.toPixel(x + sizeX, y + sizeY);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(from, to));
  }
}
