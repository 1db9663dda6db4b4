// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementPolygon, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Path2D;

/** The closed polygon through the points (xData[i], yData[i]). */
public class ElementPolygon extends Element {
  public double[] xData = new double[0], yData = new double[0];

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int points = Math.min(xData.length, yData.length);
    if (points == 0) return;
    Path2D path = new Path2D.Double();
    path.moveTo(xData[0], yData[0]);
    for (int i = 1; i < points; i++) path.lineTo(xData[i], yData[i]);
    path.closePath();
    Shape shape = panel.getTransform().createTransformedShape(path);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
