/*
 * Drives Swing windows from the test thread the way a user would. Every component access goes
 * through onEdt or run, which block on invokeAndWait and rethrow any failure as a
 * RuntimeException. Mouse and key events are built by hand and dispatched straight to the target
 * component. type combines several steps: it shows the field's tab, waits for focus, replaces the
 * text by typed characters, runs an optional action and presses Enter. drag converts world
 * coordinates to pixels only after repainting the panel, and await polls a condition on the event
 * thread every 20 ms until a deadline.
 */
package ElleNor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSliderUI;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Drives the program's windows with mouse and keyboard events, as a user does. */
final class Gui {
  /**
   * Only static helpers; no instances.
   */
  private Gui() { }

  /**
   * Runs the task on the event thread and waits for it. invokeAndWait fails with an Error when
   * called from the event thread itself, so every helper here must be called from the test thread.
   */
  static <T> T onEdt(Callable<T> task) {
    AtomicReference<T> result = new AtomicReference<>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          // A checked exception from the task is wrapped here and reaches the outer catch inside
          // InvocationTargetException, where it is wrapped again.
          result.set(task.call());
        } catch (Exception exc) {
          throw new RuntimeException(exc);
        }
      });
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
    // Returns null when the task returned null.
    return result.get();
  }

  static void run(Runnable task) {
    onEdt(() -> {
      task.run();
      return null;
    });
  }

  /** Starts the program as main does, and returns its model. */
  static PaRoLa_four_bar start(String... args) {
    // Static initialization processes the options before the constructor runs; LaunchTest relies
    // on this for look and feel, port and view flags.
    PaRoLa_four_bar._common_initialization(args);
    return new PaRoLa_four_bar(args);
  }

  /** Waits up to the seconds given for the condition. */
  static boolean await(double seconds, java.util.function.BooleanSupplier condition) {
    // The condition is checked before the deadline, so a condition that is already true returns at
    // once, even with 0 seconds.
    long end = System.nanoTime() + (long) (seconds * 1e9);
    while (!onEdt(condition::getAsBoolean)) {
      if (System.nanoTime() > end) return false;
      try {
        Thread.sleep(20);
      } catch (InterruptedException exc) {
        throw new RuntimeException(exc);
      }
    }
    return true;
  }

  /** Closes every window left by an earlier test. */
  static void disposeAll() {
    run(() -> {
      // Disposes hidden windows too, such as frames that were never shown.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /** The newest frame of that title. */
  static Frame frame(String title) {
    return onEdt(() -> {
      Frame newest = null;
      for (Frame frame : Frame.getFrames()) {
        // Keeps overwriting, so the last matching frame in getFrames order wins; null when no
        // title matches.
        if (title.equals(frame.getTitle())) newest = frame;
      }
      return newest;
    });
  }

  static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
    return onEdt(() -> search(root, type, test));
  }

  /**
   * Depth-first in component order, returning the first match; a matching child is returned before
   * its own children are searched.
   */
  private static <T extends Component> T search(Container root, Class<T> type, Predicate<T> test) {
    for (Component child : root.getComponents()) {
      if (type.isInstance(child) && test.test(type.cast(child))) return type.cast(child);
      if (child instanceof Container) {
        T found = search((Container) child, type, test);
        if (found != null) return found;
      }
    }
    return null;
  }

  static JTextField field(PaRoLa_four_bar model, String tooltip) {
    // Searches only the main_window component, so fields in other windows are not found, and null
    // is returned when none matches.
    return find((Container) model._view.getComponent("main_window"), JTextField.class, f -> tooltip.equals(f.getToolTipText()));
  }

  static String text(JTextField field) { return onEdt(field::getText); }

  private static void mouse(Component target, int id, int x, int y) {
    // Presses and drags carry the button-1 down mask; the release carries none, as after a real
    // release.
    int modifiers = id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    // dispatchEvent delivers the event synchronously, with a click count of 1 and no popup
    // trigger.
    target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), modifiers, x, y, 1, false, MouseEvent.BUTTON1));
  }

  static void click(AbstractButton button) {
    run(() -> {
      int x = button.getWidth() / 2, y = button.getHeight() / 2;
      mouse(button, MouseEvent.MOUSE_PRESSED, x, y);
      mouse(button, MouseEvent.MOUSE_RELEASED, x, y);
    });
  }

  /** Presses at the world point from, drags through to and releases there. */
  static void drag(DrawingPanel2D panel, double[] from, double[] to) {
    run(() -> {
      // what the user sees: the panel as painted now
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      Point2D start = panel.toPixel(from[0], from[1]), end = panel.toPixel(to[0], to[1]);
      mouse(panel, MouseEvent.MOUSE_PRESSED, (int) Math.round(start.getX()), (int) Math.round(start.getY()));
      // A single drag event jumps straight to the end point; a zero-length drag, as press makes,
      // is a plain press and release.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) Math.round(end.getX()), (int) Math.round(end.getY()));
      mouse(panel, MouseEvent.MOUSE_RELEASED, (int) Math.round(end.getX()), (int) Math.round(end.getY()));
    });
  }

  static void press(DrawingPanel2D panel, double x, double y) { drag(panel, new double[] {x, y}, new double[] {x, y}); }

  /** Drags the slider's knob to the position of that tick. */
  static void slide(JSlider slider, int tick) {
    // The slider must sit on the shown tab to have its laid-out size.
    showTab(slider);
    run(() -> {
      java.awt.Insets insets = slider.getInsets();
      // Vertical middle of the slider inside its insets.
      int y = insets.top + (slider.getHeight() - insets.top - insets.bottom) / 2;
      // The press starts on the current knob position so the drag grabs the knob.
      mouse(slider, MouseEvent.MOUSE_PRESSED, xOf(slider, slider.getValue()), y);
      mouse(slider, MouseEvent.MOUSE_DRAGGED, xOf(slider, tick), y);
      mouse(slider, MouseEvent.MOUSE_RELEASED, xOf(slider, tick), y);
    });
  }

  /**
   * Scans pixel columns from the left until the UI maps one to a value of at least tick; returns
   * the width when none does. It assumes values rise from left to right.
   */
  private static int xOf(JSlider slider, int tick) {
    BasicSliderUI ui = (BasicSliderUI) slider.getUI();
    int x = 0;
    while (x < slider.getWidth() && ui.valueForXPosition(x) < tick) x++;
    return x;
  }

  /** Clicks the tab that holds the component, where it is on a tab. */
  static void showTab(Component component) {
    run(() -> {
      // Walks up the parent chain and clicks the tab at each JTabbedPane ancestor, innermost
      // first, so nested tabs all open.
      for (Component child = component; child.getParent() != null; child = child.getParent()) {
        if (child.getParent() instanceof JTabbedPane) {
          JTabbedPane tabs = (JTabbedPane) child.getParent();
          java.awt.Rectangle tab = tabs.getBoundsAt(tabs.indexOfComponent(child));
          mouse(tabs, MouseEvent.MOUSE_PRESSED, (int) tab.getCenterX(), (int) tab.getCenterY());
          mouse(tabs, MouseEvent.MOUSE_RELEASED, (int) tab.getCenterX(), (int) tab.getCenterY());
        }
      }
    });
  }

  /** Types the text into the field and presses Enter. */
  static void type(JTextField field, String text) { type(field, text, () -> { }); }

  /** Types the text into the field, does what comes meanwhile, and presses Enter. */
  static void type(JTextField field, String text, Runnable meanwhile) {
    showTab(field);
    run(field::requestFocus);
    // Focus arrives asynchronously, so wait up to 2 s and fail if the field never gets it.
    if (!await(2, field::isFocusOwner)) throw new IllegalStateException("no focus");
    run(() -> {
      // Selecting all makes the first typed character replace the old text.
      field.selectAll();
      for (char c : text.toCharArray()) {
        // KEY_TYPED with VK_UNDEFINED carries only the character, which the field inserts.
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
      }
    });
    // Runs on the test thread while the field still holds uncommitted text.
    meanwhile.run();
    // Pressing Enter fires the field's action, which commits the text.
    run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
  }
}
