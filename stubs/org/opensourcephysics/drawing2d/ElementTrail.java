// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementTrail, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/** A polyline that grows by one point at a time; with norepeat a point equal to the last is left out. */
public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();
  public boolean norepeat;

  public void addPoint(double px, double py) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) return;
    }
    points.add(new double[] {px, py});
  }

  public void clear() { points.clear(); }

  public List<double[]> getPoints() { return points; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (points.isEmpty()) return;
    Path2D path = new Path2D.Double();
    path.moveTo(points.get(0)[0], points.get(0)[1]);
    for (double[] point : points) path.lineTo(point[0], point[1]);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(panel.getTransform().createTransformedShape(path));
  }
}
