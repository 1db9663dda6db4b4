// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlPanel, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel that holds other elements. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new java.awt.BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  public Container getContainer() { return panel; }

  @Override
  protected void apply(String property, Object value) { applySwing(property, value); }
}
