// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlText2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** An ElementText. */
public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) text.text = value.toString();
    else super.apply(property, value);
  }
}
