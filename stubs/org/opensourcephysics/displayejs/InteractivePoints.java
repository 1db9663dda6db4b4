// Stand-in for the framework class org.opensourcephysics.displayejs.InteractivePoints, written from the callers in src/main/java.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** The rows (x, y) of data as dots stroke pixels wide. */
public class InteractivePoints extends Element {
  public double[][] data = new double[0][];
  public int stroke = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    for (double[] row : data) {
      Point2D at = panel.toPixel(row[0], row[1]);
      g.fillOval((int) Math.round(at.getX() - stroke / 2.0), (int) Math.round(at.getY() - stroke / 2.0), stroke, stroke);
    }
  }
}
