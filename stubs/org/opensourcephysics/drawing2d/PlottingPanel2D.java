// Stand-in for the framework class org.opensourcephysics.drawing2d.PlottingPanel2D, written from the callers in src/main/java.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A drawing panel with a framed plot area, the axis limits printed at its edges and a title
 * above. With autoscaleY the y range fits the points of its trails.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat LIMIT = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
  private String title = "";
  private boolean autoscaleY;
  private Color interiorBackground = Color.WHITE;

  public void setTitle(String title) { this.title = title; }
  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }
  public void setInteriorBackground(Color color) { interiorBackground = color; }

  @Override
  protected Rectangle getPlotArea() {
    return new Rectangle(50, 25, Math.max(1, getWidth() - 65), Math.max(1, getHeight() - 50));
  }

  @Override
  public double[] getShownY() {
    double[] limits = getLimits();
    if (!autoscaleY) return new double[] {limits[2], limits[3]};
    double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
    for (Element element : getElements()) {
      if (!(element instanceof ElementTrail)) continue;
      for (double[] point : ((ElementTrail) element).getPoints()) {
        low = Math.min(low, point[1]);
        high = Math.max(high, point[1]);
      }
    }
    if (low > high) return new double[] {limits[2], limits[3]};
    double margin = high > low ? (high - low) * 0.05 : Math.max(Math.abs(low) * 0.1, 0.5);
    return new double[] {low - margin, high + margin};
  }

  /**
   * This stub draws only a frame, the four axis limits and the title, with no tick marks, tick
   * labels or grid, whereas the framework's plotting panel draws axes with labelled ticks.
   */
  @Override
  protected void paintBackground(Graphics2D g) {
    Rectangle area = getPlotArea();
    double[] limits = getLimits(), shownY = getShownY();
    g.setColor(interiorBackground);
    g.fill(area);
    g.setColor(Color.BLACK);
    g.draw(area);
    int descent = g.getFontMetrics().getDescent();
    g.drawString(LIMIT.format(limits[0]), area.x, area.y + area.height + 15);
    String maxX = LIMIT.format(limits[1]);
    g.drawString(maxX, area.x + area.width - g.getFontMetrics().stringWidth(maxX), area.y + area.height + 15);
    String minY = LIMIT.format(shownY[0]), maxY = LIMIT.format(shownY[1]);
    g.drawString(minY, area.x - 4 - g.getFontMetrics().stringWidth(minY), area.y + area.height);
    g.drawString(maxY, area.x - 4 - g.getFontMetrics().stringWidth(maxY), area.y + 10);
    g.drawString(title, area.x + (area.width - g.getFontMetrics().stringWidth(title)) / 2, area.y - 6 - descent);
  }
}
