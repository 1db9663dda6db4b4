// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlWindow, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of a view. It shows while its visible property is true, unless windows are kept
 * hidden, it waits for the first reset, or its content is embedded elsewhere.
 */
public abstract class ControlWindow extends ControlElement {
  private static final List<ControlWindow> windows = new ArrayList<>();
  private static boolean keepHidden;
  private boolean visible, waitingForReset, embedded;

  protected ControlWindow() {
    synchronized (windows) { windows.add(this); }
  }

  /** While true no window shows; set false, every window whose visible is true shows. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    List<ControlWindow> all;
    synchronized (windows) { all = new ArrayList<>(windows); }
    if (!hidden) EjsControl.onEventThread(() -> all.forEach(ControlWindow::showOrHide));
  }

  protected abstract Window getWindow();

  /** A disposed window is shown no more. */
  protected void forget() {
    synchronized (windows) { windows.remove(this); }
  }

  public void setEmbedded() {
    embedded = true;
    showOrHide();
  }

  private void showOrHide() {
    boolean show = visible && !keepHidden && !waitingForReset && !embedded;
    if (show != getWindow().isVisible()) getWindow().setVisible(show);
  }

  @Override
  protected void apply(String property, Object value) {
    Window window = getWindow();
    switch (property) {
      case "visible":
        visible = toBoolean(value);
        showOrHide();
        break;
      case "waitForReset": waitingForReset = toBoolean(value); break;
      case "size": window.setSize(toDimension(value)); break;
      case "location":
        java.awt.Dimension at = toDimension(value);
        window.setLocation(at.width, at.height);
        break;
      default: applySwing(property, value);
    }
  }

  @Override
  protected void reset() {
    waitingForReset = false;
    showOrHide();
  }

  /** The user closed the window: it hides and runs its onClosing. */
  protected void closedByUser() {
    visible = false;
    getWindow().setVisible(false);
    runActions("onClosing");
  }

  @Override
  public abstract Container getContainer();
}
