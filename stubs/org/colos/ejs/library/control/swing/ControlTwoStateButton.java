// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlTwoStateButton, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton bound to a boolean: true shows textOn and a click runs actionOn, false shows textOff
 * and a click runs actionOff. A click flips the state and writes it back.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = state;
      setState(!wasOn);
      userChanged("variable", state);
      runActions(wasOn ? "actionOn" : "actionOff");
    });
  }

  private void setState(boolean on) {
    state = on;
    String text = getProperty(on ? "textOn" : "textOff");
    button.setText(text == null ? "" : text);
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": setState(toBoolean(value)); break;
      case "textOn":
      case "textOff": setState(state); break;
      default: applySwing(property, value);
    }
  }
}
