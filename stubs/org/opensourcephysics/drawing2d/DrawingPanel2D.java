// Stand-in for the framework class org.opensourcephysics.drawing2d.DrawingPanel2D, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * A panel that shows world coordinates from minimumX to maximumX and minimumY to maximumY and
 * paints its elements in the order added. It shows the mouse's coordinates while the mouse is over
 * it, and lets the mouse press and drag interactive elements.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square, showCoordinates = true;
  private DecimalFormat xFormat = format("x = 0.00"), yFormat = format("y = 0.00");
  private AffineTransform toPixel = new AffineTransform();
  private double mouseX, mouseY;
  private java.awt.Point mouse;
  private Element selected;
  /** Run when a press falls on no interactive element. */
  public Runnable pressAction;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouseHandler = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        track(event);
        selected = null;
        for (int i = elements.size() - 1; i >= 0 && selected == null; i--) {
          Element element = elements.get(i);
          if (element.visible && element.enabledPosition != Element.ENABLED_NONE
              && element.isHit(DrawingPanel2D.this, event.getX(), event.getY())) selected = element;
        }
        Runnable action = selected != null ? selected.pressAction : pressAction;
        if (action != null) action.run();
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        track(event);
        if (selected == null) return;
        int mode = selected.enabledPosition;
        if (mode != Element.ENABLED_X && mode != Element.ENABLED_ANY) return;
        selected.x = mouseX;
        if (mode == Element.ENABLED_ANY) selected.y = mouseY;
        if (selected.dragAction != null) selected.dragAction.run();
      }

      @Override
      public void mouseReleased(MouseEvent event) { selected = null; }

      @Override
      public void mouseMoved(MouseEvent event) { track(event); }

      @Override
      public void mouseExited(MouseEvent event) {
        mouse = null;
        repaint();
      }
    };
    addMouseListener(mouseHandler);
    addMouseMotionListener(mouseHandler);
  }

  private static DecimalFormat format(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
  }

  private void track(MouseEvent event) {
    mouse = event.getPoint();
    Point2D world = toWorld(event.getX(), event.getY());
    mouseX = world.getX();
    mouseY = world.getY();
    repaint();
  }

  public void addElement(Element element) { elements.add(element); }
  public List<Element> getElements() { return elements; }

  public void setLimits(double minimumX, double maximumX, double minimumY, double maximumY) {
    this.minimumX = minimumX;
    this.maximumX = maximumX;
    this.minimumY = minimumY;
    this.maximumY = maximumY;
    repaint();
  }

  public double[] getLimits() { return new double[] {minimumX, maximumX, minimumY, maximumY}; }
  public void setSquare(boolean square) { this.square = square; }
  public void setShowCoordinates(boolean show) { showCoordinates = show; }
  public void setXFormat(String pattern) { xFormat = format(pattern); }
  public void setYFormat(String pattern) { yFormat = format(pattern); }

  /** The world x of the last press or drag. */
  public double getMouseX() { return mouseX; }

  /** The part of the panel the world coordinates fill. */
  protected Rectangle getPlotArea() { return new Rectangle(0, 0, getWidth(), getHeight()); }

  /** The y range shown; a plotting panel may fit it to its data. */
  public double[] getShownY() { return new double[] {minimumY, maximumY}; }

  private void computeTransform() {
    Rectangle area = getPlotArea();
    double[] rangeY = getShownY();
    double width = Math.max(maximumX - minimumX, 1e-9), height = Math.max(rangeY[1] - rangeY[0], 1e-9);
    double scaleX = area.width / width, scaleY = area.height / height;
    double offsetX = 0, offsetY = 0;
    if (square) {
      double scale = Math.min(scaleX, scaleY);
      offsetX = (area.width - scale * width) / 2;
      offsetY = (area.height - scale * height) / 2;
      scaleX = scaleY = scale;
    }
    toPixel = new AffineTransform(scaleX, 0, 0, -scaleY, area.x + offsetX - scaleX * minimumX,
        area.y + area.height - offsetY + scaleY * rangeY[0]);
  }

  public AffineTransform getTransform() { return toPixel; }
  public double getPixelsPerUnitX() { return toPixel.getScaleX(); }
  public double getPixelsPerUnitY() { return -toPixel.getScaleY(); }

  public Point2D toPixel(double x, double y) { return toPixel.transform(new Point2D.Double(x, y), null); }

  public Point2D toWorld(int px, int py) {
    computeTransform();
    try {
      return toPixel.inverseTransform(new Point2D.Double(px, py), null);
    } catch (java.awt.geom.NoninvertibleTransformException exc) {
      return new Point2D.Double();
    }
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    computeTransform();
    paintBackground(g);
    Shape clip = g.getClip();
    g.clip(getPlotArea());
    for (Element element : new ArrayList<>(elements)) {
      if (element.visible) element.draw(this, g);
    }
    g.setClip(clip);
    if (showCoordinates && mouse != null) {
      String text = xFormat.format(mouseX) + "   " + yFormat.format(mouseY);
      int width = g.getFontMetrics().stringWidth(text) + 8, height = g.getFontMetrics().getHeight() + 4;
      g.setColor(new Color(255, 255, 210));
      g.fillRect(0, getHeight() - height, width, height);
      g.setColor(Color.BLACK);
      g.drawString(text, 4, getHeight() - 4 - g.getFontMetrics().getDescent());
    }
    g.dispose();
  }

  /** Paints what lies under the elements; a plotting panel paints its frame here. */
  protected void paintBackground(Graphics2D g) { }
}
