// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlParsedNumberField, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JTextField bound to a number. Typing blocks the value until Enter: a number is written and
 * the action runs; any other text writes nothing, and the field follows the model's value again.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final DecimalFormat FORMAT = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private final JTextField field = new JTextField();
  private double value;
  private boolean editing;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (field.isEditable() && event.getKeyChar() != '\n' && !editing) {
          editing = true;
          control.blockVariable(boundName("variable"));
        }
      }
    });
    field.addActionListener(e -> {
      editing = false;
      Double entered = parse(field.getText());
      if (entered == null) {
        control.unblockVariable(boundName("variable"));
        refresh();
        return;
      }
      value = entered;
      show();
      userChanged("variable", value);
      runActions("action");
    });
  }

  /** The number in the text, or null for text that is not a number. */
  private static Double parse(String text) {
    try {
      return Double.parseDouble(text.trim());
    } catch (NumberFormatException exc) {
      return null;
    }
  }

  private void show() {
    String text = Double.isNaN(value) ? "NaN" : FORMAT.format(value);
    if (!text.equals(field.getText())) field.setText(text);
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        this.value = toDouble(value);
        if (!editing) show();
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: applySwing(property, value);
    }
  }
}
