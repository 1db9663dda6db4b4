// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlShape2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * An ElementShape. When interactive, a press runs its pressAction, and a drag writes the new x
 * (and y) back to the values they are bound to and runs its dragAction.
 */
public class ControlShape2D extends ControlElement2D {
  private final ElementShape shape = new ElementShape();

  public ControlShape2D() {
    shape.pressAction = () -> runActions("pressAction");
    shape.dragAction = () -> {
      userChanged("x", shape.x);
      if (shape.enabledPosition == Element.ENABLED_ANY) userChanged("y", shape.y);
      runActions("dragAction");
    };
  }

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "style":
        String style = value.toString().toUpperCase();
        shape.style = style.equals("RECTANGLE") ? ElementShape.RECTANGLE : style.equals("WHEEL") ? ElementShape.WHEEL : ElementShape.ELLIPSE;
        break;
      case "transformation": shape.transformation = toDouble(value); break;
      case "pixelSize": shape.pixelSize = toBoolean(value); break;
      case "elementposition": shape.west = "WEST".equalsIgnoreCase(value.toString()); break;
      case "drawingFill": shape.drawingFill = toBoolean(value); break;
      case "drawingLines": shape.drawingLines = toBoolean(value); break;
      case "enabledPosition":
        String mode = value.toString().toUpperCase();
        shape.enabledPosition = mode.equals("ENABLED_X") ? Element.ENABLED_X : mode.equals("ENABLED_ANY") ? Element.ENABLED_ANY
            : mode.equals("ENABLED_NO_MOVE") ? Element.ENABLED_NO_MOVE : Element.ENABLED_NONE;
        break;
      default: super.apply(property, value);
    }
  }
}
