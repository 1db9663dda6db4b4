// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlImage2D, written from the callers in src/main/java.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/** An ElementImage of imageFile. */
public class ControlImage2D extends ControlElement2D {
  private final ElementImage image = new ElementImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void apply(String property, Object value) {
    if ("imageFile".equals(property)) {
      ImageIcon icon = ResourceLoader.getIcon(value.toString());
      image.image = icon == null ? null : icon.getImage();
    }
    else if ("trueSize".equals(property)) image.trueSize = toBoolean(value);
    else super.apply(property, value);
  }
}
