// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlPlottingPanel, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A PlottingPanel2D: a drawing panel with a title and a y range that may fit its trails. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "title": plot.setTitle(value.toString()); break;
      case "autoscaleY": plot.setAutoscaleY(toBoolean(value)); break;
      case "interiorBackground": plot.setInteriorBackground(toColor(value)); break;
      default: super.apply(property, value);
    }
    plot.repaint();
  }
}
