// Stand-in for the framework class org.colos.ejs.library.control.EjsControl, written from the callers in src/main/java.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * Holds the named values a view shares with its model, the targets of actions and the elements of
 * the view, and keeps the elements in step with the values.
 */
public class EjsControl {
  private final Simulation simulation;
  private final String embeddedWindow;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private final Map<String, Method> methods = new HashMap<>();
  private boolean updateSimulation = true;

  /** A value as the control keeps it. */
  public static final class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /** With a frame given, the window called name stays hidden: the caller embeds its content. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.embeddedWindow = frame != null ? name : null;
  }

  public static void setDefaultScreen(int screen) { }
  public void initialize() { }
  public void setUserCodebase(java.net.URL url) { }
  public void addElementsMenuEntries() { }

  /** Runs the task on the event thread and waits for it. */
  public static void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) task.run();
    else {
      try {
        SwingUtilities.invokeAndWait(task);
      } catch (java.lang.reflect.InvocationTargetException exc) {
        if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
        throw new RuntimeException(exc.getCause());
      } catch (InterruptedException exc) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public Simulation getSimulation() { return simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String variable) { listeners.add(variable); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // Values

  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, Object value) { values.put(name, value); }
  public boolean hasValue(String name) { return values.containsKey(name); }
  public Value getValue(String name) { return new Value(values.get(name)); }
  public Object getObject(String name) { return values.get(name); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  // Hooks the view fills in

  public void propagateValues() { }
  public void read(String variable) { }
  public void blockVariable(String variable) { }

  // Elements

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    if (name.equals(embeddedWindow)) embedWindow(name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The named window stays hidden; its content is shown elsewhere. */
  public void embedWindow(String name) { ((ControlWindow) elements.get(name)).setEmbedded(); }

  /** A window's content pane, else the element's component. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element == null) return null;
    if (element.getContainer() != null) return element.getContainer();
    return element.getComponent();
  }

  /** Values to the view: every element takes its bound and computed properties again. */
  public void update() {
    propagateValues();
    onEventThread(() -> {
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  /** Clears what the elements accumulate and releases the windows that waited for a reset. */
  public void reset() {
    onEventThread(() -> {
      for (ControlElement element : elements.values()) element.reset();
    });
  }

  // Changes made by the user

  /** Stores a value the user changed and tells the view, unless the simulation is not updated. */
  public void variableChanged(String name, Object value) {
    if (name == null) return;
    values.put(name, value);
    if (updateSimulation && listeners.contains(name)) read(name);
  }

  /** Lets a blocked value follow the model again: the model's value is taken and read back unchanged. */
  public void unblockVariable(String name) {
    Object model = targets.get("_model");
    try {
      values.put(name, model.getClass().getField(name).get(model));
    } catch (ReflectiveOperationException exc) {
      return;
    }
    read(name);
  }

  /** Runs the element's action of that property, then its second action. */
  public void runActions(ControlElement element, String actionProperty) {
    if (!updateSimulation) return;
    invoke(element.getProperty(actionProperty));
    invoke(element.getProperty("_ejs_SecondAction_"));
  }

  /** Calls "target.method()" by reflection; a call with no target goes to _simulation. */
  public Object invoke(String call) {
    if (call == null) return null;
    String text = call.trim();
    int dot = text.lastIndexOf('.', text.indexOf('('));
    Object target = dot < 0 ? simulation : targets.get(text.substring(0, dot));
    String methodName = text.substring(dot + 1, text.indexOf('('));
    try {
      Method method = methods.get(text);
      if (method == null) {
        method = target.getClass().getMethod(methodName);
        methods.put(text, method);
      }
      return method.invoke(target);
    } catch (java.lang.reflect.InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }
}
