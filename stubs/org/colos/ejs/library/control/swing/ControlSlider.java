// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlSlider, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A JSliderDouble bound to a number; its dragaction runs while it moves. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0, maximum = 1;
  private boolean updating;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (updating) return;
      double value = slider.getDoubleValue();
      apply("variable", value);
      userChanged("variable", value);
      runActions("dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    updating = true;
    try {
      switch (property) {
        case "variable": slider.setDoubleValue(toDouble(value)); break;
        case "minimum":
          minimum = toDouble(value);
          slider.setLimits(minimum, maximum);
          break;
        case "maximum":
          maximum = toDouble(value);
          slider.setLimits(minimum, maximum);
          break;
        case "format": slider.setFormat(value.toString()); break;
        default: applySwing(property, value);
      }
    } finally {
      updating = false;
    }
  }
}
