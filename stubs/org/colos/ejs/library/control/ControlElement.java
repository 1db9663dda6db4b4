// Stand-in for the framework class org.colos.ejs.library.control.ControlElement, written from the callers in src/main/java.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

/**
 * An element of a view. A property is set from a string: "%target.method()%" is computed on every
 * update, the name of a value of the control binds the property to that value, anything else is
 * a literal.
 */
public abstract class ControlElement {
  private static final Set<String> TEXTS = Set.of("text", "title", "tooltip", "textOn", "textOff", "borderTitle",
      "format", "xFormat", "yFormat", "tabTitles", "image", "imageFile");
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragAction", "dragaction",
      "pressAction", "pressaction", "onClosing", "_ejs_SecondAction_");

  protected EjsControl control;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();

  void setControl(EjsControl control, String name) { this.control = control; }

  /** The Swing component or drawable this element shows. */
  public abstract Object getObject();

  /** Takes a property: a literal string, or the current value of a bound or computed property. */
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    bound.remove(property);
    if (ACTIONS.contains(property)) return this;
    if ("parent".equals(property)) {
      ControlElement parent = control.getElement(value);
      EjsControl.onEventThread(() -> parent.addChild(this));
      return this;
    }
    if (isComputed(value) || (!TEXTS.contains(property) && control.hasValue(value))) bound.put(property, value);
    Object current = bound.containsKey(property) ? current(property) : value;
    EjsControl.onEventThread(() -> apply(property, current));
    return this;
  }

  /** The string the property was last set to. */
  public String getProperty(String property) { return properties.get(property); }

  /** The name of the value the property is bound to, or null. */
  protected String boundName(String property) {
    String value = bound.get(property);
    return value == null || isComputed(value) ? null : value;
  }

  private static boolean isComputed(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  private Object current(String property) {
    String value = bound.get(property);
    if (isComputed(value)) return control.invoke(value.substring(1, value.length() - 1));
    return control.getObject(value);
  }

  /** Takes every bound and computed property again. */
  protected void refresh() {
    for (String property : bound.keySet()) apply(property, current(property));
  }

  /** Clears what the element accumulates. */
  protected void reset() { }

  /** The user changed the value bound to this property. */
  protected void userChanged(String property, Object value) {
    control.variableChanged(boundName(property), value);
  }

  /** The user did what runs the action of this property. */
  protected void runActions(String actionProperty) { control.runActions(this, actionProperty); }

  /** The component placed into the parent. */
  public Component getComponent() {
    Object object = getObject();
    return object instanceof Component ? (Component) object : null;
  }

  /** Where children go, for elements that hold others. */
  public Container getContainer() { return null; }

  protected void addChild(ControlElement child) {
    Container container = getContainer();
    Object constraint = null;
    String position = child.getProperty("position");
    if (position != null && container.getLayout() instanceof BorderLayout) {
      constraint = Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
    }
    container.add(child.getComponent(), constraint);
    container.revalidate();
  }

  /** The properties every Swing element shares; holders also take layout and border. */
  protected void applySwing(String property, Object value) {
    JComponent component = getComponent() instanceof JComponent ? (JComponent) getComponent() : null;
    Container container = getContainer();
    switch (property) {
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "font": component.setFont(toFont(value.toString())); break;
      case "tooltip": component.setToolTipText(value.toString()); break;
      case "background":
        Component target = container != null ? container : component;
        target.setBackground(toColor(value));
        break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "layout": container.setLayout(toLayout(value.toString(), container)); break;
      case "borderType":
      case "borderTitle":
        String type = getProperty("borderType");
        JComponent holder = (JComponent) container;
        if ("ROUNDED_TITLED".equals(type)) {
          String title = getProperty("borderTitle");
          holder.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.GRAY, 1, true), title == null ? "" : title));
        }
        else if ("RAISED_ETCHED".equals(type)) holder.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        break;
      default: break;
    }
  }

  // Value forms

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  private static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  public static Dimension toDimension(Object value) {
    int[] size = toInts(value.toString());
    return new Dimension(size[0], size[1]);
  }

  /** A colour by name, in any case, or as r,g,b,a. */
  public static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.indexOf(',') >= 0) {
      int[] rgba = toInts(text);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    for (java.lang.reflect.Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          break;
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour " + text);
  }

  /** A font as Name,STYLE,size. */
  public static Font toFont(String text) {
    String[] parts = text.split(",");
    String style = parts[1].trim().toUpperCase();
    int flags = (style.contains("BOLD") ? Font.BOLD : 0) | (style.contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), flags, Integer.parseInt(parts[2].trim()));
  }

  /** border, BORDER:hgap,vgap, GRID:rows,cols,hgap,vgap, FLOW:align,hgap,vgap, HBOX or VBOX. */
  private static LayoutManager toLayout(String text, Container container) {
    String[] parts = text.split("[:,]");
    switch (parts[0].trim().toUpperCase()) {
      case "BORDER":
        return parts.length > 2 ? new BorderLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2])) : new BorderLayout();
      case "GRID":
        return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      case "FLOW":
        String align = parts[1].trim().toLowerCase();
        int alignment = align.equals("left") ? FlowLayout.LEFT : align.equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(alignment, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: throw new IllegalArgumentException("Unknown layout " + text);
    }
  }
}
