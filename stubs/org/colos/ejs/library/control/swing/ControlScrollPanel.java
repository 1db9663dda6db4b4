// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlScrollPanel, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JScrollPane;

/** A JPanel inside a JScrollPane: the panel holds the children, the scroll pane goes into the parent. */
public class ControlScrollPanel extends ControlPanel {
  private final JScrollPane scroll = new JScrollPane((Component) getObject());

  @Override
  public Component getComponent() { return scroll; }
}
