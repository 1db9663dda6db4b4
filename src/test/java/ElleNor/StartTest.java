/*
 * Runs main and checks the opening window: its size, its three tab titles, the reset field values
 * and which auxiliary frames stay hidden. It then closes the main window and checks that the
 * program asks to exit with status 0. A SecurityManager records the exit status and throws instead
 * of ending the JVM.
 */
package ElleNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StartTest {
  @AfterEach
  void close() { Gui.disposeAll(); }

  @Test
  @SuppressWarnings("removal")
  void mainOpensTheWindowWithTheResetValuesAndClosingEndsTheProgram() {
    PaRoLa_four_bar.main(new String[0]);
    Frame main = Gui.frame("Four-bar mechanism");
    assertNotNull(main);
    assertTrue(Gui.onEdt(main::isShowing));
    assertEquals(1277, main.getWidth());
    assertEquals(469, main.getHeight());
    JTabbedPane tabs = Gui.find(main, JTabbedPane.class, t -> true);
    assertEquals("Kinematics,Geometry,Dynamics and control",
        Gui.onEdt(() -> tabs.getTitleAt(0) + "," + tabs.getTitleAt(1) + "," + tabs.getTitleAt(2)));
    assertEquals("0", Gui.text(Gui.find(main, JTextField.class, f -> "current alpha".equals(f.getToolTipText()))));
    assertEquals("2.246", Gui.text(Gui.find(main, JTextField.class, f -> "current gamma".equals(f.getToolTipText()))));
    // Kp's reset value shows as 10.
    assertEquals("10", Gui.text(Gui.find(main, JTextField.class, f -> f.getToolTipText().startsWith("Proportional"))));
    for (String hidden : new String[] {"Help on four-bar mechanism", "Control signals", "ventana"}) {
      assertFalse(Gui.onEdt(Gui.frame(hidden)::isShowing), hidden);
    }

    Frame help = Gui.frame("Help on four-bar mechanism");
    Gui.run(() -> help.setVisible(true));
    int[] exitStatus = {-1};
    // checkExit records the status and throws, so the JVM keeps running; checkPermission allows
    // everything else.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkExit(int status) {
        exitStatus[0] = status;
        throw new SecurityException("exit");
      }

      @Override
      public void checkPermission(Permission permission) { }
    });
    try {
      Gui.run(() -> {
        try {
          // The closing event triggers the exit request, whose exception is caught inside the
          // event-thread task.
          main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING));
        } catch (SecurityException exc) { /* the program asked to exit */ }
      });
    } finally {
      // Removed in finally so later tests run without it.
      System.setSecurityManager(null);
    }
    assertEquals(0, exitStatus[0]);
    // Closing the main window also leaves the help frame hidden.
    assertFalse(Gui.onEdt(help::isShowing));
    assertFalse(Gui.onEdt(main::isShowing));
  }
}
