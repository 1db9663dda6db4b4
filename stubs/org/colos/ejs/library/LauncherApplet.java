// Stand-in for the framework class org.colos.ejs.library.LauncherApplet, written from the callers in src/main/java.
// A plain stand-in for the applet host: its parameters and the panel that captures a window's content.
package org.colos.ejs.library;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet extends javax.swing.JPanel {
  private final java.util.Map<String, String> parameters;

  public LauncherApplet(java.util.Map<String, String> parameters) {
    super(new java.awt.BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** Keeps the content of the named window in this panel; the window itself stays hidden. */
  public void captureWindow(Model model, String windowName) {
    EjsControl view = (EjsControl) model._getView();
    view.embedWindow(windowName);
    add(view.getComponent(windowName), java.awt.BorderLayout.CENTER);
  }
}
