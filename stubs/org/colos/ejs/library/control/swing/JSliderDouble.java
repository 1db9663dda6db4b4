// Stand-in for the framework class org.colos.ejs.library.control.swing.JSliderDouble, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/** A slider over doubles from a minimum to a maximum, showing its value with a format. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  /** Moves the knob to the value, within the limits. */
  public void setDoubleValue(double value) {
    this.value = value;
    if (maximum > minimum) setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }

  public void setLimits(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    setDoubleValue(value);
  }
}
