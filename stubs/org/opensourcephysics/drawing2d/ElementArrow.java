// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementArrow, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** A segment with a head at its end. */
public class ElementArrow extends ElementSegment {
  private static final double HEAD = 10;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    super.draw(panel, g);
    Point2D from = panel.toPixel(x, y), to = panel.toPixel(x + sizeX, y + sizeY);
    double length = from.distance(to);
    if (length == 0) return;
    double ux = (to.getX() - from.getX()) / length, uy = (to.getY() - from.getY()) / length;
    Path2D head = new Path2D.Double();
    head.moveTo(to.getX(), to.getY());
    head.lineTo(to.getX() - HEAD * ux - HEAD / 2 * uy, to.getY() - HEAD * uy + HEAD / 2 * ux);
    head.lineTo(to.getX() - HEAD * ux + HEAD / 2 * uy, to.getY() - HEAD * uy - HEAD / 2 * ux);
    head.closePath();
    g.setColor(fillColor);
    g.fill(head);
    g.setColor(lineColor);
    g.draw(head);
  }
}
