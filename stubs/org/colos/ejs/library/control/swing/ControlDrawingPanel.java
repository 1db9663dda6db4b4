// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlDrawingPanel, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A DrawingPanel2D; its elements are the drawables whose parent it is. A press on no element runs pressaction. */
public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
    panel.pressAction = () -> runActions("pressaction");
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  @Override
  protected void apply(String property, Object value) {
    double[] limits = panel.getLimits();
    switch (property) {
      case "minimumX": limits[0] = toDouble(value); break;
      case "maximumX": limits[1] = toDouble(value); break;
      case "minimumY": limits[2] = toDouble(value); break;
      case "maximumY": limits[3] = toDouble(value); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      case "showCoordinates": panel.setShowCoordinates(toBoolean(value)); break;
      case "xFormat": panel.setXFormat(value.toString()); break;
      case "yFormat": panel.setYFormat(value.toString()); break;
      default: applySwing(property, value);
    }
    panel.setLimits(limits[0], limits[1], limits[2], limits[3]);
  }
}
