// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlFrame, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/** A JFrame. With exit true, closing it ends the simulation and the program. */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private final JPanel content = new JPanel(new java.awt.BorderLayout());
  private boolean exit;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        closedByUser();
        if (exit) {
          control.getSimulation().getModel()._freeMemory();
          System.exit(0);
        }
      }

      @Override
      public void windowClosed(WindowEvent event) { forget(); }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  public Container getContainer() { return content; }

  @Override
  protected void apply(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(value.toString());
    else if ("exit".equals(property)) exit = toBoolean(value);
    else super.apply(property, value);
  }
}
