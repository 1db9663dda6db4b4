// Stand-in for the framework class org.opensourcephysics.drawing2d.Element, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Something drawn in a DrawingPanel2D at (x, y) in world coordinates. An interactive element
 * (enabledPosition other than ENABLED_NONE) is pressed and dragged with the mouse.
 */
public abstract class Element {
  public static final int ENABLED_NONE = 0, ENABLED_NO_MOVE = 1, ENABLED_X = 2, ENABLED_ANY = 3;
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public int enabledPosition = ENABLED_NONE;
  /** Run when the element is pressed, and after a drag has moved it. */
  public Runnable pressAction, dragAction;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Whether the pixel (px, py) falls on the element. */
  public boolean isHit(DrawingPanel2D panel, int px, int py) { return false; }
}
