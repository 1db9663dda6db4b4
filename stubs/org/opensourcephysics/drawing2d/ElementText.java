// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementText, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A text centred on (x, y). */
public class ElementText extends Element {
  public String text = "";

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Point2D at = panel.toPixel(x, y);
    g.setColor(lineColor);
    g.drawString(text, (float) (at.getX() - g.getFontMetrics().stringWidth(text) / 2.0),
        (float) (at.getY() + g.getFontMetrics().getAscent() / 2.0));
  }
}
