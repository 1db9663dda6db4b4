// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementShape, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * An ellipse, rectangle or wheel (an ellipse with a cross through its centre) centred on (x, y),
 * or with (x, y) at the middle of its left side when the position is WEST, turned by the
 * transformation angle. With pixelSize its sizes are pixels.
 */
public class ElementShape extends Element {
  public static final int ELLIPSE = 0, RECTANGLE = 1, WHEEL = 2;
  public int style = ELLIPSE;
  public double transformation;
  public boolean pixelSize, west, drawingFill = true, drawingLines = true;

  private AffineTransform placement(DrawingPanel2D panel) {
    AffineTransform at;
    if (pixelSize) {
      Point2D center = panel.toPixel(x, y);
      at = AffineTransform.getTranslateInstance(center.getX(), center.getY());
      at.rotate(-transformation);
      at.scale(1, -1);
    }
    else {
      at = new AffineTransform(panel.getTransform());
      at.translate(x, y);
      at.rotate(transformation);
    }
    return at;
  }

  private double left() { return west ? 0 : -sizeX / 2; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    AffineTransform at = placement(panel);
    Shape outline = style == RECTANGLE ? new Rectangle2D.Double(left(), -sizeY / 2, sizeX, sizeY)
        : new Ellipse2D.Double(left(), -sizeY / 2, sizeX, sizeY);
    outline = at.createTransformedShape(outline);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(outline);
    }
    if (drawingLines) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(outline);
      if (style == WHEEL) {
        Path2D cross = new Path2D.Double();
        cross.append(new Line2D.Double(left(), 0, left() + sizeX, 0), false);
        cross.append(new Line2D.Double(left() + sizeX / 2, -sizeY / 2, left() + sizeX / 2, sizeY / 2), false);
        g.draw(at.createTransformedShape(cross));
      }
    }
  }

  @Override
  public boolean isHit(DrawingPanel2D panel, int px, int py) {
    Point2D local;
    try {
      local = placement(panel).inverseTransform(new Point2D.Double(px, py), null);
    } catch (java.awt.geom.NoninvertibleTransformException exc) {
      return false;
    }
    // At least 5 pixels each way, so that a small shape is easy to hit
    double scale = pixelSize ? 1 : panel.getPixelsPerUnitX();
    double halfWidth = Math.max(Math.abs(sizeX) / 2, 5 / scale), halfHeight = Math.max(Math.abs(sizeY) / 2, 5 / scale);
    return Math.abs(local.getX() - (left() + sizeX / 2)) <= halfWidth && Math.abs(local.getY()) <= halfHeight;
  }
}
