// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementImage, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Point2D;

/** An image centred on (x, y): at its own pixel size with trueSize, else sizeX by sizeY. */
public class ElementImage extends Element {
  public Image image;
  public boolean trueSize;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    Point2D center = panel.toPixel(x, y);
    int width = trueSize ? image.getWidth(null) : (int) Math.abs(sizeX * panel.getPixelsPerUnitX());
    int height = trueSize ? image.getHeight(null) : (int) Math.abs(sizeY * panel.getPixelsPerUnitY());
    g.drawImage(image, (int) (center.getX() - width / 2.0), (int) (center.getY() - height / 2.0), width, height, null);
  }
}
