// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlLabel, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A JLabel with a text and an image. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "image": label.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "alignment":
        String alignment = value.toString().toUpperCase();
        label.setHorizontalAlignment(alignment.equals("LEFT") ? SwingConstants.LEFT
            : alignment.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
        break;
      default: applySwing(property, value);
    }
  }
}
